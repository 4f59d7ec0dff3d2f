/*
 * Two shared int arrays of seven and two entries; the references are final but their elements can
 * still be changed.
 */
package ui.attrs;

public abstract class StyleableIds {

    public static final int[] fullAttrs = new int[] {
            16842931, 2130969227, 2130969228, 2130969229, 2130969278, 2130969288, 2130969289
    };
    public static final int[] compactAttrs = new int[] {
            2130969212, 2130969589
    };
}
