/*
 * Mutable holder of scheduling settings identified by a uuid, read and written through plain
 * getters and setters. Only uuid is set at construction; initialDelayMs and networkStatus start at
 * 0 and data starts at null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class SchedulerConstraint {
    /**
     * Untyped payload; readers must cast it to whatever type the writer stored.
     */
    public Object data;
    public long initialDelayMs;
    public int networkStatus;
    /**
     * Boxed and nullable, so it starts as null and its getter may return null; callers must check
     * it before unboxing.
     */
    public Long overrideDeadlineInMs;
    public String uuid;

    public SchedulerConstraint(String uuid) {
        this.uuid = uuid;
    }

    public Object getData() {
        return this.data;
    }

    public long getInitialDelayMs() {
        return this.initialDelayMs;
    }

    public int getNetworkStatus() {
        return this.networkStatus;
    }

    @Nullable
    public Long getOverrideDeadlineInMs() {
        return this.overrideDeadlineInMs;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setInitialDelayMs(long initialDelayMs) {
        this.initialDelayMs = initialDelayMs;
    }

    public void setNetworkStatus(int networkStatus) {
        this.networkStatus = networkStatus;
    }

    public void setOverrideDeadlineInMs(Long overrideDeadlineInMs) {
        this.overrideDeadlineInMs = overrideDeadlineInMs;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * A null deadline or null data appears as the text null, through StringBuilder.append.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SchedulerConstraint{uuid='");
        sb.append(this.uuid);
        sb.append("");
        sb.append(this.initialDelayMs);
        sb.append(", networkStatus=");
        sb.append(this.networkStatus);
        sb.append(", overrideDeadlineInMs=");
        sb.append(this.overrideDeadlineInMs);
        sb.append(", data=");
        sb.append(this.data);
        sb.append("}");
        return sb.toString();
    }
}
