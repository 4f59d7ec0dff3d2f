/*
 * Holds the views and settings of an alert-style dialog. The constructor reads layout resource
 * ids, a show-title flag and a bottom padding from the theme's styled attributes. It also creates
 * the kind-0 ButtonClickListener for the dialog buttons and a WeakDialogHandler that receives
 * button and dismiss messages. The static helpers search a view tree for a text editor, show or
 * hide scroll indicators, and pick a panel that may still be a ViewStub.
 */
package app.support.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import res.Styleable;

public final class DialogController {

    public final ButtonClickListener buttonHandler;

    public Drawable buttonIcon;

    /**
     * Template message for the negative button; ButtonClickListener copies it on each click
     * instead of sending this instance.
     */
    public Message buttonMessage;

    public final int bottomPadding;

    public CharSequence message;

    public TextView messageView;

    public final AppCompatDialog dialog;

    public View customPanel;

    public final WeakDialogHandler dialogHandler;

    public View customView;

    public int checkedItem;

    public final Context context;

    public Drawable icon;

    public ImageView iconView;

    public final int multiChoiceLayoutResId;

    public int iconId;

    public final int layoutResId;

    public android.widget.ListView listView;

    public CharSequence title;

    public TextView titleView;

    public final Window window;

    public Button positiveButton;

    public Button neutralButton;

    public int listItemIndex = -1;

    public ListAdapter adapter;

    public final boolean showTitle;

    public final int listLayoutResId;

    public Button negativeButton;

    public final int singleChoiceLayoutResId;

    public boolean hasCustomView = false;

    public NestedScrollView scrollView;

    public DialogController(Context context, AppCompatDialog appDialog, Window window) {
        int i10 = 0;
        this.checkedItem = 0;
        // Kind 0 makes clicks compare against this controller's positive, negative and neutral
        // buttons.
        this.buttonHandler = new ButtonClickListener(this, i10);
        this.context = context;
        this.dialog = appDialog;
        this.window = window;
        // Keeps only a weak reference to the dialog. Dismissal works through message 1, which
        // carries the dialog itself.
        this.dialogHandler = new WeakDialogHandler(appDialog);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, Styleable.ATTRS, 2130968617, 0);
        this.layoutResId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listLayoutResId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.singleChoiceLayoutResId = obtainStyledAttributes.getResourceId(7, 0);
        this.multiChoiceLayoutResId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        this.bottomPadding = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray is released once all attributes are read; no reads may follow this.
        obtainStyledAttributes.recycle();
        // Window features must be requested before the dialog's content is set, which is why this
        // happens during construction.
        appDialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Searches depth-first, checking children from last to first, and returns true at the first
     * view that reports itself as a text editor. A leaf that is not an editor, or an empty group,
     * gives false.
     */
    public static boolean hasEditText(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (hasEditText(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first indicator is shown only while the content can still scroll up, and the second only
     * while it can scroll down. Otherwise each is made invisible (4). A null indicator is skipped.
     */
    public static void updateScrollIndicators(View view, View view2, View view3) {
        int i10;
        int i11 = 4;
        if (view2 != null) {
            if (view.canScrollVertically(-1)) {
                i10 = 0;
            } else {
                i10 = 4;
            }
            view2.setVisibility(i10);
        }
        if (view3 != null) {
            boolean canScrollVertically = view.canScrollVertically(1);
            if (canScrollVertically) {
                i11 = 0;
            }
            view3.setVisibility(i11);
        }
    }

    /**
     * If the first view is null, the second is used, inflated first if it is a ViewStub. Otherwise
     * the second view is detached from its parent and the first view is used, inflated if needed.
     * The result is null when both are null. A non-ViewGroup result fails the cast.
     */
    public static ViewGroup resolveCustomPanel(View view, View view2) {
        ViewParent parent;
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view2 = ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null && (parent = view2.getParent()) != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(view2);
        }
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }
}
