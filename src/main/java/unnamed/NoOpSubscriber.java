package unnamed;

/**
 * Empty implementation of TypedMarker for Event.
 */
public final class NoOpSubscriber implements TypedMarker<Event> {
}
