package com.lanretix.android.UtaPass.common.behavior.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.UtaPass.data.common.ContentProvider;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.protocol.ProtocolUseCase;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Deep links as MainActivity's headless protocol behaviour runs them: a {@code utapass://} link reaches the screen it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolBehaviorPresenterTest {

  private final EventBus bus = new EventBus();
  /** View calls as "name:firstArgument". */
  private final List<String> viewCalls = new ArrayList<>();
  private boolean highTier;
  private AppManager appManager;
  private ProtocolBehaviorPresenter presenter;
  /** Held here: the presenter keeps its view only weakly. */
  private ProtocolBehaviorContract.View view;

  @SuppressWarnings("unchecked")
  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    SystemPreference preference = new SystemPreference(app);
    appManager = new AppManager(app, preference, bus,
        new AppManagerDelegate(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)));
    // A logged-in user; only the high-tier check varies.
    LoginRepository login = proxy(LoginRepository.class, (method, args) -> {
      switch (method) {
        case "isLogin": return true;
        case "isHighTierUser": return highTier;
        case "delayRunIfNotLogin": ((Function1<Boolean, ?>) args[0]).invoke(true); return null;
        default: return null;
      }
    });
    MediaRepository media = proxy(MediaRepository.class, (method, args) -> null);
    PodcastSourceRepository podcast = proxy(PodcastSourceRepository.class, (method, args) -> null);
    // The executor runs each use case at once on the calling thread.
    UseCaseExecutor executor = proxy(UseCaseExecutor.class, (method, args) -> {
      if (method.equals("asyncExecute")) ((UseCase) args[0]).internalExecute();
      return null;
    });
    presenter = new ProtocolBehaviorPresenter(executor, appManager, login,
        () -> new ProtocolUseCase(bus, appManager, media, new ContentProvider(app), preference,
            app.getSystemService(NotificationManager.class), login,
            new NetworkDetector(app, new Handler(Looper.getMainLooper()), bus), podcast),
        () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null);
    view = proxy(ProtocolBehaviorContract.View.class, (method, args) -> {
      viewCalls.add(method + ":" + (args == null ? "" : args[0]));
      return null;
    });
    presenter.attachView(view);
  }

  private interface Answer {
    Object answer(String method, Object[] args);
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, Answer answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
      Object result = answer.answer(method.getName(), args);
      if (result == null && method.getReturnType() == boolean.class) return false;
      if (result == null && method.getReturnType() == int.class) return 0;
      return result;
    });
  }

  private void launch(String link) {
    presenter.launchByProtocol(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void playlistLinkOpensThePlaylistPageOverTheCollapsedPlayer() {
    launch("utapass://view_playlist_55");
    assertEquals(Arrays.asList("toEditorMadeDetail:55", "collapseNowPlaying:"), viewCalls);
  }

  @Test
  public void albumLinkOpensTheStreamAlbumForHighTierUsers() {
    highTier = true;
    launch("utapass://view_album_7");
    assertEquals(Arrays.asList("toStreamAlbum:7"), viewCalls);
  }

  @Test
  public void albumLinkDoesNothingForOtherUsers() {
    launch("utapass://view_album_7");
    assertEquals(Arrays.asList(), viewCalls);
  }

  @Test
  public void precheckFlagsAnExactLismoReferralAndStreamOrLibraryPushLaunches() {
    presenter.preCheckProtocol(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_playlist_1?referral=imp&x=1")));
    assertFalse(appManager.isFromLISMO);
    assertFalse(appManager.isLaunchByProtocol());
    presenter.preCheckProtocol(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://library?referral=imp")));
    assertTrue(appManager.isFromLISMO);
    assertTrue(appManager.isLaunchByProtocol());
  }
}
