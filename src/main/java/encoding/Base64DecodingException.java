package encoding;

/**
 * Text that is not valid for a codec's alphabet; Base64Codec.decode wraps it in an
 * IllegalArgumentException, so callers can tell it from other argument errors.
 */
public final class Base64DecodingException extends Exception {
    public Base64DecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
