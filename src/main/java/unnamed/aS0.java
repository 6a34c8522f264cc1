package unnamed;

public final class aS0 implements CK3.c {
    @Override
    @Gm2
    public CK3 a(@Gm2 CK3.b configuration) {
        // Passes configuration fields a through e to YR0 in that order.
        return new YR0(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e);
    }
}
