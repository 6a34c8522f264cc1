/*
 * Callback that derives a result from a connected IBinder; remote, I/O and Google auth errors pass
 * to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public interface TokenFetcher {

    Object getTokenFromBinder(IBinder ibinder) throws RemoteException, IOException, GoogleAuthException;
}
