package com.lanretix.android.UtaPass.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.db.room.RoomDb;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login schedules the podcast metering (every 15 minutes, first after 5, when connected); an episode
 * played to its end is recorded on the device, and when the metering runs, the record is reported to the podcast
 * metering server (the backend stand-in, which refuses a malformed report) and then removed from the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "w411dp-h1600dp")
public class PodcastMeteringWorkerTest {

  @Test
  public void anEpisodePlayedToItsEndIsRecordedAndTheMeteringReportsIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main = GuestStart.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_podcast_episode_pe0101"))
        .setPackage(app.getPackageName()));
    List<WorkInfo> scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PodcastMeteringWorker").get();
    assertEquals(1, scheduled.size());
    assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());
    assertEquals(TimeUnit.MINUTES.toMillis(15), scheduled.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
    assertEquals(TimeUnit.MINUTES.toMillis(5), scheduled.get(0).getInitialDelayMillis());
    assertEquals(NetworkType.CONNECTED, scheduled.get(0).getConstraints().getRequiredNetworkType());

    // the user plays the episode, then drags the now-playing seek bar to its end
    HostedApplication.bindAsAndroidDoes(app, new Intent(app, UtaPassService.class));
    MediaManager player = ((UtaPassApplication) app).getAppComponent().mediaManager();
    main.findViewById(R.id.play_pause_episode_button).performClick();
    for (int i = 0; i < 60 && player.getBufferStatus() != 4; i++) idle();
    SeekBar bar = main.findViewById(R.id.nowplaying_audio_seek_bar);
    SeekBar.OnSeekBarChangeListener drag = Shadows.shadowOf(bar).getOnSeekBarChangeListener();
    drag.onStartTrackingTouch(bar);
    bar.setProgress(bar.getMax() - 2_000);
    drag.onProgressChanged(bar, bar.getProgress(), true);
    drag.onStopTrackingTouch(bar);
    for (int i = 0; i < 60 && records().isEmpty(); i++) idle();

    List<JsonObject> records = records();
    assertEquals(1, records.size());
    JsonObject record = records.get(0);
    assertEquals("pe0101", record.get("episode_id").getAsString());
    assertEquals("pc01", record.get("channel_id").getAsString());
    assertEquals("audio", record.get("media_type").getAsString());
    assertEquals(1, record.get("play_status").getAsInt());
    assertEquals(1_820_000L, record.get("media_ended_at_ms").getAsLong());

    // the metering's run, as WorkManager runs it when its period comes
    Executor now = Runnable::run;
    WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of("PodcastMeteringWorker"),
        new WorkerParameters.RuntimeExtras(), 1, 0, now, new WorkManagerTaskExecutor(now),
        WorkerFactory.getDefaultWorkerFactory(), null, null);
    PodcastMeteringWorker worker = new PodcastMeteringWorker(app, parameters);
    assertEquals(ListenableWorker.Result.success(),
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation)));
    for (int i = 0; i < 40 && !records().isEmpty(); i++) idle();
    assertTrue("the reported record is still on the device", records().isEmpty());
  }

  private static void idle() throws InterruptedException {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    Thread.sleep(200);
  }

  private static List<JsonObject> records() {
    List<JsonObject> rows = new ArrayList<>();
    if (RoomDb.getInstance() == null) return rows;
    try (Cursor cursor = RoomDb.getInstance().getOpenHelper().getReadableDatabase().query("SELECT record FROM podcast_metering_table")) {
      while (cursor.moveToNext()) rows.add(JsonParser.parseString(cursor.getString(0)).getAsJsonObject());
    }
    return rows;
  }
}
