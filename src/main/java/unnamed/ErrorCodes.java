/*
 * Names the three status codes declared here and defers every other code to
 * ErrorCodeBase.describe.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Status codes of this API and their names.
 */
public final class ErrorCodes extends ErrorCodeBase {

  public static final int PLATFORM_NOT_SUPPORTED = 36500;
  public static final int API_NOT_AVAILABLE = 36501;
  public static final int USER_PERMISSION_REQUIRED = 36502;

  @NonNull
  public static String errorName(int statusCode) {
    switch (statusCode) {
      case PLATFORM_NOT_SUPPORTED:
        return "PLATFORM_NOT_SUPPORTED";
      case API_NOT_AVAILABLE:
        return "API_NOT_AVAILABLE";
      case USER_PERMISSION_REQUIRED:
        return "USER_PERMISSION_REQUIRED";
      // For example 36501 returns API_NOT_AVAILABLE, while 36503 matches no case and is named by
      // ErrorCodeBase.
      default:
        return ErrorCodeBase.describe(statusCode);
    }
  }
}
