/*
 * Binder interface returning a Bitmap for a Uri, failing with RemoteException when the remote call
 * fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface IThumbnailService extends IInterface {
   Bitmap getThumbnail(Uri uri) throws RemoteException;
}
