/*
 * Runs a remote getGmpAppId request through ActionDispatcher for the unwrapped service, handing
 * over the stored callback to receive the answer, while notifyCallback() instead reports a null
 * result to that same callback.
 */
package unnamed;

import android.os.RemoteException;

public final class GmpAppIdTask extends BaseTask2 {
   public final ResultCallback6 callback;
   public final ActionTarget service;

   public GmpAppIdTask(ActionTarget service, ResultCallback6 callback) {
      this.callback = callback;
      this.service = service;
      super(service, true);
   }

   @Override
   public final void execute() throws RemoteException {
      ActionDispatcher.forTarget(ActionTarget.unwrap(this.service)).getGmpAppId(this.callback);
   }

   @Override
   public final void notifyCallback() {
      this.callback.onResult(null);
   }
}
