/*
 * Collects the inputs for building an alert dialog: title, message, icon, custom view, list items
 * or adapter, click and key listeners, and whether the dialog can be cancelled. cancelable starts
 * true, and the inflater comes from the themed context passed in. ItemClickHandler reads listener
 * and dismissOnSelect from here when a list item is clicked.
 */
package app.support.delegate;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogParams {

    public final Context context;

    public View customView;

    /**
     * ItemClickHandler kind 0 dismisses the dialog after a list click only when this is false.
     */
    public boolean dismissOnSelect;

    public Drawable icon;

    public final LayoutInflater inflater;

    public DialogInterface.OnKeyListener keyListener;

    public ListAdapter adapter;

    public DialogInterface.OnClickListener listener;

    public View listView;

    public CharSequence message;

    public DialogInterface.OnClickListener positiveListener;

    public boolean cancelable;

    public CharSequence title;

    public CharSequence[] items = null;

    public int checkedItem = -1;

    public DialogParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        this.cancelable = true;
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
