/*
 * Holds an immutable upload body made of a report ID, a device ID and a list of debug log records,
 * which Gson serializes under the keys report_id, device_id and logs. The constructor and copy
 * both reject null arguments. equals, hashCode and toString all use the three fields, so two
 * uploads with equal fields act as the same value.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public final class DebugLogUpload {
    /**
     * The SerializedName values set the JSON keys, not the field names, so renaming these fields
     * leaves the wire format unchanged.
     */
    @SerializedName("report_id")
    @NonNull
    private final String reportID;
    @SerializedName("device_id")
    @NonNull
    private final String deviceID;
    @SerializedName("logs")
    @NonNull
    private final List<DebugLogRecordEntity> logs;

    public DebugLogUpload(@NonNull String reportID, @NonNull String deviceID, @NonNull List<DebugLogRecordEntity> logs) {
        NullChecks.checkNotNullParameter(reportID, "reportID");
        NullChecks.checkNotNullParameter(deviceID, "deviceID");
        NullChecks.checkNotNullParameter(logs, "logs");
        this.reportID = reportID;
        this.deviceID = deviceID;
        // The list is stored as given, so later changes the caller makes to it show through
        // getLogs.
        this.logs = logs;
    }

    /**
     * Each set bit of mask keeps the existing field in place of the argument: bit 1 the report ID,
     * bit 2 the device ID and bit 4 the logs. With mask 6, for example, the copy takes the new
     * report ID and keeps the other two. The marker is ignored.
     */
    public static DebugLogUpload copy$default(DebugLogUpload upload, String reportID, String deviceID, List logs, int mask, Object marker) {
        return upload.copy((mask & 1) != 0 ? upload.reportID : reportID, (mask & 2) != 0 ? upload.deviceID : deviceID, (mask & 4) != 0 ? upload.logs : logs);
    }

    @NonNull
    public final String component1() {
        return reportID;
    }

    @NonNull
    public final String component2() {
        return deviceID;
    }

    @NonNull
    public final List<DebugLogRecordEntity> component3() {
        return logs;
    }

    @NonNull
    public final DebugLogUpload copy(@NonNull String reportID, @NonNull String deviceID, @NonNull List<DebugLogRecordEntity> logs) {
        NullChecks.checkNotNullParameter(reportID, "reportID");
        NullChecks.checkNotNullParameter(deviceID, "deviceID");
        NullChecks.checkNotNullParameter(logs, "logs");
        return new DebugLogUpload(reportID, deviceID, logs);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebugLogUpload)) {
            return false;
        }
        DebugLogUpload other = (DebugLogUpload) o;
        if (!NullChecks.areEqual(reportID, other.reportID)) {
            return false;
        }
        if (!NullChecks.areEqual(deviceID, other.deviceID)) {
            return false;
        }
        if (!NullChecks.areEqual(logs, other.logs)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final String getDeviceID() {
        return deviceID;
    }

    @NonNull
    public final List<DebugLogRecordEntity> getLogs() {
        return logs;
    }

    @NonNull
    public final String getReportID() {
        return reportID;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31 in field order, over the same fields that
        // equals compares.
        return (reportID.hashCode() * 31 + deviceID.hashCode()) * 31 + logs.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "UploadDebugLogEntity(reportID=" + reportID + ", deviceID=" + deviceID + ", logs=" + logs + ")";
    }
}
