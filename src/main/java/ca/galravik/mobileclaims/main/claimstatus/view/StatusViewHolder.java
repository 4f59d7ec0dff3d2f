/*
 * Selectable row holder for a status item that adds nothing to SelectableViewHolder beyond its
 * constructor.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;

import app.recycler.SelectableViewHolder;

public final class StatusViewHolder extends SelectableViewHolder
{
    
    public StatusViewHolder(View view) {
        super(view);
    }
}
