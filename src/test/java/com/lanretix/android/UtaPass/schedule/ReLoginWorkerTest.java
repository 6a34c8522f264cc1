package com.lanretix.android.UtaPass.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.data.model.login.ReLoginSuccessEvent;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A login schedules the periodic background re-login, play metering and play-analysis reports;
 * when the re-login runs, the server renews the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class ReLoginWorkerTest {

  private ReLoginSuccessEvent renewed;

  public void onEvent(ReLoginSuccessEvent event) {
    renewed = event;
  }

  @Test
  public void theGuestLoginSchedulesTheReLoginWhichRenewsTheSession() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    GuestStart.openMain();
    // the re-login, the play metering and the play-analysis reports are scheduled
    for (String work : new String[] {ReLoginWorker.Companion.getTAG(), "MeteringWorker", "AnalysisAPIWorker"}) {
      List<WorkInfo> scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork(work).get();
      assertEquals(work, 1, scheduled.size());
      assertEquals(work, WorkInfo.State.ENQUEUED, scheduled.get(0).getState());
    }

    // the job, run as WorkManager runs it when its period comes
    Executor now = Runnable::run;
    WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(ReLoginWorker.Companion.getTAG()),
        new WorkerParameters.RuntimeExtras(), 1, 0, now, new WorkManagerTaskExecutor(now),
        WorkerFactory.getDefaultWorkerFactory(), null, null);
    EventBus.getDefault().register(this);
    try {
      assertEquals(ListenableWorker.Result.success(), new ReLoginWorker(app, parameters).doWork());
      for (int i = 0; i < 20 && renewed == null; i++) GuestStart.settle();
    } finally {
      EventBus.getDefault().unregister(this);
    }
    assertNotNull("the session was not renewed", renewed);
  }
}
