package unnamed;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;

public interface ItemBuffer<T> extends Iterable<T>, ReleasableResource, Closeable {
    @Override
    void close();

    @NonNull3
    T get(int i);

    int getCount();

    @Nullable5
    @ApiMarker4
    Bundle getMetadata();

    @Deprecated
    boolean isClosed();

    @Override
    @NonNull3
    Iterator<T> iterator();

    @Override
    void release();

    @NonNull3
    Iterator<T> getIterator();
}
