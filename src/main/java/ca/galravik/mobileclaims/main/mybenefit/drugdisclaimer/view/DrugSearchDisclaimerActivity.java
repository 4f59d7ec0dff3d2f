/*
 * Shows a drug search disclaimer loaded from an HTML string resource, with an up arrow enabled in
 * the toolbar. The text view is found in initViews and filled in onCreate once the layout is set.
 */
package ca.galravik.mobileclaims.main.mybenefit.drugdisclaimer.view;

import app.update.DrugSearchPresenter;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class DrugSearchDisclaimerActivity extends NotificationBaseActivity
{

   public static final int DEFAULT_VALUE = 0;

   public TextView disclaimerText;

   @Override
   public final void initViews()
   {
      disclaimerText = findViewById(R.id.my_benefit_drug_disclaimer_text_view);
   }

   @Override
   public final void setupToolbar()
   {
      super.setupToolbar();

      getActionBarCompat().setDisplayHomeAsUpEnabled(true);
   }

   @Override
   public final BasePresenter createPresenter()
   {
      return new DrugSearchPresenter(0);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_my_benefit_drug_disclaimer);

      // The resource holds HTML markup, which is read as a plain string before parsing.
      final String disclaimer = getString(R.string.drug_disclaimer_html_content);
      // Compact mode separates block-level elements with single line breaks instead of blank
      // lines; this two-argument fromHtml needs API level 24 or higher.
      final int htmlMode = Html.FROM_HTML_MODE_COMPACT;
      final Spanned htmlSpan = Html.fromHtml(disclaimer, htmlMode);


      // The parsed span keeps the formatting, such as bold text and links, from the markup.
      disclaimerText.setText(htmlSpan);

   }
}
