/*
 * Mutable holder for one document's state: progress, cancel and completion flags, a callback
 * context, an error and the response.
 */
package app.eft.state;

import com.dalrirex.health.api.swagger.models.EftDocumentResponse;

import api.error.NotFoundError;
import core.AppContext;

/**
 * ドキュメントの状態について
 */

public final class EftDocumentState {
    /** コールバック */
    public AppContext callback;
    /** 処理中か */
    public boolean inProgress;
    /** 取消されたか */
    public boolean cancelled;
    /** 完了したか */
    public boolean completed;
    /**
     * Error kept for this document; only the NotFoundError type is stored here.
     */
    public NotFoundError error;
    /** document */
    public EftDocumentResponse document;
}
