/*
 * Wraps an OkHttp Callback so that a network metric is recorded before the wrapped callback runs.
 * On failure it takes the URL and method from the request when they are present, sets the start
 * time and the value of timer.c() as the time to complete, and logs the metric through
 * MetricLogger. On a response it passes the response, the metric builder, the start time and
 * timer.c() to FirebasePerfOkHttpClient.a. In both cases the delegate is called last.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class PerfCallback implements Callback {
    public final Callback delegate;
    public final NetworkRequestMetricBuilder metrics;
    public final long startTime;
    public final Timer timer;

    public PerfCallback(Callback callback, RequestMetadata requestInfo, Timer timer, long startTime) {
        this.delegate = callback;
        this.metrics = NetworkRequestMetricBuilder.builder(requestInfo);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override  // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        Request request = call.request();
        if(request != null) {
            HttpUrl url = request.url();
            if(url != null) {
                this.metrics.setUrl(url.url().toString());
            }
            if(request.method() != null) {
                this.metrics.setHttpMethod(request.method());
            }
        }
        this.metrics.setRequestStartTimeMicros(this.startTime);
        this.metrics.setTimeToCompleteMicros(this.timer.c());
        MetricLogger.log(this.metrics);
        // The metric is logged before the delegate runs, so an exception from the delegate cannot
        // skip the logging.
        this.delegate.onFailure(call, e);
    }

    @Override  // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        long endTime = this.timer.c();
        FirebasePerfOkHttpClient.a(response, this.metrics, this.startTime, endTime);
        this.delegate.onResponse(call, response);
    }
}
