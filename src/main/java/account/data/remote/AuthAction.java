/*
 * Models the action values for the SMS endpoint as three singletons: password reset, login and
 * registration. The private constructor lets only the nested classes extend it, so callers choose
 * an INSTANCE instead of free text.
 */
package account.data.remote;

/**
 * Value of the "action" field of user/sendsms, sent through toString().
 */
public abstract class AuthAction {private AuthAction() {}

    /**
     * Final with a private constructor, so INSTANCE is its only object.
     */
    public static final class ResetPwdAction extends AuthAction {
        public static final ResetPwdAction INSTANCE = new ResetPwdAction();
        private ResetPwdAction() {}

        @Override
        public String toString() {
            return "resetpwd";
        }
    }

    public static final class LoginAction extends AuthAction {
        public static final LoginAction INSTANCE = new LoginAction();
        private LoginAction() {}

        @Override
        public String toString() {
            return "login";
        }
    }

    public static final class RegisterAction extends AuthAction {
        public static final RegisterAction INSTANCE = new RegisterAction();
        private RegisterAction() {}

        @Override
        public String toString() {
            return "register";
        }
    }
}
