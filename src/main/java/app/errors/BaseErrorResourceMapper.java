/*
 * Turns a domain error into an integer message resource id chosen from its subCode;
 * getMessageResource casts the given ApiError to DomainError and hands it to getErrorResource.
 * kind, fixed at construction, picks the table: 0 uses one subCode table, every other value uses
 * the other.
 */
package app.errors;

import api.error.ApiError;
import errors.ErrorMessageMapper;

import api.error.DomainError;

public class BaseErrorResourceMapper
extends ErrorMessageMapper {
    public final int kind;

    public BaseErrorResourceMapper(int n) {
        this.kind = n;
    }

    @Override
    public int getMessageResource(ApiError intentDataCreator) {
        return this.getErrorResource((DomainError)intentDataCreator);
    }

    public int getErrorResource(DomainError domainError) {
        switch (this.kind) {
            default: {
                int n = domainError.subCode;
                // In either table an unlisted subCode returns the same fallback id.
                n = n != 400 ? (n != 401 ? (n != 500 ? 2131755634 : 2131756173) : 2131756172) : 2131756171;
                return n;
            }
            case 0: 
        }
        int n = domainError.subCode;
        n = n != 2 ? (n != 3 ? ((n == 204 || n == 404) ? 2131755211 : 2131755634) : 2131755633) : 2131755625;
        return n;
    }
}
