/*
 * Sums Kotlin unsigned values from an IterableSource. Shorts, bytes and ints are totalled in an
 * int, and longs in a long, using plain Java addition, so totals wrap around modulo 2^32 or 2^64.
 * An empty source gives 0.
 */
package unnamed;

import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.Intrinsics;

public class UnsignedSumsKt {
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfUShort")
    public static final int sumOfUShort(@NonNull IterableSource<UnsignedShort> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        Iterator<UnsignedShort> it = $this$sum.iterator();
        while (it.hasNext()) {
            UnsignedShort element = it.next();
            // Masking with 65535 zero-extends the stored short, so a raw -1 is added as 65535, not
            // -1.
            sum = UnsignedInt.constructorImpl(sum + UnsignedInt.constructorImpl(element.getData() & 65535));
        }
        return sum;
    }

    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfUByte")
    public static final int sumOfUByte(@NonNull IterableSource<UnsignedByte> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        Iterator<UnsignedByte> it = $this$sum.iterator();
        while (it.hasNext()) {
            UnsignedByte element = it.next();
            // Masking with 255 zero-extends each byte, so three bytes stored as -1 add up to 765.
            sum = UnsignedInt.constructorImpl(sum + UnsignedInt.constructorImpl(element.getData() & 255));
        }
        return sum;
    }

    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfUInt")
    public static final int sumOfUInt(@NonNull IterableSource<UnsignedInt> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        Iterator<UnsignedInt> it = $this$sum.iterator();
        while (it.hasNext()) {
            UnsignedInt element = it.next();
            // Raw int addition read as unsigned: 4294967295 (stored as -1) plus 1 wraps to 0.
            sum = UnsignedInt.constructorImpl(sum + element.getData());
        }
        return sum;
    }

    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfULong")
    public static final long sumOfULong(@NonNull IterableSource<ULongUtilsKt> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        long sum = 0L;
        Iterator<ULongUtilsKt> it = $this$sum.iterator();
        while (it.hasNext()) {
            ULongUtilsKt element = it.next();
            // The same wrapping rule applies on 64 bits: the maximum unsigned long (stored as -1L)
            // plus 1 gives 0.
            sum = ULongUtilsKt.constructorImpl(sum + element.getData());
        }
        return sum;
    }
}
