/*
 * Supplies three non-null values: an ActionRequest, a PendingIntent and a CommandButtonProvider.
 */
package unnamed;

import android.app.PendingIntent;
import androidx.annotation.NonNull;

public interface PendingActionProvider {
   @NonNull
   ActionRequest getRequest();

   @NonNull
   PendingIntent getPendingIntent();

   @NonNull
   CommandButtonProvider getSession();
}
