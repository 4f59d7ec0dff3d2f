package authenticatorapps;

/**
 * One authenticator app offered for install: its id (1..3, the display order), its name and the
 * link to its store page.
 */
public class MfaAuthenticatorAppItem {
    public int id;
    public String title;
    public String link;
}
