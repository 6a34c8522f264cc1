/*
 * Holds one label string constant, inlined into callers at compile time.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class UserStatusConstants {
    @NonNull
    public static final String USER_STATUS_LABEL = "User status";
}
