package handler;

import api.error.DomainError;

/**
 * Takes an API call's outcome split in two (CallbackRouter kind 15): the body of a successful call,
 * or the error of a failed one.
 */
public interface ResultHandler {
    void onSuccess(Object data);

    void onError(DomainError error);
}
