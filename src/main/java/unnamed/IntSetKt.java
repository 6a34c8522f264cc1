package unnamed;

@dx3("SMAP\nIntSet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IntSet.kt\nandroidx/collection/IntSetKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,853:1\n1#2:854\n*E\n")
public final class IntSetKt {

    @Gm2
    public static final md2 a = new md2(0);

    @Gm2
    public static final int[] b = new int[0];

    // Spreads the bits of an int for use as a hash.
    public static final int c(int value) {
        int mixed = value * (-862048943);
        return mixed ^ (mixed << 16);
    }

    @Gm2
    public static final Ne1 d() {
        return a;
    }

    @Gm2
    public static final int[] b() {
        return b;
    }

    @Gm2
    public static final Ne1 a() {
        return a;
    }

    @Gm2
    public static final Ne1 e(int element) {
        return j(element);
    }

    @Gm2
    public static final Ne1 h(@Gm2 int... elements) {
        Eg1.p(elements, "elements");
        md2 set = new md2(elements.length);
        set.V(elements);
        return set;
    }

    @Gm2
    public static final Ne1 f(int element1, int element2) {
        return k(element1, element2);
    }

    @Gm2
    public static final Ne1 g(int element1, int element2, int element3) {
        return l(element1, element2, element3);
    }

    @Gm2
    public static final md2 i() {
        return new md2(0, 1, null);
    }

    @Gm2
    public static final md2 j(int element) {
        md2 set = new md2(1);
        set.T(element);
        return set;
    }

    @Gm2
    public static final md2 m(@Gm2 int... elements) {
        Eg1.p(elements, "elements");
        md2 set = new md2(elements.length);
        set.V(elements);
        return set;
    }

    @Gm2
    public static final md2 k(int element1, int element2) {
        md2 set = new md2(2);
        set.T(element1);
        set.T(element2);
        return set;
    }

    @Gm2
    public static final md2 l(int element1, int element2, int element3) {
        md2 set = new md2(3);
        set.T(element1);
        set.T(element2);
        set.T(element3);
        return set;
    }
}
