/*
 * Guards an enum-valued status: equal and notEqual compare constants by identity and throw
 * IllegalStateException naming the actual value when the check fails.
 */
package com.renteren.common;

public class Assertion {
    public static <T extends Enum> void equal(T actual, T expected) {
        if (actual != expected) {
            throw new IllegalStateException(String.format("Current status: %s", actual));
        }
    }

    public static <T extends Enum> void notEqual(T actual, T expected) {
        if (actual == expected) {
            throw new IllegalStateException(String.format("Current status: %s", actual));
        }
    }
}
