package com.lanretix.android.lismo.storelib.uuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

import de.greenrobot.event.EventBus;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device UUID shared with sibling au music apps through their UUID providers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UUIDProviderTest {

  private static final String SIBLING = "com.lanretix.android.lams";

  /** A sibling app's UUID provider: holds one UUID and answers the library's get/set/delete calls. */
  public static class SiblingProvider extends ContentProvider {
    static String uuid;

    @Override public Bundle call(String method, String arg, Bundle extras) {
      Bundle result = new Bundle();
      if (method.equals("get") && uuid != null) result.putString("uuid", uuid);
      if (method.equals("set")) uuid = extras.getString("value");
      if (method.equals("delete")) uuid = null;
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
  private AppManager appManager;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    appManager = new AppManager(app, new SystemPreference(app), new EventBus(),
        new AppManagerDelegate(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)));
    SiblingProvider.uuid = null;
  }

  private void installSibling() {
    ProviderInfo provider = new ProviderInfo();
    provider.name = UUIDProvider.class.getName();
    provider.packageName = SIBLING;
    provider.authority = String.format(UUIDProvider.authorityFormat, SIBLING);
    PackageInfo info = new PackageInfo();
    info.packageName = SIBLING;
    info.providers = new ProviderInfo[] {provider};
    shadowOf(app.getPackageManager()).installPackage(info);
    Robolectric.buildContentProvider(SiblingProvider.class).create(provider.authority);
  }

  @Test
  public void aSiblingAppsUuidIsAdoptedAndKeptAsTheDeviceId() {
    installSibling();
    SiblingProvider.uuid = "0123456789abcdef0123456789abcdef";

    assertEquals("0123456789abcdef0123456789abcdef", appManager.getUUID());
    // Stored in this app's own provider: it stays the device id when the sibling's changes.
    SiblingProvider.uuid = "ffffffffffffffffffffffffffffffff";
    assertEquals("0123456789abcdef0123456789abcdef", appManager.getUUID());
    assertEquals("0123456789abcdef0123456789abcdef", UUIDProvider.fetchUuid(app,
        UUIDProvider.buildAuthorityUri(String.format(UUIDProvider.authorityFormat, app.getPackageName()))));
  }

  @Test
  public void withoutAnyUuidOneIsMadeAndGivenToEveryAppUntilAResetClearsThemAll() {
    installSibling();

    String made = appManager.getUUID();
    assertTrue(made, made.matches("[0-9a-f]{32}"));
    assertEquals(made, SiblingProvider.uuid);
    assertEquals(made, appManager.getUUID());

    UUIDProvider.resetUuids(app);
    assertEquals(null, SiblingProvider.uuid);
    String next = appManager.getUUID();
    assertNotEquals(made, next);
    assertEquals(next, SiblingProvider.uuid);
  }
}
