package com.lanretix.android.UtaPass.domain.usecase.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.model.login.MembershipStatus;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.login.ReLoginSuccessEvent;
import com.lanretix.android.UtaPass.data.model.login.ReLoginUserInfo;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The rules of the background re-login: the renewed session is kept and announced, and a change of tier
 * clears the recently played and the track history; offline it is reported failed (-15) without asking the server;
 * a user who is not logged in is left alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class ReLoginUseCaseTest {

  private final EventBus bus = new EventBus();
  private final List<LoginErrorEvent> reported = new ArrayList<>();
  private final List<ReLoginSuccessEvent> succeeded = new ArrayList<>();
  private final List<String> calls = new ArrayList<>();
  private boolean tierChanged;

  public void onEvent(LoginErrorEvent event) {
    reported.add(event);
  }

  public void onEvent(ReLoginSuccessEvent event) {
    succeeded.add(event);
  }

  @Test
  public void aReLoginKeepsTheNewSessionAndATierChangeClearsWhatWasPlayed() {
    ReLoginUserInfo renewed = new ReLoginUserInfo("jp", "ja", "", "", "new-sid", "10000002", "", MembershipStatus.NORMAL_MEMBERSHIP,
        0L, 392, 1, false, PackageType.BASIC_PLAN, "", 1_800_000_000_000L, 0L);
    tierChanged = true;
    run(true, true, renewed);
    assertTrue(calls.toString(), calls.containsAll(List.of("setSid:new-sid", "setMsno:10000002", "setReLoginSuccessState",
        "removeRecentlyPlayInfo", "clear")));
    assertTrue(calls.toString(), calls.stream().anyMatch(call -> call.startsWith("setLastLoginInfo:LastLoginInfo(msno=10000002,")));
    assertEquals(1, succeeded.size());
    assertTrue(reported.isEmpty());
  }

  @Test
  public void theSameTierKeepsWhatWasPlayed() {
    ReLoginUserInfo renewed = new ReLoginUserInfo("jp", "ja", "", "", "new-sid", "10000001", "", MembershipStatus.TRIAL_MEMBERSHIP,
        0L, 392, 0, false, PackageType.NEVER_PAID, "", 1_800_000_000_000L, 0L);
    run(true, true, renewed);
    assertTrue(calls.toString(), calls.contains("setSid:new-sid"));
    assertTrue(calls.toString(), !calls.contains("removeRecentlyPlayInfo") && !calls.contains("clear"));
  }

  @Test
  public void offlineTheReLoginIsReportedFailedWithoutAsking() {
    run(false, true, null);
    assertTrue(calls.toString(), !calls.contains("reLogin"));
    assertEquals(-15, reported.get(0).getErrorCode());
    assertTrue(reported.get(0).isReloginError());
    assertTrue(calls.toString(), calls.contains("setLoginFailedState:"));
  }

  @Test
  public void aUserWhoIsNotLoggedInIsNotReLoggedIn() {
    run(true, false, null);
    assertTrue(calls.toString(), !calls.contains("reLogin"));
    assertTrue(reported.isEmpty());
    assertTrue(succeeded.isEmpty());
  }

  private void run(boolean online, boolean loggedIn, ReLoginUserInfo renewed) {
    Application app = RuntimeEnvironment.getApplication();
    Answer record = (method, args) -> {
      calls.add(args != null && args.length == 1 ? method + ":" + args[0] : args != null ? method + ":" : method);
      return null;
    };
    LoginRepository login = proxy(LoginRepository.class, (method, args) -> {
      record.answer(method, args);
      switch (method) {
        case "isLogin": return loggedIn;
        case "isInGracePeriod": return false;
        case "isTierChanged": return tierChanged;
        case "reLogin": return renewed;
        case "getMsno": return renewed.getMsno();
        case "getUid": return "utapass_trial";
        default: return null;
      }
    });
    bus.register(this);
    try {
      new ReLoginUseCase(bus, new URLManager(), online ? online(app) : offline(app), login,
          proxy(RecentlyPlayInfoRepository.class, record), proxy(HistoryTracksRepository.class, record)).execute();
    } finally {
      bus.unregister(this);
    }
  }

  /** A detector that Android has told of no network. */
  private NetworkDetector offline(Application app) {
    return new NetworkDetector(app, new Handler(Looper.getMainLooper()), bus);
  }

  /** A detector that Android has told of a Wi-Fi default network. */
  private NetworkDetector online(Application app) {
    NetworkDetector detector = new NetworkDetector(app, new Handler(Looper.getMainLooper()), bus);
    detector.init();
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), wifi);
    }
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(detector.isConnected());
    return detector;
  }

  private interface Answer {
    Object answer(String method, Object[] args) throws Throwable;
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, Answer answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (p, method, args) -> answer.answer(method.getName(), args));
  }
}
