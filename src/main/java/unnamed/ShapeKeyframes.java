/*
 * Turns a list of keyframes into two parallel animation lists: for each keyframe, one path
 * animation from its shape value and one integer animation from its int value.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframes {
  public final List<KeyframeAnimation<ShapeData, Path>> paths;
  public final List<KeyframeAnimation<Integer, Integer>> offsets;
  public final List<Keyframe> sources;

  public ShapeKeyframes(List<Keyframe> keyframes) {
    this.sources = keyframes;
    paths = new ArrayList<>(keyframes.size());
    offsets = new ArrayList<>(keyframes.size());
    // Index i in paths, offsets and sources always refers to the same keyframe; an empty input
    // gives two empty lists.
    for (int i = 0; i < keyframes.size(); ++i) {
      paths.add(keyframes.get(i).getShapeValue().createAnimation());
      offsets.add(keyframes.get(i).getIntValue().createAnimation());
    }
  }

  public List<KeyframeAnimation<ShapeData, Path>> getPaths() {
    return paths;
  }

  public List<Keyframe> getSources() {
    return sources;
  }

  public List<KeyframeAnimation<Integer, Integer>> getOffsets() {
    return offsets;
  }
}
