package unnamed;

public interface CoroutineScope {
    /**
     * PlayerStateHolder answers this by delegating to the scope it wraps.
     */
    @Gm2
    lY u2();
}
