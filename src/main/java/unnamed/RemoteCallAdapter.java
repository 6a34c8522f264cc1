/*
 * A RemoteCall that submits its stored list to the LocationServicesClient passed first. The
 * TaskCompletionCallback it supplies wraps the Observable passed second.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class RemoteCallAdapter implements RemoteCall {
   public final List items;

   public RemoteCallAdapter(List items) {
      // The reference is stored as given, so later changes to the caller's list are seen when
      // accept runs.
      this.items = items;
   }

   @Override
   public final void accept(Object obj, Object obj2) throws RemoteException {
      List items = this.items;
      ((LocationServicesClient) obj).submit(items, new TaskCompletionCallback((Observable) obj2));
   }
}
