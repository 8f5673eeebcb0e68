package net.dalleren.javautils.pipe;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Define a thread processing inputstream
 * and notify information to its owner.
 */
public class ThreadProcess extends Thread {
	protected IStreamProcess process;
	protected InputStream  input;
	protected boolean inputClose;
	protected OutputStream output;
	protected boolean outputClose;
	private Pipeline pipeline;
	
	public ThreadProcess(
			Pipeline pipeline, 
			IStreamProcess process, 
			InputStream input, boolean inputClose, 
			OutputStream output, boolean outputClose) {
		this.process = process;
		this.input = input;
		this.inputClose = inputClose;
		this.output = output;
		this.outputClose = outputClose;
		this.pipeline = pipeline;
	}
	
	/**
	 * Execute the process and notify
	 * result to pipeline (failure/success).
	 */
	@Override
	public synchronized void run() {
		// Success is told only after the finally block, so execute returns with the output flushed
		// and closed; a failure to flush or close it is told as a failure.
		boolean succeeded = false;
		try {
			// Both close flags are passed as false so the process itself never closes. Input and
			// output are closed in finally according to inputClose and outputClose.
			process.execute(input, false, output, false);
			succeeded = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			pipeline.failed(this, ex);
		} finally {
			// Input is closed first, so a following process sees the end of its pipe only after.
			try {
				if (inputClose && input != null) input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				// Output can be null for a pipeline without external output. It is flushed even
				// after a failure.
				if (output != null) {
					output.flush();
					if (outputClose) output.close();	
				}
			} catch (IOException e) {
				e.printStackTrace();
				if (succeeded) pipeline.failed(this, e);
				succeeded = false;
			}			
		}
		if (succeeded) pipeline.success(this);
	}

	@Override
	public String toString() {
		return process.toString();
	}
}
