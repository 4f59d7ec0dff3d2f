/*
 * Checks which string resource each ErrorResourceMapper kind picks for each error type and code.
 * Codes a kind does not list fall back to a sub-code table. The plain BaseErrorResourceMapper of
 * kind 1 maps HTTP statuses instead. Validation code 5 also depends on the app's whitelabel
 * registration process.
 */
package app.errors;

import static org.junit.Assert.assertEquals;

import api.error.*;

import ca.galravik.mobileclaims.R;

import com.dalrirex.health.api.swagger.models.WhitelabelConfiguration;

import core.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorResourceMapperTest {

    /** Both entry points give the message, and it exists. */
    static void shows(int message, BaseErrorResourceMapper mapper, DomainError error) {
        assertEquals(message, mapper.getErrorResource(error));
        assertEquals(message, mapper.getMessageResource(error));
        // getString throws for an id that has no string resource, so a mapper that returns a
        // missing id fails here.
        RuntimeEnvironment.getApplication().getString(message);
    }

    @Test
    public void eachKindReadsItsOwnCodes() {
        shows(R.string.error_login_3, new ErrorResourceMapper(0), new NetworkError(3, null, ""));
        shows(R.string.error_login_7, new ErrorResourceMapper(0), new NetworkError(7, null, ""));
        // Sub-code 204 wins over the main code.
        shows(R.string.error_registration_204, new ErrorResourceMapper(1), new ValidationError("", 204, null));
        shows(R.string.error_registration_15, new ErrorResourceMapper(1), new ValidationError(15, ""));
        shows(R.string.error_request_1000, new ErrorResourceMapper(2), new ServerError(902, ""));
        shows(R.string.error_request_other, new ErrorResourceMapper(2), new ServerError(9001, ""));
        shows(R.string.error_generic, new ErrorResourceMapper(4), new NotFoundError("", 1, null));
        // Any other kind reads an auth error.
        shows(R.string.error_auth_2, new ErrorResourceMapper(5), new AuthError("", 2, null));
    }

    @Test
    public void unlistedCodesFallBackToTheSubCodeTable() {
        // A NetworkError with code 404 and no message is not in kind 0's own list, so it reaches
        // the no-results text.
        shows(R.string.search_no_results, new ErrorResourceMapper(0), new NetworkError(404, null));
        shows(R.string.error_base_3, new ErrorResourceMapper(4), new NotFoundError("", 3, null));
        shows(R.string.error_base_2, new ErrorResourceMapper(3), new ConflictError("", 2, null));
        // Not the HTTP-status table of the other base kinds.
        shows(R.string.error_generic, new ErrorResourceMapper(5), new AuthError("", 401, null));
        // Kind 1 of the base mapper gives 400, 401 and 500 their own texts. Any other status, such
        // as 404, gets the generic error.
        BaseErrorResourceMapper http = new BaseErrorResourceMapper(1);
        shows(R.string.error_http_bad_request, http, new DomainError("", 400, null));
        shows(R.string.error_http_unauthorized, http, new DomainError("", 401, null));
        shows(R.string.error_http_server, http, new DomainError("", 500, null));
        shows(R.string.error_generic, http, new DomainError("", 404, null));
    }

    @Test
    public void registrationCode5DependsOnTheRegistrationProcess() {
        // The same mapper object returns a different message once the configuration changes. So
        // the lookup reads AppContext's configuration when it is called, not when the mapper is
        // built.
        BaseErrorResourceMapper validation = new ErrorResourceMapper(1);
        shows(R.string.error_registration_5, validation, new ValidationError(5, ""));
        WhitelabelConfiguration configuration = new WhitelabelConfiguration();
        configuration.setRegistrationProcess(1);
        AppContext.instance.configuration = configuration;
        // The configuration sits on a shared singleton, so it is cleared in finally even when the
        // assertion fails.
        try {
            shows(R.string.error_registration_5_process, validation, new ValidationError(5, ""));
        } finally {
            AppContext.instance.configuration = null;
        }
    }
}
