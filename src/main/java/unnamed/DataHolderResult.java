/*
 * Base for results backed by a DataHolder. It pairs the holder with a Status and closes the holder
 * when release is called, so the holder's rows are meant to be read before release.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public abstract class DataHolderResult implements Result2, Releasable2 {
    @Keep
    @NonNull
    public final Status status;
    @Keep
    @NonNull
    public final DataHolder dataHolder;

    @Keep
    public DataHolderResult(@NonNull DataHolder dataHolder) {
        // Derives the status from the holder's own status code, so the two cannot disagree.
        this(dataHolder, new Status(dataHolder.getStatusCode()));
    }

    @Keep
    public DataHolderResult(@NonNull DataHolder dataHolder, @NonNull Status status) {
        super();
        this.status = status;
        this.dataHolder = dataHolder;
    }

    @Override
    @Keep
    @NonNull
    public Status getStatus() {
        return this.status;
    }

    @Override
    @Keep
    public void release() {
        if (this.dataHolder != null) {
            this.dataHolder.close();
        }
    }
}
