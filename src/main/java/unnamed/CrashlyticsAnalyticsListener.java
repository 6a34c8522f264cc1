/*
 * Drops every analytics event, ignoring both name and params, and writes one debug line per call
 * saying no analytics backend is present.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CrashlyticsAnalyticsListener implements AnalyticsEventLogger {
   @Override
   public void onEvent(@NonNull String name, @Nullable Bundle params) {
      CrashlyticsLogger2.getInstance().debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
   }
}
