/*
 * Three-valued enum with no fields or behaviour of its own.
 */
package app.ui;

public enum Format {
    ZERO,
    FULL,
    CLEAR;

    Format() {
    }
}
