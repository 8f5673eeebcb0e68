package net.dalleren.javautils.robust.tests;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/**
 * Java equals and hashcode is one of the most confusing point when user-defining classes.
 * <p/>
 * Basics:
 * - The component are defined to be equal or different.
 * - The component are tested to respect these properties:
 * - x = x for each component.
 * - x = y if and only if y = x (symmetric).
 * - x = y and y = z implies z = x (transitive).
 * - x = y and y = z implies x = z (consistent).
 * - hashCode() is consistent with equals().
 * <p/>
 * Limitations:
 * - Addition, collection... must be tested outside of this class. Objects are static and immutable.
 */
public class EqualsAndHashTestUtils {

    /**
     * List of equal components bounds.
     */
    private List<Object[]> blocks = new ArrayList<Object[]>();

    /**
     * Define if {@code objects} is a block of reference components, all equals.
     *
     * @param objects a equal components block
     */
    public void block(Object... objects) {
        // The array is kept as passed, not copied. If a caller passes an existing array instead of
        // separate arguments, later changes to that array show up in the tests.
        blocks.add(objects);
    }

    /**
     * Test reference components relationship defined by theirs equals method.
     * Each component is tested again itself and the other components of the block.
     * Each block component is tested again component of the other blocks.
     * Most of these tests are symmetric.
     * But this handle non-symmetric relations
     * such as holding a non-comparable attribute.
     */
    public void testEquals() {
        // block tests
        for (Object[] block : blocks) {
            // x == y equivalent to y == x: symmetric
            // reflexive is handle because we test reference component
            // against itself.
            // transitivity and consistency are treat implicitly for the block.
            for (Object component : block) {
                // Every ordered pair is visited, including a component with itself, so both
                // x.equals(y) and y.equals(x) run. TestCase.assertEquals calls equals on its
                // expected argument.
                for (Object comparedComponent : block) {
                    TestCase.assertEquals(component + " == " + comparedComponent, component, comparedComponent);
                }
            }
        }

        final int size = blocks.size();
        for (int index1 = 0; index1 < size; index1++) {
            // Both index orders are visited, so for blocks A and B both a.equals(b) and
            // b.equals(a) must be false. Components must not be null here, since equals is called
            // on them directly.
            for (int index2 = 0; index2 < size; index2++) {
                if (index1 != index2) {
                    Object[] block1 = blocks.get(index1);
                    Object[] block2 = blocks.get(index2);
                    for (final Object component : block1) {
                        for (final Object comparedComponent : block2) {
                            TestCase.assertFalse(component + " != " + comparedComponent, component.equals(comparedComponent));
                        }
                    }
                }
            }
        }
    }

    /**
     * Test corresponding hashcode relationship defined by theirs equals method.
     * Test each component against itself and each components of the block.
     */
    public void testHashCode() {
        // Checked only within blocks, because unequal objects may share a hash code.
        for (Object[] block : blocks) {
            for (Object component : block) {
                for (final Object comparedComponent : block) {
                    TestCase.assertEquals(component + " == " + comparedComponent, component.hashCode(), comparedComponent.hashCode());
                }
            }
        }
    }

}
