/*
 * A row holder that finds one TextView by a caller-supplied id once, at construction. On every
 * bind it sets that view's text from the row's payload, read as a string resource id.
 */
package ca.galravik.mobileclaims.common.components.adapter;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.main.history.row.PayloadRowInfo;

public class StringResViewHolder extends DataViewHolder<PayloadRowInfo> {

    private final TextView mTextView;

    private final int mTextViewId;

    public StringResViewHolder(View itemView, int textViewId) {
        super(itemView);
        mTextViewId = textViewId;
        mTextView = (TextView) itemView.findViewById(mTextViewId);
    }


    @Override
    public void onBind(PayloadRowInfo data, int position) {
        // The payload must be an Integer. Any other type throws ClassCastException, and a null
        // payload throws NullPointerException when it is unboxed to the int resource id.
        mTextView.setText((Integer)data.payload);
    }


}
