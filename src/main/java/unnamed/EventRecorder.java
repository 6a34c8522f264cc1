/*
 * Records named events in a context with a value and optional reference, and reports a duration.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface EventRecorder {
  void recordEvent(String contextName,
                   String eventName, long value, @Nullable String actionReference)
          throws IllegalStateException;

  long getDuration();
}
