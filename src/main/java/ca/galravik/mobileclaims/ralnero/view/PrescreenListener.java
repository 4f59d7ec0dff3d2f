/*
 * Runs the prescreen answer screen. On back it saves the collected answers to the shared data
 * repository and finishes the activity with result 99. updateNextButton enables or disables the
 * next menu item and shows or hides the title based on the answers. In submitting mode every
 * answer must be enabled, and a checked answer must also have a date. Otherwise next is allowed
 * only when every answer is enabled and unchecked, and the title appears when an enabled answer is
 * checked.
 */
package ca.galravik.mobileclaims.ralnero.view;

import core.AppContext;
import di.AppComponent;
import ca.galravik.mobileclaims.ralnero.adapter.InjuryQuestionSelectActionListener;
import ralnero.BackPressListener;
import dalravo.PrescreenAnswer;

import java.util.ArrayList;

public final class PrescreenListener implements BackPressListener, InjuryQuestionSelectActionListener {
    public final RalneRoPrescreenActivity activity;

    public PrescreenListener(RalneRoPrescreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the answers before finishing, marks PRESCREEN_NEXT on the intent, and returns false
     * after finish().
     */
    @Override
    public final boolean onBackPressed() {
        ((AppComponent) AppContext.getComponent()).getDataRepository().prescreenAnswers = this.activity.collectAnswers();
        RalneRoPrescreenActivity ralneRoPrescreenActivity = this.activity;
        ralneRoPrescreenActivity.getIntent().putExtra("INTENT_KEY_CLAIM_SUBMISSION_PRESCREEN_NEXT", true);
        RalneRoPrescreenActivity ralneRoPrescreenActivity2 = this.activity;
        // Puts the flag back with false as the default, so the returned intent always carries this
        // extra.
        ralneRoPrescreenActivity2.getIntent().putExtra("INTENT_KEY_IS_CLAIM_THIS_AGAIN", ralneRoPrescreenActivity2.getIntent().getExtras().getBoolean("INTENT_KEY_IS_CLAIM_THIS_AGAIN", false));
        RalneRoPrescreenActivity ralneRoPrescreenActivity3 = this.activity;
        // Result code 99 sends back the activity's own intent, which now holds both flags.
        ralneRoPrescreenActivity3.setResult(99, ralneRoPrescreenActivity3.getIntent());
        this.activity.finish();
        return false;
    }

    public final void updateNextButton() {
        int i = RalneRoPrescreenActivity.NONE;
        RalneRoPrescreenActivity ralneRoPrescreenActivity = this.activity;
        ArrayList<PrescreenAnswer> collectAnswers = ralneRoPrescreenActivity.collectAnswers();
        // Submitting check: one disabled answer, or one checked answer with a null date, turns
        // next off. An empty list leaves it on.
        if (this.activity.isSubmitting) {
            for (int i2 = 0; i2 < collectAnswers.size(); i2++) {
                PrescreenAnswer prescreenAnswer = collectAnswers.get(i2);
                if (!prescreenAnswer.enabled || (prescreenAnswer.checked && prescreenAnswer.date == null)) {
                    this.activity.menuItemBinder.applyEnabled(false);
                    return;
                }
            }
            this.activity.menuItemBinder.applyEnabled(true);
            return;
        }
        // Non-submitting check: the scan stops at the first answer that is disabled or checked. If
        // it finds none, next is enabled and the title is hidden.
        int i3 = 0;
        while (true) {
            if (i3 >= collectAnswers.size()) {
                ralneRoPrescreenActivity.menuItemBinder.applyEnabled(true);
                // 8 is View.GONE and 0 is View.VISIBLE.
                this.activity.titleView.setVisibility(8);
                return;
            }
            PrescreenAnswer prescreenAnswer2 = collectAnswers.get(i3);
            boolean z = prescreenAnswer2.enabled;
            // Since z is already true in the second part, this reads as "disabled, or checked".
            if (!z || (z && prescreenAnswer2.checked)) {
                for (int i4 = 0; i4 < collectAnswers.size(); i4++) {
                    PrescreenAnswer prescreenAnswer3 = collectAnswers.get(i4);
                    if (prescreenAnswer3.enabled && prescreenAnswer3.checked) {
                        ralneRoPrescreenActivity.menuItemBinder.applyEnabled(false);
                        this.activity.titleView.setVisibility(0);
                        return;
                    }
                }
                // Reached when some answer is disabled but no enabled answer is checked. For
                // example, [enabled unchecked, disabled] stops at index 1, the inner scan finds
                // nothing, next is off and the title is hidden.
                this.activity.menuItemBinder.applyEnabled(false);
                this.activity.titleView.setVisibility(8);
                return;
            }
            i3++;
        }
    }
}
