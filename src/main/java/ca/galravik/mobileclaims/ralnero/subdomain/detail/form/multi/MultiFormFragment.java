/*
 * Shows the claim forms of a multi-form claim in a list and lets the user edit or remove each one.
 * The presenter receives the form list from the fragment arguments. A row tap dispatches a
 * MultiFormCommand that records the selected index and opens the edit screen. The edit result
 * comes back to onActivityResult, which replaces or removes that entry and mirrors the list into
 * the repository. setClaimFormList is the path by which the list is redrawn. recyclerView is found
 * in onContentReady and must exist before onViewCreated configures it.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi;

import compat.AppConfigHolder;
import compat.DrawableLoader;

import app.parcel.ParcelWrapper;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import di.AppComponent;
import core.AppContext;
import claimform.ClaimFormItem;
import app.base.BasePresenter;
import repository.DataRepository;

public class MultiFormFragment extends ClaimFormFragment<MultiFormPresenter> implements MultiFormView {

    public static final int DEFAULT_INDEX = 0;

    public RecyclerView recyclerView;

    public MultiFormAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_wizard_multi_form;
    }

    @Override
    public final BasePresenter createPresenter() {
        final Bundle data = getArguments();
        // The arguments must hold a parcel under BUNDLE_KEY_CLAIM_FORM_LIST; without arguments
        // getArguments returns null and this line throws.
        List<ClaimFormInfo> claimFormList = ParcelWrapper.unwrap(data.getParcelable("BUNDLE_KEY_CLAIM_FORM_LIST"));
        final g_2 claimFormStore = ((AppComponent) AppContext.getComponent()).claimFormStore();

        return new MultiFormPresenter(claimFormList, claimFormStore);
    }

    @Override
    public final List getInputFields() {
        // No input fields are reported for this screen.
        return Collections.emptyList();
    }

    /**
     * Wraps each ClaimFormInfo in a ClaimFormItem and replaces the adapter data, so an empty list
     * clears the rows. notifyDataSetChanged redraws every row, not only the changed ones.
     */
    public final void setClaimFormList(List claimFormList) {
        List<ClaimFormItem> list = new ArrayList<>();
        for (final ClaimFormInfo info : (List<ClaimFormInfo>) claimFormList) {

            list.add(new ClaimFormItem(info));
        }
        adapter.setDataList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the edit-service screen: 101 replaces the selected form, 102 removes it
        if (requestCode == 1) {

            // Any other result code, such as a cancel, leaves the list unchanged.
            if (resultCode == 101) {

                MultiFormPresenter presenter = getPresenter();
                ClaimFormInfo info = (ClaimFormInfo) ParcelWrapper.unwrap(data.getParcelableExtra("RESULT_DATA"));
                // The returned form replaces the one at selectedIndex, which MultiFormCommand set
                // when the row was tapped; the repository then receives a fresh copy.
                presenter.claimForms.set(presenter.selectedIndex, info);
                DataRepository repository = (DataRepository) presenter.stateHolder.b;
                repository.claimForms = new ArrayList<>(presenter.claimForms);
                // Action type 1 re-dispatches as type 2, which redraws the list once the view is
                // attached.
                presenter.dispatchListener(new MultiFormAction(presenter, 1));
                getPresenter().reset();
            } else if (resultCode == 102) {

                MultiFormPresenter presenter = getPresenter();
                // Action type 0 removes the entry at selectedIndex and updates the repository.
                // reset runs right after dispatch, as in the 101 branch.
                presenter.dispatchListener(new MultiFormAction(presenter, 0));
                getPresenter().reset();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on onContentReady having assigned recyclerView already; otherwise this throws a
        // NullPointerException.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MultiFormAdapter());
        // A tap passes the row position and its ClaimFormItem. The type-0 command stores the
        // position as selectedIndex and starts the edit screen with request code 1.
        adapter.setOnItemClickListener((position, itemView, object) -> {

            ClaimFormInfo claimForm = object.info;
            getPresenter().dispatchAction(new MultiFormCommand(getPresenter(), position, claimForm, 0));
        });

        // Divider setup: the theme must define a list divider and the divider drawable must exist
        Context context = getContext();
        Rect rect = new Rect();
        // Reads the theme's listDivider attribute only to warn when it is missing, and the
        // TypedArray is recycled right after.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        if (attributes.getDrawable(0) == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this "
                + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        attributes.recycle();
        Context context2 = getContext();
        Object lock = AppConfigHolder.lock;
        Drawable drawable = DrawableLoader.get(context2, R.drawable.item_divider);
        // A missing item_divider drawable stops view creation with an IllegalArgumentException.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
    }

    @Override
    public final void onContentReady() {
        recyclerView = getView().findViewById(R.id.form_recyclerview);
    }
}
