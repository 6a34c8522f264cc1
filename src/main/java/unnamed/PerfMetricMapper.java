package unnamed;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * Mapper to convert a {@link Trace} instance to an {@link aW3} metric, including its counters,
 * child traces, attributes and sessions.
 */
public class PerfMetricMapper {

  public final Trace trace;

  /**
   * Each mapper handles one trace; every child trace gets its own mapper.
   */
  public PerfMetricMapper(@NonNull Trace trace) {
    this.trace = trace;
  }

  /**
   * Builds the {@link aW3} from the contained {@link Trace}.
   *
   * @return the built {@link aW3}.
   */
  public aW3 buildMetric() {
    aW3.b perfMetricBuilder =
        aW3.kk()
            .qj(trace.f())
            .nj(trace.h().e())
            .oj(trace.h().d(trace.e()));

    for (Counter counter : trace.d().values()) {
      perfMetricBuilder.hj(counter.b(), counter.a());
    }

    // If the trace has child traces
    List<Trace> traces = trace.i();
    // Child traces are mapped recursively, so the metric nests as deeply as the trace tree.
    if (!traces.isEmpty()) {
      for (Trace childtrace : traces) {
        perfMetricBuilder.Wi(new PerfMetricMapper(childtrace).buildMetric());
      }
    }

    perfMetricBuilder.gj(trace.getAttributes());
    nB2[] sessionInfos = PerfSession.b(trace.g());

    // If the Perf Sessions have information.
    if (null != sessionInfos) {
      perfMetricBuilder.Ni(Arrays.asList(sessionInfos));
    }

    return perfMetricBuilder.t();
  }
}
