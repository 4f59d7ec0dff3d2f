/*
 * Holder for a note row that looks up its count and note text views once, in the constructor, so
 * binding only sets their content.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteViewHolder extends RecyclerView.ViewHolder
{
	
	public final TextView countView;
	public final TextView noteView;
	
	public NoteViewHolder(View view) {
		super(view);
		this.countView = (TextView) view.findViewById(2131297205);
		this.noteView = (TextView) view.findViewById(2131297204);
	}
}
