package net.dalleren.javautils.pipe;

import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Semaphore;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link Pipeline} class.
 */
public class PipelineTest extends TestCase {

	/**
	 * Bytes go through two copies, the input is closed when asked, and the output is closed
	 * before execute returns.
	 */
	public void testPipeline() throws Exception {
		final boolean[] closed = {false, false};
		InputStream input = new ByteArrayInputStream("some bytes".getBytes("UTF-8")) {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		ByteArrayOutputStream output = new ByteArrayOutputStream() {
			@Override
			public void close() throws IOException {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					throw new IOException(e);
				}
				closed[1] = true;
			}
		};
		new Pipeline(new StreamCopy(), new StreamCopy()).execute(input, true, output, true);
		assertEquals("some bytes", output.toString("UTF-8"));
		assertTrue(closed[0]);
		assertTrue(closed[1]);
	}

	/**
	 * The exception of a failing process is thrown by the pipeline, and a process of that run that
	 * reports later does not touch the next run.
	 */
	public void testFailure() throws Exception {
		final Exception failure = new Exception("broken");
		Pipeline pipeline = new Pipeline((input, inputClose, output, outputClose) -> {
			throw failure;
		});
		assertSame(failure, assertThrows(Exception.class, () -> pipeline.execute(null, false, null, false)));

		final boolean[] firstRun = {true};
		final Semaphore reached = new Semaphore(0);
		final Semaphore gate = new Semaphore(0);
		final Thread[] late = {null};
		Pipeline twice = new Pipeline((input, inputClose, output, outputClose) -> {
			if (firstRun[0]) throw failure;
		}, (input, inputClose, output, outputClose) -> {
			if (firstRun[0]) {
				late[0] = Thread.currentThread();
				reached.release();
				gate.acquireUninterruptibly();
				throw new Exception("late");
			}
		});
		assertSame(failure, assertThrows(Exception.class, () -> twice.execute(null, false, null, false)));
		reached.acquire();
		firstRun[0] = false;
		gate.release();
		late[0].join();
		twice.execute(null, false, null, false);
	}
}
