package unnamed;

public final class DefaultDispatcher2 extends qa3 {
    @Gm2
    public static final DefaultDispatcher2 INSTANCE = new DefaultDispatcher2();

    public DefaultDispatcher2() {
        super(YN3.c, YN3.d, YN3.e, YN3.a);
    }

    // Closes the underlying dispatcher, bypassing the guard in close().
    public final void shutdown() {
        super.close();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    @Gm2
    public String toString() {
        return "Dispatchers.Default";
    }

    @Override
    @Gm2
    @iB0
    public pY P0(int parallelism) {
        Cy1.a(parallelism);
        return parallelism >= YN3.c ? this : super.P0(parallelism);
    }
}
