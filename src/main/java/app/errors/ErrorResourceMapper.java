/*
 * Picks an integer message resource id for an API error, first by the error category held in
 * errorKind and then by the error's code or subCode. getMessageResource and getErrorResource run
 * the same dispatch: errorKind 0 reads a NetworkError, 1 a ValidationError, 2 a ServerError, 3 a
 * ConflictError, 4 a NotFoundError and any other value an AuthError. Each category handles its own
 * codes and passes the rest to the inherited subCode table, which is always the kind-0 table
 * because the constructor passes 0 up. The error passed in must be of the type errorKind names, or
 * its cast throws ClassCastException.
 */
package app.errors;

import api.error.ApiError;

import api.error.AuthError;
import api.error.ConflictError;
import api.error.DomainError;
import api.error.NetworkError;
import api.error.NotFoundError;
import api.error.ServerError;
import api.error.ValidationError;

import core.AppContext;

import com.dalrirex.health.api.swagger.models.WhitelabelConfiguration;

public final class ErrorResourceMapper
extends BaseErrorResourceMapper {
    /**
     * Category selector read by both dispatch methods; it is separate from the inherited kind,
     * which stays 0.
     */
    public final int errorKind;

    /**
     * super(0) pins the inherited table to the one keyed on subCodes 2, 3, 204 and 404, so every
     * super.getErrorResource call below uses that table whatever errorKind is.
     */
    public ErrorResourceMapper(int n) {
        super(0);
        this.errorKind = n;
    }

    /**
     * Maps a ServerError's code, not its subCode: codes 1 to 23 each have their own id, 901, 902
     * and 1000 share one id, 1001 has its own, 9001 falls through to the final return, and
     * anything else gets the same fallback id the inherited table uses.
     */
    public static int getResourceForCode(ServerError serverError) {
        switch (serverError.code) {
            default: {
                return 2131755634;
            }
            case 1: {
                return 2131755518;
            }
            case 2: {
                return 2131755520;
            }
            case 3: {
                return 2131755519;
            }
            case 4: {
                return 2131755504;
            }
            case 5: {
                return 2131755505;
            }
            case 6: {
                return 2131755517;
            }
            case 7: {
                return 2131755515;
            }
            case 8: {
                return 2131755516;
            }
            case 9: {
                return 2131755514;
            }
            case 10: {
                return 2131755521;
            }
            case 11: {
                return 2131755507;
            }
            case 12: {
                return 2131755503;
            }
            case 13: {
                return 2131755498;
            }
            case 14: {
                return 2131755501;
            }
            case 15: {
                return 2131755499;
            }
            case 16: {
                return 2131755502;
            }
            case 17: {
                return 2131755500;
            }
            case 18: {
                return 2131755497;
            }
            case 19: {
                return 2131755496;
            }
            case 20: {
                return 2131755513;
            }
            case 21: {
                return 2131755506;
            }
            case 22: {
                return 2131755509;
            }
            case 23: {
                return 2131755508;
            }
            case 1000: {
                return 2131755676;
            }
            case 1001: {
                return 2131756010;
            }
            case 901: 
            case 902: {
                return 2131755676;
            }
            case 9001: 
        }
        return 2131755300;
    }

    /**
     * Same body as getErrorResource, so a change to one category's mapping has to be made in both
     * methods.
     */
    @Override
    public final int getMessageResource(ApiError messageType) {
        switch (this.errorKind) {
            default: {
                return this.getCodeResource((AuthError)messageType);
            }
            case 4: {
                NotFoundError notFoundError = (NotFoundError)messageType;
                int n = notFoundError.subCode;
                if (n == 1) return 2131755634;
                if (n == 2) return 2131755081;
                return super.getErrorResource(notFoundError);
            }
            case 3: {
                return super.getErrorResource((ConflictError)messageType);
            }
            case 2: {
                return ErrorResourceMapper.getResourceForCode((ServerError)messageType);
            }
            case 1: {
                return this.getStatusResource((ValidationError)messageType);
            }
            case 0: 
        }
        // errorKind 0 lands here. Network errors go by code: 3 is checked before the switch, 7
        // falls through to the final return, 8, 9 and 10 each have an id, and other codes go to
        // the inherited table by subCode, e.g. code 1 with subCode 404 gives the id shared by 204
        // and 404.
        NetworkError networkError = (NetworkError)messageType;
        int n = networkError.code;
        if (n == 3) return 2131755623;
        switch (n) {
            default: {
                return super.getErrorResource(networkError);
            }
            case 10: {
                return 2131755046;
            }
            case 9: {
                return 2131755845;
            }
            case 8: {
                return 2131755846;
            }
            case 7: 
        }
        return 2131755045;
    }

    /**
     * Overrides the base lookup so a DomainError passed in directly also gets the category
     * dispatch.
     */
    @Override
    public final int getErrorResource(DomainError domainError) {
        switch (this.errorKind) {
            default: {
                return this.getCodeResource((AuthError)domainError);
            }
            case 4: {
                NotFoundError notFoundError = (NotFoundError)domainError;
                int n = notFoundError.subCode;
                if (n == 1) return 2131755634;
                if (n == 2) return 2131755081;
                return super.getErrorResource(notFoundError);
            }
            case 3: {
                return super.getErrorResource((ConflictError)domainError);
            }
            case 2: {
                return ErrorResourceMapper.getResourceForCode((ServerError)domainError);
            }
            case 1: {
                return this.getStatusResource((ValidationError)domainError);
            }
            case 0: 
        }
        NetworkError networkError = (NetworkError)domainError;
        int n = networkError.code;
        if (n == 3) return 2131755623;
        switch (n) {
            default: {
                return super.getErrorResource(networkError);
            }
            case 10: {
                return 2131755046;
            }
            case 9: {
                return 2131755845;
            }
            case 8: {
                return 2131755846;
            }
            case 7: 
        }
        return 2131755045;
    }

    /**
     * AuthError mapping by subCode: 400 gives the generic fallback id, 2 (by falling through), 7,
     * 10, 11 and 15 each have an id, and any other subCode goes to the inherited table. For
     * subCode 2 this replaces the id the inherited table would have given.
     */
    public final int getCodeResource(AuthError authError) {
        switch (authError.subCode) {
            default: {
                return super.getErrorResource(authError);
            }
            case 400: {
                return 2131755634;
            }
            case 15: {
                return 2131755272;
            }
            case 11: {
                return 2131755276;
            }
            case 10: {
                return 2131755274;
            }
            case 7: {
                return 2131755278;
            }
            case 2: 
        }
        return 2131755280;
    }

    public final int getStatusResource(ValidationError validationError) {
        int n = validationError.subCode;
        // subCode 204 wins over any code: a ValidationError with code 5 and subCode 204 still
        // returns this id.
        if (n == 204) {
            return 2131756176;
        }
        // Otherwise code picks the id; 15 falls through to the final return and codes outside 1 to
        // 15 go to the inherited table by subCode.
        switch (validationError.code) {
            default: {
                return super.getErrorResource(validationError);
            }
            case 14: {
                return 2131755620;
            }
            case 13: {
                return 2131755846;
            }
            case 12: {
                return 2131756194;
            }
            case 11: {
                return 2131756186;
            }
            case 10: {
                return 2131756187;
            }
            case 9: {
                return 2131756182;
            }
            case 8: {
                return 2131756192;
            }
            case 7: {
                return 2131756179;
            }
            case 6: {
                return 2131756180;
            }
            case 5: {
                // Code 5 depends on app-wide configuration: only a WhitelabelConfiguration whose
                // registration process is 1 gets the first id, and a null configuration gets the
                // second.
                WhitelabelConfiguration configuration = (WhitelabelConfiguration)AppContext.instance.configuration;
                if (configuration != null && configuration.getRegistrationProcess().intValue() == 1) {
                    return 2131756183;
                }
                return 2131756184;
            }
            case 4: {
                return 2131756189;
            }
            case 3: {
                return 2131756177;
            }
            case 2: {
                return 2131756195;
            }
            case 1: {
                return 2131756188;
            }
            case 15: 
        }
        return 2131756191;
    }
}
