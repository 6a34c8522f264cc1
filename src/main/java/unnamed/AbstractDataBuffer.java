package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for buffers backed by a {@link DataHolder}.
 * Subclasses implement {@link #get(int)} to return the data item for that position.
 */
public abstract class AbstractDataBuffer<T> implements ItemBuffer<T> {
    /**
     * May be null. The buffer then reads as empty and closed: count 0, isClosed true, metadata
     * null.
     */
    @Nullable
    @ApiMember
    public final DataHolder dataHolder;

    /**
     * Constructs an AbstractDataBuffer with the given DataHolder.
     */
    @ApiMember
    public AbstractDataBuffer(@Nullable DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    /**
     * Closes this buffer by releasing it.
     */
    @Override
    public final void close() {
        // Same effect as release(). This one is final, while release() can be overridden.
        release();
    }

    @Override
    @NonNullResult
    public Iterator<T> iterator() {
        // Each call returns a new iterator over this buffer.
        return new BufferIterator<>(this);
    }

    @Override
    @NonNullResult
    public Iterator<T> getIterator() {
        return new BufferRowIterator<>(this);
    }

    /**
     * Releases the DataHolder associated with this buffer.
     */
    @Override
    public void release() {
        // The holder is closed but kept, so isClosed() reports its closed state afterwards.
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @Override
    public int getCount() {
        return dataHolder == null ? 0 : dataHolder.getCount();
    }

    @Override
    @Deprecated
    public boolean isClosed() {
        return dataHolder == null || dataHolder.isClosed();
    }

    @Nullable
    @Override
    public final Bundle getMetadata() {
        return dataHolder == null ? null : dataHolder.getMetadata();
    }

    @NonNullResult
    @Override
    public abstract T get(int position);
}
