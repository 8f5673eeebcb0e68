/*
 * TestCase-based checks of SignatureUtils.fill, which maps an ordered list of source objects onto
 * the slots of a declared parameter type list. The cases expect the following: a value fills a
 * slot whose type it is assignable to, an unmatched slot gets null, and an array slot gathers
 * consecutive matching values into an array of its declared component type, which is empty when
 * none match. An array-aware, recursive assertEquals compares the results, including exact runtime
 * classes.
 */
package net.dalleren.javautils.tests.reflect;

import junit.framework.TestCase;

import net.dalleren.javautils.reflect.SignatureUtils;

public class SignatureTest extends TestCase {

    @Override
    protected void setUp() throws Exception {
    }

    /**
     * True for any array of reference type, such as String[] or String[][], since Object[] accepts
     * them; false for null and for primitive arrays like int[].
     */
    public boolean isArray(Object obj) {
        return obj != null && Object[].class.isAssignableFrom(obj.getClass());
    }

    /**
     * Test two objects lists.
     */
    public void assertEquals(String msg, Object[] expecteds, Object[] actuals) {
        // A length mismatch fails here, before the loop could index past the end of the shorter
        // array.
        assertEquals(msg, expecteds.length, actuals.length);
        Object expected = null;
        Object actual = null;
        for (int index = 0; index < expecteds.length; index++) {
            expected = expecteds[index];
            actual = actuals[index];
            // Slots that are null on both sides match and are skipped.
            if (expected != null || actual != null) {
                assertEquals(msg, isArray(expected), isArray(actual));
                // A null on one side only fails here, before getClass is called on it.
                assertEquals(msg, expected == null, actual == null);
                // Classes must be equal exactly, so an expected Number[] does not match a Float[]
                // even when the elements agree.
                assertEquals(msg, expected.getClass(), actual.getClass());
                if (isArray(expected)) {
                    // Recurses into nested arrays, so String[][] results are compared element by
                    // element.
                    assertEquals(msg, (Object[]) expected, (Object[]) actual);
                } else {
                    assertEquals(msg, expected, actual);
                }
            }
        }
    }

    public void testEmpty() {
        final Object[] array = new Object[]{};
        final Object nullRes = null;
        Object[] expecteds;
        Object[] returns;

        // With no sources, each scalar slot is expected to be null and each array slot to be an
        // empty array of its declared type, as the last two cases show.
        returns = SignatureUtils.fill(new Class[]{}, array);
        expecteds = new Object[]{};
        assertEquals("Empty sources forces null values.", expecteds, returns);

        returns = SignatureUtils.fill(new Class[]{String.class}, array);
        expecteds = new Object[]{nullRes};
        assertEquals("Empty sources forces null values.", expecteds, returns);

        returns = SignatureUtils.fill(new Class[]{Integer.class}, array);
        expecteds = new Object[]{nullRes};
        assertEquals("Empty sources forces null values.", expecteds, returns);

        returns = SignatureUtils.fill(new Class[]{Integer.class, String.class}, array);
        expecteds = new Object[]{nullRes, nullRes};
        assertEquals("Empty sources forces null values.", expecteds, returns);

        returns = SignatureUtils.fill(new Class[]{Integer[].class}, array);
        expecteds = new Object[]{new Integer[]{}};
        assertEquals("Empty sources forces null values.", expecteds, returns);

        returns = SignatureUtils.fill(new Class[]{String.class, Integer[].class}, array);
        expecteds = new Object[]{nullRes, new Integer[]{}};
        assertEquals("Empty sources forces null values.", expecteds, returns);
    }

    public void testSingleSignature() {

        final Float f1 = new Float(12.167);
        final Object[] params = new Object[]{f1};
        final Object nullRes = null;

        Object[] returns = SignatureUtils.fill(new Class[]{Float.class}, params);
        Object[] expecteds = new Object[]{f1};
        assertEquals("Single float correctly filled.", expecteds, returns);

        returns = SignatureUtils.fill(new Class[]{Number.class}, params);
        assertEquals("Single number correctly filled.", expecteds, returns);

        // A Float source cannot fill a String slot, so that slot is expected to be null.
        returns = SignatureUtils.fill(new Class[]{String.class}, params);
        assertEquals("Single string return null.", new Object[]{nullRes}, returns);

        returns = SignatureUtils.fill(new Class[]{Float[].class}, params);
        expecteds = new Object[]{new Float[]{f1}};
        assertEquals("Array of floats contains the single float.", expecteds, returns);

        // The wrapping array is expected to have the slot's component type, Number, rather than
        // the value's type, Float.
        returns = SignatureUtils.fill(new Class[]{Number[].class}, params);
        expecteds = new Object[]{new Number[]{f1}};
        assertEquals("Array of numbers contains the single float.", expecteds, returns);
    }

    public void testComplexSignatures() {

        final Float f1 = new Float(12.167);
        final String s1 = "s1";
        final Float f2 = new Float(14.12);
        final String s2 = "s2";
        final String s3 = "s3";
        final Object[] params = new Object[]{f1, s1, f2, s2, s3};

        Object[] returns;
        Object[] expecteds;
        String msg = "Complex signature works.";

        returns = SignatureUtils.fill(new Class[]{Float.class, String.class, Float.class, String.class, String.class}, params);
        expecteds = new Object[]{f1, s1, f2, s2, s3};
        assertEquals(msg, expecteds, returns);

        // A leading Float[] slot takes only f1, because the next source, s1, is a String and goes
        // to the following slot.
        returns = SignatureUtils.fill(new Class[]{Float[].class, String.class, Float.class, String.class, String.class}, params);
        expecteds = new Object[]{new Float[]{f1}, s1, f2, s2, s3};
        assertEquals(msg, expecteds, returns);

        returns = SignatureUtils.fill(new Class[]{Float[].class, String[].class, Float.class, String.class, String.class}, params);
        expecteds = new Object[]{new Float[]{f1}, new String[]{s1}, f2, s2, s3};
        assertEquals(msg, expecteds, returns);

        // Four slots take five sources: the trailing String[] gathers the two remaining strings,
        // s2 and s3.
        returns = SignatureUtils.fill(new Class[]{Float.class, String.class, Float.class, String[].class}, params);
        expecteds = new Object[]{f1, s1, f2, new String[]{s2, s3}};
        assertEquals(msg, expecteds, returns);

        // Object[] matches every source, so a single slot gathers all five values in order.
        returns = SignatureUtils.fill(new Class[]{Object[].class}, params);
        expecteds = new Object[]{new Object[]{f1, s1, f2, s2, s3}};
        assertEquals(msg, expecteds, returns);
    }

    public void testArrayOfArraysAndPrimitiveSignatures() {
        final String[] strings = new String[]{"s1"};
        // A String[] source fills a String[][] slot by being wrapped as its single element.
        Object[] returns = SignatureUtils.fill(new Class[]{String[][].class}, new Object[]{strings});
        assertEquals("Array of string arrays contains the single array.", new Object[]{new String[][]{strings}}, returns);

        // A primitive int slot is expected to take the boxed Integer unchanged.
        returns = SignatureUtils.fill(new Class[]{int.class}, new Object[]{Integer.valueOf(3)});
        assertEquals("Primitive int takes the Integer.", new Object[]{Integer.valueOf(3)}, returns);
    }
}
