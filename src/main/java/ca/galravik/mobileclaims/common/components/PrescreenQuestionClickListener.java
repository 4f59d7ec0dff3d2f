/*
 * Click handler for the question's yes button (mode 0) and no button (other modes). It acts only
 * when the view allows the extra question. Yes shows and clears the date field, adds a validation
 * and shows the details field. No clears a shown date, hides the field, empties its validations
 * and error, and hides the details field.
 */
package ca.galravik.mobileclaims.common.components;

import android.view.View;

import ca.galravik.mobileclaims.common.components.inputfield.RegularDateCalendarInputField;
import inputfield.FieldValidation;
import app.validation.DateClearAction;

import java.util.Map;

public final class PrescreenQuestionClickListener implements View.OnClickListener {
    public final PrescreenInjuryQuestionView questionView;
    public final int mode;

    public PrescreenQuestionClickListener(PrescreenInjuryQuestionView questionView, int mode) {
        this.mode = mode;
        this.questionView = questionView;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (questionView.tppQuestionAllowed) {
                    RegularDateCalendarInputField dateField = questionView.occurrenceDateField;
                    dateField.setVisibility(View.VISIBLE);
                    // The date is cleared on every yes click, so choosing yes again starts with an
                    // empty date.
                    dateField.setLocalDate(null);
                    dateField.putValidation(new DateClearAction(dateField,
                            2));

                    questionView.occurrenceDetailsField.setVisibility(View.VISIBLE);
                }
                break;

            default:
                if (questionView.tppQuestionAllowed) {
                    // The date is reset only when the field was showing; a field that is already
                    // hidden keeps its value.
                    if (questionView.occurrenceDateField.getVisibility() == View.VISIBLE) {
                        questionView.occurrenceDateField.setLocalDate(null);
                    }
                    questionView.occurrenceDateField.setVisibility(View.GONE);
                    // Zeroes the error resource and empties the validation map while the field is
                    // hidden.
                    FieldValidation fieldValidation = questionView.occurrenceDateField.validations;
                    fieldValidation.errorMessageRes = 0;
                    ((Map) fieldValidation.validations).clear();

                    questionView.occurrenceDetailsField.setVisibility(View.GONE);
                }
                break;
        }
    }
}
