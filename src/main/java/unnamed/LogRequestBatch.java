/*
 * AutoValue value type that wraps a list of event records. It also exposes a factory for a default
 * ObjectWriter.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;
import androidx.annotation.NonNull;

@ReflectionMarker2
@AutoValue
public abstract class LogRequestBatch {
  /**
   * The annotation maps this getter to the name logRequest.
   */
  @ReflectionMarker2.MethodOptions(name = "logRequest")
  @NonNull
  public abstract List<EventRecord> getLogRequest();

  @NonNull
  public static LogRequestBatch create(@NonNull List<EventRecord> logRequest) {
    return new ListRequest(logRequest);

  }

  @NonNull
  public static ObjectWriter createDefault() {
    // The builder is configured with RequestType2.CONFIG and enabled before build.
    return new RequestBuilder3().configure(RequestType2.CONFIG).setEnabled(true).build();

  }
}
