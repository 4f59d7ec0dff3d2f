/*
 * Keeps a select-all button in step with a group of checkable items. refreshSelection derives the
 * state from the items, and setChecked turns that state into the button's text. A click toggles
 * the state and writes the old value into every item, while busy blocks updates from item
 * listeners during that loop. Items and mode are read from SelectAllController, to which this
 * class casts itself, so any other subclass fails with ClassCastException.
 */
package app.historyfilter;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;
import ca.galravik.mobileclaims.main.history.row.ClaimantCheckBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.RowInfo;

import java.util.Iterator;
import java.util.Set;

public abstract class SelectAllBaseController
implements View.OnClickListener {
    public boolean checked;
    /**
     * True only while onClick is writing to the items; while it is set, setChecked ignores every
     * call.
     */
    public boolean busy;
    public final ActionableTitleView button;

    public SelectAllBaseController(ActionableTitleView actionableTitleView) {
        this.button = actionableTitleView;
        actionableTitleView.setButtonOnClickListener(this);
    }

    // The state becomes true only when no item is checked.
    public final void refreshSelection() {
        // Mode 0 holds a Set of ReversedCheckBox and any other mode a MultiRecyclerViewAdapter of
        // ClaimantCheckBoxRowInfo rows.
        int n = ((SelectAllController)this).mode;
        Object object = ((SelectAllController)this).items;
        boolean bl = true;
        switch (n) {
            default: {
                Iterator<RowInfo> iterator = ((MultiRecyclerViewAdapter)object).getDataList().iterator();
                // The do-while stops at the first checked item, leaving bl false, and running out
                // of items keeps it true. Example: an empty list gives true, and [unchecked,
                // checked] gives false at the second row.
                do {
                    if (iterator.hasNext()) continue;
                    this.setChecked(bl);
                    return;
                } while (!((ClaimantCheckBoxRowInfo)iterator.next()).checked);
                bl = false;
                break;
            }
            case 0: {
                Iterator iterator = ((Set)object).iterator();
                do {
                    if (iterator.hasNext()) continue;
                    this.setChecked(bl);
                    return;
                } while (!((ReversedCheckBox)iterator.next()).checkBox.isChecked());
                bl = false;
            }
        }
        this.setChecked(bl);
    }

    public final void setChecked(boolean bl) {
        // Unchanged values are skipped so the text isn't reset, and calls made while busy are
        // skipped so item callbacks can't overwrite the state onClick just set.
        if (this.checked == bl || this.busy) {
            return;
        }
        this.checked = bl;
        ActionableTitleView actionableTitleView = this.button;
        if (bl) {
            actionableTitleView.setButtonText(2131755224);
        } else {
            actionableTitleView.setButtonText(2131755209);
        }
    }

    // Toggles the state and applies the previous state to every item.
    @Override
    public final void onClick(View view) {
        boolean bl = this.checked;
        this.setChecked(bl ^ true);
        // Set only after the toggle, so the toggle itself still applies.
        this.busy = true;
        int n = ((SelectAllController)this).mode;
        Object object = ((SelectAllController)this).items;
        switch (n) {
            default: {
                MultiRecyclerViewAdapter adapter = (MultiRecyclerViewAdapter)object;
                Iterator<RowInfo> iterator = adapter.getDataList().iterator();
                while (iterator.hasNext()) {
                    ((ClaimantCheckBoxRowInfo)iterator.next()).checked = bl;
                }
                // Changing the row models alone does not redraw the list, so the adapter is told
                // its data changed.
                adapter.notifyDataSetChanged();
                break;
            }
            case 0: {
                Iterator iterator = ((Set)object).iterator();
                while (iterator.hasNext()) {
                    ReversedCheckBox box = (ReversedCheckBox)iterator.next();
                    box.setChecked(bl);
                }
            }
        }
        this.busy = false;
    }
}
