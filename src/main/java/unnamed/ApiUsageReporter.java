/*
 * Sends a telemetry record of one API call at most once per half hour, timed by the clock of the
 * supplied AppRuntime. getInstance keeps one shared reporter built from the first AppRuntime
 * passed in. report logs a single MethodInvocation with the given API method, start and end times
 * and result. When the log task's listener fires, it stores the time at which report was called.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiUsageReporter {
  private static final long MAX_REPORTING_INTERVAL_MILLIS = 1800000L;
  public static ApiUsageReporter instance;
  public final AppRuntime timeSource;
  public final TelemetryClient client;
  public final AtomicLong lastReportTime = new AtomicLong(-1L);

  public ApiUsageReporter(Context context, AppRuntime timeSource) {
    client = TelemetryClients.getClient(
            context,
            TelemetryOptions.builder()
                    .setApi("measurement:api").build());
    this.timeSource = timeSource;
  }

  public static ApiUsageReporter getInstance(AppRuntime appRuntime) {
    if (instance == null) {
      instance = new ApiUsageReporter(appRuntime.getContext(), appRuntime);
    }
    return instance;
  }

  public synchronized void report(
      int method, int apiMethod, long startTimeMillis, long endTimeMillis, int result) {
    long currentTime = timeSource.getClock().currentTimeMillis();
    // -1 means nothing has been recorded yet. 1,800,000 ms is 30 minutes, so a call 30 min + 1 ms
    // after the recorded time logs again, and one at exactly 30 minutes does not.
    if (lastReportTime.get() == -1L || currentTime - lastReportTime.get() > MAX_REPORTING_INTERVAL_MILLIS) {
      MethodInvocation invocation = new MethodInvocation(
              36301, apiMethod, 0, startTimeMillis, endTimeMillis, null, null, 0, result);
      TelemetryData telemetryData = new TelemetryData(0, Arrays.asList(invocation));
      client.log(telemetryData).addListener((result1) -> lastReportTime.set(currentTime));
    }
  }
}
