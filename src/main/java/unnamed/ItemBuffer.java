/*
 * Declares a buffer of items that is iterable, closeable and releasable. Items are read by index,
 * with a count, optional Bundle metadata, and a getIterator accessor beside iterator(). isClosed
 * is deprecated.
 */
package unnamed;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;

public interface ItemBuffer<T> extends Iterable<T>, ReleasableResource, Closeable {
    @Override
    void close();

    @NonNull
    T get(int i);

    int getCount();

    @Nullable
    @KeepForSdk
    Bundle getMetadata();

    @Deprecated
    boolean isClosed();

    @Override
    @NonNull
    Iterator<T> iterator();

    @Override
    void release();

    @NonNull
    Iterator<T> getIterator();
}
