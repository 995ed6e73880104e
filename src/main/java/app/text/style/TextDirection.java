/*
 * The two directions a layout reports: left-to-right and right-to-left.
 */
package app.text.style;

public enum TextDirection {
    Ltr,
    Rtl
}
