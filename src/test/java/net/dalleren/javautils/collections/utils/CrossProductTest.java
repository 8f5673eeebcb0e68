package net.dalleren.javautils.collections.utils;

/**
 * Runs the cross product's own test under Maven.
 */
public class CrossProductTest extends CrossProduct {
}
