/*
 * Keyframe animation with an empty keyframe list. Its value always comes from the ValueCallback,
 * which receives the fixed value as both start and end.
 */
package unnamed;

import java.util.Collections;
import androidx.annotation.Nullable;

public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {

  public final A value;

  public StaticKeyframeAnimation(ValueCallback<A> valueCallback) {
    this(valueCallback, null);
  }

  public StaticKeyframeAnimation(ValueCallback<A> valueCallback, @Nullable A value) {
    super(Collections.emptyList());
    setValueCallback(valueCallback);
    this.value = value;
  }

  @Override
  public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override
  public float getEndProgress() {
    return 1;
  }

  @Override
  public A getValue() {
    // Both frame numbers are 0, and the current progress fills all three progress slots, so the
    // callback gets the same start and end value at any progress.
    return valueCallback.getValueInternal(0, 0, value, value, getProgress(),
        getProgress(), getProgress());
  }

  @Override
  public void notifyListeners() {
    // Without a callback, progress changes notify no listeners.
    if (valueCallback != null) {
      super.notifyListeners();
    }
  }

  @Override
  public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }
}
