/*
 * TypedMarker for MarkerTarget that holds no state and defines no behavior.
 */
package unnamed;

public final class EmptyListener implements TypedMarker<MarkerTarget> {

  public EmptyListener() {
  }
}
