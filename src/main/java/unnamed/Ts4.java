package unnamed;

/**
 * Declares no members; only the annotation above applies.
 */
@k53(k53.a.LIBRARY_GROUP)
public interface Ts4 {
}
