package net.dalleren.javautils.reflect;

import net.dalleren.javautils.collections.arrays.ArrayUtils;
import net.dalleren.javautils.comparisons.ComparisonUtils;
import net.dalleren.javautils.comparisons.HashCodeUtils;

/**
 * Generic signature implementation.<br/>
 * Allow to compare (equality) signatures.
 */
public class Signature implements ISignature {
	/**
	 * This is an epsilon array definition to avoid
	 * and exception of creation array without elements.
	 * Also, this array will be pushed to constructor
	 * when parametersType is null.
	 */
	private static final Class<?>[] EMPTY_TYPE = new Class[0];
	
	/**
	 * This is the constant defining an unnamed
	 * signature.<br/>
	 * It is used in {@link #name()} and 
	 * {@link #toString()} method to avoid
	 * null reference checks.
	 */
	private static final String UNNAMED = "__unnamed__";
	
	private String name;
	private Class<?>[] types;

	/**
	 * Default constructor allowing to give parameters
	 * types, and an optional name.
	 * 
	 * @param name the name of the signature, may be null.
	 * @param types the types of parameters defining
	 *     this signature, may be null.
	 */
	public Signature(String name, Class<?> ... types) {
		// A null name is stored as a marker so the field is never null, and name() maps it back to
		// null. A name equal to the marker text is treated as unnamed.
		this.name = (name == null) ? UNNAMED : name;
		// The array is kept by reference: changing the caller's array later changes this
		// signature's hash and equality while it is a map key.
		this.types = (types == null) ? EMPTY_TYPE : types;
	}

	public String name() {
		return (UNNAMED.equals(name)) ? null : name;
	}

	public Class<?>[] types() {
		return types;
	}

	/**
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		// Built from the same parts that equals compares: class, name and types.
		int hashCode = HashCodeUtils.hash(0x17, getClass());
		hashCode = HashCodeUtils.hash(hashCode, name());
		hashCode = HashCodeUtils.hash(hashCode, types());
		return hashCode;
	}	
	
	/**
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ISignature)) return false;
		ISignature signature = (ISignature) obj;
		// The exact same class is required, so another ISignature implementation never equals a
		// Signature.
		return getClass().equals(signature.getClass())
			&& ComparisonUtils.nullOrEqual(name(), signature.name())
			&& ArrayUtils.isEqual(types(), signature.types());
	}

	/**
	 * @see Object#toString()
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		int i = 0;
		// Named form is foo(String,int); the unnamed form is just String,int.
		buffer.append((UNNAMED.equals(name)) ? "" : name() + "(");
		for (Class type : types) {
			if (i++ != 0) buffer.append(",");
			buffer.append(type.getSimpleName());
		}
		buffer.append((UNNAMED.equals(name)) ? "" : ")");
		return buffer.toString();
	}
	
}
