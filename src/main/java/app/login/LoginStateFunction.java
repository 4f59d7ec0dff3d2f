package app.login;

import app.auth.LoginState;
import app.network2.ApiResult;

import reactive.MapFunction;

import java.util.List;

/**
 * Steps of the sign-in state's calls, picked by kind. Kind 0: the benefit cards kept on the device
 * become the card half of the cards screen's result (an ApiResult holding the list).
 */
public final class LoginStateFunction implements MapFunction {
    public final LoginState state;
    public final int kind;

    public LoginStateFunction(LoginState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new ApiResult((List) value);
    }
}
