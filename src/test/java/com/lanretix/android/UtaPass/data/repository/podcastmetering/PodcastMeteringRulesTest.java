package com.lanretix.android.UtaPass.data.repository.podcastmetering;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;

import com.brivalor.api.implementation.podcast.entity.PodcastMeteringEntity;
import com.brivalor.api.implementation.podcast.entity.PodcastRecordEntity;
import com.google.gson.Gson;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.data.db.room.RoomDbManager;
import com.lanretix.android.UtaPass.data.db.room.entity.PodcastMeteringInDb;
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules the podcast metering rests on: a record is filled from the episode and its spoken part and closed as
 * played (1) or failed (-1); a stored record whose checksum does not match its episode and time is left out of the
 * report, which carries the device and the records that pass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class PodcastMeteringRulesTest {

  private final Gson gson = new Gson();

  @Test
  public void aRecordIsFilledFromTheEpisodeAndClosedAsPlayedOrFailed() {
    PodcastMeteringLocalDataSource local = local();
    EpisodeSpoken spoken = spoken();
    local.updateRecordModelFromEpisodeInfo(spoken.getEpisodeInfo());
    local.updateRecordModelFromSpoken(spoken, 0L);
    PodcastRecordEntity played = local.updatePodcastMetering(60_000L, 60_000L, false);
    assertEquals("pc01", played.getChannelId());
    assertEquals("pe0101", played.getEpisodeId());
    assertEquals("episode", played.getEpisodeType());
    assertEquals("audio", played.getMediaType());
    assertEquals("pe0101", played.getMediaId());
    assertEquals(1_820_000L, played.getMediaLengthMs());
    assertEquals(60_000L, played.getMediaEndedAtMs());
    assertEquals(1, played.getPlayStatus());

    local.reInitRecord();
    local.updateRecordModelFromEpisodeInfo(spoken.getEpisodeInfo());
    assertEquals(-1, local.updatePodcastMetering(5_000L, 5_000L, true).getPlayStatus());
  }

  @Test
  public void aStoredRecordWhoseChecksumDoesNotMatchIsLeftOutOfTheReport() throws Exception {
    PodcastRecordEntity record = new PodcastRecordEntity();
    record.setChannelId("pc01");
    record.setEpisodeId("pe0101");
    PodcastMeteringInDb kept = new PodcastMeteringInDb().setData(gson.toJson(record), "pe0101", 1000L);
    PodcastMeteringInDb tampered = new PodcastMeteringInDb().setData(gson.toJson(record), "pe0101", 2000L);
    tampered.setTimeMs(3000L);

    PodcastMeteringEntity report = first(local().transfer(List.of(kept, tampered)));
    assertEquals(1, report.getRecords().size());
    assertEquals("pe0101", report.getRecords().get(0).getEpisodeId());
    assertEquals(Build.MANUFACTURER, report.getDeviceInfo().getManufacturer());

    assertEquals(0, first(local().transfer(List.of(tampered))).getRecords().size());
  }

  private PodcastMeteringLocalDataSource local() {
    Application app = RuntimeEnvironment.getApplication();
    LoginRepository login = (LoginRepository) Proxy.newProxyInstance(LoginRepository.class.getClassLoader(),
        new Class<?>[] {LoginRepository.class}, (proxy, method, args) -> null);
    return new PodcastMeteringLocalDataSource(new RoomDbManager(app, login), gson);
  }

  private static EpisodeSpoken spoken() {
    PodcastEpisodeInfo info = new PodcastEpisodeInfo();
    info.setId("pe0101");
    info.setChannelId("pc01");
    EpisodeSpoken spoken = new EpisodeSpoken("audio", "Writing Morning Road", "", "https://127.0.0.1/podcast-audio/pe0101.wav", info, 0);
    spoken.duration = 1_820_000;
    return spoken;
  }

  @SuppressWarnings("unchecked")
  private static <T> T first(Flow<T> flow) throws InterruptedException {
    List<T> all = new ArrayList<>();
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(flow, all, continuation));
    return all.get(0);
  }
}
