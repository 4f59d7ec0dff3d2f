/*
 * Concrete select-all controller over either an adapter of claimant rows (mode 1) or a fixed set
 * of ReversedCheckBox items (mode 0), and it also listens for changes to single items.
 */
package app.historyfilter;

import android.widget.CompoundButton;

import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SelectAllController
extends SelectAllBaseController
implements CompoundButton.OnCheckedChangeListener {
    public int mode;
    public final Object items;

    /**
     * The adapter form neither listens to rows nor calls refreshSelection, so checked starts false
     * until something refreshes it.
     */
    public SelectAllController(ActionableTitleView actionableTitleView, MultiRecyclerViewAdapter multiRecyclerViewAdapter) {
        super(actionableTitleView);
        this.mode = 1;
        this.items = multiRecyclerViewAdapter;
    }

    /**
     * Both modes act alike: checking any item clears the select-all state, while unchecking one
     * recomputes it, since the state is true only when no item is left checked.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        switch (this.mode) {
            default: {
                if (bl) {
                    this.setChecked(false);
                    return;
                }
                this.refreshSelection();
                return;
            }
            case 0: 
        }
        if (bl) {
            this.setChecked(false);
            return;
        }
        this.refreshSelection();
    }

    /**
     * The int argument is ignored.
     */
    public SelectAllController(ActionableTitleView actionableTitleView, MultiRecyclerViewAdapter multiRecyclerViewAdapter, int n) {
        this(actionableTitleView, multiRecyclerViewAdapter);
        this.mode = 1;
    }

    public SelectAllController(ActionableTitleView actionableTitleView, HashSet hashSet) {
        this(actionableTitleView, hashSet, 0);
        this.mode = 0;
    }

    public SelectAllController(ActionableTitleView actionableTitleView, HashSet hashSet, int n) {
        super(actionableTitleView);
        this.mode = 0;
        // unmodifiableSet wraps the set rather than copying it, so later changes to hashSet still
        // show here.
        this.items = Collections.unmodifiableSet(hashSet);
        Iterator iterator = ((Set)this.items).iterator();
        while (iterator.hasNext()) {
            ((ReversedCheckBox)iterator.next()).addCheckedListener(this);
        }
        // Runs last because it reads mode and items, which are set above; it sets the initial
        // state.
        this.refreshSelection();
    }
}
