package net.dalleren.javautils.pipe;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Define an interface for a process using streams :
 * it consumes input and/or produce output.
 */
public interface IStreamProcess {
	/**
	 * Execute the process on given input.
	 * 
	 * @param input the input stream to read (can be null)
	 * @param inputClose if true, input stream must be closed at end.
	 * @param output the output stream to write (can be null)
	 * @param outputClose if true, output stream must be closed at end.
	 * @throws Exception when IO exception.
	 */
	void execute(InputStream input, boolean inputClose, OutputStream output, boolean outputClose) throws Exception;
}
