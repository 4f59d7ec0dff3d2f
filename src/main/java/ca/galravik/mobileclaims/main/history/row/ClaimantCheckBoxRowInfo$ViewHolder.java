/*
 * Binds a claimant row drawn as a reversed check box and keeps that row's checked flag in step
 * with the box. The constructor registers handleCheckedChanged once; onBind records the current
 * row data and sets the name and the checked state. Each change is written to that data first,
 * then passed to an optional outside listener.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;
import android.widget.CompoundButton;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;

public class ClaimantCheckBoxRowInfo$ViewHolder extends DataViewHolder<ClaimantCheckBoxRowInfo> {

    private final ReversedCheckBox mReversedCheckBox;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private ClaimantCheckBoxRowInfo mCurrentRowInfo;

    public ClaimantCheckBoxRowInfo$ViewHolder(View rowView) {
        super(rowView);
        // The layout root itself must be a ReversedCheckBox; any other root type fails with
        // ClassCastException here.
        mReversedCheckBox = (ReversedCheckBox) rowView;
        mReversedCheckBox.addCheckedListener(this::handleCheckedChanged);
    }

    /**
     * 同步当前行数据的选中状态，并将处理委托给外部监听器
     */
    private void handleCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener outListener = mOnCheckedChangeListener;
        ClaimantCheckBoxRowInfo rowInfo = mCurrentRowInfo;
        // Before the first onBind there is no row data to update, so the change is only forwarded.
        if (rowInfo != null) {
            rowInfo.checked = isChecked;
        }
        if (outListener != null) {
            outListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void onBind(ClaimantCheckBoxRowInfo data, int position) {
        // Stored before setChecked, so any callback that call triggers writes into this row and
        // not into the one bound before.
        mCurrentRowInfo = data;
        mReversedCheckBox.setText(data.claimant.getFirstName() + " " + data.claimant.getLastName());
        mReversedCheckBox.setChecked(data.checked);
    }
}
