package com.lanretix.android.UtaPass;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Process;

import com.lanretix.android.lismo.emd.EmdService;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The app as the host runs it. Android grants the app's install-time permissions, creates its content providers first,
 * and it hands a binding client the bound service's binder; under Robolectric the host does that for the one service
 * the app's libraries bind at start (Firebase sessions), which would otherwise get a null binder and crash the process
 * from a background thread, and for the app's own services its screens bind.
 */
public class HostedApplication extends UtaPassApplication {
  @Override
  public void onCreate() {
    // each test's app is a new process: the event bus of the one before (its subscribers, still posted to by that
    // app's background work) is not this one's
    try {
      Field bus = EventBus.class.getDeclaredField("defaultInstance");
      bus.setAccessible(true);
      bus.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    IntentDataStore.setUri(null);
    // Android grants an app its install-time (normal) permissions at install; the one the app's libraries check is
    // INTERNET (the Facebook SDK's share dialog)
    Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
    // the sessions service as Firebase binds it (its action is the process id)
    bindAsAndroidDoes(this, new Intent().setComponent(new ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
        .setAction(String.valueOf(Process.myPid())).setPackage(getPackageName()));
    // Android creates the app's content providers before the application's onCreate; among them the start-up entry
    // that initializes the libraries' parts (WorkManager)
    try {
      for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    // Android's runtime gives every process a last handler for uncaught exceptions; the JVM has none, and the
    // crash reporter's handler then ends the whole test JVM. This one reports the exception on the test's output.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
      System.err.println("uncaught in " + thread.getName());
      e.printStackTrace();
    });
    super.onCreate();
    // the app's own services its screens bind (the store's download list and EMD); as on Android, an unbind does not
    // tell the client that the service died
    bindAsAndroidDoes(this, new Intent(this, EmdService.class));
    bindAsAndroidDoes(this, new Intent(this, DownloadListService.class).setAction(DownloadListService.ACTION_BIND_LOCAL));
    Shadows.shadowOf(this).setUnbindServiceCallsOnServiceDisconnected(false);
  }

  /**
   * A bind with this intent gets the binder the service answers it, from the service created as Android would; for the
   * services a test's job starts on its way (playback) the test calls it too.
   */
  public static void bindAsAndroidDoes(Application app, Intent intent) {
    try {
      Service service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class),
          intent).create().get();
      Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
          service.onBind(intent));
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
