/*
 * Models login progress as a set of immutable state classes under one abstract base. Failed and
 * LoginSuccess carry data and compare by value. LoggingIn, Logout and ReLoginSuccess hold nothing,
 * so all their instances compare equal and share a constant hash. The data classes offer copy plus
 * copyDefault helpers, in which a bit mask picks which fields are taken from the source. The
 * marker constructor only delegates to the no-arg one, and each subclass reaches it by passing
 * null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginState2 {
   public LoginState2() {
   }

   /**
    * The marker argument is ignored.
    */
   public LoginState2(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public static final class Failed extends LoginState2 {
      @NonNull
      public final String message;
      public final int errorCode;
      public final boolean isManualLogin;
      public final boolean isReLogin;

      /**
       * The message must be non-null and is checked first; the code and both flags are stored as
       * given.
       */
      public Failed(@NonNull String message, int errorCode, boolean isManualLogin, boolean isReLogin) {
         super(null);
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
         this.errorCode = errorCode;
         this.isManualLogin = isManualLogin;
         this.isReLogin = isReLogin;
      }

      /**
       * Each set bit in mask replaces the matching argument with the source's field: bit 1
       * message, 2 errorCode, 4 isManualLogin, 8 isReLogin. For example, mask 6 keeps the source's
       * errorCode and isManualLogin and takes message and isReLogin from the call. The last
       * argument is ignored.
       */
      public static Failed copyDefault(Failed source, String message, int errorCode, boolean isManualLogin, boolean isReLogin, int mask, Object unused) {
         if ((mask & 1) != 0) {
            message = source.message;
         }

         if ((mask & 2) != 0) {
            errorCode = source.errorCode;
         }

         if ((mask & 4) != 0) {
            isManualLogin = source.isManualLogin;
         }

         if ((mask & 8) != 0) {
            isReLogin = source.isReLogin;
         }

         return source.copy(message, errorCode, isManualLogin, isReLogin);
      }

      /**
       * The accessor pairs getMessage and getText, getErrorCode and getCode, and the two pairs for
       * the flags each read the same field.
       */
      @NonNull
      public final String getMessage() {
         return this.message;
      }

      public final int getErrorCode() {
         return this.errorCode;
      }

      public final boolean isManualLoginFlag() {
         return this.isManualLogin;
      }

      public final boolean isReLoginFlag() {
         return this.isReLogin;
      }

      @NonNull
      public final Failed copy(@NonNull String message, int errorCode, boolean isManualLogin, boolean isReLogin) {
         Intrinsics.checkNotNullParameter(message, "message");
         // Returns a new instance and leaves the original unchanged, since every field is final.
         return new Failed(message, errorCode, isManualLogin, isReLogin);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Failed)) {
            return false;
         } else {
            Failed that = (Failed)other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
               return false;
            } else if (this.errorCode != that.errorCode) {
               return false;
            } else if (this.isManualLogin != that.isManualLogin) {
               return false;
            } else {
               return this.isReLogin == that.isReLogin;
            }
         }
      }

      public final int getCode() {
         return this.errorCode;
      }

      @NonNull
      public final String getText() {
         return this.message;
      }

      @Override
      public int hashCode() {
         // Combines the same four fields that equals compares, with multiplier 31, so equal states
         // always hash equally.
         return ((this.message.hashCode() * 31 + this.errorCode) * 31 + Boolean.hashCode(this.isManualLogin)) * 31 + Boolean.hashCode(this.isReLogin);
      }

      public final boolean isManual() {
         return this.isManualLogin;
      }

      public final boolean isRelogin() {
         return this.isReLogin;
      }

      @Override
      @NonNull
      public String toString() {
         return "Failed(message=" + this.message + ", errorCode=" + this.errorCode + ", isManualLogin=" + this.isManualLogin + ", isReLogin=" + this.isReLogin + ")";
      }
   }

   /**
    * INSTANCE is the shared value, but the public constructor allows others, and they all compare
    * equal.
    */
   public static final class LoggingIn extends LoginState2 {
      @NonNull
      public static final LoggingIn INSTANCE = new LoggingIn();

      public LoggingIn() {
         super(null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            // Any LoggingIn is equal to any other, which agrees with the constant hashCode.
            return !(other instanceof LoggingIn) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -1155565799;
      }

      @Override
      @NonNull
      public String toString() {
         return "LoggingIn";
      }
   }

   public static final class LoginSuccess extends LoginState2 {
      public final boolean isUserStatusChanged;

      public LoginSuccess(boolean isUserStatusChanged) {
         super(null);
         this.isUserStatusChanged = isUserStatusChanged;
      }

      /**
       * Bit 1 of mask takes isUserStatusChanged from the source instead of the argument; the last
       * argument is ignored.
       */
      public static LoginSuccess copyDefault(LoginSuccess source, boolean isUserStatusChanged, int mask, Object unused) {
         if ((mask & 1) != 0) {
            isUserStatusChanged = source.isUserStatusChanged;
         }

         return source.copy(isUserStatusChanged);
      }

      public final boolean getUserStatusChanged() {
         return this.isUserStatusChanged;
      }

      @NonNull
      public final LoginSuccess copy(boolean isUserStatusChanged) {
         return new LoginSuccess(isUserStatusChanged);
      }

      public final boolean isStatusChanged() {
         return this.isUserStatusChanged;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoginSuccess)) {
            return false;
         } else {
            LoginSuccess that = (LoginSuccess)other;
            return this.isUserStatusChanged == that.isUserStatusChanged;
         }
      }

      @Override
      public int hashCode() {
         return Boolean.hashCode(this.isUserStatusChanged);
      }

      @Override
      @NonNull
      public String toString() {
         return "LoginSuccess(isUserStatusChanged=" + this.isUserStatusChanged + ")";
      }
   }

   /**
    * Equality is by type alone, with a fixed hash, as in LoggingIn.
    */
   public static final class Logout extends LoginState2 {
      @NonNull
      public static final Logout INSTANCE = new Logout();

      public Logout() {
         super(null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof Logout) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -678638731;
      }

      @Override
      @NonNull
      public String toString() {
         return "Logout";
      }
   }

   /**
    * Equality is by type alone, with a fixed hash, as in LoggingIn.
    */
   public static final class ReLoginSuccess extends LoginState2 {
      @NonNull
      public static final ReLoginSuccess INSTANCE = new ReLoginSuccess();

      public ReLoginSuccess() {
         super(null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof ReLoginSuccess) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -1729447656;
      }

      @Override
      @NonNull
      public String toString() {
         return "ReLoginSuccess";
      }
   }
}
