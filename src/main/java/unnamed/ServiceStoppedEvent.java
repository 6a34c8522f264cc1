package unnamed;

/**
 * Missing from the tree; only UtaPassService uses it (posted on the EventBus after the service
 * stops itself in onTaskRemoved). Marker event with no fields: only its type carries meaning.
 */
public final class ServiceStoppedEvent {
}
