/*
 * Holds a value either as a ByteString or as a LazyMessage source. The first getValue turns the
 * source into bytes, using double-checked locking on volatile fields. replaceSource swaps the
 * source and clears the cached bytes. setSourceIfAbsent sets a source only when none exists and
 * sets the value to EMPTY. equals compares sources when both sides have one and bytes when neither
 * does. Otherwise it first gives the side without a source the other side's message.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmm;

public class LazyValueHolder {
    public volatile ByteString value;
    public volatile boolean parseFailed;
    public volatile LazyMessage source;

    public final int getSize() {
        if (this.value != null) {
            // Assumes the cached value is a LiteralByteString and counts its bytes. Otherwise it
            // asks the source for its serialized size, and returns 0 when there is neither.
            return ((LiteralByteString) this.value).bytes.length;
        }
        if (this.source != null) {
            return this.source.serializedSize();
        }
        return 0;
    }

    public final ByteString getValue() {
        if (this.value != null) {
            return this.value;
        }
        synchronized (this) {
            // The second check under the lock stops two threads that both saw null from
            // serializing twice.
            if (this.value != null) {
                return this.value;
            }
            if (this.source == null) {
                // With no source, EMPTY is cached, so later calls return it without locking.
                this.value = ByteString.EMPTY;
            } else {
                this.value = this.source.toByteString();
            }
            return this.value;
        }
    }

    public final LazyMessage replaceSource(LazyMessage lazyMessage) {
        LazyMessage previous = this.source;
        // Clearing the value makes the next getValue serialize the new source. The previous source
        // is returned and may be null.
        this.value = null;
        this.source = lazyMessage;
        return previous;
    }

    public final void setSourceIfAbsent(LazyMessage lazyMessage) {
        if (this.source == null) {
            synchronized (this) {
                if (this.source == null) {
                    try {
                        // Keeps the catch clause below reachable for the compiler.
                        if (false) {
                            throw (zzmm) null;
                        }
                        this.source = lazyMessage;
                        this.value = ByteString.EMPTY;
                    } catch (zzmm e) {
                        this.parseFailed = true;
                        this.source = lazyMessage;
                        this.value = ByteString.EMPTY;
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyValueHolder)) {
            return false;
        }
        LazyValueHolder lazyValueHolder = (LazyValueHolder) o;
        MessageOrBuilder ownSource = this.source;
        MessageOrBuilder otherSource = lazyValueHolder.source;
        if (ownSource == null && otherSource == null) {
            return getValue().equals(lazyValueHolder.getValue());
        }
        if (ownSource != null && otherSource != null) {
            return ownSource.equals(otherSource);
        }
        if (ownSource != null) {
            // This changes the other holder: it gets this side's message as its source only if it
            // still has none.
            lazyValueHolder.setSourceIfAbsent(ownSource.toMessage());
            return ownSource.equals(lazyValueHolder.source);
        }
        setSourceIfAbsent(otherSource.toMessage());
        return this.source.equals(otherSource);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which can match a holder keeping bytes
        // against one keeping a source.
        return 1;
    }
}
