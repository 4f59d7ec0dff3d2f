/*
 * Binds a header row into a single text view: blank headers show an empty string, while all others
 * show their title.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

class HeaderClaimHistoryRowInfo$ViewHolder extends DataViewHolder<HeaderClaimHistoryRowInfo> {
    TextView mHeaderTextView;

    public HeaderClaimHistoryRowInfo$ViewHolder(View rowView) {
        super(rowView);
    }

    @Override
    public void bindView(View view) {
        mHeaderTextView = (TextView) view.findViewById(R.id.header_text_view);
    }

    @Override
    public void onBind(HeaderClaimHistoryRowInfo data, int position) {
        // Blank rows set the text explicitly so that a recycled view does not keep a title from an
        // earlier row.
        if (data.blank) {
            mHeaderTextView.setText("");
        } else {
            mHeaderTextView.setText(data.title);
        }
    }
}
