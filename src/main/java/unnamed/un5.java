/*
 * Stateless singleton, reached through a or c(), that tells whether a class is an Fn5 subclass and
 * produces its gq5 info.
 */
package unnamed;

public final class un5 implements jq5 {
    public static final un5 a = new un5();

    public static un5 c() {
        return a;
    }

    @Override
    public final boolean b(Class<?> cls) {
        return Fn5.class.isAssignableFrom(cls);
    }

    /**
     * An unsupported class raises IllegalArgumentException naming the class. Any failure while
     * fetching the info is wrapped in a RuntimeException carrying the class name and the original
     * cause.
     */
    @Override
    public final gq5 a(Class<?> cls) {
        if (!Fn5.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            return (gq5) Fn5.h(cls.asSubclass(Fn5.class)).e(3, null, null);
        } catch (Exception e) {
            String name2 = cls.getName();
            throw new RuntimeException(name2.length() != 0 ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), e);
        }
    }
}
