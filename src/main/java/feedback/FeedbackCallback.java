/*
 * When onViewAttached is called with error true, one network request is sent through the
 * ApiContainer's request factory, chosen by kind. Kind 0 asks for a statement and hands the result
 * to an ActionRunnable. Other kinds fetch a feedback token for the device language, unless
 * complete is true, and show progress in the feedback screen's status view.
 */
package feedback;

import api.ApiContainer;
import app.base.MvpView;
import app.callback.CallbackRouter;
import app.detail.ResultDetail;
import app.feedback.FeedbackView;
import app.benefits3.Language;
import app.mvp.BaseMvpActivity;
import app.network2.ApiRequestFactory;
import app.ui.events.LoadRequest;
import app.wallet.ActionRunnable;
import ca.galravik.mobileclaims.main.myprofile.domain.feedback.view.FeedbackActivity;

import java.util.Locale;

import reactive.CallResult;

import util.rx.AppSchedulers;

public final class FeedbackCallback extends BaseMvpActivity {

    /**
     * Held as Object and cast back to ApiContainer before each request.
     */
    public final Object factory;
    public final int kind;

    /**
     * Equals the kind whose branch requests the statement.
     */
    public static final int DEFAULT_KIND = 0;

    public FeedbackCallback(ApiContainer factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    /**
     * Each branch casts view first, so a wrong view type fails before the error check; error false
     * then returns without a request.
     */
    @Override
    public final void onViewAttached(MvpView view, boolean error, boolean complete) {

        switch (kind) {

            case 0: {

                ResultDetail resultDetail = (ResultDetail) view;

                if (!error)
                    return;

                ApiRequestFactory requestFactory = (ApiRequestFactory) ((ApiContainer) factory).requestFactory;
                // Every argument to the statement call is null; the observed result is delivered
                // to ActionRunnable code 28 bound to this object.
                CallResult feedbackObservable = observeWith(
                        requestFactory.prepare(requestFactory.service.getHcsaStatement(null, null, null, null, null)));
                ActionRunnable action = new ActionRunnable(this, 28);
                feedbackObservable.subscribe(action);
            }
        return;

            default: {

                FeedbackView feedbackView = (FeedbackView) view;

                if (!error)
                    return;

                // With complete true the token request is skipped.
                if (!complete) {

                    // The status view comes from getView(), not from the view argument.
                    FeedbackActivity feedbackActivity = (FeedbackActivity) ((FeedbackView) getView());
                    LoadRequest resultObserver = new LoadRequest(this, feedbackActivity.statusView);
                    ApiRequestFactory requestFactory2 = (ApiRequestFactory) ((ApiContainer) factory).requestFactory;
                    // The feedback request is sent with the id of the device's current language.
                    Integer languageId = Language.fromTag(Locale.getDefault().getLanguage()).code;
                    // Successes go to a CallbackRouter with code 19 bound to this object, and
                    // errors to AppSchedulers.noOpHandler.
                    resultObserver.load(requestFactory2.prepare(
                            requestFactory2.service.getFeedbackToken(languageId, null, null, null, null, null)), false)
                            .subscribe(new CallbackRouter(this, 19), AppSchedulers.noOpHandler);
                }
            }
        return;
        }
    }
}
