package com.lanretix.android.UtaPass.schedule;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.StandInHost;

import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A login schedules the debug-log upload (every 4 hours, for the user's report target); when it runs and the
 * server asks for the user's logs, the app's stored logs go to the server, encrypted with the server's key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class UploadDebugLogWorkerTest {

  @Test
  public void theLoginSchedulesTheUploadWhichSendsTheStoredLogs() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    GuestStart.openMain();
    List<WorkInfo> scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("upload_debug_log").get();
    assertEquals(1, scheduled.size());
    assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());

    // the job, run as WorkManager runs it when its period comes, with the input the login gave it
    WorkSpec spec = java.util.concurrent.CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(app).getWorkDatabase()
        .workSpecDao().getWorkSpec(scheduled.get(0).getId().toString())).get();
    // the report target is the user's in the new backend's namespace (the trial account has no encrypted msno)
    assertEquals("spm", spec.input.getString("namespace"));
    assertEquals("", spec.input.getString("msno"));
    Executor now = Runnable::run;
    WorkerParameters parameters = new WorkerParameters(scheduled.get(0).getId(), spec.input, List.of("upload_debug_log"),
        new WorkerParameters.RuntimeExtras(), 1, 0, now, new WorkManagerTaskExecutor(now),
        WorkerFactory.getDefaultWorkerFactory(), null, null);
    // success: the server asked for this user's report (stand-in data) and took at least one batch of the logs,
    // which it could open with its private key only
    ListenableWorker.Result result = new UploadDebugLogWorker(app, parameters).startWork().get();
    assertEquals(ListenableWorker.Result.success(), result);
  }
}
