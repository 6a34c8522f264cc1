/*
 * Sends typed events through one fixed transport. Each send packs the event with the stored
 * transport, name, transformer and encoder into a TransportRequest and hands it to the scheduler.
 * send supplies a callback that ignores its argument, so only sendWithError lets a caller observe
 * the outcome.
 */
package unnamed;

public final class EventSender<T> implements ResultCallback<T> {
    public final PlaybackItem transport;
    public final String transportName;
    public final FeatureSet encoder;
    public final PayloadTransformer<T, byte[]> transformer;
    public final TransportScheduler scheduler;

    public EventSender(PlaybackItem transport, String transportName, FeatureSet encoder, PayloadTransformer<T, byte[]> transformer, TransportScheduler scheduler) {
        this.transport = transport;
        this.transportName = transportName;
        this.encoder = encoder;
        this.transformer = transformer;
        this.scheduler = scheduler;
    }

    @Override
    public void send(TransportEvent<T> event) {
        sendWithError(event, e -> {});
    }

    @Override
    public void sendWithError(TransportEvent<T> event, TransportCallback callback) {
        this.scheduler.schedule(TransportRequest.builder().setTransport(this.transport).setEvent(event).setTransportName(this.transportName).setTransformer(this.transformer).setEncoder(this.encoder).build(), callback);
    }

    public PlaybackItem getTransport() {
        return this.transport;
    }
}
