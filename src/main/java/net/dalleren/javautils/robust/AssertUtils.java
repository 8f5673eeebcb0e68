package net.dalleren.javautils.robust;

import java.util.Collection;

/**
 * Static helpers that throw AssertionError themselves, so they fail whether or not the JVM runs
 * with assertions enabled.
 */
public class AssertUtils {

    /**
     * No instances; every member is static.
     */
    private AssertUtils() {
    }

    /**
     * More readable assertions.
     * Replace a call to obj == null
     *
     * @param obj the object to test
     * @param msg the error message if obj == null
     * @throws AssertionError if obj == null
     */
    public static void assertNotNull(final Object obj, final String msg) {
        if (obj == null) {
            throw new AssertionError("Unexpected null value: " + msg);
        }
    }

    /**
     * More readable assertion.
     * Replace a call to obj == null ? Throw a new AssertionError(msg) with msg = "Assert failed, mandatory argument:" + ...
     *
     * @param obj the object to test
     * @param msg the error message if obj == null
     * @throws AssertionError if obj == null
     */
    public static void assertArgumentNotNull(final Object obj, final String msg) {
        if (obj == null) {
            throw new AssertionError("Assert failed, mandatory argument: " + msg);
        }
    }

    /**
     * Has no condition and always throws. The compiler cannot see that, so a method with a return
     * value still needs a return or throw after this call.
     */
    public static void assertFalse(final String msg) {
        throw new AssertionError("Unreachable code reached: " + msg);
    }


    /**
     * Replace some usual following call:
     * assertNotNull([array attribute])
     * assert([array attribute].length > 0);
     *
     * @param array the array
     * @param msg   the error message if array == null or array.length == 0
     * @throws AssertionError
     */
    public static void assertNotEmpty(final Object[] array, final String msg) {
        // Null is checked first, so a null array gives the null-value message instead of a
        // NullPointerException on length.
        assertNotNull(array, msg);
        if (array.length == 0) {
            throw new AssertionError("Unexpected empty array: " + msg);
        }
    }


    /**
     * Replace some usual following call:
     * assertNotNull([list attribute])
     * assert(![list attribute].isEmpty());
     *
     * @param collection the collection
     * @param msg        the error message if collection == null or collection.isEmpty()
     * @throws AssertionError
     */
    public static void assertNotEmpty(final Collection collection, final String msg) {
        assertNotNull(collection, msg);
        if (collection.isEmpty()) {
            throw new AssertionError("Unexpected empty collection: " + msg);
        }
    }

    /**
     * Replace some usual following call:
     * assertNotNull(obj)
     * assertInstanceOf(object, clazz.class, msg)
     *
     * @param obj   the object
     * @param clazz the class to check against
     * @param msg   the error message if object == null or not instance of clazz
     * @throws AssertionError if object == null or not instance of clazz
     */
    public static void assertInstanceOf(final Object obj, final Class clazz, final String msg) {
        if (obj == null) {
            throw new AssertionError("Assert failed, mandatory: " + msg);
        } else if (!clazz.isAssignableFrom(obj.getClass())) {
            throw new AssertionError("Value not assignable: " + msg);
        }
    }

    /**
     * Convenient method for unexpected exception statements
     */
    public static void assertFalse(Throwable e) {
        // Always throws. Only the message of e is carried; e itself is not attached as the cause.
        throw new AssertionError("Unexpected catch clause: " + e.getMessage());
    }

    /**
     * Convenient method for unexpected else statements in a if else structure.
     */
    public static void assertTrue(boolean test, String msg) {
        if (!test) {
            throw new AssertionError("Unexpected case: " + msg);
        }
    }
}
