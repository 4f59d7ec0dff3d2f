/*
 * Screen that takes a PDF address and a title from its launching intent, shows the title and puts
 * its load view into the loading state. newIntent writes the two extras under the same keys that
 * onCreate reads back. The presenter is a BackgroundTaskHandler built with 3, and getView2 hands
 * the load view to callers.
 */
package ca.galravik.mobileclaims.main.showpdf.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.mvp.Enableable;
import app.mvp.LoadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import app.actions.BackgroundTaskHandler;
import app.loading.LoadState;

import ca.galravik.mobileclaims.R;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.InputStream;

import pdf.PdfContract;

public class ShowPdfActivity extends NotificationBaseActivity implements PdfContract, Enableable {

    public LoadView loadView;
    public PDFView pdfView;

    public String pdfUrl;
    public InputStream pdfStream = null;

    //region static methods
    public static Intent newIntent(Context context, String pdfUrl, String title) {
        Intent starter = new Intent(context, ShowPdfActivity.class);
        // These key strings must match the ones read in onCreate, or pdfUrl and the title come
        // back null.
        starter.putExtra("INTENT_KEY_REQUIRE_PDF_URL", pdfUrl);
        starter.putExtra("INTENT_KEY_TITLE", title);
        return starter;
    }
    //endregion

    //region Enableable methods
    @Override
    public final Enableable getEnabler() {
        return this;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Always disables, whatever state is requested
        getContentLayout().setEnabled(false);
    }
    //endregion

    //region setup methods

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public final void setupToolbar() {
        // The up indicator is replaced with a close icon, so the home button reads as closing this
        // screen.
        super.setupToolbar();
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new BackgroundTaskHandler(3);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means this screen shows no options menu.
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view3);

        // Both views are assigned only here, after setContentView, so getView2 returns null if it
        // is called before onCreate.
        loadView = findViewById(R.id.loading_view);
        pdfView = findViewById(R.id.pdf_view);

        // getExtras returns null when the intent has no extras, so this screen expects to be
        // started with an intent from newIntent.
        Bundle extras = getIntent().getExtras();
        pdfUrl = extras.getString("INTENT_KEY_REQUIRE_PDF_URL");
        final String title = extras.getString("INTENT_KEY_TITLE");
        setTitle(title);
        final LoadState type = LoadState.LOADING;
        loadView.setLoadState(type);
    }

    @Override
    public final LoadView getView2() {
        return loadView;
    }

    //endregion
}
