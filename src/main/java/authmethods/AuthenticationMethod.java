package authmethods;

/**
 * One row of the MFA method picker: the method's type code (1 e-mail, 2 authenticator app,
 * 4 push notification) and the title and description shown for it.
 */
public class AuthenticationMethod {
    public int type;
    public String title;
    public String description;
}
