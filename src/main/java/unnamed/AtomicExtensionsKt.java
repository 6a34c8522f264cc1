package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class AtomicExtensionsKt extends AtomicExtensionsBase {

    /**
     * Returns the argument itself, not a new atomic, so reads and writes through the result act on
     * the same object.
     */
    @bB0
    @Gm2
    @kt3(version = "2.1")
    public static final AtomicBoolean asAtomicBoolean(@Gm2 AtomicBoolean atomicBoolean) {
        Eg1.p(atomicBoolean, "<this>");
        return atomicBoolean;
    }

    @bB0
    @Gm2
    @kt3(version = "2.1")
    public static final AtomicInteger asAtomicInteger(@Gm2 AtomicInteger atomicInteger) {
        Eg1.p(atomicInteger, "<this>");
        return atomicInteger;
    }

    @bB0
    @Gm2
    @kt3(version = "2.1")
    public static final AtomicLong asAtomicLong(@Gm2 AtomicLong atomicLong) {
        Eg1.p(atomicLong, "<this>");
        return atomicLong;
    }

    @Gm2
    @bB0
    @kt3(version = "2.1")
    public static final <T> AtomicReference<T> asAtomicReference(@Gm2 AtomicReference<T> atomicReference) {
        Eg1.p(atomicReference, "<this>");
        return atomicReference;
    }

    /**
     * The to- variants also return the very instance passed in. A change made through either
     * reference is seen through both.
     */
    @bB0
    @Gm2
    @kt3(version = "2.1")
    public static final AtomicBoolean toAtomicBoolean(@Gm2 AtomicBoolean atomicBoolean) {
        Eg1.p(atomicBoolean, "<this>");
        return atomicBoolean;
    }

    @bB0
    @Gm2
    @kt3(version = "2.1")
    public static final AtomicInteger toAtomicInteger(@Gm2 AtomicInteger atomicInteger) {
        Eg1.p(atomicInteger, "<this>");
        return atomicInteger;
    }

    @bB0
    @Gm2
    @kt3(version = "2.1")
    public static final AtomicLong toAtomicLong(@Gm2 AtomicLong atomicLong) {
        Eg1.p(atomicLong, "<this>");
        return atomicLong;
    }

    @Gm2
    @bB0
    @kt3(version = "2.1")
    public static final <T> AtomicReference<T> toAtomicReference(@Gm2 AtomicReference<T> atomicReference) {
        Eg1.p(atomicReference, "<this>");
        return atomicReference;
    }
}
