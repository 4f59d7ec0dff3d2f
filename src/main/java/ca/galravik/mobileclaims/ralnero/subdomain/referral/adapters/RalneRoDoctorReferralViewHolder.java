/*
 * Holds the views of one claim-draft row and sets up the parts that do not depend on which draft
 * is bound. The constructor looks up each child view by id, wires the add button to a
 * ViewClickListener built with this holder, limits the date field's range and gives it an
 * empty-input validation. RalneRoDoctorReferralAdapter creates it in onCreateViewHolder and fills
 * it for each draft in onBindViewHolder.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ralnero.drug.ViewClickListener;
import ca.galravik.mobileclaims.common.components.inputfield.validation.EmptyInputFieldValidation;

import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.joda.time.LocalDate;

public final class RalneRoDoctorReferralViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView labelView;
    /**
     * Back-reference to the adapter that created this holder.
     */
    public final RalneRoDoctorReferralAdapter adapter;
    public final RecyclerView receiptsList;
    public final RecyclerView itemsList;
    public final LinearLayout contentLayout;
    public final DateCalendarInputField dateField;
    public final FloatingActionButton addButton;
    public final LinearLayout noItemsLayout;

    public RalneRoDoctorReferralViewHolder(RalneRoDoctorReferralAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        noItemsLayout = view.findViewById(2131297010);
        receiptsList = (view.findViewById(2131296999));
        titleView = (view.findViewById(2131296751));
        labelView = (view.findViewById(2131297007));
        addButton = view.findViewById(2131297197);
        addButton.setOnClickListener(new ViewClickListener(this, 2));
        itemsList = (view.findViewById(2131297013));
        contentLayout = (view.findViewById(2131297009));
        dateField = (view.findViewById(2131297011));
        // The maximum is the start of today in the default time zone, as epoch milliseconds,
        // computed once when the holder is created; a holder still alive after midnight keeps the
        // previous day's limit.
        dateField.setMaxRange(LocalDate.now().toDate().getTime());
        dateField.putValidation(new EmptyInputFieldValidation());
    }
}
