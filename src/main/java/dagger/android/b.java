/*
 * b takes a T; b_2 creates a b from a bound T, and the abstract a implements b_2 by calling c to
 * bind the argument and then b to build.
 */
package dagger.android;

import dagger.BindsInstance;

public interface b<T> {

    void a(T arg);

    public static interface b_2<T> {

        b<T> a(@BindsInstance T arg);
    }

    @Deprecated
    public abstract static class a<T> implements b_2<T> {

        @BindsInstance
        public abstract void c(T arg);

        public abstract b<T> b();

        @Override
        public final b<T> a(T arg) {
            c(arg);
            return b();
        }
    }
}
