/*
 * Lists four fill kinds: solid color, two- or three-color gradient, or image.
 */
package unnamed;

public enum FillType {
    SOLID_COLOR,
    TWO_COLOR_GRADIENT,
    THREE_COLOR_GRADIENT,
    IMAGE;
}
