/*
 * Text field for money amounts: its edit text accepts only digits and currency punctuation,
 * reformats as the user types, and reads back a float, with empty input counting as zero.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import inputfield.BackAwareEditText;

import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import app.inputs.CurrencyTextWatcher;
import app.inputs.CursorToEndClickListener;

import util.StringUtils;

import listeners.InputFocusListener;

public class CurrencyInputField extends InputField {
  public CurrencyInputField(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);
    BackAwareEditText editText = this.getEditText();
    editText.setLongClickable(false);
    editText.setInputType(8192);
    // Only digits, the dollar sign, period, space and comma can be typed.
    editText.setKeyListener(DigitsKeyListener.getInstance("0123456789$. ,"));
    editText.setOnClickListener(new CursorToEndClickListener(editText, 1));
    editText.addTextChangedListener(new CurrencyTextWatcher());
    editText.setOnFocusChangeListener(new InputFocusListener(editText, 3));
  }

  @Override
  public final boolean isInputValid() {
    boolean valid = super.isInputValid();
    if (valid) {
      // A valid field clears any error left from an earlier failed check.
      this.setError("");
    }

    return valid;
  }

  public float getInputTextAmount() {
    float amount;
    String currentInputText = this.getInputText();
    // Empty text returns 0.0 without calling the parser, so a cleared field reads as 0.
    if (currentInputText.isEmpty()) {
      return 0.0f;
    }
    amount = StringUtils.parseNumber(currentInputText);
    return amount;
  }
}
