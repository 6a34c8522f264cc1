package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the details of a session for one SDK type.
 */
public interface SessionTracker {

  /**
   * Reordering or inserting constants changes their ordinal values.
   */
  enum SdkType {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI,
  }

  /**
   * Passes the details of the current session to this {@link SessionTracker}.
   */
  void setSessionDetails(@NonNull SessionDetails sessionDetails);

  /**
   * Indicates if this SessionTracker is enabled or not.
   */
  boolean isEnabled();

  /**
   * Identifies the sdkType associated with this sessionTracker.
   */
  @NonNull
  SdkType getSdkType();

  /**
   * Immutable value of one session id; equality and hash depend only on that id.
   */
  final class SessionDetails {

    @NonNull public final String sessionId;

    public SessionDetails(@NonNull String sessionId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      this.sessionId = sessionId;
    }

    /**
     * Mask bit 1 keeps the instance's id and ignores the argument.
     */
    public static SessionDetails copyDefaults(SessionDetails instance, String sessionId, int mask, Object other) {
      return instance.copy((mask & 1) != 0 ? instance.sessionId : sessionId);
    }

    @NonNull
    public final String component1() {
      return sessionId;
    }

    @NonNull
    public final SessionDetails copy(@NonNull String sessionId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      return new SessionDetails(sessionId);
    }

    @NonNull
    public String getSessionIdentifier() {
      return sessionId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // Requires the exact class, so null and other types are unequal.
      if (o == null || getClass() != o.getClass()) return false;
      SessionDetails that = (SessionDetails) o;
      return sessionId.equals(that.sessionId);
    }

    @Override
    public int hashCode() {
      return sessionId.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
      return "SessionDetails(sessionId=" + sessionId + ")";
    }
  }
}
