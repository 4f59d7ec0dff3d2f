package parsing;

import java.io.IOException;

/**
 * Failure while reading a response, with the location the reader had reached (may be null).
 */
public class ReadException extends IOException {
    public final ReadLocation location;

    public ReadException(String message, ReadLocation location, Throwable cause) {
        super(message, cause);
        this.location = location;
    }

    // What was being read when it failed; subclasses name their reader.
    public Object getSource() {
        return null;
    }

    @Override
    public String getMessage() {
        // The location, when known, is added so a log line says where the input went wrong.
        String message = super.getMessage();
        if (message == null) {
            message = "N/A";
        }
        return location == null ? message : message + "\n at [" + location + "]";
    }
}
