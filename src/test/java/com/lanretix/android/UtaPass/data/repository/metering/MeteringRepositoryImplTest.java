package com.lanretix.android.UtaPass.data.repository.metering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.MeteringAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.entity.MeteringEntity;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.UtaPassDBOpenHelper;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate;
import com.lanretix.android.UtaPass.data.model.AudioInfo;
import com.lanretix.android.UtaPass.data.model.Metering;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.ContentAuthority;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringWithTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;
import com.lanretix.android.UtaPass.schedule.MeteringScheduleTask;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.GlobalScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Response;

/** Play metering for royalties: what a play records, and the 15-minute upload to the metering server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeteringRepositoryImplTest {

  private boolean loggedIn = true;
  private boolean normalMember = true;
  private boolean smartPass = false;
  /** The metering server's verdict: 1 accepts with the right checksum, 2 answers a wrong checksum, 0 fails. */
  private int server = 1;
  private final List<Map<String, String>> forms = new ArrayList<>();
  private final List<Map<String, String>> queries = new ArrayList<>();

  private MediaManager mediaManager;
  private LoginRepository login;
  private MeteringLocalDataStore local;
  private MeteringRepositoryImpl repository;

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (p, method, args) -> {
          Object value = answer.apply(method.getName(), args);
          if (value != null || !method.getReturnType().isPrimitive()) return value;
          return method.getReturnType() == boolean.class ? (Object) false : (Object) 0;
        });
  }

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // the program's cipher provider, as the app registers it at start
    if (java.security.Security.getProvider("BRIVALOR") == null) {
      java.security.Security.addProvider(new com.lanretix.android.UtaPass.common.crypto.KKProvider());
    }
    DatabaseAdapter db = new DatabaseAdapter(new UtaPassDBOpenHelper(app));
    db.getDatabase().executeSQL("CREATE TABLE IF NOT EXISTS metering (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " stream_audio_id INTEGER, stream_audio_encrypted_id TEXT, time_millis INTEGER, played_time INTEGER,"
        + " play_status INTEGER, checksum TEXT, audio_length INTEGER, play_mode INTEGER)");
    login = proxy(LoginRepository.class, (name, args) -> {
      switch (name) {
        case "isLogin": return loggedIn;
        case "isNormalMemberShip": return normalMember;
        case "isSmartPassUser": return smartPass;
        case "getKKID": return "kk7";
        case "getSid": return "sid-1";
        default: return null;
      }
    });
    MeteringAPI api = proxy(MeteringAPI.class, (name, args) -> {
      Map<String, String> query = (Map<String, String>) args[0];
      queries.add(query);
      forms.add((Map<String, String>) args[1]);
      MeteringEntity entity = new MeteringEntity();
      entity.status = server == 0 ? 0 : 1;
      entity.checksum = server == 2 ? "0" : TextUtil.getMd5Hash(query.get("sid2"));
      return proxy(Call.class, (n, a) -> n.equals("execute") ? Response.success(entity) : null);
    });
    URLQuery urlQuery = new URLQuery(null, null, null, login, null) {
      @Override
      public Map<String, String> createBaseParams() {
        return new HashMap<>();
      }
    };
    mediaManager = new MediaManager(new EventBus(), new MediaManagerDelegate(GlobalScope.INSTANCE));
    local = new MeteringLocalDataStore(db);
    repository = new MeteringRepositoryImpl(() -> new MeteringServerDataStore(api, urlQuery), local);
  }

  private void play(TrackInfo track, long playedMs) {
    AddMeteringWithTrackUseCase useCase = new AddMeteringWithTrackUseCase(mediaManager, login, () -> repository);
    useCase.setTrack(track);
    useCase.setPlayedTime(playedMs);
    useCase.setStartPlayedTime(1000L);
    useCase.execute();
  }

  private static StreamAudio stream(long songId, int authority, int durationMs) {
    StreamAudio audio = new StreamAudio();
    audio.songId = songId;
    audio.duration = durationMs;
    audio.property = new TrackProperty(null, authority, null, -1L, "enc" + songId, "");
    return audio;
  }

  private static AudioInfo local(int authority, String encryptedId) {
    AudioInfo audio = new AudioInfo();
    audio.duration = 200000;
    audio.property = new TrackProperty(null, authority, null, 3L, encryptedId, "");
    return audio;
  }

  @Test
  public void aFreeUsersPlayIsRecordedAsTrialAndTheScheduledRunSendsItEncrypted() {
    normalMember = false;
    play(stream(42, ContentAuthority.NORMAL_STREAM, 240000), 45000);

    List<Object[]> scheduled = new ArrayList<>();
    ScheduledExecutorService scheduler = proxy(ScheduledExecutorService.class, (name, args) -> {
      scheduled.add(args);
      return null;
    });
    UseCaseExecutor inline = proxy(UseCaseExecutor.class, (name, args) -> {
      ((UseCase) args[0]).internalExecute();
      return null;
    });
    MeteringScheduleTask task = new MeteringScheduleTask(scheduler, inline,
        () -> new SendMeteringUseCase(login, () -> repository));
    task.scheduleTask(RuntimeEnvironment.getApplication());
    assertEquals(300L, scheduled.get(0)[1]);
    assertEquals(900L, scheduled.get(0)[2]);
    assertEquals(TimeUnit.SECONDS, scheduled.get(0)[3]);

    Metering recorded = local.getAllMetering().get(0);
    assertEquals(42, recorded.streamAudioId);
    assertEquals("enc42", recorded.streamAudioEncrpytedId);
    assertEquals(29000, recorded.audioLength);
    assertEquals(29000, recorded.playedTime);
    assertEquals(Metering.PlayStatus.PLAY_TRIAL_TRACK, recorded.playStatus);

    ((Runnable) scheduled.get(0)[0]).run();
    assertEquals("sid-1", queries.get(0).get("sid"));
    assertEquals(16, queries.get(0).get("sid2").length());
    // the play data goes out through the KC1 cipher (on this host its native part leaves the bytes as they are)
    String sent = new String(java.util.Base64.getDecoder().decode(forms.get(0).get("tdls")));
    assertTrue(sent, sent.contains("enc42,1000,29000,3,"));
    assertTrue(local.isEmpty());
  }

  @Test
  public void playsAreRecordedByTierAndKindAndAdsOrPlainLocalFilesAreNot() {
    play(stream(1, ContentAuthority.NORMAL_STREAM, 240000), 45000);
    smartPass = true;
    play(stream(2, ContentAuthority.SPP_ON_DEMAND_STREAM, 240000), 300000);
    play(local(ContentAuthority.MY_UTA, "myuta-3"), 60000);
    loggedIn = false;
    play(local(ContentAuthority.HIGH_TIER, "high-4"), 60000);
    play(local(ContentAuthority.NONE, "file-5"), 60000);
    play(stream(6, ContentAuthority.NORMAL_STREAM, 240000), 0);
    mediaManager.setPlaylist(new com.lanretix.android.UtaPass.data.model.Playlist("ad", 16, "ad", null, null));
    play(stream(7, ContentAuthority.NORMAL_STREAM, 240000), 45000);

    List<Metering> all = local.getAllMetering();
    assertEquals(4, all.size());
    assertEquals(45000, all.get(0).playedTime);
    assertEquals(Metering.PlayStatus.PLAY_ONLINE_TRACK, all.get(0).playStatus);
    assertEquals(Metering.DEFAULT_PLAY_MODE, all.get(0).playMode);
    assertEquals(240000, all.get(1).playedTime);
    assertEquals(Metering.PlayMode.SPP_ON_DEMAND, all.get(1).playMode);
    assertEquals(-1, all.get(2).streamAudioId);
    assertEquals("myuta-3", all.get(2).streamAudioEncrpytedId);
    assertEquals(Metering.PlayStatus.PLAY_ONLINE_DOWNLOAD_TRACK, all.get(2).playStatus);
    assertEquals(Metering.PlayStatus.PLAY_OFFLINE_DOWNLOAD_TRACK, all.get(3).playStatus);
  }

  @Test
  public void uploadsGoInHundredsAndOnlyAcceptedBatchesWithTheRightChecksumAreDropped() {
    for (int i = 1; i <= 250; i++) play(stream(i, ContentAuthority.NORMAL_STREAM, 240000), 45000);

    server = 2;
    repository.forceUpdate();
    server = 0;
    repository.forceUpdate();
    assertEquals(250, local.getAllMetering().size());
    assertEquals(6, forms.size());

    loggedIn = false;
    new SendMeteringUseCase(login, () -> repository).execute();
    assertEquals(6, forms.size());

    loggedIn = true;
    server = 1;
    new SendMeteringUseCase(login, () -> repository).execute();
    assertEquals(9, forms.size());
    assertTrue(local.isEmpty());
  }
}
