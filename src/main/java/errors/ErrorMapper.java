/*
 * Maps failed API responses to DomainError subclasses, with the int kind fixing three things: the
 * body class handed to the base constructor, the error createError builds from a status code and
 * raw body, and the error fromResponse builds from a typed body. Kinds 0–6 pair AuthorizationError
 * with NetworkError, RegistrationErrorResponse with ValidationError, BadRequestError with
 * ServerError, BenefitProcedureError with ConflictError, String with DomainError, EftError with
 * NotFoundError and AccountErrorResponse with AuthError. The remaining inherited members all throw
 * AbstractMethodError.
 */
package errors;

import app.text2.AnnotationScanner;

import api.error.AuthError;
import api.error.ConflictError;
import api.error.DomainError;
import api.error.NetworkError;
import api.error.NotFoundError;
import api.error.ServerError;
import api.error.ValidationError;

import com.dalrirex.health.api.swagger.models.AccountErrorResponse;
import com.dalrirex.health.api.swagger.models.AuthorizationError;
import com.dalrirex.health.api.swagger.models.BadRequestError;
import com.dalrirex.health.api.swagger.models.BenefitProcedureError;
import com.dalrirex.health.api.swagger.models.EftError;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.util.List;

import bidi.BidiHelper;
import loader.ClassLoaderHelper;
import span.SpanHelper;
import span.TextDirectionHeuristic;

import api.registration.RegistrationErrorResponse;

public final class ErrorMapper extends AnnotationScanner {
    /**
     * Expected in 0–6; classFor and the two factory methods each switch on it on their own.
     */
    public final int kind;

    public ErrorMapper(int i) {
        // classFor is static because it must run inside the super call, before kind is assigned.
        super(ErrorMapper.classFor(i));
        this.kind = i;
    }

    // Error body type parsed for each kind.
    private static Class classFor(int kind) {
        switch(kind) {
            case 0: {
                return AuthorizationError.class;
            }
            case 1: {
                return RegistrationErrorResponse.class;
            }
            case 2: {
                return BadRequestError.class;
            }
            case 3: {
                return BenefitProcedureError.class;
            }
            case 4: {
                // Kind 4 keeps the body as plain text, which fromResponse later casts to String.
                return String.class;
            }
            case 5: {
                return EftError.class;
            }
            case 6: {
                return AccountErrorResponse.class;
            }
            default: {
                return AuthorizationError.class;
            }
        }
    }

    @Override
    public final DomainError createError(int code, Serializable body) {
        String defaultMessage = "network error";
        switch(this.kind) {
            case 0: {
                return new NetworkError(code, body);
            }
            case 1: {
                return new ValidationError(defaultMessage, code, body);
            }
            case 2: {
                ServerError serverError = new ServerError(defaultMessage, code, body);
                // Kind 2 clears detail after construction, so a ServerError from this path never
                // carries one.
                serverError.detail = null;
                return serverError;
            }
            case 3: {
                return new ConflictError(defaultMessage, code, body);
            }
            case 4: {
                return new DomainError("some network error", code, body);
            }
            case 5: {
                return new NotFoundError(defaultMessage, code, body);
            }
            default: {
                return new AuthError(defaultMessage, code, body);
            }
        }
    }

    @Override
    public final DomainError fromResponse(Object panError) {
        String detail = null;
        switch(this.kind) {
            case 0: {
                AuthorizationError authorizationError = (AuthorizationError)panError;
                // Only code 6 copies the URL into detail: code 6 with a URL gives NetworkError(6,
                // url, ...), and any other code leaves detail null. A null code throws
                // NullPointerException on unboxing.
                if(authorizationError.getCode() == 6) {
                    detail = authorizationError.getUrl();
                }

                return new NetworkError(authorizationError.getCode().intValue(), detail, "server error");
            }
            case 1: {
                RegistrationErrorResponse registrationError = (RegistrationErrorResponse)panError;
                // Uses the first error code, or -1 when the array is null or empty; for example,
                // codes [412, 7] give 412.
                int code = registrationError.getErrorCodes() == null || registrationError.getErrorCodes().length <= 0 ? -1 : registrationError.getErrorCodes()[0].intValue();
                return new ValidationError(code, "Bad Account Registration Request!");
            }
            case 2: {
                BadRequestError badRequestError = (BadRequestError)panError;
                return new ServerError(badRequestError.getCode().intValue(), badRequestError.getMessage());
            }
            case 3: {
                BenefitProcedureError procedureError = (BenefitProcedureError)panError;
                // The error code arrives as a string, so a non-numeric or null value makes
                // Integer.parseInt throw NumberFormatException.
                return new ConflictError(Integer.parseInt(procedureError.getErrorCode()), "server error");
            }
            case 4: {
                // Plain-text bodies always get code 1, with the text kept as the body.
                return new DomainError("unknown error", 1, ((String)panError));
            }
            case 5: {
                EftError eftError = (EftError)panError;
                // The whole EftError is kept as the body along with its code.
                return new NotFoundError("server error", eftError.getErrorCode(), eftError);
            }
            default: {
                AccountErrorResponse accountError = (AccountErrorResponse)panError;
                // Takes the first entry of the error-code list; an empty list throws
                // IndexOutOfBoundsException.
                return new AuthError("network error", accountError.getErrorCodes().get(0).intValue(), accountError);
            }
        }
    }

    // The minifier merged the error-mapper base into AnnotationScanner; an error mapper is never
    // used as a scanner or text-direction heuristic, so those parts fail as they did in the app.
    @Override
    public List getMethods() {
        throw new AbstractMethodError();
    }

    @Override
    public List getFields() {
        throw new AbstractMethodError();
    }

    @Override
    public List getConstructors() {
        throw new AbstractMethodError();
    }

    @Override
    public AccessibleObject[] getDeclaredMembers(Class<?> type) {
        throw new AbstractMethodError();
    }

    @Override
    public Object getDefaultValue(boolean flag) {
        throw new AbstractMethodError();
    }

    @Override
    public Class[] getSupportedTypes() {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isRtlDefault() {
        throw new AbstractMethodError();
    }

    @Override
    public ClassLoaderHelper getClassLoaderHelper() {
        throw new AbstractMethodError();
    }

    @Override
    public BidiHelper getBidiHelper() {
        throw new AbstractMethodError();
    }

    @Override
    public Object toMember(AccessibleObject reflectiveObject) {
        throw new AbstractMethodError();
    }

    @Override
    public SpanHelper getSpanHelper() {
        throw new AbstractMethodError();
    }

    @Override
    public TextDirectionHeuristic getTextDirectionHeuristic() {
        throw new AbstractMethodError();
    }
}
