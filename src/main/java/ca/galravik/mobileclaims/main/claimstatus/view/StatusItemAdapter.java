/*
 * RecyclerView adapter whose mode chooses between two row kinds over one list. Mode 0 shows note
 * strings in NoteViewHolder rows; any other mode shows Caption items in TitleDetailsStaticView
 * rows. The list is held as passed in, so its items must match the mode or the casts in
 * onBindViewHolder throw.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.benefits3.Caption;
import app.benefits3.CodeMapper;
import util.StringUtils;

import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.main.dashboard.adapters.ClaimStatusRowViewHolder;

import java.util.List;

public final class StatusItemAdapter extends RecyclerView.Adapter
{
	public final int mode;
	public final List items;
	
	public StatusItemAdapter(int mode, List items) {
		super();
		this.mode = mode;
		this.items = items;
	}
	
	@Override
	public final int getItemCount() {
		List items = this.items;
		// Both branches return the list size, so the count is the same in every mode.
		switch (this.mode) {
			
			case 0:
				return items.size();
				
			default:
				return items.size();
		}
		
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		List items = this.items;
		switch (this.mode) {
			
			case 0:
				NoteViewHolder noteHolder = (NoteViewHolder) holder;
				String note = (String) items.get(position);
				int itemCount = this.getItemCount();
				// Whitespace runs, including newlines, collapse to one space and the ends are
				// trimmed; for example, "  a\n\n b " becomes " a b " and then "a b". Blank notes
				// skip this step.
				if (!StringUtils.isBlank(note))
					note = note.replaceAll("\\s+", " ").trim().replace("\n", "");
				
				// A single note hides its count view; with two or more notes, the count view keeps
				// its layout visibility.
				if (itemCount == 1)
					noteHolder.countView.setVisibility(View.GONE);
				
				noteHolder.noteView.setText(note);
				break;
			default:
				// Each Caption supplies a string resource id for the title and the text for the
				// details.
				TitleDetailsStaticView itemView = (TitleDetailsStaticView) ((ClaimStatusRowViewHolder) holder).itemView;
				itemView.setTitle(itemView.getResources().getString(((Caption) items.get(position)).position));
				itemView.setDetails(((Caption) items.get(position)).text);
		}
		
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		
		switch (this.mode) {
			
			case 0:
				// Mode 0 inflates the note row layout through CodeMapper; other modes build a
				// TitleDetailsStaticView in code with no attribute set.
				View noteView = CodeMapper.inflateView(parent, 2131493058, parent, false);
				holder = new NoteViewHolder(noteView);
				break;
			default:
				TitleDetailsStaticView rowView = new TitleDetailsStaticView(parent.getContext(), null);
				holder = new ClaimStatusRowViewHolder(rowView);
		}
		
		return holder;
	}
}
