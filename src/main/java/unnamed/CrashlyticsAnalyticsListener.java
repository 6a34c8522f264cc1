package unnamed;

import android.os.Bundle;

public class CrashlyticsAnalyticsListener implements AnalyticsEventLogger {
   @Override
   public void onEvent(@NonNull3 String name, @Nullable5 Bundle params) {
      CrashlyticsLogger2.getInstance().debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
   }
}
