package net.dalleren.javautils.reflect;

import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.util.LinkedList;
import java.util.List;

import net.dalleren.javautils.robust.exceptions.CoreException;

/**
 * Add utility method for signature manipulation.
 */
public class SignatureUtils {
	/**
	 * Extract the array class of an array instance.<br/>
	 * For example if type is <code>String[]</code>,
	 * extract <code>String</code> type.
	 * 
	 * @param arrayClass the array class to extract component type from.
	 * @return the component type of array.
	 */
	public static Class extractArrayClass(Class arrayClass) {
		// The component name, e.g. java.lang.String for String[] and [Ljava.lang.String; for
		// String[][].
		String componentName = arrayClass.getComponentType().getName();
		try { 
			return Class.forName(componentName);
		} catch (ClassNotFoundException e) {
			throw new CoreException("Unable to retrieve class: " + componentName);
		}
	}

	/**
	 * Tells if the current value at stack location is 
	 * of given type.
	 * 
	 * @param data values and types stored in an object
	 *     so that they can be poped from it.
	 * @param type expected element type.
	 * @return true if next value is current type, false if not.
	 */
	public static boolean isInstanceOf(WorkData data, Class<?> type) {
		Object top = data.top();
		// A primitive type is matched by its wrapper, e.g. an Integer value fills an int parameter.
		type = MethodType.methodType(type).wrap().returnType();
		// A null value matches any type, so nulls are popped into the current parameter. Callers
		// must check hasNext first.
		return (top == null) ? true : type.isAssignableFrom(top.getClass());
	}
	
	/**
	 * Given parameter types must indicate an array of
	 * <code>arrayElementType</code>.<br/>
	 * Returns an array of Object that can be cast to
	 * <code>arrayElementType</code>
	 * At most, <code>count</code> elements are returned
	 * Returned array may be of size zero, but is certainly not
	 * null.
	 * 
	 * @param data values and types stored in an object
	 *     so that they can be poped from it.
	 * @param arrayElementType the element type of array.
	 * @param maxCount max element to retrieve, if equals to -1, means to the end.
	 * @return the array of instances or an empty array if not 
	 *     instances of requested componentType where found.
	 */
	public static Object[] popArrayOf(WorkData data, Class<?> arrayElementType, int maxCount) {
		// -1 takes every consecutive value matching the element type and stops at the first one
		// that does not.
		if (maxCount == -1) {
			List tmpItems = new LinkedList();
			while (data.hasNext() && isInstanceOf(data, arrayElementType)) {
				tmpItems.add(data.pop());
			}
			// The array has the element type, so it can be passed where e.g. String[] is expected.
			Object[] items = (Object[]) Array.newInstance(arrayElementType, tmpItems.size());
			return tmpItems.toArray(items);
		} else {
			// Fixed size maxCount, and unfilled trailing cells stay null: maxCount 3 with two
			// matching values gives [a, b, null].
			Object[] items = (Object[]) Array.newInstance(arrayElementType, maxCount);			
			int i = 0;
			while (i < maxCount && data.hasNext() && isInstanceOf(data, arrayElementType)) {
				items[i++] = data.pop();
			}
			return items;
		}
	}
	
	/**
	 * Fill the <code>index</code> cell from given object.<br/>
	 * Attribute the object to <code>index</code> if same
	 * type, attribute the cell to <code>null</code> if not same type.
	 * 
	 * @param data values and types stored in an object
	 *     so that they can be poped from it.
	 * @param type the expected type of object.
	 * @param maxCount the number of occurences of same kind of parameter.<br/>
	 *     If <code>maxCount == 0</code> then attribute a null element and
	 * do not poop any value;<br/>
	 *     If <code>maxCount == 1</code> then attribute only one element from post_array;<br/>
	 *     If <code>maxCount < -1</code> then throw an error.</br/>
	 *     If <code>maxCount > 1</code> then attribute an array of elements,
	 * the next <code>maxCount</code> elements of post_array which match the type of
	 * curent element will be set in array.<br/>
	 *     If <code>maxCount == -1</code>, as long as possible elements can be set in array. 
	 * @return the attributed object.
	 */
	private static Object fill(WorkData data, Class<?> type, int maxCount) {
		// Only arrays of reference types take this path, since int[] is not an Object[].
		if (Object[].class.isAssignableFrom(type)) {
			//current element require an array of values. 
			Class componentType = extractArrayClass(type);
			//extraction must be done
			return SignatureUtils.popArrayOf(data, componentType, maxCount);
		} else {
			//Not an object, next element in post array or null in cell.
			//if maxCount != 1, this means that nothing will be attributed : null
			//also, nothing will be poped
			if (maxCount == 0) {
				//first check null case
				return null;
			} else if (maxCount == 1 || maxCount == -1) {
				//one can be set from post_array
				//if is not null (null case) and if instance of current type (error case).
				return (data.hasNext() && isInstanceOf(data, type)) ? data.pop() : null;
			} else {
				// For a single-value parameter, only 0, 1 and -1 are accepted.
				throw new IllegalArgumentException("Invalid count value on non array: " + maxCount);
			}
		}		
	}
	
	/**
	 * Fill a full cell array.<br/>
	 * Set each element from of to.
	 * 
	 * @param data values and types stored in an object
	 *     so that they can be poped from it.
	 * @param to a pre-allocated array of right size.
	 * @param counts the count for each parameter, may be null.
	 */	
	private static void fill(WorkData data, Object[] to, int[] counts) {
		//copy given elements to array
		// Parameters are filled left to right from one shared cursor. An array parameter with -1
		// takes all following matches before later parameters see any.
		for (int i = 0; i < data.types.length; i++) {
			// Without counts, every parameter uses -1.
			int count = (counts == null) ? -1 : counts[i];
			to[i] = fill(data, data.types[i], count);
		}		
	}
	
	/**
	 * Fill the element according to given signature.<br/>
	 * I a parameter is Object[], extract among post array 
	 * all object which can be cast to the component type of given array.
	 * 
	 * @param signature the signature of the method.
	 * @param post the arguments of invocation.
	 * @param defaults values used for null cells, may be null.
	 * @param counts the count for each parameter, may be null.
	 * @return the filled array ready to be passed to reflect call.
	 */
	public static Object[] fill(Class[] signature, Object[] post, Object[] defaults, int[] counts) {
		if (defaults != null && defaults.length != signature.length) {
			throw new IllegalArgumentException("Defaults must have same length as this signature.");
		}
		if (counts != null && counts.length != signature.length) {
			throw new IllegalArgumentException("counts must have same length as this signature.");
		}
		WorkData data = new WorkData(signature, post);
		Object[] to = new Object[signature.length];
		// Unmatched parameters become null, as does a matched null value. Array parameters always
		// get an array, never null.
		fill(data, to, counts);
		if (defaults != null) {
			for (int i = 0; i < to.length; i++) {
				// A default applies to every null cell, including one where null was the popped
				// value.
				if (to[i] == null) to[i] = defaults[i];
			}
		}
		return to;		
	}
	
	/**
	 * Fill the element according to given signature,
	 * without defaults nor counts.
	 * 
	 * @param signature the signature of the method.
	 * @param post the arguments of invocation.
	 * 
	 * @return the filled array ready to be passed to reflect call.
	 */
	public static Object[] fill(Class[] signature, Object[] post) {
		return fill(signature, post, null, null);
	}
	 
	/**
	 * Encapsulate work data into a container, allowing to 
	 * pass them around easily.
	 */
	static class WorkData {
		Class[] types;
		Object[] values;
		/**
		 * Cursor into values; only pop advances it.
		 */
		int offset;
		
		public WorkData(Class[] types, Object[] values) {
			this.types = types;
			this.values = values;
		}
		
		/**
		 * Retrieve the top object from data.<br/>
		 * Same as {@link #pop()} but without moving cursor.
		 * 
		 * @return the object at cursor.
		 */
		public Object top() {
			// At the end of the values this index is out of bounds, so hasNext must be checked
			// first.
			return values[offset];
		}

		/**
		 * Retrieve the top object from data.<br/>
		 * Assume {@link #hasNext()} return true.
		 * 
		 * @return the current object.
		 */
		public Object pop() {
			assert(hasNext()): "hasNext on pop";
			return values[offset++];
		}

		/**
		 * Test if stack has more elements or
		 * if it is empty.
		 * 
		 * @return true if data stack has more elements.
		 */
		public boolean hasNext() {
			// values must not be null, so fill needs a non-null post array.
			return (offset != values.length);
		}		
	}	
}
