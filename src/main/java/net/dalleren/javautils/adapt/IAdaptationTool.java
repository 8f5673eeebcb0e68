package net.dalleren.javautils.adapt;

/**
 * Midlevel interface supporting adaptation operations: it registers sorts of adapters
 * to invoke for given inputs and outputs.
 *
 */
public interface IAdaptationTool {

    /**
     * <p>
     * Register an adapter to make any object from one domain able to be adapted to the second one.
     * Note that it does not mean that an adapted object into the second domain can be reused.
     * </p>
     *
     * @param source the source domain for which the adapter must be invoked.
     * @param target the target domain that can be reached with the adapter.
     * @param adapter the effective adaptation to apply.
     * @throws IllegalArgumentException if one of the domains is <i>null</i>.
     */
    void register(Class source, Class target, IAdapter adapter);


    /**
     * <p>
     * Return the adapter for a given object and a requested type.
     * </p>
     *
     * @param sourceDomain the source domain that will be invoked.
     * @param targetDomain the target domain that can be reached with the adapter.
     * @throws IllegalArgumentException if one of the domains is <i>null</i>.
     */
    IAdapter findAdapter(Class sourceDomain, Class targetDomain);


    /**
     * <p>
     * Adapt the current object to the requested class matching one of the current class <i>is-a</i>
     * relationships: same class or extension in widest terms. If <code>requestedType</code> is
     * primitive, then the wrapper class will be considered.
     * </p>
     * <p>
     * In comparison with {@link #externalAdapt(IAdaptable, Class)}, this method takes into account all
     * internal adaptation capabilities of the object.
     * </p>
     *
     * @param <T> the type of the object we are adapting.
     * @param object the object to adapt.
     * @param requestedType the class to which the current object is supposed to be adapted.
     * @return an object of the requested class or <code>null</code> if this adapting was
     *              impossible (this does not imply if the requested class would be an extension
     *              declared in the future).
     * @throws IllegalArgumentException if one of the arguments is <code>null</code>.
     */
    <T> Object adapt(Object object, Class<T> requestedType);


    /**
     * <p>
     * Adapt the current object to the requested class matching one of the current class <i>is-a</i>
     * relationships: same class or extension in widest terms. If <code>requestedType</code> is
     * primitive, then the wrapper class will be considered.
     * </p>
     * <p>
     * In comparison with {@link #adapt(Object, Class)}, this method takes into account
     * only external adapters and not internal adaptation capabilities of the object.
     * </p>
     *
     * @param <T> the type of the object we are adapting.
     * @param object the object to adapt.
     * @param requestedType the class to which the current object is supposed to be adapted.
     * @return an object of the requested class or <code>null</code> if this adapting was
     *              impossible (this does not imply if the requested class would be an extension
     *              declared in the future).
     * @throws IllegalArgumentException if one of the arguments is <code>null</code>.
     */
    <T> Object externalAdapt(IAdaptable object, Class<T> requestedType);
}
