package net.dalleren.javautils.strings;

public class StringUtils {

    private StringUtils() {
    }

    /**
     * Upper-cases only the first character, using the default locale. Example: "name" gives
     * "Name"; null and "" come back unchanged.
     */
    public static final String firstUpperCase(final String name) {
        if (name == null) {
            return null;
        }
        int len = name.length();
        if (len == 0) {
            return name;
        } else if (len == 1) {
            // Nothing follows the first character, so no second substring is needed.
            return name.substring(0, 1).toUpperCase();
        } else {
            return name.substring(0, 1).toUpperCase() + name.substring(1);
        }
    }

    public static final String nullOrToString(final Object obj) {
        return obj == null ? null : obj.toString();
    }

    public static final String nullOrToString(final Object obj, final String def) {
        return obj == null ? def : obj.toString();
    }

    /**
     * Null safe string comparison.
     *
     * @param string       the tested string
     * @param nullOrString the string which must be `null` or corresponding to the tested one
     * @return true if string is null or if string equals nullOrString
     */
    public static final boolean nullOrEqual(final String string, final String nullOrString) {
        // A null string accepts any nullOrString, even a non-null one. A non-null string compared
        // against null gives false.
        return string == null ? true : string.equals(nullOrString);
    }

    /**
     * Arrays utils method.
     * Return a new array whose elements are toString corresponding elements in the source array.
     * If an element is null, a null String is put in the new array.
     *
     * @param array the source array
     * @return the toString'ed array
     */
    public static final String[] toString(final Object[] array) {
        if (array == null) {
            return null;
        }
        int length = array.length;
        // The result always has the source length, and null elements stay null. A null source
        // gives null rather than an empty array.
        String[] strArray = new String[length];
        for (int index = 0; index < length; index++) {
            strArray[index] = nullOrToString(array[index]);
        }
        return strArray;
    }

    /**
     * Arrays utils method.
     * Return a new array whose elements are toString corresponding elements in the source array.
     * If an element is null, the default toString value is put in the new array.
     *
     * @param array      the source array
     * @param defaultStr the default String
     * @return the toString'ed array
     */
    public static final String[] toString(final Object[] array, final String defaultStr) {
        if (array == null) {
            return null;
        }
        int length = array.length;
        String[] strArray = new String[length];
        for (int index = 0; index < length; index++) {
            // A null defaultStr makes this behave like the one-argument form.
            strArray[index] = nullOrToString(array[index], defaultStr);
        }
        return strArray;
    }


    /**
     * Pads with spaces on the right, or cuts to exactly limit characters. Example: ("ab", 4) gives
     * "ab  " and ("abcdef", 3) gives "abc". string must not be null and limit must not be
     * negative.
     */
    public static final String doSpacing(final String string, final int limit) {
        int length = string.length();
        if (length < limit) {
            String newString = string;
            for (int index = 0; index < limit - length; index++) {
                newString += " ";
            }
            return newString;
        }
        // Also reached when length equals limit; then the whole string comes back.
        return string.substring(0, limit);
    }

    public static final String doSpacing(final double value, final int limit) {
        return doSpacing(Double.toString(value), limit);
    }

    public static final String doSpacing(final int value, final int limit) {
        return doSpacing(Integer.toString(value), limit);
    }

    public static final String doSpacing(final boolean value, final int limit) {
        return doSpacing(Boolean.toString(value), limit);
    }
}
