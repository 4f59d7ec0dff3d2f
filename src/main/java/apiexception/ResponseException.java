/*
 * Concrete ApiException built from a response reader and a message.
 */
package apiexception;

import parsing.ResponseReader;

public final class ResponseException extends ApiException {

    public ResponseException(ResponseReader response, String message) {
        super(response, message);
    }

}
