/*
 * Runnable that, when run, hands the payload of one captured event to the captured subscriber
 * registry for delivery.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public DispatchRunnable(SubscriberRegistry subscriberRegistry,
                                       Event event) {
        this.registry = subscriberRegistry;
        this.event = event;
    }

    public final SubscriberRegistry registry;
    public final Event event;

    @Override
    public final void run() {
        registry.deliver(event.payload);
    }
}
