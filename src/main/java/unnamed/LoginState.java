/*
 * Models login status as a closed set of states. LoggingIn and LoggedOut hold no data and each has
 * a shared instance. LoggedIn carries the user info and a manual-login flag, and LoginFailed
 * carries a message, an error code and the same flag. The data-carrying states behave like Kotlin
 * data classes, with componentN accessors for destructuring, copy methods, and equals, hashCode
 * and toString built from every field.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo;

public abstract class LoginState {
    public LoginState() {
    }

    /**
     * Takes a Kotlin DefaultConstructorMarker, which is ignored; the subclasses pass null, and it
     * delegates to the no-argument constructor.
     */
    public LoginState(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class LoggingIn extends LoginState {
        /**
         * Shared instance. The constructor stays public, so other LoggingIn objects can exist, but
         * equals treats all of them as equal because it compares type only.
         */
        @NotNull
        public static final LoggingIn instance = new LoggingIn();

        public LoggingIn() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoggingIn)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals, since every LoggingIn compares equal.
            return 325072431;
        }

        @Override
        @NotNull
        public String toString() {
            return "LoggingIn";
        }
    }

    public static final class LoggedOut extends LoginState {
        /**
         * Follows the same pattern as LoggingIn: a shared instance, type-only equality and a
         * constant hash.
         */
        @NotNull
        public static final LoggedOut instance = new LoggedOut();

        public LoggedOut() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoggedOut)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 321058743;
        }

        @Override
        @NotNull
        public String toString() {
            return "LoggedOut";
        }
    }

    public static final class LoggedIn extends LoginState {
        @NotNull
        public final LoginUserInfo userInfo;
        public final boolean isManualLogin;

        public LoggedIn(@NotNull LoginUserInfo userInfo, boolean isManualLogin) {
            super(null);
            // A null userInfo throws here, naming the parameter, so hashCode and equals can
            // dereference it without a check.
            Intrinsics.checkNotNullParameter(userInfo, "userInfo");
            this.userInfo = userInfo;
            this.isManualLogin = isManualLogin;
        }

        @NotNull
        public final LoginUserInfo getLoggedInUser() {
            return this.userInfo;
        }

        public final boolean isManualLoginState() {
            return this.isManualLogin;
        }

        @NotNull
        public final LoginUserInfo component1() {
            return this.userInfo;
        }

        public final boolean component2() {
            return this.isManualLogin;
        }

        @NotNull
        public final LoggedIn copy(@NotNull LoginUserInfo userInfo, boolean isManualLogin) {
            Intrinsics.checkNotNullParameter(userInfo, "userInfo");
            return new LoggedIn(userInfo, isManualLogin);
        }

        /**
         * Backs Kotlin default arguments on copy. Each set bit in mask keeps the current value:
         * bit 1 for userInfo and bit 2 for isManualLogin. For example, mask 1 with a new flag
         * keeps the existing userInfo and applies the new flag. The marker is ignored.
         */
        public static LoggedIn copy$default(LoggedIn loggedIn, LoginUserInfo userInfo, boolean isManualLogin, int mask, Object marker) {
            if ((mask & 1) != 0) {
                userInfo = loggedIn.userInfo;
            }
            if ((mask & 2) != 0) {
                isManualLogin = loggedIn.isManualLogin;
            }
            return loggedIn.copy(userInfo, isManualLogin);
        }

        @Override
        @NotNull
        public String toString() {
            return "LoggedIn(userInfo=" + this.userInfo + ", isManualLogin=" + this.isManualLogin + ")";
        }

        @Override
        public int hashCode() {
            // Combines the field hashes as userInfo.hashCode() * 31 + Boolean.hashCode(flag),
            // where Boolean.hashCode gives 1231 for true and 1237 for false.
            return (this.userInfo.hashCode() * 31) + Boolean.hashCode(this.isManualLogin);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoggedIn)) {
                return false;
            }
            LoggedIn loggedIn = (LoggedIn) other;
            // Intrinsics.areEqual handles null on either side before calling equals; after that,
            // the flag must also match.
            if (!Intrinsics.areEqual(this.userInfo, loggedIn.userInfo)) {
                return false;
            }
            return this.isManualLogin == loggedIn.isManualLogin;
        }
    }

    public static final class LoginFailed extends LoginState {
        @NotNull
        public final String message;
        public final int errorCode;
        public final boolean isManualLogin;

        public LoginFailed(@NotNull String message, int errorCode, boolean isManualLogin) {
            super(null);
            // Applies the same null guard as LoggedIn, here to the message.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.errorCode = errorCode;
            this.isManualLogin = isManualLogin;
        }

        @NotNull
        public final String getMessageText() {
            return this.message;
        }

        public final int getCode() {
            return this.errorCode;
        }

        public final boolean isManualLoginFlag() {
            return this.isManualLogin;
        }

        @NotNull
        public final String component1() {
            return this.message;
        }

        public final int component2() {
            return this.errorCode;
        }

        public final boolean component3() {
            return this.isManualLogin;
        }

        @NotNull
        public final LoginFailed copy(@NotNull String message, int errorCode, boolean isManualLogin) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new LoginFailed(message, errorCode, isManualLogin);
        }

        /**
         * Mask bits map to fields in order: 1 for message, 2 for errorCode and 4 for
         * isManualLogin, and each set bit keeps this object's value. With mask 6, only the passed
         * message is used, and the code and flag come from loginFailed.
         */
        public static LoginFailed copy$default(LoginFailed loginFailed, String message, int errorCode, boolean isManualLogin, int mask, Object marker) {
            if ((mask & 1) != 0) {
                message = loginFailed.message;
            }
            if ((mask & 2) != 0) {
                errorCode = loginFailed.errorCode;
            }
            if ((mask & 4) != 0) {
                isManualLogin = loginFailed.isManualLogin;
            }
            return loginFailed.copy(message, errorCode, isManualLogin);
        }

        @Override
        @NotNull
        public String toString() {
            return "LoginFailed(message=" + this.message + ", errorCode=" + this.errorCode + ", isManualLogin=" + this.isManualLogin + ")";
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with factor 31, as (message hash * 31 +
            // errorCode) * 31 + flag hash, so equal states hash alike.
            return (((this.message.hashCode() * 31) + this.errorCode) * 31) + Boolean.hashCode(this.isManualLogin);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginFailed)) {
                return false;
            }
            LoginFailed loginFailed = (LoginFailed) other;
            if (!Intrinsics.areEqual(this.message, loginFailed.message)) {
                return false;
            }
            if (this.errorCode != loginFailed.errorCode) {
                return false;
            }
            return this.isManualLogin == loginFailed.isManualLogin;
        }
    }
}
