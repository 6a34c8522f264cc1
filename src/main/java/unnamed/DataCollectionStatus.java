/*
 * Immutable value that holds the collection state of two SDK areas and a session sampling rate,
 * with data-class-style copy, equality, hashing and toString. The synthetic constructor and
 * copy$default choose defaults with a bit mask: bit 1 is performance, bit 2 crashlytics and bit 4
 * the sampling rate. The no-argument constructor passes mask 7, giving
 * COLLECTION_SDK_NOT_INSTALLED for both states and a rate of 1.0. Each pair of getters, such as
 * getPerformance and getPerformanceStatus, returns the same field.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Data object represents the data collection status in the application
 *
 */
public final class DataCollectionStatus {

  @NotNull
  public final CollectionState performance;

  @NotNull
  public final CollectionState crashlytics;

  public final double sessionSamplingRate;

  public DataCollectionStatus(@NotNull CollectionState performance,
      @NotNull CollectionState crashlytics,
      double sessionSamplingRate) {
    Intrinsics.checkNotNullParameter(performance, "performance");
    Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");

    this.performance = performance;
    this.crashlytics = crashlytics;
    this.sessionSamplingRate = sessionSamplingRate;
  }

  // Each bit of mask set replaces the matching argument with its default value.
  public DataCollectionStatus(CollectionState performance, CollectionState crashlytics, double sessionSamplingRate,
      int mask, DefaultConstructorMarker marker) {
    // Example: mask 5 (binary 101) replaces performance and the rate with their defaults but keeps
    // the crashlytics argument as given.
    this((mask & 1) != 0 ? CollectionState.COLLECTION_SDK_NOT_INSTALLED : performance,
        (mask & 2) != 0 ? CollectionState.COLLECTION_SDK_NOT_INSTALLED : crashlytics,
        (mask & 4) != 0 ? 1.0 : sessionSamplingRate);
  }

  @NotNull
  public final CollectionState getPerformance() {
    return this.performance;
  }

  @NotNull
  public final CollectionState getCrashlytics() {
    return this.crashlytics;
  }

  public final double getSessionSamplingRate() {
    return this.sessionSamplingRate;
  }

  @NotNull
  public final DataCollectionStatus copy(@NotNull CollectionState performance, @NotNull CollectionState crashlytics, double sessionSamplingRate) {
    Intrinsics.checkNotNullParameter(performance, "performance");
    Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
    return new DataCollectionStatus(performance, crashlytics, sessionSamplingRate);
  }

  // Each bit of mask set keeps the matching value of status instead of the argument.
  public static DataCollectionStatus copy$default(DataCollectionStatus status, CollectionState performance,
      CollectionState crashlytics, double sessionSamplingRate, int mask, Object marker) {
    // Example: copy$default(s, X, null, 0.5, 2, null) yields performance X, s.crashlytics and rate
    // 0.5; the null passed for crashlytics is ignored because bit 2 is set.
    return status.copy((mask & 1) != 0 ? status.performance : performance,
        (mask & 2) != 0 ? status.crashlytics : crashlytics,
        (mask & 4) != 0 ? status.sessionSamplingRate : sessionSamplingRate);
  }

  @Override
  @NotNull
  public String toString() {
    return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals compares them, using the usual 31 multiplier, so
    // equal objects hash alike.
    int result = (this.performance.hashCode() * 31 + this.crashlytics.hashCode()) * 31;
    return result + Double.hashCode(this.sessionSamplingRate);
  }

  @NotNull
  public final CollectionState getPerformanceStatus() {
    return this.performance;
  }

  @NotNull
  public final CollectionState getCrashlyticsStatus() {
    return this.crashlytics;
  }

  public final double getSamplingRate() {
    return this.sessionSamplingRate;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof DataCollectionStatus) {
        DataCollectionStatus status = (DataCollectionStatus)other;
        // States are compared by reference. Double.compare treats NaN as equal to itself and 0.0
        // as different from -0.0, which matches Double.hashCode.
        if (this.performance == status.performance && this.crashlytics == status.crashlytics && Double.compare(this.sessionSamplingRate, status.sessionSamplingRate) == 0) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  public DataCollectionStatus() {
    // Mask 7 sets all three bits, so the nulls and 0 passed here are never used.
    this(null, null, 0, 7, null);
  }
}
