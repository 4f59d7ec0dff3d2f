package util;

import ca.galravik.mobileclaims.R;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * String helpers the minifier gathered into one class.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    // Appends value and suffix to a builder that already holds the prefix, e.g. for toString.
    public static String buildString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Same as buildString (the models' toString calls it under this name).
    public static String format(StringBuilder builder, String value, String suffix) {
        return buildString(builder, value, suffix);
    }

    // Boxes an id for a Retrofit @Path/@Query parameter.
    public static Integer toInteger(int value) {
        return Integer.valueOf(value);
    }

    // The direct-deposit (EFT) status code as the status the login check compares (1 is an
    // account the member may be paid into); the codes are used as they come.
    public static int statusKind(Integer status) {
        return status.intValue();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // Fails with a ClassCastException unless function is a function of the given arity, before a
    // caller keeps it as one.
    public static void checkArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    // The first-time overlay's steps, by state (1 to 3; 0 means no step). Only the first step has
    // a title; the others show the pointer image instead.
    public static int getTitleRes(int state) {
        return state == 1 ? R.string.first_time_overlay_title_welcome : 0;
    }

    public static int getImageRes(int state) {
        return R.drawable.first_time_overlay_pointer;
    }

    public static int getMessageRes(int state) {
        switch (state) {
            case 1:
                return R.string.first_time_overlay_message_claim;
            case 2:
                return R.string.first_time_overlay_message_menu;
            default:
                return R.string.first_time_overlay_message_cards;
        }
    }

    // The last step points at something above its tip, so the tip goes below that point.
    public static boolean isBelowPoint(int state) {
        return state == 3;
    }

    /** The search text colour by style: 2 light (white) text, every other style dark text. */
    public static int getColorResource(int style) {
        return style == 2 ? android.R.color.white : android.R.color.black;
    }
}
