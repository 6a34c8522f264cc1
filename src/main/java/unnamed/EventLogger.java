/*
 * Declares one method taking an event category, action, Bundle and long value.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    @Uo4
    void logEvent(String eventCategory, String eventAction, Bundle params, long value);
}
