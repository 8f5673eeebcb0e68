package net.dalleren.javautils.adapt;

/**
 * <p>
 * Interface that must be implemented by adaptation adapters invoked to make compatible another
 * unknown object with respect to an expected given one.
 * </p>
 * <p>
 * By default, a bean should be able to provide its adaptation to compliant types.
 * Not to claim to be complete, we retain:
 * <ul>
 * <li>identical class implementation,
 * <li>derived implementation,
 * <li>implemented interface,
 * <li>identical primitive / wrapper,
 * <li>other types thanks to provided adapters.
 * </ul>
 * </p>
 * <p>
 * This interface is intended to be implemented as an internal class.
 * </p>
 */
public interface IAdapter {

    /**
     * <p>
     * Adapt the given input object into the requested type.
     * </p>
     *
     * @param object the object to be adapted (may not be <i>null</i>).
     * @param requestedType the type of the target object of the adaptation.
     * @return the adapted object if possible, <i>null</i> otherwise.
     */
    Object adapt(Object object, Class<?> requestedType);
}
