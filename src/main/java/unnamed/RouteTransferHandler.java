/*
 * Answers transfer preparation by returning a new NullFuture at once and posting router.transfer,
 * which receives that same future, onto a main-looper handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class RouteTransferHandler implements DeviceStateManager.PrepareTransferListener {

    public static final TaggedLogger LOGGER = new TaggedLogger("MediaRouterOPTListener");

    public final TransferRouter router;
    public final Handler handler;

    public RouteTransferHandler(TransferRouter router) {
        this.router = ActionDispatcher.checkNotNull(router);
        this.handler = new MainThreadHandler(Looper.getMainLooper());
    }

    @Override
    public final ListenableFuture3<Void> prepareTransfer(DeviceStateManager.Route in, DeviceStateManager.Route out) {
        LOGGER.debug("Prepare transfer from Route(%s) to Route(%s)", in, out);

        NullFuture future = NullFuture.create();
        // post always queues the work, so the caller gets the future before the transfer starts,
        // even when called on the main thread.
        handler.post(() -> router.transfer(in, out, future));
        return future;
    }
}
