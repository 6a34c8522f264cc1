/*
 * Holds two longs as the externalizable serialized form of a UuidValue. writeExternal writes the
 * most significant half and then the least significant half, and readExternal reads them back in
 * the same order. readResolve then replaces the deserialized pair with the value that
 * UuidValue.Companion.fromLongs builds from both halves.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SerializedFormMarker
public final class LongPair implements Externalizable {
    @NonNull
    public static final Companion COMPANION = new Companion(null);
    public static final long SERIAL_VERSION = 0L;
    public long leastSigBits;
    public long mostSigBits;

    /**
     * Externalizable needs a public no-argument constructor, because deserialization creates the
     * instance first and only then calls readExternal.
     */
    public LongPair() {
        this(0L, 0L);
    }

    /**
     * The most significant half comes first here, matching the order that writeExternal and
     * readExternal use.
     */
    public LongPair(long mSiB, long lSiB) {
        this.mostSigBits = mSiB;
        this.leastSigBits = lSiB;
    }

    /**
     * Java serialization calls this after readExternal, so the reader receives the resolved value
     * and not this holder.
     */
    private final Object readResolve() {
        return UuidValue.Companion.fromLongs(this.mostSigBits, this.leastSigBits);
    }

    public final long getLeastSigBits() {
        return this.leastSigBits;
    }

    public final long getMostSigBits() {
        return this.mostSigBits;
    }

    public final void setLeastSigBits(long j) {
        this.leastSigBits = j;
    }

    public final void setMostSigBits(long j) {
        this.mostSigBits = j;
    }

    @Override
    public void readExternal(@NonNull ObjectInput input) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        this.mostSigBits = input.readLong();
        this.leastSigBits = input.readLong();
    }

    @Override
    public void writeExternal(@NonNull ObjectOutput output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        output.writeLong(this.mostSigBits);
        output.writeLong(this.leastSigBits);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker2) {
            this();
        }
    }
}
