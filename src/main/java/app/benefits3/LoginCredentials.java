/*
 * Mutable login field with a value, an enabled flag and a label; the two-argument constructor
 * leaves label null.
 */
package app.benefits3;

public final class LoginCredentials {

    public boolean enabled;

    public String label;

    public String value;

    public LoginCredentials(String value, boolean enabled) {
        this.enabled = enabled;
        this.value = value;
    }

    public LoginCredentials() {
    }
}
