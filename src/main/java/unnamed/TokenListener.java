package unnamed;

public interface TokenListener {
    /**
     * Implementers receive the token string passed to onTokenChanged.
     */
    void onTokenChanged(@Gm2 String token);
}
