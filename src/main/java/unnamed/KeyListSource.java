/*
 * Converts strings to R and also exposes the keys it holds.
 */
package unnamed;

public interface KeyListSource<R> extends Converter2<String, R> {
  String[] getKeys();
}
