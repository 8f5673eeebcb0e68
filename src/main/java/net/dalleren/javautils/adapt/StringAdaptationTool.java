/*
 * Supplies adapters that parse an object's toString() into wrapper values, and the constructor
 * registers six of them as String-to-wrapper edges of the inherited graph. The parent's register
 * also adds each class's superclass and interface edges, so a String can reach supertypes such as
 * Number through a parse edge followed by identity edges.
 */
package net.dalleren.javautils.adapt;

/**
 * The extended adaptation tool adding default adapters from <i>String</i> to primitive
 * types or their wrapper objects.
 *
 */
public class StringAdaptationTool extends NetworkAdaptationTool {
    /**
     * Boolean.valueOf does not throw: any text other than a case-insensitive "true" yields false,
     * so this adapter never reports failure.
     */
    public static final IAdapter TO_BOOL = new IAdapter() {
        public Object adapt(Object object, Class<?> type) {
            return Boolean.valueOf(object.toString());
        }
    };

    public static final IAdapter TO_BYTE = new IAdapter() {
        public Object adapt(Object object, Class<?> type) {
            // Unparsable or out-of-range text, such as "300" for a byte, raises
            // NumberFormatException and becomes null, which makes any ChainAdapter using this step
            // fail.
            try {
                return Byte.valueOf(object.toString());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    };

    public static final IAdapter TO_INT = new IAdapter() {
        public Object adapt(Object object, Class<?> type) {
            try {
                return Integer.valueOf(object.toString());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    };

    public static final IAdapter TO_LONG = new IAdapter() {
        public Object adapt(Object object, Class<?> type) {
            try {
                return Long.valueOf(object.toString());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    };

    public static final IAdapter TO_FLOAT = new IAdapter() {
        public Object adapt(Object object, Class<?> type) {
            try {
                return Float.valueOf(object.toString());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    };

    public static final IAdapter TO_DOUBLE = new IAdapter() {
        public Object adapt(Object object, Class<?> type) {
            try {
                return Double.valueOf(object.toString());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    };

    /**
     * Uses the requested type rather than a fixed target: a non-enum type gives null, while an
     * unknown constant name makes Enum.valueOf throw IllegalArgumentException instead of returning
     * null.
     */
    public static final IAdapter TO_ENUM = new IAdapter() {
        public Object adapt(Object object, Class<?> type) {
            if(type.isEnum()) {
                return Enum.valueOf((Class) type, object.toString());
            }
            return null;
        }
    };


    public StringAdaptationTool() {
        // Register adapters on primitive types
        super.register(String.class, Boolean.class, TO_BOOL);
        super.register(String.class, Byte.class, TO_BYTE);
        super.register(String.class, Integer.class, TO_INT);
        super.register(String.class, Long.class, TO_LONG);
        super.register(String.class, Float.class, TO_FLOAT);
        super.register(String.class, Double.class, TO_DOUBLE);
    }
}
