/*
 * Form row for one coordination-of-benefits insurer, inflated from view_cob_insurance and
 * configured from four styled attributes read once in the constructor. refreshViews switches
 * between two layouts. Checkbox mode shows a checkbox labelled with cobText and hides the amount.
 * Amount mode shows cobText as the amount label plus a validated currency field. Callers then read
 * or set the checkbox state and paid amount through the accessors, and checkbox changes are routed
 * through a CheckedChangeDispatcher created with this view.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form;

import styleable.ArcFabStyleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.benefits3.BenefitType;
import app.benefits3.InsuranceScope;

import listeners.AmountPaidListener;
import app.ui.listeners.CheckedChangeDispatcher;

import util.StringUtils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;

public class CobInsuranceView extends LinearLayout {

  public final CheckBox cobCheckBox;
  public final TextView amountLabelView;
  public final TextView labelView;
  public final CurrencyInputField amountInputField;
  public InsuranceScope cobClaimInsuranceType;
  public boolean cobLabelVisible;
  public boolean checkboxMode;
  public CharSequence cobText;
  public final String suffixString;

  public AmountPaidListener clickAmountPaidListener;

  public CobInsuranceView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    inflate(context, R.layout.view_cob_insurance, this);

    // Attribute indices: 0 is checkboxMode, 1 is cobLabelVisible, 2 is cobText and 3 is the
    // suffix; a missing suffix becomes an empty string, so the input field never gets a null
    // suffix.
    TypedArray a = context.obtainStyledAttributes(attributeSet, ArcFabStyleable.ATTRS);
    try {

      cobLabelVisible = a.getBoolean(1, false);

      checkboxMode = a.getBoolean(0, false);

      cobText = a.getText(2);

      suffixString = a.getText(3) != null
          ? a.getText(3).toString() : "";
    } finally {
      // Recycling in finally releases the TypedArray even if a read throws, and this happens
      // before any child view is looked up.
      a.recycle();
    }

    labelView = findViewById(R.id.cob_insurance_label);
    amountLabelView = findViewById(R.id.cob_insurance_amount_label);
    cobCheckBox = findViewById(R.id.cob_insurance_checkbox);
    amountInputField = findViewById(R.id.cob_insurance_paid_amount_input_field);

    // Runs only after all four child views are bound, because refreshViews touches each of them.
    refreshViews();

    cobCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));
  }

  /**
   * Reads the mode fields at call time, so later changes to cobLabelVisible, checkboxMode or
   * cobText take effect only when this is called again.
   */
  public final void refreshViews() {
    labelView.setVisibility(cobLabelVisible ? VISIBLE : GONE);

    amountInputField.setSuffixString(suffixString);
    amountInputField.setHintWithSuffix(true);
    if (checkboxMode) {

      cobCheckBox.setVisibility(VISIBLE);
      cobCheckBox.setText(cobText);

      amountLabelView.setVisibility(GONE);
      amountInputField.setVisibility(GONE);
    } else {

      cobCheckBox.setVisibility(GONE);

      amountLabelView.setVisibility(VISIBLE);
      amountLabelView.setText(cobText);

      amountInputField.setVisibility(VISIBLE);
      // Validation is added only in amount mode; in checkbox mode the amount field stays hidden
      // and gets none.
      amountInputField.addValidationByFlag(1);
    }
  }

  @SuppressWarnings("unused")
  public void setClaimType(BenefitType claimType) {
    // The claim type does not change this view.
  }

  /**
   * Sets the checkbox state directly and shows the amount field only when enabled is true,
   * whatever checkboxMode is; for example, false hides the field even in amount mode.
   */
  public void setCobEnableCheckbox(boolean enabled) {

    if (cobCheckBox != null) {
      cobCheckBox.setChecked(enabled);
      amountInputField.setVisibility(enabled ? VISIBLE : GONE);
    }
  }

  public boolean getCobCheckboxChecked() {
    // Returns false instead of failing when the checkbox is absent.
    return cobCheckBox != null && cobCheckBox.isChecked();
  }

  public InsuranceScope getCobClaimInsuranceType() {
    return cobClaimInsuranceType;
  }

  public float getPaidAmount() {
    return amountInputField.getInputTextAmount();
  }

  public void setPaidAmount(float paidAmount) {
    // The float is formatted by StringUtils.formatAmount before it is shown; getPaidAmount reads
    // the value back through the field's getInputTextAmount.
    amountInputField.setText(StringUtils.formatAmount(paidAmount));
  }

  public void setOnClickAmountPaidCheckBoxListener(AmountPaidListener listener) {
    clickAmountPaidListener = listener;
  }

  public CurrencyInputField getPaidAmountInputField() {
    return amountInputField;
  }
}
