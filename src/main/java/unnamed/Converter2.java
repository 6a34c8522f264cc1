/*
 * Exposes a source value together with the result derived from it.
 */
package unnamed;

public interface Converter2<Source, Result> {
    Source getSource();
    Result getResult();
}
