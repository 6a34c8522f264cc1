/*
 * Task whose clearAnalytics call asks ActionDispatcher, for the target derived from the held
 * service, to reset analytics data in AppContext.
 */
package unnamed;

import android.os.RemoteException;

public final class AnalyticsResetter extends BaseTask2 {
   public final ActionTarget service;

   @Override
   public final void clearAnalytics() throws RemoteException {
      ActionDispatcher.forTarget(ActionTarget.serviceOf(this.service)).resetAnalyticsData(AppContext);
   }

   public AnalyticsResetter(ActionTarget service) {
      super(service, true);
      this.service = service;
   }
}
