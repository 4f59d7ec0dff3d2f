package interactor;

import android.util.Pair;

import androidx.fragment.app.g_2;

import app.callbacks.DispatchingCallback;
import app.benefits3.FileEntry;
import app.claims.ClaimsDataHolder;
import app.network2.BaseApiResult;
import app.network2.ClaimsApi;
import app.result.ResultHandler;

import com.dalrirex.health.api.swagger.models.InlineResponse201;

import core.AppContext;
import di.AppComponent;

import operators.ObservableMapOperator;

import reactive.CallResult;

import repository.DataRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the claim being built: each receipt is uploaded first (ResultHandler's upload of one
 * entry; an entry already uploaded keeps its document id), then the claim goes out with the
 * documents' ids (DispatchingCallback kind 3 builds the request). A failed upload ends the chain
 * with its failed result.
 */
public final class ClaimSubmissionInteractor {
    public final ClaimsApi claimsApi;
    public final ClaimsDataHolder claimsData;

    public ClaimSubmissionInteractor(ClaimsApi claimsApi, ClaimsDataHolder claimsData) {
        this.claimsApi = claimsApi;
        this.claimsData = claimsData;
    }

    /** The submission's result: an ApiResult of the claim's response, or the failure. */
    public CallResult submit() {
        DataRepository claim = ((AppComponent) AppContext.getComponent()).getClaimSession();
        g_2 store = new g_2(claim, claimsApi);
        List entries = claim.entries;
        CallResult documents;
        if (entries.isEmpty()) {
            documents = CallResult.just(new ArrayList());
        } else {
            CallResult[] uploads = new CallResult[entries.size()];
            for (int i = 0; i < uploads.length; i++) {
                uploads[i] = new ObservableMapOperator(CallResult.just(entries.get(i)), new ResultHandler(0, store, claim.benefitType), 0);
            }
            documents = CallResult.zip(ClaimSubmissionInteractor::collectDocuments, uploads);
        }
        DispatchingCallback request = new DispatchingCallback(store, 3);
        return new ObservableMapOperator(documents, value -> value instanceof BaseApiResult ? value : request.apply(value), 0);
    }

    /**
     * The uploaded documents in receipt order; a fresh upload's id is kept on its entry so a
     * second attempt doesn't send the file again. The first failed upload is returned instead.
     */
    static Object collectDocuments(Object values) {
        ArrayList documents = new ArrayList();
        for (Object value : (Object[]) values) {
            if (value instanceof Pair) {
                BaseApiResult upload = (BaseApiResult) ((Pair) value).first;
                if (!upload.success) {
                    return upload;
                }
                InlineResponse201 document = (InlineResponse201) upload.data;
                ((FileEntry) ((Pair) value).second).pageCount = document.getDocumentId();
                documents.add(document);
            } else {
                documents.add(value);
            }
        }
        return documents;
    }
}
