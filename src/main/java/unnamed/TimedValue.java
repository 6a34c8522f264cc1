/*
 * The value lives in a volatile reference to a timestamped wrapper. set replaces the whole
 * wrapper, so a reader sees either the old value with its time or the new value with its time. get
 * returns the value only while isExpired is false. needsRefresh is a separate check and never
 * hides the value. Both checks compare the current wall-clock milliseconds with the stored
 * timestamp plus the period converted to milliseconds.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Holds a value together with the time it was set, and reports when it has
 * expired (after its lifespan) or should be refreshed (after its refresh time).
 * A negative lifespan or refresh time disables that check.
 */
@Deprecated
@yR3
public class TimedValue implements ValueHolder {
    public static final long DEFAULT_LIFESPAN = 15;
    public static final long DEFAULT_REFRESH_TIME = 5;
    public final long lifespan;
    public final long refreshTime;
    public volatile TimestampedValue timedValue;
    public final TimeUnit unit;

    public TimedValue() {
        this(DEFAULT_LIFESPAN, DEFAULT_REFRESH_TIME, TimeUnit.MINUTES);
    }

    public TimedValue(long lifespan, long refreshTime, TimeUnit unit) {
        this.lifespan = lifespan;
        this.refreshTime = refreshTime;
        // A null unit is accepted only when both periods are negative, so (-1, 5, null) throws and
        // (-1, -1, null) does not.
        if ((lifespan > -1 || refreshTime > -1) && unit == null) {
            throw new IllegalArgumentException("A time unit must be specified for non-negative lifespans or refresh times");
        }
        this.unit = unit;
    }

    @Override
    public boolean needsRefresh() {
        // Example: a refresh time of 5 minutes is 300000 ms, so a value stamped at t is due only
        // once now is greater than t + 300000. It is not due at exactly that instant.
        return this.timedValue != null && this.refreshTime > -1 && new Date().getTime() > this.timedValue.getTimestamp().getTime() + TimeUnit.MILLISECONDS.convert(this.refreshTime, this.unit);
    }

    @Override
    public void set(Value value) {
        // Passing null clears the holder, and then get returns null while both checks return
        // false.
        this.timedValue = value != null ? new TimestampedValue(value) : null;
    }

    public long getLifespan(TimeUnit unit) {
        long value = this.lifespan;
        // Negative values come back unconverted, so -1 still means disabled in any unit.
        if (value < 0) {
            return value;
        }
        // TimeUnit conversion truncates, so the default 15 minutes asked for in hours gives 0.
        return unit.convert(value, this.unit);
    }

    public long getRefreshTime(TimeUnit unit) {
        long value = this.refreshTime;
        if (value < 0) {
            return value;
        }
        return unit.convert(value, this.unit);
    }

    public long getLoadedTime() {
        if (this.timedValue != null) {
            return this.timedValue.getTimestamp().getTime();
        }
        // -1 means no value is loaded.
        return -1L;
    }

    public boolean isExpired() {
        return this.timedValue != null && this.lifespan > -1 && new Date().getTime() > this.timedValue.getTimestamp().getTime() + TimeUnit.MILLISECONDS.convert(this.lifespan, this.unit);
    }

    @Override
    public Value get() {
        if (this.timedValue != null && !isExpired()) {
            return this.timedValue.getValue();
        }
        return null;
    }
}
