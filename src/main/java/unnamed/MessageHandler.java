/*
 * Handler bound to a given Looper that forwards each message it receives to
 * Presenter.dispatchMessage together with the presenter passed at construction.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public final class MessageHandler extends LooperHandler {
    public final Presenter presenter;

    public MessageHandler(Presenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public final void handleMessage(Message message) {
        Presenter.dispatchMessage(this.presenter, message);
    }
}
