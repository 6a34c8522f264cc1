/*
 * Maps two key names to codes 600 and 601 and those codes to indexes, returning -1 for anything
 * else; the order flips, so 600 gives index 2.
 */
package unnamed;

public final class TransitionDurationKeys {
  public static int keyToDurationCode(String s) {
    switch (s) {
      case "defaultDuration":
        return 600;
      case "layoutDuringTransition":
        return 601;
      default:
        return -1;
    }
  }

  public static int durationCodeToIndex(int code) {
    switch (code) {
      case 601:
        return 1;
      case 600:
        return 2;
      default:
        return -1;
    }
  }
}
