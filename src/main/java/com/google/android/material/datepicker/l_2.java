package com.google.android.material.datepicker;

/**
 * A calendar's selector, as ButtonClickListener kind 19 toggles it: m is the current one (1 the
 * day grid, 2 the year list) and q switches to another.
 */
public final class l_2 {
    public int m = 1;

    public void q(int selector) {
        this.m = selector;
    }
}
