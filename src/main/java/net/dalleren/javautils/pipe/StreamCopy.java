package net.dalleren.javautils.pipe;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A very usefull process : direct copy from 
 * input to output, no transformation.
 */
public class StreamCopy implements IStreamProcess {
	public void execute(InputStream is, boolean inputClose, OutputStream os, boolean outputClose) throws Exception {
		byte[] buffer = new byte[4096];
		int read = 0;
		// Copies until read returns -1. The flush comes before any close, so buffered bytes reach
		// the stream even when it stays open.
		while (read != -1) {
			read = is.read(buffer);
			if (read != -1) os.write(buffer, 0, read);
		}
		os.flush();
		if (outputClose) os.close();
		if (inputClose) is.close();
	}
}
