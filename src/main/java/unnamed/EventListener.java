package unnamed;

/**
 * Receives an event type string together with a PageListener argument.
 */
public interface EventListener {
    void onEvent(@NonNull3 String eventType, @NonNull3 PageListener paramBundle) ;
}
