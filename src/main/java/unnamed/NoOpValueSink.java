package unnamed;

/**
 * Discards every value written. Callers can share INSTANCE.
 */
public final class NoOpValueSink extends I0 {

    @Gm2
    public static final NoOpValueSink INSTANCE = new NoOpValueSink();

    @Gm2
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
     * Reference arguments are still null-checked even though they are discarded.
     */
    @Override
    public void l(@Gm2 lk3 enumDescriptor, int index) {
        Eg1.p(enumDescriptor, "enumDescriptor");
    }

    @Override
    public void E(@Gm2 String value) {
        Eg1.p(value, "value");
    }

    @Override
    public void H(@Gm2 Object value) {
        Eg1.p(value, "value");
    }

    @Override
    @Gm2
    public Vk3 a() {
        // The same descriptor is returned on every call.
        return DEFAULT_DESCRIPTOR;
    }
}
