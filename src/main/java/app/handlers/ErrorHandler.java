package app.handlers;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import app.base.MvpView;
import app.base.ViewAction;

import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;

import com.google.android.gms.tasks.OnFailureListener;

import ralnero.ClaimFormView;

import functional.ThrowingFunction;

import reactive.MapFunction;
import reactive.ResultCombiner;

/**
 * The minifier's merged small callbacks, picked by kind (imported as handlers.ErrorHandler,
 * app.errors.ErrorHandler, common.ErrorHandler, ...). Kinds:
 * 3 a failed FCM token request (logged; the daily task result does not change);
 * 7 pairs an upload response with the FileEntry it was sent for;
 * 8 the claim screen's submit item: the view moves on as if Next was pressed;
 * 10 a claim form tab became visible: its save item follows the form's validity (ClaimFormFragment);
 * 12 a claim form's procedure field was tapped: the procedure search opens;
 * 14 the dental form's tooth-code field was tapped: the tooth-code search opens (request 107);
 * 13, 15, 17 a claim form view is bound again from its presenter's current state;
 * 16 the add-another-claim screen closes;
 * 18, 19 Realm transactions of RealmDatabase: delete the carrier contact (18), the user (19);
 * 25 Retrofit's converter for String response bodies (StringConverterFactory): the body's text.
 * Add further kinds as new cases.
 */
public final class ErrorHandler implements OnFailureListener, ViewAction, ResultCombiner, MapFunction, ThrowingFunction, retrofit2.Converter<okhttp3.ResponseBody, String>, io.realm.Realm.Transaction {

    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        switch (kind) {
            case 3:
                Log.w("DailyTaskWorker", "Fetching FCM registration token failed", e);
                return;
            default:
                throw new IllegalStateException("ErrorHandler kind " + kind + " is no failure listener");
        }
    }

    @Override
    public void perform(MvpView view) {
        switch (kind) {
            case 8:
                ((RalneRoActivity) view).onNextClicked();
                return;
            case 10:
                // A claim form tab just became visible: its save item takes the form's current
                // validity (a quiet check; no field shows an error).
                if (view instanceof ClaimFormView) {
                    ((ClaimFormView) view).validateFields();
                }
                return;
            case 12:
                // The form's procedure field was tapped: the procedure search opens; the procedure
                // picked there comes back to the form's presenter as a sticky ProcedureEvent.
                androidx.fragment.app.Fragment formFragment = (androidx.fragment.app.Fragment) view;
                formFragment.startActivity(new android.content.Intent(formFragment.getContext(),
                        ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.searchprocedure.view.ProcedureSearchActivity.class));
                return;
            case 14:
                // The dental form's tooth-code field was tapped: the tooth-code search opens; the
                // code picked there comes back as its result (request 107).
                androidx.fragment.app.Fragment dentalForm = (androidx.fragment.app.Fragment) view;
                dentalForm.startActivityForResult(new android.content.Intent(dentalForm.getContext(),
                        ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.dentalcode.toothcode.ToothCodeSearchActivity.class), 107);
                return;
            case 13:
            case 15:
            case 17:
                // Only claim forms bind from their presenter; other views have nothing to redraw.
                if (view instanceof ClaimFormView) {
                    ClaimFormView form = (ClaimFormView) view;
                    form.getPresenter().bindView(form);
                }
                return;
            case 16:
                ((Activity) view).finish();
                return;
            default:
                throw new IllegalStateException("ErrorHandler kind " + kind + " is no view action");
        }
    }

    @Override
    public Object combine(Object first, Object second) {
        switch (kind) {
            case 7:
                return new android.util.Pair<>(first, second);
            default:
                throw new IllegalStateException("ErrorHandler kind " + kind + " is no combiner");
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
            case 21:
            case 22: {
                // core1: the history searches (22 GET claims, 20 GET predeterminations, 21 GET
                // weeklyIndemnities). The server answers "nothing found" with 204, which arrives as
                // an error and stays one: the history pages show their placeholder for a 204
                // (ResultHandler 12 and 13) and the row builder passes the error on (CallbackRouter
                // 6). The result passes unchanged.
                return value;
            }
            default:
                throw new IllegalStateException("ErrorHandler kind " + kind + " is no map function");
        }
    }

    @Override
    public void execute(io.realm.Realm realm) {
        switch (kind) {
            case 18:
                ca.galravik.mobileclaims.common.database.RealmDatabase.doDeleteCarrierContact(realm);
                return;
            case 19:
                ca.galravik.mobileclaims.common.database.RealmDatabase.doDeleteUser(realm);
                return;
            default:
                throw new IllegalStateException("ErrorHandler kind " + kind + " is no Realm transaction");
        }
    }

    @Override
    public String convert(okhttp3.ResponseBody value) throws java.io.IOException {
        switch (kind) {
            case 25:
                // string() reads the body to its end and closes it.
                return value.string();
            default:
                throw new IllegalStateException("ErrorHandler kind " + kind + " is no converter");
        }
    }
}
