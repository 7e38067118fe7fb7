package org.lorreVex;

/**
 * Adjust attribution: nothing in the bridge uses it yet.
 */
public class vmgAdjust {
}
