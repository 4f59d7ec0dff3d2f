package android.support.v4.media;

/**
 * What the registration form holds when it is sent (RegisterActivity.buildFormData): the member's
 * group and certificate numbers, last name, birth date (a LocalDate), postal code, email and the
 * chosen username and password. Read back with casts, as MfaStepHandler does.
 */
public final class RegistrationForm {
    public Object groupNumber;
    public Object certificateNumber;
    public Object lastName;
    public Object dateOfBirth;
    public Object postalCode;
    public Object email;
    public Object username;
    public Object password;
}
