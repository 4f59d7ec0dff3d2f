/*
 * Shows one row for each service record of a claim draft and reveals only the input fields whose
 * type codes the record lists: 1 for a numeric field, 2 for a clickable field that does not accept
 * typing, and 3 for a text field. Each row also gets a summary built from the record's effective
 * date and amount, and the first row carries a header naming every type code used in the draft.
 * Edits in the numeric and text fields pass through ReferralTextWatcher to listener.
 * RalneRoDoctorReferralAdapter sets all the public fields, including the sorted, distinct
 * selectedTypes, before attaching this adapter.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.benefits3.CodeMapper;
import app.benefits3.ServiceRecord;
import callbacks.PositionCallback;
import app.ui.helpers.ClaimTypeStyles;
import util.StringUtils;
import ca.galravik.mobileclaims.common.components.inputfield.validation.EmptyInputFieldValidation;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import inputfield.BackAwareEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReferralItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Position of the owning row in the outer list, set by RalneRoDoctorReferralAdapter at bind
     * time.
     */
    public int parentPosition;
    public List items;
    public ChangeListener listener;
    /**
     * Sorted distinct type codes across all records; only the header of row 0 reads it.
     */
    public ArrayList selectedTypes;

    /**
     * Maps type code 1, 2 or 3 to its string resource; any other code yields an empty string,
     * which leaves that slot blank in the joined header.
     */
    public final String typeLabel(int type) {
        switch (type) {
            case 1:
                return context.getString(2131755403);
            case 2:
                return context.getString(2131755405);
            case 3:
                return context.getString(2131755404);
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Recycling is off, so the watchers and click listener added below stay tied to this one
        // record.
        holder.setIsRecyclable(false);
        // The record is looked up by the holder's current adapter position rather than by the
        // position argument.
        int pos = holder.getAdapterPosition();
        ServiceRecord item = (ServiceRecord) items.get(pos);
        // A null record leaves the row's views as they were inflated.
        if (item != null) {
            List<Integer> types = item.items;
            boolean isAmount = types.contains(1);
            if (isAmount) {
                holder.amountField.setVisibility(View.VISIBLE);
                holder.amountField.setText(item.category);
                // Input type 2 is InputType.TYPE_CLASS_NUMBER, which brings up a numeric keyboard;
                // the field is filled from the record's category.
                holder.amountField.getEditText().setInputType(2);
                holder.amountField.getEditText().addTextChangedListener(new ReferralTextWatcher(this, 0));
            } else {
                holder.amountField.setVisibility(View.GONE);
            }

            boolean isDate = types.contains(2);
            if (isDate) {
                holder.dateField.setVisibility(View.VISIBLE);
                holder.dateField.setText(item.reference);
                BackAwareEditText editText = holder.dateField.getEditText();
                // TYPE_NULL together with setFocusable(false) stops typing into the field, so it
                // reacts only to clicks, which go to a PositionCallback carrying this row's
                // position.
                editText.setInputType(InputType.TYPE_NULL);
                editText.setFocusable(false);
                editText.setClickable(true);
                editText.setOnClickListener(new PositionCallback(pos, 3, this));
            } else {
                holder.dateField.setVisibility(View.GONE);
            }

            boolean isDescription = types.contains(3);
            if (isDescription) {
                holder.descriptionField.setVisibility(View.VISIBLE);
                holder.descriptionField.setText(item.note);
                holder.descriptionField.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                // A new empty-input validation is attached on each bind.
                holder.descriptionField.putValidation(new EmptyInputFieldValidation());
                holder.descriptionField.getEditText().addTextChangedListener(new ReferralTextWatcher(this, 1));
            } else {
                holder.descriptionField.setVisibility(View.GONE);
            }
            Context summaryContext = holder.summaryView.getContext();
            // Joins a resource text, the effective date in MMM dd, yyyy form, a second resource
            // text and the currency-formatted amount, separated by single spaces.
            String summaryFormat = summaryContext.getString(2131755406)
                    + " " + StringUtils.formatDate(item.effectiveDate,
                    "MMM dd, yyyy") + " " +
                    summaryContext.getString(2131755396) +
                    " " + ClaimTypeStyles.formatCurrency(item.amount);
            holder.summaryView.setText(summaryFormat);

            // Only the first row carries the header; later rows hide it.
            if (pos == 0) {
                // joins the required type labels as "a, b and c."
                String msg = this.context.getString(2131755401) + " ";
                Iterator it = selectedTypes.iterator();
                int size = this.selectedTypes.size();
                int count = 0;
                while (it.hasNext()) {
                    Integer t = (Integer) it.next();
                    // The last label gets no separator, the second-to-last is followed by the
                    // conjunction resource, and earlier labels by a comma. For [1, 2, 3] this
                    // gives prefix, label1, comma, label2, conjunction, label3, then the period;
                    // [1, 2] gives label1, conjunction, label2; [1] gives label1 alone; an empty
                    // list leaves only the prefix and its space before the period.
                    if ((count == 0 && size == 1) || count == size - 1) {
                        msg = CodeMapper.newBuilderWith(msg).append(typeLabel(t.intValue()))
                                .toString();
                    } else if (size > 1 && count == size - 2) {
                        msg = CodeMapper.newBuilderWith(msg).append(typeLabel(t.intValue()))
                                .append(" ")
                                .append(this.context.getString(2131755402))
                                .append(" ")
                                .toString();
                    } else {
                        msg = CodeMapper.newBuilderWith(msg).append(typeLabel(t.intValue()))
                                .append(", ")
                                .toString();
                    }

                    count++;
                }
                holder.headerView.setText(msg + ".");
            } else {
                holder.headerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // One layout serves all view types, and the holder's fields are assigned here rather than
        // in its constructor.
        View view = CodeMapper.inflateView(parent, 2131493020, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.headerView = (TextView) view.findViewById(2131296754);
        holder.summaryView = (TextView) view.findViewById(2131296753);
        holder.amountField = (InputField) view.findViewById(2131296752);
        holder.dateField = (InputField) view.findViewById(2131296755);
        holder.descriptionField = view.findViewById(2131296756);
        return holder;
    }
}
