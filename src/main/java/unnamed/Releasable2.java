package unnamed;

/**
 * A resource that can be explicitly released.
 */
public interface Releasable2 {

    /**
     * Releases held resources. No return value or checked exception is declared.
     */
    void release();
}
