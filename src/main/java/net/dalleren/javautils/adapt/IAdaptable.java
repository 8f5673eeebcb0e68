package net.dalleren.javautils.adapt;

/**
 * <p>
 * Interface setting the signature of adaptation operation, typically to be implemented by
 * decorated adapters.
 * </p>
 * <p>
 * The general contract of this method is that
 * {@link #adapt(Class)} will return an object of the class (target) matching the requested
 * one. If no interesting adaptation is known, <code>null</code> is returned instead.
 * </p>
 */
public interface IAdaptable {

    /**
     * <p>
     * Adapt the current object to the requested class matching one of the current class <i>is-a</i>
     * relationships: same class or extension in widest terms. If <code>requestedType</code> is
     * primitive, then the wrapper class will be considered.
     * </p>
     *
     * @param <T> the type of the object we are adapting.
     * @param requestedType the class to which the current object is supposed to be adapted.
     * @return an object of the requested class or <code>null</code> if this adapting was
     *              impossible (this does not imply if the requested class would be an extension
     *              declared in the future).
     * @throws IllegalArgumentException if the requested class is <code>null</code>.
     */
    <T> Object adapt(Class<T> requestedType);

}
