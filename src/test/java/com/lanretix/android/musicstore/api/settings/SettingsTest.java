package com.lanretix.android.musicstore.api.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings shared with sibling au music apps: agreed EULA version, push, download option. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {

  private static final String SIBLING = "com.lanretix.android.lams";
  private static final Uri OWN = Uri.parse("content://com.lanretix.android.UtaPass.settings.provider/");

  /** A sibling app's settings provider, answering the library's get/set calls from a map. */
  public static class SiblingProvider extends ContentProvider {
    static final Map<String, String> values = new HashMap<>();
    static final List<String> options = new ArrayList<>();

    @Override public synchronized Bundle call(String method, String arg, Bundle extras) {
      Bundle result = new Bundle();
      if (method.equals("get")) result.putString(arg, values.get(arg));
      if (method.equals("set")) {
        values.put(arg, extras.getString("value"));
        options.add(extras.getString("option"));
      }
      return result;
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    SiblingProvider.values.clear();
    SiblingProvider.options.clear();
    ProviderInfo provider = new ProviderInfo();
    provider.name = SettingProvider.class.getName();
    provider.packageName = SIBLING;
    provider.authority = SIBLING + ".settings.provider";
    PackageInfo info = new PackageInfo();
    info.packageName = SIBLING;
    info.providers = new ProviderInfo[] {provider};
    shadowOf(app.getPackageManager()).installPackage(info);
    Robolectric.buildContentProvider(SiblingProvider.class).create(provider.authority);
  }

  private List<Intent> agreementBroadcasts() {
    List<Intent> sent = new ArrayList<>();
    for (Intent intent : shadowOf(app).getBroadcastIntents()) {
      Bundle info = intent.getBundleExtra(intent.getAction().startsWith("NewUXApp_")
          ? Settings.Extra.ALL_USER_INFO : Settings.Extra.CHANGED_SETTING_INFO);
      if (info != null && info.getInt("UserInfoPref.USER_INFO_PREF_AGREEMENT_POLICY_VERSION") == 70000) sent.add(intent);
    }
    return sent;
  }

  private static void awaitSibling(String key, String value) throws InterruptedException {
    for (int i = 0; i < 200 && !value.equals(SiblingProvider.values.get(key)); i++) Thread.sleep(10);
  }

  @Test
  public void agreedEulaVersionIsServedToSiblingsAnnouncedAndOnlyEverRaised() throws Exception {
    assertEquals(0, Settings.getUserAgreedVersion(app));

    // The start path's agreement: the version is kept, served by this app's provider, pushed and announced.
    Settings.setUserAgreed(app, 1);
    assertEquals("1", SettingProvider.getSetting(app, OWN, "UserAgreedVersion"));
    awaitSibling("UserAgreedVersion", "1");
    assertEquals("SEQUENCE", SiblingProvider.options.get(0));
    assertEquals(2, agreementBroadcasts().size());

    // An equal or older version never lowers it and is not announced again.
    Bundle older = new Bundle();
    older.putString("value", "0");
    older.putString("option", "SEQUENCE");
    assertFalse(SettingProvider.setSetting(app, OWN, "UserAgreedVersion", older));
    Settings.setUserAgreed(app, 1);
    assertEquals(1, Settings.getUserAgreedVersion(app));
    assertEquals(2, agreementBroadcasts().size());

    Settings.setUserAgreed(app, 2);
    assertEquals(2, Settings.getUserAgreedVersion(app));
    assertEquals(4, agreementBroadcasts().size());
  }

  @Test
  public void unsetValuesAreReadFromSiblingAppsButOwnValuesWin() {
    assertTrue(Settings.isUnusedPushSettings(app));
    assertEquals(Settings.DownloadOption.Unspecified, Settings.getDownloadOption(app));

    SiblingProvider.values.put("PushEnabled", "1");
    SiblingProvider.values.put("DownloadOption", "WifiOnly");
    SiblingProvider.values.put("UserAgreedVersion", "5");
    assertFalse(Settings.isUnusedPushSettings(app));
    assertTrue(Settings.isPushEnabled(app));
    assertEquals(Settings.DownloadOption.WifiOnly, Settings.getDownloadOption(app));
    assertEquals(5, Settings.getUserAgreedVersion(app));

    Settings.setPushEnabled(app, false);
    assertFalse(Settings.isPushEnabled(app));
  }

  @Test
  public void aDownloadOptionSetByASiblingReachesTheWatcherUntilItIsRemovedAndDeleteClearsAll() {
    List<Settings.DownloadOption> seen = new ArrayList<>();
    Settings.SettingChangeObserver<Settings.DownloadOption> watcher =
        Settings.createSettingChangeObserver(app, seen::add);
    Bundle wifiOnly = new Bundle();
    wifiOnly.putString("value", "WifiOnly");
    wifiOnly.putString("option", "FORCE");

    assertTrue(SettingProvider.setSetting(app, OWN, "DownloadOption", wifiOnly));
    Settings.setPushEnabled(app, true);
    assertEquals(List.of(Settings.DownloadOption.WifiOnly), seen);

    Settings.removeSettingChangeObserver(app, watcher);
    Settings.setDownloadOption(app, Settings.DownloadOption.Unspecified);
    assertEquals(1, seen.size());

    assertTrue(SettingProvider.deleteSetting(app, OWN));
    assertNull(SettingProvider.getSetting(app, OWN, "PushEnabled"));
    assertNull(SettingProvider.getSetting(app, OWN, "DownloadOption"));
  }
}
