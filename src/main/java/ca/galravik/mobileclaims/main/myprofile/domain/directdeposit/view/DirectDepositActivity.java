package ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.directdeposit.DirectDepositPresenter;
import app.mvp.Enableable;
import app.mvp.LoadView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;

import com.dalrirex.health.api.swagger.models.Eft;

import core.AppContext;

import directdeposit.DirectDepositView;

/**
 * The member's bank account for claim payments (direct deposit): shows the account on file, or
 * offers to add one; both open the bank update screen.
 */
public class DirectDepositActivity extends NotificationBaseActivity implements DirectDepositView {
    /** Request code of the bank update screen opened from here. */
    public static final int DEFAULT_INDEX = 0;
    /** View states of setViewState. */
    public static final int STATE_NO_ACCOUNT = 1;
    public static final int STATE_ACCOUNT = 2;
    public static final int STATE_ACCOUNT_WITH_DOCUMENT = 3;

    public SectionLoadFrameLayout statusView;
    public TextView detailsView;
    /** Shown until a document of the account is on screen. */
    public View emptyStateView;
    public View attachmentView;
    public ImageView imageView;
    public View pdfView;
    public ProgressBar loadingSpinner;
    public Button updateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_deposit);
    }

    @Override
    public void initViews() {
        statusView = findViewById(R.id.direct_deposit_status_view);
        detailsView = findViewById(R.id.direct_deposit_details);
        emptyStateView = findViewById(R.id.direct_deposit_empty);
        attachmentView = findViewById(R.id.direct_deposit_attachment);
        imageView = findViewById(R.id.direct_deposit_image);
        pdfView = findViewById(R.id.direct_deposit_pdf);
        loadingSpinner = findViewById(R.id.direct_deposit_spinner);
        updateButton = findViewById(R.id.direct_deposit_update_button);
        updateButton.setOnClickListener(v -> openBankUpdate());
    }

    @Override
    public BasePresenter createPresenter() {
        return new DirectDepositPresenter(AppContext.getInstance().getService());
    }

    @Override
    public LoadView getView2() {
        return statusView;
    }

    /** The update button is the screen's only control; it is off while the account loads. */
    @Override
    public Enableable getEnabler() {
        return enabled -> updateButton.setEnabled(enabled);
    }

    /** Opens the bank update screen with the account on file (if any). */
    public final void openBankUpdate() {
        Intent intent = new Intent(this, BankUpdateActivity.class);
        Eft eft = ((DirectDepositPresenter) presenterHolder.presenter).eft;
        if (eft != null) {
            intent.putExtra("INTENT_KEY_EFT", eft);
        }
        startActivityForResult(intent, DEFAULT_INDEX);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved account (BankUpdateActivity answers 200) is fetched again.
        if (requestCode == DEFAULT_INDEX && resultCode == 200) {
            ((DirectDepositPresenter) presenterHolder.presenter).load();
        }
    }

    /** Shows the account (masked number) or the "none on file" state. */
    public final void showEft(Eft eft) {
        if (eft == null) {
            detailsView.setText(R.string.direct_deposit_none);
            setViewState(STATE_NO_ACCOUNT);
            return;
        }
        String account = eft.getAccountNumber() == null ? "" : eft.getAccountNumber();
        String masked = account.length() > 4 ? "****" + account.substring(account.length() - 4) : account;
        detailsView.setText(getString(R.string.direct_deposit_details, eft.getBranchTransitNumber(), eft.getBankCode(), masked));
        setViewState(eft.getDocumentUrl() != null && !eft.getDocumentUrl().isEmpty() ? STATE_ACCOUNT_WITH_DOCUMENT : STATE_ACCOUNT);
    }

    /** 1 no account (add button), 2 account shown, 3 account and its document shown. */
    public final void setViewState(int state) {
        updateButton.setText(state == STATE_NO_ACCOUNT ? R.string.direct_deposit_add : R.string.direct_deposit_update);
        attachmentView.setVisibility(state == STATE_ACCOUNT_WITH_DOCUMENT ? View.VISIBLE : View.GONE);
    }
}
