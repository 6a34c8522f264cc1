package com.lanretix.android.UtaPass.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.lismo.storelib.uuid.UUIDProvider;
import com.lanretix.android.musicstore.api.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A sibling music app reads and writes the shared settings and the device UUID through the two providers the
 * manifest exports (SettingProvider, UUIDProvider), calling them by authority as another package would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class SharedSettingsProvidersTest {
  private static final Uri SETTINGS = Uri.parse("content://com.lanretix.android.UtaPass.settings.provider/");
  private static final Uri UUIDS = Uri.parse("content://com.lanretix.android.UtaPass.uuid.provider/");
  private final ContentResolver sibling = RuntimeEnvironment.getApplication().getContentResolver();

  @Test
  public void aSiblingAppSharesTheDownloadOptionAndTheDeviceUuid() {
    assertNull(sibling.call(SETTINGS, "get", "DownloadOption", null).getString("DownloadOption"));
    assertNotNull(sibling.call(SETTINGS, "set", "DownloadOption", value(Settings.DownloadOption.values()[1].name(), "FORCE")));
    assertEquals(Settings.DownloadOption.values()[1], Settings.getDownloadOption(RuntimeEnvironment.getApplication()));

    String uuid = UUIDProvider.getUuid(RuntimeEnvironment.getApplication());
    assertNotNull(uuid);
    assertEquals(uuid, sibling.call(UUIDS, "get", null, null).getString("uuid"));
  }

  @Test
  public void theAgreedTermsVersionOnlyMovesForward() {
    assertNotNull(sibling.call(SETTINGS, "set", "UserAgreedVersion", value("3", "SEQUENCE")));
    assertNull(sibling.call(SETTINGS, "set", "UserAgreedVersion", value("3", "SEQUENCE")));
    assertNull(sibling.call(SETTINGS, "set", "UserAgreedVersion", value("x", "SEQUENCE")));
    assertNotNull(sibling.call(SETTINGS, "set", "UserAgreedVersion", value("4", "SEQUENCE")));
    assertEquals(4, Settings.getUserAgreedVersion(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void pushIsOnOnlyForOneAndDeleteClearsEverySetting() {
    sibling.call(SETTINGS, "set", "PushEnabled", value("true", "FORCE"));
    assertFalse(Settings.isPushEnabled(RuntimeEnvironment.getApplication()));
    assertNotNull(sibling.call(SETTINGS, "delete", null, null));
    assertNull(sibling.call(SETTINGS, "get", "PushEnabled", null).getString("PushEnabled"));
  }

  private static Bundle value(String value, String option) {
    Bundle bundle = new Bundle();
    bundle.putString("value", value);
    bundle.putString("option", option);
    return bundle;
  }
}
