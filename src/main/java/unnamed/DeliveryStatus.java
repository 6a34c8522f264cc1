/*
 * Immutable delivery status that pairs a failure reason with a timestamp. It is built through a
 * mutable Builder whose defaults are REASON_UNKNOWN and 0. DEFAULT and getDefault return that
 * all-default instance.
 */
package unnamed;

public final class DeliveryStatus {
  public final FailureReason reason;
  public final long timestamp;

  public static final DeliveryStatus DEFAULT = builder().build();

  /**
   * Timestamp uses proto tag 1 and reason uses tag 3.
   */
  @ProtoField(tag = 1)
  public long getTimestamp() {
    return timestamp;
  }

  @ProtoField(tag = 3)
  public FailureReason getReason() {
    return reason;
  }

  public DeliveryStatus(long timestamp, FailureReason failureReason) {
    this.timestamp = timestamp;
    this.reason = failureReason;
  }

  public static DeliveryStatus getDefault() {
    return DEFAULT;
  }

  public enum FailureReason implements Sized {

    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    public final int value;

    FailureReason(int value) {
      this.value = value;
    }

    /**
     * size() returns the numeric code given to each constant, for example CACHE_FULL gives 2.
     */
    @Override
    public int size() {
      return value;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public FailureReason reason = FailureReason.REASON_UNKNOWN;
    public long timestamp = 0;

    public DeliveryStatus build() {
      return new DeliveryStatus(timestamp, reason);
    }

    public Builder setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setReason(FailureReason failureReason) {
      this.reason = failureReason;
      return this;
    }
  }

}
