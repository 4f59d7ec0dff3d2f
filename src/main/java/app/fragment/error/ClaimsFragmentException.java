/*
 * Exception subtype of z_2 that passes a code, a message and a cause straight to its superclass.
 */
package app.fragment.error;

import androidx.fragment.app.z_2;

public final class ClaimsFragmentException extends z_2 {

    public ClaimsFragmentException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

}
