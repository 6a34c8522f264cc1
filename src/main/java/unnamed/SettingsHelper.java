package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class SettingsHelper {

  static {
    // Makes sure the contract class is initialized before the store is created.
    Uri contentUri = SettingsContract.CONTENT_URI;
  }

  public static final SettingsStore settingsStore = GservicesHolder.getInstance();

  /**
   * @return the string data of the name-key-value
   */
  public static String getSetting(ContentResolver cr, String key, String defaultValue) {
    return settingsStore.getSetting(cr, key, defaultValue);
  }
}
