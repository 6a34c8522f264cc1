/*
 * Forwards each onEvent call unchanged to the wrapped EventLogger's logEvent, and uses the
 * logger's identity hash as id(), so two wrappers around one logger report the same id.
 */
package unnamed;

import android.os.Bundle;

public final class MediaSessionCallbackWrapper extends EventHandlerStub {
   public final EventLogger callback;

   public MediaSessionCallbackWrapper(EventLogger callback) {
      this.callback = callback;
   }

   @Override
   public final int id() {
      return System.identityHashCode(this.callback);
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestamp) {
      this.callback.logEvent(origin, name, params, timestamp);
   }
}
