/*
 * Two shared r_2 constants labelled NULL and UNINITIALIZED, built with the same second argument.
 */
package flow;

import androidx.emoji2.text.r_2;

public abstract class Sentinels {

    public static final r_2 nullSentinel = new r_2("NULL", 4);
    public static final r_2 uninitializedSentinel = new r_2("UNINITIALIZED", 4);
}
