/*
 * Wraps a RemoteBinder and asks it for its wrapped object, logging a RemoteException at debug
 * level instead of throwing it.
 */
package unnamed;

import android.os.RemoteException;

@KeepAnnotation
public final class RemoteWrapper {
    public static final TaggedLogger LOGGER = new TaggedLogger("DiscoveryManager");

    public RemoteWrapper(final RemoteBinder remote) {
        this.remote = remote;
    }

    public final IObjectWrapper unwrap() {
        try {
            return remote.getWrappedThis();
        } catch (final RemoteException e) {
            LOGGER.debugThrowable(
                    e,
                    "Unable to call %s on %s.", "getWrappedThis", RemoteBinder.class.getSimpleName());
        }
        // Reached only after a RemoteException, so callers must handle a null result.
        return null;
    }

    public final RemoteBinder remote;
}
