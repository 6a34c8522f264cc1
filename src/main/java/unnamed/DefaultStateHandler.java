/*
 * Static do-nothing defaults for a StateHandler: the void operations ignore their arguments,
 * onEvent always returns false, and the unset value is -2147483647, one above Integer.MIN_VALUE.
 */
package unnamed;

import java.util.List;

public final class DefaultStateHandler {

  public static void setEnabled(StateHandler self, boolean enabled) {}

  public static void reset(StateHandler self) {}

  public static long getUnsetValue(StateHandler self) {
    return -2147483647L;
  }

  public static boolean onEvent(StateHandler self, long at, StateEvent event, List frames) {
    return false;
  }

  public static void release(StateHandler self) {}
}
