/*
 * Holds a double that many threads can update without locks by storing its raw IEEE 754 bit
 * pattern in an AtomicLong and converting on every read and write. Arithmetic updates run
 * compare-and-set retry loops over those bits. Java serialization writes the current value as a
 * plain double after the default fields, because the AtomicLong field is transient.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@ClassMarkerAnnotation
public class AtomicDouble extends Number implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Comparisons act on bit patterns, not on numeric equality: 0.0 and -0.0 differ, and a NaN
     * matches only a NaN with identical raw bits.
     */
    public transient AtomicLong value;
    
    public AtomicDouble() {
        this(0.0);
    }
    
    public AtomicDouble(final double initialValue) {
        this.value = new AtomicLong(Double.doubleToRawLongBits(initialValue));
    }
    
    /**
     * The transient field is null after default deserialization, so a fresh AtomicLong must exist
     * before set is called with the stored double.
     */
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        this.value = new AtomicLong();
        this.set(objectInputStream.readDouble());
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeDouble(this.get());
    }
    
    @CanIgnoreReturnValue
    public final double addAndGetDelta(final double delta) {
        long current;
        double next;
        do {
            current = this.value.get();
            next = Double.longBitsToDouble(current) + delta;
        } while (!this.value.compareAndSet(current, Double.doubleToRawLongBits(next)));
        return next;
    }
    
    public final boolean compareAndSet(final double expect, final double update) {
        return this.value.compareAndSet(Double.doubleToRawLongBits(expect), Double.doubleToRawLongBits(update));
    }
    
    public final double get() {
        return Double.longBitsToDouble(this.value.get());
    }
    
    @Override
    public double doubleValue() {
        return this.get();
    }
    
    /**
     * Same retry loop as addAndGetDelta, but returns the value seen before the addition: with 1.5
     * stored and a delta of 2.0 it returns 1.5 and stores 3.5.
     */
    @CanIgnoreReturnValue
    public final double getAndAddDelta(final double delta) {
        long value;
        double longBitsToDouble;
        do {
            value = this.value.get();
            longBitsToDouble = Double.longBitsToDouble(value);
        } while (!this.value.compareAndSet(value, Double.doubleToRawLongBits(longBitsToDouble + delta)));
        return longBitsToDouble;
    }
    
    public final double getAndSet(final double newValue) {
        return Double.longBitsToDouble(this.value.getAndSet(Double.doubleToRawLongBits(newValue)));
    }
    
    public final void lazySet(final double newValue) {
        this.value.lazySet(Double.doubleToRawLongBits(newValue));
    }
    
    @Override
    public float floatValue() {
        return (float)this.get();
    }
    
    public final void set(final double newValue) {
        this.value.set(Double.doubleToRawLongBits(newValue));
    }
    
    /**
     * Java narrowing truncates toward zero, so 2.9 gives 2, -2.9 gives -2, and NaN gives 0.
     */
    @Override
    public int intValue() {
        return (int)this.get();
    }
    
    @Override
    public long longValue() {
        return (long)this.get();
    }
    
    @Override
    public String toString() {
        return Double.toString(this.get());
    }
    
    /**
     * May fail spuriously even when the bits match, so callers normally retry in a loop.
     */
    public final boolean weakCompareAndSet(final double expect, final double update) {
        return this.value.weakCompareAndSet(Double.doubleToRawLongBits(expect), Double.doubleToRawLongBits(update));
    }
}
