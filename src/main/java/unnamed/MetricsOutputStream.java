/*
 * OutputStream wrapper that passes every call to a delegate stream and records request metrics in
 * a NetworkRequestMetricBuilder. Each successful write adds to a running byte count and stores it
 * as the request payload size. If a write, flush or close fails, it records timer.c() as the
 * response time, logs the metric through NetworkRequestMetricBuilderUtil and rethrows the
 * exception.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

public final class MetricsOutputStream extends OutputStream {

  public final OutputStream delegate;
  public final Timer timer;
  public NetworkRequestMetricBuilder metric;
  /**
   * -1 means nothing has been written yet.
   */
  public long bytesWritten = -1;

  public MetricsOutputStream(OutputStream output, NetworkRequestMetricBuilder metric, Timer timer) {
    delegate = output;
    this.metric = metric;
    this.timer = timer;
  }

  @Override
  public void close() throws IOException {
    // A stream closed with no writes leaves the payload size unset.
    if (bytesWritten != -1) {
      metric.setRequestPayloadBytes(bytesWritten);
    }
    // This is set before the delegate closes, so it is recorded even when close fails.
    metric.setTimeToRequestCompletedMicros(timer.c());
    try {
      delegate.close();
    } catch (IOException e) {
      metric.setTimeToResponseCompletedMicros(timer.c());
      NetworkRequestMetricBuilderUtil.logError(metric);
      throw e;
    }
  }

  @Override
  public void flush() throws IOException {
    try {
      delegate.flush();
    } catch (IOException e) {
      metric.setTimeToResponseCompletedMicros(timer.c());
      NetworkRequestMetricBuilderUtil.logError(metric);
      throw e;
    }
  }

  @Override
  public void write(int oneByte) throws IOException {
    try {
      delegate.write(oneByte);
      // Math.max turns the -1 start into 0, so the first single-byte write gives a count of 1
      // rather than 0.
      bytesWritten = Math.max(bytesWritten, 0) + 1;
      metric.setRequestPayloadBytes(bytesWritten);
    } catch (IOException e) {
      metric.setTimeToResponseCompletedMicros(timer.c());
      NetworkRequestMetricBuilderUtil.logError(metric);
      throw e;
    }
  }

  @Override
  public void write(byte[] bytes) throws IOException {
    try {
      delegate.write(bytes);
      // For example, a first 10-byte write gives max(-1, 0) + 10 = 10, and a second 5-byte write
      // gives 15.
      bytesWritten = Math.max(bytesWritten, 0) + bytes.length;
      metric.setRequestPayloadBytes(bytesWritten);
    } catch (IOException e) {
      metric.setTimeToResponseCompletedMicros(timer.c());
      NetworkRequestMetricBuilderUtil.logError(metric);
      throw e;
    }
  }

  @Override
  public void write(byte[] bytes, int offset, int length) throws IOException {
    try {
      delegate.write(bytes, offset, length);
      bytesWritten = Math.max(bytesWritten, 0) + length;
      metric.setRequestPayloadBytes(bytesWritten);
    } catch (IOException e) {
      metric.setTimeToResponseCompletedMicros(timer.c());
      NetworkRequestMetricBuilderUtil.logError(metric);
      throw e;
    }
  }
}
