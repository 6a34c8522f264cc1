/*
 * Immutable pair of a name and an int that converts to and from an Android Bundle under keys built
 * from 0 and 1.
 */
package unnamed;

import android.os.Bundle;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class NamedValue implements Bundleable {
  public static final String KEY_NAME = Util2.intToStringMaxRadix(0);
  public static final String KEY_NUMBER = Util2.intToStringMaxRadix(1);

  public final String name;
  public final int number;

  public NamedValue(String name, int number) {
    this.name = name;
    this.number = number;
  }

  public static NamedValue fromBundle(Bundle bundle) {
    // A missing name key fails checkNotNull, while a missing number reads as 0.
    return new NamedValue(
        Checks.checkNotNull(bundle.getString(KEY_NAME)), bundle.getInt(KEY_NUMBER));
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString(KEY_NAME, name);
    bundle.putInt(KEY_NUMBER, number);
    return bundle;
  }
}
