/*
 * Base exception for errors tied to a ResponseReader: the reader's location becomes the
 * ReadException location, and getSource hands back the reader. The other constructor takes a
 * location and cause directly and leaves response null.
 */
package apiexception;

import parsing.ReadException;
import parsing.ReadLocation;
import parsing.ResponseReader;

public abstract class ApiException extends ReadException {

    public transient ResponseReader response;

    public ApiException(ResponseReader response, String message) {
        // A null reader gives a null location and no cause.
        super(message, response == null ? null : response.getLocation(), null);
        this.response = response;
    }

    @Override
    public Object getSource() {
        return getResponse();
    }

    public ResponseReader getResponse() {
        return response;
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    public ApiException(String message, ReadLocation location, Throwable cause) {
        super(message, location, cause);
    }

}
