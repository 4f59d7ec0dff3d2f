/*
 * Screen that shows a sample drug-claim receipt: an HTML caption set in onCreate, an image picked
 * by the device language on each start, and a toolbar with up navigation. The load view and a
 * lazily made toolbar enabler are handed to the base class through getView2 and getEnabler.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.drug.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.actions.BackgroundTaskHandler;

import app.mvp.Enableable;
import app.mvp.LoadView;
import app.mvp.ToolbarEnabler;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

import app.ralnero.drug.DrugFormCallbacks;

import java.util.Locale;

public class ViewDrugClaimReceiptSampleActivity extends NotificationBaseActivity implements DrugFormCallbacks {
    public static final int DEFAULT_INT = 0;

    public ToolbarEnabler toolbarEnabler;
    public SnackLoadFrameLayout loadView;
    public ImageView receiptImage;
    public TextView receiptText;

    @Override
    public final void initViews() {
        loadView = findViewById(R.id.frameLayout_loadview_drug_claim_view_receipt_sample);
        receiptImage = findViewById(R.id.iv_drug_claim_view_receipt_sample);
        receiptText = findViewById(R.id.tv_drug_claim_view_receipt_sample);
    }

    @Override
    public final Toolbar getToolbar() {
        return findViewById(R.id.toolbar_drug_claim_view_receipt_sample);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final BasePresenter createPresenter() {
        // Each screen gets its own BackgroundTaskHandler, created with argument 1.
        return new BackgroundTaskHandler(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_drug_receipt_sample);

        // receiptText must already be bound by this point; compact mode separates block elements
        // with single line breaks.
        receiptText.setText(Html.fromHtml(getString(R.string.label_drug_claim_receipt_sample), Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Only the English language gets the English image; every other language gets
        // drug_claim_fx_fixed, and the choice is made again each time the activity starts.
        if ("en".equals(Locale.getDefault().getLanguage())) {
            receiptImage.setImageResource(R.drawable.drug_claim_eng_fixed);
        } else {
            receiptImage.setImageResource(R.drawable.drug_claim_fx_fixed);
        }
    }

    @Override
    public final LoadView getView2() {
        return loadView;
    }

    @Override
    public final Enableable getEnabler() {
        // Built once on first use and then reused, wrapping the toolbar found at that time.
        if (toolbarEnabler == null) {
            toolbarEnabler = new ToolbarEnabler(getToolbar());
        }

        return toolbarEnabler;
    }
}
