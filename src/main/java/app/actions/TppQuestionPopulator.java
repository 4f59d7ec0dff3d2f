/*
 * Builds the list of prescreen questions for a view when it first attaches, using the question
 * codes in the claims roster's carrier configuration. Each code goes through CodeMapper.fromCode
 * and OverlayPosition.ordinal to a type of 0, 1 or 2. Each type picks a fixed title and
 * description string pair from the attached activity's resources. If the claim session already
 * holds answers, those objects are kept and only their texts are reloaded; otherwise a new list is
 * built. Either way, the carrier configuration is then passed to the view through an
 * ActionRunnable with selector 2.
 */
package app.actions;

import app.base.BasePresenter;
import app.base.MvpView;

import app.wallet.ActionRunnable;

import app.benefits3.CodeMapper;

import q.OverlayPosition;

import dalravo.PrescreenAnswer;

import ca.galravik.mobileclaims.ralnero.view.RalneRoPrescreenActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoView;

import di.AppComponent;

import core.AppContext;

import app.claims.ClaimsDataHolder;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

public final class TppQuestionPopulator extends BasePresenter {
    public static final int DEFAULT_STATE = 0;
    /**
     * Points at the claim session's stored answers if there are any, otherwise at a list newly
     * built on first attach.
     */
    public List questions;
    public final ClaimsDataHolder configHolder;

    public TppQuestionPopulator(ClaimsDataHolder claimsDataHolder) {
        this.configHolder = claimsDataHolder;
    }

    @Override
    public final void onViewAttached(MvpView mvpView, boolean firstAttach, boolean recreated) {
        RalneRoView prescreenView = (RalneRoView) mvpView;
        // Only the first attach does any work, so later attaches leave the list and the view
        // unchanged.
        if (firstAttach) {
            CarrierConfiguration carrierConfiguration = this.configHolder.getRoster().carrierConfig.configuration;
            List tppQuestionsAvailable = carrierConfiguration.getTppQuestionsAvailable();
            // Whether the session's prescreenAnswers is null decides the branch below: null means
            // the answers are built from scratch.
            this.questions = ((AppComponent) AppContext.getComponent()).getClaimSession().prescreenAnswers;
            List list;
            // Build the question list when none is stored yet, otherwise only refresh its texts
            if (this.questions == null) {
                this.questions = new ArrayList();
                // A code whose type is not 0, 1 or 2 adds no answer. For example, codes that map
                // to types 0, 3 and 1 give two answers.
                for (int i = 0; i < tppQuestionsAvailable.size(); i++) {
                    int questionType = OverlayPosition.ordinal(CodeMapper.fromCode(((Integer) tppQuestionsAvailable.get(i)).intValue()));
                    if (questionType == 0) {
                        list = this.questions;
                        int questionId = ((Integer) tppQuestionsAvailable.get(i)).intValue();
                        // Strings are read through the prescreen activity, so any other attached
                        // view type throws ClassCastException here.
                        Context context = (RalneRoPrescreenActivity) prescreenView;
                        list.add(new PrescreenAnswer(questionId, context.getString(2131755563), context.getString(2131755564)));
                    } else if (questionType == 1) {
                        list = this.questions;
                        int questionId = ((Integer) tppQuestionsAvailable.get(i)).intValue();
                        Context context = (RalneRoPrescreenActivity) prescreenView;
                        list.add(new PrescreenAnswer(questionId, context.getString(2131755565), context.getString(2131755566)));
                    } else if (questionType == 2) {
                        list = this.questions;
                        int questionId = ((Integer) tppQuestionsAvailable.get(i)).intValue();
                        Context context = (RalneRoPrescreenActivity) prescreenView;
                        list.add(new PrescreenAnswer(questionId, context.getString(2131755561), context.getString(2131755562)));
                    }
                }
            } else {
                // The stored answer at index i is paired with code i. Only its title and
                // description are overwritten, so the existing answer objects stay in place.
                for (int i = 0; i < tppQuestionsAvailable.size(); i++) {
                    int questionType = OverlayPosition.ordinal(CodeMapper.fromCode(((Integer) tppQuestionsAvailable.get(i)).intValue()));
                    if (questionType == 0) {
                        Context context = (RalneRoPrescreenActivity) prescreenView;
                        ((PrescreenAnswer) this.questions.get(i)).title = context.getString(2131755563);
                        ((PrescreenAnswer) this.questions.get(i)).description = context.getString(2131755564);
                    } else if (questionType == 1) {
                        Context context = (RalneRoPrescreenActivity) prescreenView;
                        ((PrescreenAnswer) this.questions.get(i)).title = context.getString(2131755565);
                        ((PrescreenAnswer) this.questions.get(i)).description = context.getString(2131755566);
                    } else if (questionType == 2) {
                        Context context = (RalneRoPrescreenActivity) prescreenView;
                        ((PrescreenAnswer) this.questions.get(i)).title = context.getString(2131755561);
                        ((PrescreenAnswer) this.questions.get(i)).description = context.getString(2131755562);
                    }
                }
            }
            // Reached after either branch, once per first attach, with the carrier configuration
            // and selector 2.
            performOnView(new ActionRunnable(carrierConfiguration, 2));
        }
    }
}
