/*
 * Single callback interface whose onComplete takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback3 {
  void onComplete();
}
