/*
 * Lets the user pick one Province from a scrolling list of radio buttons in a dialog.
 * onViewCreated builds one ProvinceSelection per Province value, marks the province passed in the
 * "PROVINCE" argument if there is one, and hands the list to ProvinceAdapter. The adapter records
 * the current choice in mSelectedProvince, which getSelectedProvince exposes. When a row is
 * checked, the adapter clears the other rows and reveals the confirm button through the
 * ProvinceDialogHolder it was given.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import base.BaseDialogFragment;
import app.benefits3.Province;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import app.support.delegate.ButtonClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProvinceDialogFragment extends BaseDialogFragment {
    public ProvinceSelectionListener listener;
    public TextView titleView;
    public RecyclerView recyclerView;
    public Button confirmButton;
    public ProvinceAdapter adapter;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493006, container, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        titleView.setText(2131755608);
        // The argument is optional. Without it nothing is preselected, and the confirm button
        // starts invisible.
        Province selectedProvince = getArguments().containsKey("PROVINCE") ? (Province) getArguments().getSerializable("PROVINCE") : null;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<ProvinceSelection> selections = new ArrayList<>();
        int i = 0;
        final Province[] provinces = Province.values();
        int selectedIndex = -1;
        // Rows follow the order of Province.values(), so selectedIndex is also the list position
        // to scroll to. equals(null) is false, so no row is marked when no province was passed.
        for (final int count = provinces.length; i < count; ++i) {
            final Province province = provinces[i];
            if (province.equals(selectedProvince)) {
                selections.add(new ProvinceSelection(province, true));
                selectedIndex = i;
            } else {
                selections.add(new ProvinceSelection(province, false));
            }
        }
        adapter = new ProvinceAdapter(selections, selectedProvince);
        recyclerView.setAdapter(adapter);
        // invokeCheckChanged casts this listener to ProvinceDialogHolder to reach confirmButton,
        // so any other DialogMarker would fail with a ClassCastException.
        adapter.setProvinceSelectActionListener(new ProvinceDialogHolder(this));
        // INVISIBLE, unlike GONE, keeps the button's space in the layout while it is hidden.
        confirmButton.setVisibility(selectedProvince == null ? View.INVISIBLE : View.VISIBLE);
        if (selectedIndex != -1) {
            recyclerView.scrollToPosition(selectedIndex);
        }
    }

    @Override
    public final void bindViews() {
        titleView = getView().findViewById(2131296866);
        recyclerView = getView().findViewById(2131296877);
        confirmButton = getView().findViewById(2131296876);
        Button cancelButton = getView().findViewById(2131296875);
        cancelButton.setOnClickListener(new ButtonClickListener(this, 8));
        confirmButton.setOnClickListener(new ProvinceConfirmClickListener(this));
    }

    public static class ProvinceViewHolder extends BaseViewHolder {
        RadioButton mProvinceCheckBox;

        public ProvinceViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View view) {
            mProvinceCheckBox = view.findViewById(2131297450);
        }
    }

    public static class ProvinceAdapter extends BaseRecyclerViewAdapter<ProvinceSelection, ProvinceViewHolder> {
        /**
         * The province currently chosen, or null. It starts as the argument value and
         * invokeCheckChanged updates it.
         */
        private Province mSelectedProvince;
        private DialogMarker mProvinceSelectActionListener;

        public ProvinceAdapter(List<ProvinceSelection> dataList, Province selectedProvince) {
            super(dataList);
            mSelectedProvince = selectedProvince;
        }

        public static Province getSelectedProvince(ProvinceAdapter adapter) {
            return adapter.mSelectedProvince;
        }

        public void setProvinceSelectActionListener(DialogMarker marker) {
            this.mProvinceSelectActionListener = marker;
        }

        @Override
        public void onBindViewHolder(ProvinceSelection provinceSelection, ProvinceViewHolder holder, final int position) {
            holder.mProvinceCheckBox.setText(provinceSelection.province.nameResId);
            // The old listener is removed before setChecked so that restoring a recycled row's
            // state does not fire the listener that was bound for the previous row.
            holder.mProvinceCheckBox.setOnCheckedChangeListener(null);
            holder.mProvinceCheckBox.setChecked(provinceSelection.selected);
            holder.mProvinceCheckBox.setOnCheckedChangeListener(new AdapterCheckedChangeListener(this, provinceSelection, 0));
        }

        /** The row's box changed (AdapterCheckedChangeListener kind 0). */
        public static void invokeCheckChanged(ProvinceAdapter adapter, ProvinceSelection provinceSelection, CompoundButton buttonView, boolean isChecked) {
                // When a row is checked, every other row marked selected is cleared and rebound
                // with notifyItemChanged. For example, with row 3 selected and row 7 checked, row
                // 3 is cleared and refreshed, then row 7 is marked and its province is recorded.
                if (isChecked) {
                    final int totalItems = adapter.getDataList().size();
                    for (int i = 0; i < totalItems; i++) {
                        final ProvinceSelection currentSelection = (ProvinceSelection) adapter.getDataList().get(i);
                        if (currentSelection.selected) {
                            currentSelection.selected = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                    // The checked row itself is not refreshed, because its radio button already
                    // shows the checked state.
                    provinceSelection.selected = true;
                    adapter.mSelectedProvince = provinceSelection.province;
                    ((ProvinceDialogHolder) adapter.mProvinceSelectActionListener).fragment.confirmButton.setVisibility(View.VISIBLE);
                } else if (provinceSelection.province == adapter.mSelectedProvince) {
                    // Unchecking the chosen row clears only the recorded province. Its selected
                    // flag and the confirm button's visibility stay as they were.
                    adapter.mSelectedProvince = null;
                }
        }

        @Override
        public int getLayoutId(int viewType) {
            return 2131493167;
        }
    }
}
