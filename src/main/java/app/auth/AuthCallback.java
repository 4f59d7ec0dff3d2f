package app.auth;

import app.network2.ApiResult;

import functional.ThrowingFunction;

/**
 * Takes a sign-in answer on to the session (LoginState.handleAuthentication) for the member who
 * signed in. Kind 0 is the fingerprint sign-in with the kept refresh token, whose new token is kept
 * again whatever MFA the account has; kind 1 the password sign-in, which keeps it only when no MFA
 * step follows.
 */
public final class AuthCallback implements ThrowingFunction {
    public final LoginState loginState;
    public final String username;
    public final int kind;

    public AuthCallback(LoginState loginState, String username, int kind) {
        this.loginState = loginState;
        this.username = username;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return loginState.handleAuthentication(username, (ApiResult) value, kind == 0);
    }
}
