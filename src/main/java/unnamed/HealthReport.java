/*
 * Immutable record of a source's health status at a timestamp, with an optional exception and an
 * optional context. The constructor requires a source and a status, and rejects an exception
 * paired with the HEALTHY status.
 */
package unnamed;

import java.util.Objects;

@ClassMarker
public class HealthReport<S, C extends ObservableMarker> implements ContextSource<S, C> {
   public final S source;
   public final HealthStatus status;
   public final Exception exception;
   public final long timestamp;
   public final C context;

   public HealthReport(S source, HealthStatus status, long timestamp, C context) {
      // Same as the full constructor with no exception.
      this(source, status, null, timestamp, context);
   }

   public HealthReport(S source, HealthStatus status, Exception exception, long timestamp, C context) {
      // A null source or status throws NullPointerException.
      this.source = Objects.requireNonNull(source);
      this.status = Objects.requireNonNull(status);
      // An exception is accepted with any status except HEALTHY. The timestamp is not checked, and
      // context may be null.
      if (exception != null && HealthStatus.HEALTHY.equals(status)) {
         throw new IllegalArgumentException("Exception not accepted for a healthy status");
      } else {
         // Fields are assigned only once the status check passes.
         this.exception = exception;
         this.timestamp = timestamp;
         this.context = context;
      }
   }

   public Exception getException() {
      return this.exception;
   }

   public HealthStatus getStatus() {
      return this.status;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public C getContext() {
      return this.context;
   }

   @Override
   public S getSource() {
      return this.source;
   }

   @Override
   public String toString() {
      S currentSource = this.source;
      HealthStatus currentStatus = this.status;
      Exception currentException = this.exception;
      long currentTimestamp = this.timestamp;
      ObservableMarker currentContext = this.context;
      StringBuilder builder = new StringBuilder("HealthReport{source=");
      builder.append(currentSource);
      builder.append(", status=");
      builder.append(currentStatus);
      builder.append(", exception=");
      builder.append(currentException);
      builder.append(", timestamp=");
      builder.append(currentTimestamp);
      builder.append(", context=");
      builder.append(currentContext);
      builder.append("}");
      return builder.toString();
   }
}
