package com.lanretix.android.UtaPass.domain.usecase.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.data.api.util.parser.GsonParser;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate;
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.model.login.LoginMode;
import com.lanretix.android.UtaPass.data.model.login.MembershipStatus;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.lola.LolaDataStore;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;
import com.lanretix.android.lola.auIdLoginLOLa;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The login rules: a manual (au ID) login that the sign-in refuses is reported (6) and the last
 * login comes back (its uid logs in again); in au ID mode a logged-out user is not logged in automatically (-9999);
 * with no stored uid and no au ID setting app the user becomes a guest; offline nothing is asked (-15).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class LoginUseCaseTest {

  private final EventBus bus = new EventBus();
  private final List<Integer> reported = new ArrayList<>();
  private final List<String> calls = new ArrayList<>();

  public void onEvent(LoginErrorEvent event) {
    reported.add(event.getErrorCode());
  }

  @Test
  public void aRefusedManualLoginIsReportedAndTheLastLoginComesBack() {
    LoginUseCase login = useCase(true, true, LoginMode.Guest, new LastLoginInfo("10000001", "utapass_trial", new Date(), 0, new Date(), false));
    login.setManualLogin(true);
    login.setForceUpdate(true);
    run(login);
    assertEquals(6, (int) reported.get(0));
    int restored = calls.indexOf("setLastLoginInfo");
    assertTrue(calls.toString(), restored >= 0 && calls.indexOf("uidLogin:utapass_trial") > restored);
  }

  @Test
  public void inAuIdModeALoggedOutUserIsNotLoggedInAutomatically() {
    run(useCase(true, false, LoginMode.AuId, null));
    assertEquals(List.of(-9999), reported);
    assertTrue(calls.toString(), calls.stream().noneMatch(call -> call.startsWith("uidLogin") || call.startsWith("guestLogin")));
  }

  @Test
  public void withoutAStoredUidTheUserBecomesAGuest() {
    run(useCase(true, false, LoginMode.Guest, null));
    assertTrue(calls.toString(), calls.contains("clear") && calls.indexOf("guestLogin:false") > calls.indexOf("clear"));
  }

  @Test
  public void offlineNothingIsAsked() {
    run(useCase(false, false, LoginMode.Guest, null));
    assertEquals(List.of(-15), reported);
    assertTrue(calls.toString(), calls.stream().noneMatch(call -> call.startsWith("uidLogin") || call.startsWith("guestLogin")));
  }

  private void run(LoginUseCase login) {
    bus.register(this);
    try {
      login.execute();
    } finally {
      bus.unregister(this);
    }
  }

  private LoginUseCase useCase(boolean online, boolean loggedIn, LoginMode mode, LastLoginInfo last) {
    Application app = RuntimeEnvironment.getApplication();
    LoginRepository repository = proxy(LoginRepository.class, (method, args) -> {
      calls.add(args != null && args.length > 0 && args[0] instanceof String ? method + ":" + args[0]
          : args != null && args.length == 1 && args[0] instanceof Boolean ? method + ":" + args[0] : method);
      switch (method) {
        case "getLoginMode": return StateFlowKt.MutableStateFlow(mode);
        case "isLogin": return loggedIn;
        case "isFreeTrialLogin": return false;
        case "getLastLoginInfo": return last;
        case "getMemberShipStatus": return MembershipStatus.TRIAL_MEMBERSHIP;
        default: return null;
      }
    });
    AppManager appManager = new AppManager(app, new SystemPreference(app), bus,
        new AppManagerDelegate(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)));
    ActivityManager activities = new ActivityManager(bus, appManager);
    Activity top = Robolectric.buildActivity(Activity.class).setup().get();
    activities.onActivityResumed(top);
    return new LoginUseCase(bus, repository,
        new AuLoginRepositoryImpl(new LolaDataStore(app, new auIdLoginLOLa(), new GsonParser(new Gson()))),
        proxy(RecentlyPlayInfoRepository.class, (method, args) -> null),
        proxy(HistoryTracksRepository.class, (method, args) -> null),
        new MediaManager(bus, new MediaManagerDelegate(GlobalScope.INSTANCE)), appManager,
        online ? online(app) : new NetworkDetector(app, new Handler(Looper.getMainLooper()), bus), activities,
        new DeviceManager(app, proxy(DebugToolsLocalDataStore.class, (method, args) -> null)), () -> null);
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
    return detector;
  }

  private interface Answer {
    Object answer(String method, Object[] args);
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, Answer answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (p, method, args) -> answer.answer(method.getName(), args));
  }
}
