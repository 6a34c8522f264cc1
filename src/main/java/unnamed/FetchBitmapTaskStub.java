/*
 * Binder stub that turns an IBinder into an IThumbnailService. It returns the local implementation
 * when one is registered under DESCRIPTOR, and otherwise wraps the binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for the IFetchBitmapTask interface.
 */
public abstract class FetchBitmapTaskStub extends Binder2 implements IThumbnailService {

    private static final String DESCRIPTOR =
            "com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask";

    public static IThumbnailService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns a non-null object only when the binder lives in this process
        // and registered this descriptor.
        IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
        return iInterface instanceof IThumbnailService
            ? (IThumbnailService) iInterface
            : new FetchBitmapTaskProxy(binder);
    }

    protected FetchBitmapTaskStub() {
        super(null);
    }

}
