package api.error;

/**
 * Error with a main code and an optional sub code.
 */
public class DomainError extends ApiError {

    // domain-specific sub-status for certain domain error(if not zero).
    public final int subCode;

    // no sub code
    public DomainError(int mainCode, String message) { this(mainCode, 0, message, null);}

    // default main code (-920514): needs a non-zero sub code
    public DomainError(String message, int code, Object detail) {
        // Fixed main code -920514 with the caller's value as sub code; the main constructor throws
        // if that value is zero.
        this(-920514, code, message, detail);
    }
    @Override
    public int getCode() {
        return code;
    }

    // the most generic one: gives both error-code and sub-error-code
    public DomainError(int mainCode, int subCode, String message, Object detail){
        // The superclass holds main code, message and detail; only the sub code is stored here.
        super(mainCode, message, detail);
        this.subCode = subCode;

        // the default main code must never come with a zero sub code
        if (mainCode == -920514 && subCode == 0) {
            throw new RuntimeException("'Business domain error` cannot return `network error` while " +
                    "`network domain error` returns success at the same time");
        }
    }
}
