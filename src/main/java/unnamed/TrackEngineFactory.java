/*
 * Engine factory for TrackSource values, built from either one value or a keyframe list, whose
 * createEngine wraps the inherited keyframes in a new TrackEngine on each call.
 */
package unnamed;

import java.util.List;

public class TrackEngineFactory extends BaseEngineFactory<TrackSource, TrackSource> {


    public TrackEngineFactory(TrackSource value) {
        super(value);
    }

    @Override
    public Engine<TrackSource, TrackSource> createEngine() {
        return new TrackEngine(keyframes);
    }


    public TrackEngineFactory(List<Keyframe<TrackSource>> keyframes) {
        super(keyframes);
    }
}
