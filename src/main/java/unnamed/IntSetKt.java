/*
 * Static helpers that create int sets of type md2, plus one shared empty set and one shared empty
 * int array. Functions that return Ne1 either hand back the shared set a or delegate to the md2
 * builders. Each builder sizes the new set to its element count, then passes each element to T or
 * the whole array to V. c mixes an int's bits for hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nIntSet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IntSet.kt\nandroidx/collection/IntSetKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,853:1\n1#2:854\n*E\n")
public final class IntSetKt {

    @NotNull
    public static final md2 a = new md2(0);

    @NotNull
    public static final int[] b = new int[0];

    // Spreads the bits of an int for use as a hash.
    public static final int c(int value) {
        // The product wraps on overflow. XOR with its copy shifted left by 16 folds the low bits
        // into the high half and leaves the low 16 bits as they are, so c(0) is 0.
        int mixed = value * (-862048943);
        return mixed ^ (mixed << 16);
    }

    @NotNull
    public static final Ne1 d() {
        return a;
    }

    @NotNull
    public static final int[] b() {
        return b;
    }

    @NotNull
    public static final Ne1 a() {
        return a;
    }

    @NotNull
    public static final Ne1 e(int element) {
        return j(element);
    }

    @NotNull
    public static final Ne1 h(@NotNull int... elements) {
        // A null array throws here, before any set is created.
        Intrinsics.checkNotNullParameter(elements, "elements");
        md2 set = new md2(elements.length);
        set.V(elements);
        return set;
    }

    @NotNull
    public static final Ne1 f(int element1, int element2) {
        return k(element1, element2);
    }

    @NotNull
    public static final Ne1 g(int element1, int element2, int element3) {
        return l(element1, element2, element3);
    }

    @NotNull
    public static final md2 i() {
        return new md2(0, 1, null);
    }

    @NotNull
    public static final md2 j(int element) {
        md2 set = new md2(1);
        set.T(element);
        return set;
    }

    @NotNull
    public static final md2 m(@NotNull int... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The capacity equals the array length, so an empty array gives a set built with capacity
        // 0.
        md2 set = new md2(elements.length);
        set.V(elements);
        return set;
    }

    @NotNull
    public static final md2 k(int element1, int element2) {
        md2 set = new md2(2);
        set.T(element1);
        set.T(element2);
        return set;
    }

    @NotNull
    public static final md2 l(int element1, int element2, int element3) {
        md2 set = new md2(3);
        set.T(element1);
        set.T(element2);
        set.T(element3);
        return set;
    }
}
