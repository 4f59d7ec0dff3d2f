/*
 * RecyclerView with nested scrolling turned off, so it does not pass scroll deltas to a
 * nested-scrolling parent.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {
    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setNestedScrollingEnabled(false);
    }
}
