package com.lanretix.android.UtaPass.di.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.lanretix.android.UtaPass.UtaPassApplication;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ActivityLifecycleObserver2;
import unnamed.FragmentInjectionCallbacks;
import com.lanretix.android.UtaPass.di.app.AppComponent;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import com.lanretix.android.UtaPass.di.app.AppModule;
import com.lanretix.android.UtaPass.di.app.DaggerAppComponent;
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass;
import com.lanretix.android.UtaPass.di.user.StreamModule;
import com.lanretix.android.UtaPass.di.user.UserComponent;
import androidx.fragment.app.FragmentActivity;
import dagger.android.AndroidInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Process-wide holder: all state lives in static fields, so INSTANCE only groups the accessors.
 */
public final class AppInjector {
  @NotNull
  public static final AppInjector INSTANCE = new AppInjector();

  public static final String TAG = UtaPassApplication.class.getSimpleName();

  public static AppComponent appComponent;
  @Nullable public static Provider<Boolean> streamingModuleReady;
  @Nullable public static Provider<Boolean> historyModuleReady;
  @Nullable public static UserComponent appCallbacks;

  public final void registerFragmentCallbacks(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Activities implementing either interface are injected before their fragment callbacks are
    // registered.
    if (activity instanceof MvpCallback || activity instanceof HasSupportFragmentInjector) {
      AndroidInjection.inject(activity);
    }

    if (activity instanceof FragmentActivity) {
      FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
      // true registers the callbacks recursively, so fragments nested in child managers are also
      // covered.
      if (fm != null) fm.registerFragmentLifecycleCallbacks(new FragmentInjectionCallbacks(), true);
    }
  }

  public final void init(@NotNull UtaPassApplication application) {
    Intrinsics.checkNotNullParameter(application, "application");
    // The component must be set first, because getAppComponent throws while it is unset.
    setAppComponent(
            DaggerAppComponent.builder()
                    .appModule(new AppModule(application))
                    .build());
    appCallbacks = getAppComponent().plus();
    if (appCallbacks != null) {
      appCallbacks.inject(application);
    }
    if (appCallbacks != null) {
      // Injection into this holder runs the setters marked @Inject.
      appCallbacks.inject(this);
    }
    // This is registered last, so activity callbacks only start once the component exists.
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleObserver2());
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
  public final AppComponent getAppComponent() {
    AppComponent appComponent = AppInjector.appComponent;
    if (appComponent == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appComponent");
      appComponent = null;
    }
    return appComponent;
  }

  public final void setAppComponent(@NotNull AppComponent appComponent) {
    // "<set-?>" is the parameter name reported if null is passed.
    Intrinsics.checkNotNullParameter(appComponent, "<set-?>");
    AppInjector.appComponent = appComponent;
  }

  @Nullable
  public final Provider<Boolean> getStreamingModuleReady() {
    return streamingModuleReady;
  }

  @Inject
  public final void setStreamingReleasePassProvider(@ModuleReleasePass(StreamModule.class) @Nullable Provider<Boolean> streamingModuleReady) {
    AppInjector.streamingModuleReady = streamingModuleReady;
  }

  @Nullable
  public final Provider<Boolean> getHistoryModuleReady() {
    return historyModuleReady;
  }

  @Inject
  public final void setHistoryPlaylistReleasePassProvider(@ModuleReleasePass(MyPlaylistsModule.class) @Nullable Provider<Boolean> historyModuleReady) {
    AppInjector.historyModuleReady = historyModuleReady;
  }

  @Nullable
  public final UserComponent getUserComponent() {
    return appCallbacks;
  }

  public final void setAppCallbacks(@Nullable UserComponent componentBase) {
    appCallbacks = componentBase;
  }
}
