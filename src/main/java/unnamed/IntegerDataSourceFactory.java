/*
 * Builds integer keyframe animation engines. Each createEngine call returns a new
 * IntKeyframeAnimation over the keyframe list held by the base factory.
 */
package unnamed;

import java.util.List;

public class IntegerDataSourceFactory extends BaseEngineFactory<Integer, Integer> {
    public IntegerDataSourceFactory(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Engine<Integer, Integer> createEngine() {
        return new IntKeyframeAnimation(this.keyframes);
    }
}
