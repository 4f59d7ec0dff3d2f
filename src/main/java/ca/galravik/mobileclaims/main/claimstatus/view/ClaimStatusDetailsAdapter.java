/*
 * Shows claim-status amounts in a sectioned grid list, telling items apart by class to pick a view
 * type, which then decides the holder factory and binder that run. Amount rows are built by
 * createRowHolder and filled by bindRow. Sections and the divider come from
 * createSelectableHolder, and only sections get text in bindSelectable. Null labels, titles and
 * amounts are written back into the items as an empty string and 0.0 before display, so later
 * reads of the same items see those defaults.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import amounts.AmountDivider;
import amounts.AmountRow;
import amounts.AmountSection;
import app.benefits3.CodeMapper;
import ca.galravik.mobileclaims.R;
import app.recycler.BaseViewHolder2;
import recycler.SectionedRecyclerAdapter;
import app.recycler.SelectableViewHolder;
import sections.SectionItem;
import app.ui.helpers.ClaimTypeStyles;

/**
 * Every row spans two grid columns; rows are told apart by view type: the divider gets type 1, an
 * open section's amount rows type 2, the sections type 0.
 */
public final class ClaimStatusDetailsAdapter extends SectionedRecyclerAdapter {
	/**
	 * Same list object handed to the superclass; getItemViewType reads it by adapter position, so
	 * it must stay in step with what the superclass shows.
	 */
	public final List items;

	public ClaimStatusDetailsAdapter(ArrayList items) {
		super(items);
		this.items = items;
	}

	@Override public int getSpanSize(int position, int rowCount) {
		return 2;
	}

	@Override public int getItemViewType(int position) {
		// Divider is checked before AmountRow; any other class, including AmountSection, falls
		// through to type 0.
		return items.get(position) instanceof AmountDivider ? 1 : items.get(position) instanceof AmountRow ? 2 : 0;
	}

	/**
	 * Only view type 2 (an amount row) is a plain row; the other types go through bindSelectable
	 * and createSelectableHolder.
	 */
	@Override public boolean isSelectable(int position) {
		return position != 2;
	}

	@Override public void bindRow(BaseViewHolder2 holder, int position, Object item) {
		var h = (SummaryViewHolder) holder;
		AmountRow x = (AmountRow) item;
		// Defaults are stored on the item itself, so a null amount becomes 0.0f for good and is
		// then formatted by ClaimTypeStyles.formatCurrency like any other value.
		if (x.label == null) x.label = "";
		var title = x.label;
		if (x.amount == null) x.amount = 0.0f;
		var amount = x.amount;
		h.titleView.setText(title);
		var valueText = ClaimTypeStyles.formatCurrency(amount);
		h.valueView.setText(valueText);
	}

	@Override public void bindSelectable(SelectableViewHolder holder, int position, SectionItem item) {
		var type = getItemViewType(position);
		// Only sections (type 0) are bound; the divider holder keeps its inflated layout content
		// as it is.
		if (type == 0) {
			AmountSection x = (AmountSection) item;
			var h = (ExpandableStatusViewHolder) holder;
			if (x.title == null) x.title = "";
			String title = x.title;
			if (x.amount == null) x.amount = 0.0f;
			Float amount = x.amount;
			h.titleView.setText(title);
			var value = ClaimTypeStyles.formatCurrency(amount);
			h.detailsView.setText(value);
		}
	}

	@Override public
	BaseViewHolder2 createRowHolder(ViewGroup parent, int viewType) {
		// Row and section layouts share the title and value view ids, each looked up inside its
		// own inflated container.
		var container = CodeMapper.inflateView(parent, R.layout.claim_status_details_amount_row, parent, false);
		var holder = new SummaryViewHolder(container);
		holder.titleView = container.findViewById(R.id.claim_status_amount_title);
		holder.valueView = container.findViewById(R.id.claim_status_amount_value);
		return holder;
	}

	@Override public
	SelectableViewHolder createSelectableHolder(ViewGroup parent, int viewType) {
		// Type 1 inflates the note layout into a StatusViewHolder with no view lookups; every
		// other type gets the expandable section holder with title, value and icon views.
		if (viewType == 1) {
			var container = CodeMapper.inflateView(parent, R.layout.claim_status_details_amount_note, parent, false);
			return new StatusViewHolder(container);
		}
		else {
			var container = CodeMapper.inflateView(parent, R.layout.claim_status_details_amount_item, parent, false);
			var holder = new ExpandableStatusViewHolder(container);
			holder.titleView = container.findViewById(R.id.claim_status_amount_title);
			holder.detailsView = container.findViewById(R.id.claim_status_amount_value);
			holder.iconView = container.findViewById(R.id.claim_status_amount_icon);
			return holder;
		}
	}
}
