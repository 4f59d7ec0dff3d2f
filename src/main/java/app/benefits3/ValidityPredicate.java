package app.benefits3;

import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentTypeDialogFragment;

import annotation.PropertyKind;
import introspect.PropertyInfo;
import introspect.PropertyPair;

import java.util.function.Predicate;

/**
 * Predicate whose check depends on {@link #kind}: kinds 0 and 1 accept any non-null document item,
 * any other kind rejects single-String-parameter members that are not in properties mode.
 */
public final class ValidityPredicate implements Predicate {

    /** Which check this instance runs. */
    public final int kind;

    public ValidityPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // The cast depends on kind: kinds 0 and 1 expect a DocumentItem, any other kind a
        // PropertyPair. An object of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                ClaimType item = (ClaimType) obj;
                return item != null;
            }
            case 1: {
                ClaimType item = (ClaimType) obj;
                int stability = DocumentTypeDialogFragment.stability;
                return item != null;
            }
            default: {
                PropertyPair pair = (PropertyPair) obj;
                // Rejected only when the member takes exactly one parameter, that parameter is
                // String, and the mode is not PROPERTIES. Every other pair passes.
                if (((PropertyInfo) pair.member).getParameterCount() == 1
                        && ((PropertyInfo) pair.member).getParameterType(0) == String.class
                        && pair.mode != PropertyKind.PROPERTIES) {
                    return false;
                }
                return true;
            }
        }
    }
}
