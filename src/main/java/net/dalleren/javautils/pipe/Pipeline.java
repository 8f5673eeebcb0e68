package net.dalleren.javautils.pipe;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Allow to "concatenate" processes using
 * threads and piped streams.<br/> 
 * Give flexibility to the processing :
 * number of processes is unlimited and
 * and each process is independent from
 * others.<br/>
 * Processes are executed in threads and
 * communicate using piped streams mechanism.
 * <p>
 * Could be used to represent a pipeline
 * which do not require external input
 * and/or external output.<br/>
 * Of course, it depends on the beginning processes
 * of pipeline.
 * </p>
 */
public class Pipeline implements IStreamProcess {
	/**
	 * Kept in pipe order: the first process reads the external input and the last writes the
	 * external output.
	 */
	protected List<IStreamProcess> pipeline = new ArrayList<IStreamProcess>();
	protected List<ThreadProcess> threads;
	/**
	 * Count of threads that reported success. Like failed and failureException, it is only touched
	 * under this object's monitor.
	 */
	protected int end;
	protected boolean failed;
	protected Exception failureException;
	
	/**
	 * Default constructor.
	 * 
	 * @param processes list of processes, will be the 
	 *     pipelined processes in the same order as parameters.
	 */
	public Pipeline(IStreamProcess ... processes) {
		for (IStreamProcess process : processes) pipeline.add(process);
	}	
	
	/**
	 * Synchronized so that wait() releases the monitor that success() and failed() need. Only one
	 * execute runs per pipeline at a time.
	 */
	public synchronized void execute(InputStream input, boolean inputClose, OutputStream output, boolean outputClose) throws Exception {
		InputStream tmpI = null;
		OutputStream tmpO = null;
		PipedInputStream pipedI = null;
		PipedOutputStream pipedO = null;
		threads = new ArrayList<ThreadProcess>();
		ThreadProcess tp;
		int size = pipeline.size();
		for (int i = 0; i < size; i++) {
			if (i == 0) {
				//first process must read input and connect first pipe
				tmpI = input;
				// Each pipe pair is created here but connected only in the next step, once a
				// following process exists.
				pipedO = new PipedOutputStream();
				//a single process writes directly to external output
				tmpO = (size == 1) ? output : pipedO;
				pipedI = new PipedInputStream();
			} else if (i != size-1) {
				//intermediary process read previous pipe and must connect a pipe.
				pipedO.connect(pipedI); //connect previous pipe
				tmpI = pipedI; //set previous pipe
				pipedO = new PipedOutputStream(); //new output
				tmpO = pipedO;
				pipedI = new PipedInputStream(); //new input
			} else {
				//end process read previous pipe and must write to external output.
				pipedO.connect(pipedI); //connect previous pipe
				tmpI = pipedI; //set previous pipe
				tmpO = output;
			}
			IStreamProcess process = pipeline.get(i);
			//internal pipes are always closed, external streams only when requested.
			tp = new ThreadProcess(this, process, tmpI, (i == 0) ? inputClose : true, tmpO, (i == size-1) ? outputClose : true); 
			threads.add(tp);
		}
		end = 0;
		// Every pipe is connected before any thread starts, so no process touches an unconnected
		// pipe.
		for (int i = 0; i < size; i++) threads.get(i).start();
		// Threads can only report once wait() releases the monitor, so no report is missed. The
		// timeout only bounds each single wait.
		while (end != size && !failed) {
			//wait for end of all or first failure.
			wait(1000);
		}
		// On the first failure the remaining threads are interrupted and the state is reset before
		// rethrowing, so the pipeline can run again.
		if (failed) {
			for (ThreadProcess aThread : threads) {
				if (aThread.isAlive()) aThread.interrupt();
			}
			Exception reused = failureException;
			end = 0;
			failed = false;
			failureException = null;
			threads = null;
			throw reused;
		}
	}

	/**
	 * Receive the failed event from processes.
	 * As soon as one process fail, the entire 
	 * pipeline is consider as failed, and a failure
	 * will be notified to main process executing
	 * pipeline.
	 * 
	 * @param exception exception received from
	 *     failed process.
	 */
	public synchronized void failed(ThreadProcess tp, Exception exception) {
		// A late report from a thread of an ended run is ignored.
		if (threads == null || !threads.contains(tp)) return;
		failed = true;
		// A null exception is replaced so that execute always has something to throw.
		failureException = (exception != null) ? exception : new Exception("Unexpected null exception");
		notifyAll();
	}
	
	/**
	 * Receive the success event from processes.
	 */
	public synchronized void success(ThreadProcess tp) {
		// A late report from a thread of an ended run is ignored.
		if (threads == null || !threads.contains(tp)) return;
		// execute returns normally only when this reaches the number of processes.
		end++;
		notifyAll();
	}
}
