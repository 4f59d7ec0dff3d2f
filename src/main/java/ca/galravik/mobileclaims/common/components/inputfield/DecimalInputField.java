/*
 * Text field for decimal numbers whose count of decimal places comes from an XML attribute, shared
 * by the typing watcher and the focus listener; it reads back a float, with empty input counting
 * as zero.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import util.StringUtils;

import styleable.ArcFabStyleable;

import inputfield.BackAwareEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import app.inputs.DecimalPlacesWatcher;
import app.inputs.CursorToEndClickListener;
import app.inputs.ZeroFillFocusListener;

public class DecimalInputField extends InputField {
  public DecimalInputField(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);
    int DEFAULT_PRECISION = 2;
    TypedArray arr = context.obtainStyledAttributes(attrs, ArcFabStyleable.decimalInputField);
    // Index 0 falls back to 2 when the layout leaves it unset.
    int precision = arr.getInt(0, DEFAULT_PRECISION);
    BackAwareEditText editText = this.getEditText();
    editText.setLongClickable(false);
    editText.setInputType(8192);
    // Unlike the currency field, the dollar sign is not accepted.
    editText.setKeyListener(DigitsKeyListener.getInstance("0123456789. ,"));
    editText.setOnClickListener(new CursorToEndClickListener(editText, 0));
    editText.addTextChangedListener(new DecimalPlacesWatcher(precision));
    editText.setOnFocusChangeListener(new ZeroFillFocusListener(editText, precision));
  }

  @Override
  public final boolean isInputValid() {
    boolean valid = super.isInputValid();
    if (valid) {
      // A valid field clears any error left from an earlier check.
      this.setError("");
    }

    return valid;
  }

  public float getInputTextDecimal() {
    float amount;
    String currentInputText = this.getInputText();
    // Empty text returns 0.0 without calling the parser.
    if (currentInputText.isEmpty()) {
      return 0.0f;
    }
    amount = StringUtils.parseNumber(currentInputText);
    return amount;
  }
}
