/*
 * Callable that, when run, passes the stored client and callback to the static b.x method; its
 * result is always null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable {
    public final com.android.billingclient.api.b client;
    public final iC0 callback;

    public BillingTask(com.android.billingclient.api.b client, iC0 callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.b.x(this.client, this.callback);
        return null;
    }
}
