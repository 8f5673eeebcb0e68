package net.dalleren.javautils.pipe;

import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link Pipeline} class.
 */
public class PipelineTest extends TestCase {

	/**
	 * Bytes go through two copies, and the input is closed when asked.
	 */
	public void testPipeline() throws Exception {
		final boolean[] closed = {false};
		InputStream input = new ByteArrayInputStream("some bytes".getBytes("UTF-8")) {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		new Pipeline(new StreamCopy(), new StreamCopy()).execute(input, true, output, true);
		assertEquals("some bytes", output.toString("UTF-8"));
		assertTrue(closed[0]);
	}

	/**
	 * The exception of a failing process is thrown by the pipeline.
	 */
	public void testFailure() {
		final Exception failure = new Exception("broken");
		Pipeline pipeline = new Pipeline((input, inputClose, output, outputClose) -> {
			throw failure;
		});
		assertSame(failure, assertThrows(Exception.class, () -> pipeline.execute(null, false, null, false)));
	}
}
