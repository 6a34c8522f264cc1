/*
 * Runs on the worker thread and filters a batch of pending items against per-id values from the
 * store. It adds new or newer items to the owner's pending list, then asks the owner to flush.
 * Items are matched by their Z field against the SparseArray from the store.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzov;

import java.util.Iterator;
import java.util.List;

public final class PendingItemsRunnable implements Runnable {
    public final Owner handler;

    public final List pendingItems;

    public PendingItemsRunnable(Owner measurementHelper, List pendingItems) {
        this.handler = measurementHelper;
        this.pendingItems = pendingItems;
    }

    @Override
    public final void run() {
        Owner measurementHelper = this.handler;
        measurementHelper.checkWorkerThread();
        // SparseArray.contains exists only from API 30, so on earlier versions nothing is queued
        // or flushed.
        if (Build.VERSION.SDK_INT < 30) return;
        List pendingItems = this.pendingItems;
        SparseArray values = measurementHelper.runtime.getStore().getTimestampsById();

        for (Iterator iterator = pendingItems.iterator(); iterator.hasNext(); )
        {
            zzov item = (zzov) iterator.next();
            int id = item.Z;
            if (values.contains(id)) {
                Long timeout = (Long) values.get(id);
                // An item is dropped when the stored value for its id is at least its Y value. For
                // example, with a stored 100, items with 90 or 100 are skipped and one with 101 is
                // queued. Ids missing from the store are always queued.
                if (timeout >= item.Y) continue;
            }
            measurementHelper.getPendingItems().add(item);
        }
        measurementHelper.flushPending();
    }
}
