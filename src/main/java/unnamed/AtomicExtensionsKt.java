/*
 * Offers as- and to- conversion functions for the four java.util.concurrent.atomic types. Every
 * one of the eight is an identity: it checks that its argument is non-null and returns the very
 * object it received. Because nothing is copied, the caller still shares state with the original,
 * so a set on the returned value is seen through the argument and the other way round.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class AtomicExtensionsKt extends AtomicExtensionsBase {

    /**
     * The argument is the receiver of a Kotlin extension, which is why the null check reports the
     * parameter name "<this>". A null throws before anything is returned.
     */
    @bB0
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicBoolean asAtomicBoolean(@NotNull AtomicBoolean atomicBoolean) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "<this>");
        return atomicBoolean;
    }

    @bB0
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicInteger asAtomicInteger(@NotNull AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        return atomicInteger;
    }

    @bB0
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicLong asAtomicLong(@NotNull AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong;
    }

    @NotNull
    @bB0
    @SinceKotlin(version = "2.1")
    public static final <T> AtomicReference<T> asAtomicReference(@NotNull AtomicReference<T> atomicReference) {
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        return atomicReference;
    }

    /**
     * The to- forms behave exactly like the as- forms above: the same instance comes out and no
     * new atomic is created.
     */
    @bB0
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicBoolean toAtomicBoolean(@NotNull AtomicBoolean atomicBoolean) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "<this>");
        return atomicBoolean;
    }

    @bB0
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicInteger toAtomicInteger(@NotNull AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        return atomicInteger;
    }

    @bB0
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicLong toAtomicLong(@NotNull AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong;
    }

    @NotNull
    @bB0
    @SinceKotlin(version = "2.1")
    public static final <T> AtomicReference<T> toAtomicReference(@NotNull AtomicReference<T> atomicReference) {
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        return atomicReference;
    }
}
