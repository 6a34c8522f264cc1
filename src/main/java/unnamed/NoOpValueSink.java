/*
 * Singleton subclass of I0 in which every overridden method except a() ignores its input. The
 * methods that take an object or descriptor still reject null through Intrinsics. a() returns
 * DEFAULT_DESCRIPTOR, built once from Xk3.a() when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NoOpValueSink extends I0 {

    @NotNull
    public static final NoOpValueSink INSTANCE = new NoOpValueSink();

    @NotNull
    public static final Vk3 DEFAULT_DESCRIPTOR = Xk3.a();

    @Override
    public void s() {
    }

    @Override
    public void A(int value) {
    }

    @Override
    public void o(long value) {
    }

    @Override
    public void t(short value) {
    }

    @Override
    public void u(boolean value) {
    }

    @Override
    public void x(char value) {
    }

    @Override
    public void h(byte value) {
    }

    @Override
    public void v(float value) {
    }

    @Override
    public void e(double value) {
    }

    /**
     * Only the descriptor is null-checked; index is ignored whatever its value.
     */
    @Override
    public void l(@NotNull lk3 enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
    }

    @Override
    public void E(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public void H(@NotNull Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    @NotNull
    public Vk3 a() {
        return DEFAULT_DESCRIPTOR;
    }
}
