/*
 * Routes incoming binder transactions to abstract handler methods. Each known code reads its
 * arguments from the request parcel, calls one handler, and then writes a no-exception reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * com.google.android.gms.cast.remote_display.ICastRemoteDisplayCallbacks 的 stub
 *
 */
public abstract class CastRemoteDisplayCallbacksStub extends BinderStub implements IPlayerService {

  public CastRemoteDisplayCallbacksStub() {
    super("com.google.android.gms.cast.remote_display.ICastRemoteDisplayCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws
      RemoteException {

    switch (code) {
      case 3:
        prepare();
        break;
      case 4:
        release();
        break;
      case 2:
        this.setVolume(data.readInt());
        break;
      case 1:
        // Reads two ints and then a Surface, in the order the sender wrote them.
        this.setVideoSurface(data.readInt(), data.readInt(), ParcelUtils2
            .readParcelable(data, Surface.CREATOR));
        break;
      case 5:
        setMuted(ParcelUtils2.readBoolean(data));
        break;
      // Unknown codes return false without writing any reply.
      default:
        return false;
    }

    reply.writeNoException();
    return true;
  }
}
