/*
 * Pairs a source of type S with a context bounded by ObservableMarker.
 */
package unnamed;

public interface ContextSource<S, C extends ObservableMarker> {
  S getSource();

  C getContext();
}
