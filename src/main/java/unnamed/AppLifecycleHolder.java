package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.lanretix.android.UtaPass.UtaPassApplication;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.di.app.AppComponent;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;

/**
 * Process-wide holder: all state lives in static fields, so INSTANCE only groups the accessors.
 */
public final class AppLifecycleHolder {
  @NotNull
  public static final AppLifecycleHolder INSTANCE = new AppLifecycleHolder();

  public static final String TAG = UtaPassApplication.class.getSimpleName();

  public static AppComponent3 appComponent;
  @Nullable public static Provider<Boolean> streamingModuleReady;
  @Nullable public static Provider<Boolean> historyModuleReady;
  @Nullable public static ComponentBase appCallbacks;

  public final void registerFragmentCallbacks(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Activities implementing either interface are injected before their fragment callbacks are
    // registered.
    if (activity instanceof MvpCallback || activity instanceof InjectorHost) {
      ActivityInjector.inject(activity);
    }

    if (activity instanceof AppCompatHost) {
      FragmentManager fm = ((AppCompatHost) activity).getSupportFragmentManager();
      // true registers the callbacks recursively, so fragments nested in child managers are also
      // covered.
      if (fm != null) fm.registerFragmentLifecycleCallbacks(new FragmentInjectionCallbacks(), true);
    }
  }

  public final void init(@NotNull UtaPassApplication application) {
    Intrinsics.checkNotNullParameter(application, "application");
    // The component must be set first, because getAppComponent throws while it is unset.
    setAppComponent(
            AppComponent.builder()
                    .appModule(new AppModule(application))
                    .build());
    appCallbacks = getAppComponent().getPreferences();
    if (appCallbacks != null) {
      appCallbacks.init(application);
    }
    if (appCallbacks != null) {
      // Injection into this holder runs the setters marked @Inject.
      appCallbacks.inject(this);
    }
    // This is registered last, so activity callbacks only start once the component exists.
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleObserver());
  }

  public final void release() {
    // A missing provider or a value other than true is only logged. Release continues and
    // appCallbacks is still cleared.
    if (streamingModuleReady == null || !Intrinsics.areEqual(streamingModuleReady.get(), true)) {
      KKDebug.d(TAG, "Failed to release streaming module");
    }
    if (historyModuleReady == null || !Intrinsics.areEqual(historyModuleReady.get(), true)) {
      KKDebug.d(TAG, "Failed to release history playlist module");
    }
    appCallbacks = null;
  }

  @NotNull
  public final AppComponent3 getAppComponent() {
    AppComponent3 appComponent = AppLifecycleHolder.appComponent;
    if (appComponent == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appComponent");
      appComponent = null;
    }
    return appComponent;
  }

  public final void setAppComponent(@NotNull AppComponent3 appComponent) {
    // "<set-?>" is the parameter name reported if null is passed.
    Intrinsics.checkNotNullParameter(appComponent, "<set-?>");
    AppLifecycleHolder.appComponent = appComponent;
  }

  @Nullable
  public final Provider<Boolean> getStreamingModuleReady() {
    return streamingModuleReady;
  }

  @Inject
  public final void setStreamingModuleReady(@QualifiedBy(StreamingModule.class) @Nullable Provider<Boolean> streamingModuleReady) {
    AppLifecycleHolder.streamingModuleReady = streamingModuleReady;
  }

  @Nullable
  public final Provider<Boolean> getHistoryModuleReady() {
    return historyModuleReady;
  }

  @Inject
  public final void setHistoryModuleReady(@QualifiedBy(HistoryPlaylistModule.class) @Nullable Provider<Boolean> historyModuleReady) {
    AppLifecycleHolder.historyModuleReady = historyModuleReady;
  }

  @Nullable
  public final ComponentBase getAppCallbacks() {
    return appCallbacks;
  }

  public final void setAppCallbacks(@Nullable ComponentBase componentBase) {
    appCallbacks = componentBase;
  }
}
