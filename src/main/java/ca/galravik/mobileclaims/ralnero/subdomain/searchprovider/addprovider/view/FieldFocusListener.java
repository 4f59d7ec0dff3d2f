/*
 * Reformats one input field of an AddProviderFragment when that field loses focus; the index
 * chosen at construction picks which field.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view;

import android.view.View;

import util.StringUtils;

/**
 * Listener for InputField focus changes for the Add Provider screen.
 */

public final class FieldFocusListener
        implements View.OnFocusChangeListener
{
    public final AddProviderFragment fragment;
    // 0 formats the postal code field, any other value the phone field
    public final int index;

    public FieldFocusListener(AddProviderFragment fragment, int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus)
    {
        switch (this.index)
        {
            case 0:
                // Formatting runs only when focus is lost and only when the field reports valid
                // input, so partial or invalid text stays as typed.
                if (!hasFocus && this.fragment.postalCodeField.isInputValid())
                {
                    fragment.postalCodeField
                            .setText(app.text.StringUtilsKt.formatPostalCode(fragment.postalCodeField.getInputText()));
                }
                // Returning here keeps case 0 from falling through into the phone handling.
                return;
            default:
                if (!hasFocus && this.fragment.phoneField.isInputValid())
                {
                    this.fragment.phoneField.setText(StringUtils.formatPhoneNumber(this.fragment.phoneField.getInputText()));
                }
        }
    }
}
