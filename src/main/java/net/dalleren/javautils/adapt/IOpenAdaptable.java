package net.dalleren.javautils.adapt;

/**
 * <p>
 * This interface complements {@link IAdaptable} to add new means how the current bean can be
 * adapted. This can be useful to handle custom adaptations.
 * </p>
 * <p>
 * Unless in specific cases such able has not {@link #adapt(Class)} method embedding generic
 * adaptations. To prevent that default implementations authorize an adaptation into an instance
 * of the same type or extension, one must explicitly register the expected adaptation to work
 * though {@link #addAdaptation(Class, IAdapter)} method.
 * </p>
 */
public interface IOpenAdaptable extends IAdaptable {

    /**
     * <p>
     * Declare that the bean can now be adapted to the object of the specified type using this
     * new adapter.
     * </p>
     *
     * @param requestedType the class to which the current object can now be adapted.
     * @param adapter the adapter to register.
     * @throws IllegalArgumentException if the requested class or the adapter is <code>null</code>.
     */
    void addAdaptation(Class requestedType, IAdapter adapter);
}
