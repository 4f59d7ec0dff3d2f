package errors;

import api.error.ApiError;

/**
 * The message shown for an API error a screen has no rule of its own for (AppComponent.errorMapper):
 * the generic "something went wrong" string. It is the base of app.errors.BaseErrorResourceMapper /
 * ErrorResourceMapper, which override getMessageResource with the detailed per-error tables.
 */
public class ErrorMessageMapper {
    public int getMessageResource(ApiError error) {
        return 2131755634;
    }
}
