/*
 * Creates event senders that share one serializer and one transport backend, restricted to the
 * encodings in the given set.
 */
package unnamed;

import java.util.Set;

public final class EncodingTransportFactory implements ObjectStoreFactory {

    public final Set<FeatureSet> encodings;
    public final PlaybackItem serializer;
    public final TransportBackend transformer;

    public EncodingTransportFactory(
            Set<FeatureSet> encodings,
            PlaybackItem serializer,
            TransportBackend transformer) {
        this.encodings = encodings;
        this.serializer = serializer;
        this.transformer = transformer;
    }

    @Override
    public <T> ResultCallback<T> create(String name, Class<T> payloadType, FeatureSet encoding, PayloadTransformer<T, byte[]> payloadTransformer) {
        // An encoding outside the set throws IllegalArgumentException listing the supported ones;
        // otherwise each call builds a new EventSender.
        if (!this.encodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.encodings));
        } else {
            return new EventSender<>(this.serializer, name, encoding, payloadTransformer, this.transformer);
        }
    }

    @Override
    public <T> ResultCallback<T> createLegacy(String name, Class<T> payloadType, PayloadTransformer<T, byte[]> payloadTransformer) {
        // Fixed to the "proto" encoding, so it throws if the factory's set lacks that encoding.
        return create(name, payloadType, FeatureSet.of("proto"), payloadTransformer);
    }
}
