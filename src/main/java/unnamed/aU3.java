/*
 * Holder of two jq0 values, a double, a bU3 and a boolean, all in final fields set once by the
 * constructor and read through getters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class aU3 {
    public final jq0 a;
    public final jq0 b;
    public final double c;
    public final bU3 d;
    public final boolean e;

    /**
     * Getter names do not match field names: c() returns a, d() returns b, a() returns c and b()
     * returns d.
     */
    @NonNull
    public jq0 c() {
        return a;
    }

    @NonNull
    public jq0 d() {
        return b;
    }

    public double a() {
        return c;
    }

    @NonNull
    public bU3 b() {
        return d;
    }

    public boolean e() {
        return e;
    }

    public aU3(@NonNull jq0 first, @NonNull jq0 second, double value, @NonNull bU3 direction, boolean enabled) {
        this.a = first;
        this.b = second;
        this.c = value;
        this.d = direction;
        this.e = enabled;
    }
}
