/*
 * Yes/no question row, inflated from prescreen_injury_question_view, that edits a PrescreenAnswer.
 * The yes and no buttons get click listeners that show, or hide and reset, an occurrence date
 * field and a details field, but only when the extra question is allowed. Both extra fields start
 * hidden. The answer object must be set before getItem, which copies the chosen answer and, for
 * yes, the date into it.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.RegularDateCalendarInputField;
import dalravo.PrescreenAnswer;

public class PrescreenInjuryQuestionView extends LinearLayout {
    public final TextView questionDescription;
    public final RadioGroup answerGroup;
    public final RadioButton yesButton;
    public final RadioButton noButton;
    public final RegularDateCalendarInputField occurrenceDateField;
    public final EditText occurrenceDetailsField;

    public PrescreenAnswer question;
    /**
     * Controls whether the yes and no clicks change the date and details fields. It stays false
     * until its setter is called.
     */
    public boolean tppQuestionAllowed;

    public PrescreenInjuryQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.prescreen_injury_question_view, this);

        questionDescription = findViewById(R.id.question_description);
        answerGroup = findViewById(R.id.answer_group);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        occurrenceDateField = findViewById(R.id.occurrence_date);
        occurrenceDateField.setVisibility(GONE);
        occurrenceDetailsField = findViewById(R.id.occurrence_details);
        occurrenceDetailsField.setVisibility(GONE);
        yesButton.setOnClickListener(new PrescreenQuestionClickListener(this, 0));
        noButton.setOnClickListener(new PrescreenQuestionClickListener(this, 1));
    }

    public void setQuestionDescription(String description) {
        this.questionDescription.setText(description);
    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        this.answerGroup.setOnCheckedChangeListener(listener);
    }

    public void setEditTextFocusChangeListener(OnFocusChangeListener listener) {
        this.occurrenceDetailsField.setOnFocusChangeListener(listener);
    }

    public void setRalneRoPrescreenQuestion(PrescreenAnswer question) {
        this.question = question;
    }

    public void setOccurrenceDateTitle(String title) {
        this.occurrenceDateField.setHint(title);
    }

    public void setTppQuestionRalneRoAllowed(boolean allowed) {
        this.tppQuestionAllowed = allowed;
    }

    /**
     * Writes into the same answer object and returns it, so a null answer throws
     * NullPointerException. With no selection, checked and date are left as they were and only
     * enabled becomes false.
     */
    public PrescreenAnswer getItem() {
        if (answerGroup.getCheckedRadioButtonId() != -1) {
            question.checked = yesButton.isChecked();
            if(yesButton.isChecked()) {
                // An invalid or empty date field stores null, so a yes answer can carry no date.
                if(occurrenceDateField.isInputValid()) {
                    question.date = occurrenceDateField.getInputTextLocalDate();
                }
                else {
                    question.date = null;
                }
            } else {
                question.date = null;
            }
        }

        question.enabled = answerGroup.getCheckedRadioButtonId() != -1;
        return question;
    }
}
