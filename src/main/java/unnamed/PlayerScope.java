package unnamed;

/**
 * Three scope values; code that branches on them must handle all three.
 */
public enum PlayerScope {

    Singleton,
    Factory,
    Scoped


}
