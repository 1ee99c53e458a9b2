/*
 * Returns the current wall-clock time in epoch milliseconds, used as a file-name stamp.
 */
package com.seldelix.new_imageedit_28.utils;

/** Time helpers. */
public class VTBTimeUtils {
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
