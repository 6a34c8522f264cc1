/*
 * Keyframe holder for FrameValue whose animations are built over the keyframe list given to it.
 */
package unnamed;

import java.util.List;

public class PathKeyframeAnimation extends BaseEngineFactory<FrameValue, FrameValue> {
    public PathKeyframeAnimation(List<Keyframe<FrameValue>> list) {
        super(list);
    }

    @Override
    public ValueKeyframeAnimation createAnimation() {
        // Each call builds a new animation over the same inherited keyframes list; the list itself
        // is not copied here.
        return new ValueKeyframeAnimation(this.keyframes);
    }
}
