package net.dalleren.javautils.reflect;

/**
 * Define an invocation on an object, 
 * method or class.<br/>
 * An invocation can occure many times.<br/>
 * Examples : <ul>
 * <li>a class constructor</li>
 * <li>a (static) method</li>
 * <li>a method on instance</li>
 * <ul>
 */
public interface IInvocation {
	/**
	 * The name of the invocation (if defined), may be <i>null</i>.
	 * 
	 * @return the name of the invocation.
	 */
	String name();
	
	/**
	 * Retrieve the signature of the invocation.<br/>
	 * 
	 * @return the signature of the invocation.
	 */
	ISignature signature();
	
	/**
	 * Execute the method of this invocation.<br/>
	 * Have the same semantic as 
	 * {@link java.lang.reflect.Method#invoke}.
	 * 
	 * @param parameters parameters used with execution.
	 * @return the result of the invocation, may be null.
	 * @throws Exception any error occured during invocation.
	 */
	Object execute(Object[] parameters) throws Exception;
}
