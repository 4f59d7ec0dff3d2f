package app.ui.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A {@link BaseViewHolder2} that displays text.
 */
public final class ActionViewHolder extends BaseViewHolder2 {

    /** The title text of a tile item. */
    public TextView titleText;

    /** The subtitle text of a tile item. */
    public TextView subtitleText;

    /**
     * The action fields are not set in the constructor and must be assigned before use.
     */
    public Button actionButton;

    public String actionLabel;

    /**
     * Initializes a new text view holder, which provides the ability to display title and subtitle
     * text.
     *
     * @param itemView the root view of the item
     */
    public ActionViewHolder(View itemView) {
        // Leaves the title, subtitle, button and label unassigned.
        super(itemView);
    }
}
