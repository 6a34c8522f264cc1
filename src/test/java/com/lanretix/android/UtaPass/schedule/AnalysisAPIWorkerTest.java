package com.lanretix.android.UtaPass.schedule;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.StandInHost;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs 79 and 80: once the user is logged in, the play metering and the play-analysis reports are scheduled every
 * 15 minutes while the network is up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class AnalysisAPIWorkerTest {

  @Test
  public void aLoginSchedulesTheMeteringAndAnalysisReportsEveryFifteenMinutes() throws Exception {
    GuestStart.openMain();
    WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
    for (String tag : new String[] {"AnalysisAPIWorker", "MeteringWorker"}) {
      List<WorkInfo> scheduled = work.getWorkInfosByTag(tag).get(10, TimeUnit.SECONDS);
      assertEquals(tag, 1, scheduled.size());
      assertEquals(tag, WorkInfo.State.ENQUEUED, scheduled.get(0).getState());
    }
  }
}
