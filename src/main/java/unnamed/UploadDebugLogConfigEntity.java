/*
 * Holds a debug-log upload setting read from JSON with Gson under the keys report_enabled,
 * report_id and report_logs_before. It is an immutable value with a data-class style copy,
 * componentN accessors, and equality, hashing and printing based on its fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UploadDebugLogConfigEntity {
    @SerializedName("report_enabled")
    private final boolean reportEnabled;

    @SerializedName("report_id")
    @NotNull
    private final String reportId;

    @SerializedName("report_logs_before")
    private final long reportLogsBefore;

    public UploadDebugLogConfigEntity(boolean reportEnabled, @NotNull String reportId, long reportLogsBefore) {
        // reportId must not be null; the check throws before any field is set.
        Intrinsics.checkNotNullParameter(reportId, "reportId");
        this.reportEnabled = reportEnabled;
        this.reportId = reportId;
        this.reportLogsBefore = reportLogsBefore;
    }

    // Copies the entity; bits of mask that are set keep the current value of the matching field.
    public static UploadDebugLogConfigEntity copy(UploadDebugLogConfigEntity entity, boolean reportEnabled, String reportId, long reportLogsBefore, int mask, Object marker) {
        // For example, mask 5 keeps reportEnabled and reportLogsBefore from entity and takes the
        // new reportId. marker is not read, and the result passes the same null check as the
        // constructor.
        if ((mask & 1) != 0) {
            reportEnabled = entity.reportEnabled;
        }
        if ((mask & 2) != 0) {
            reportId = entity.reportId;
        }
        if ((mask & 4) != 0) {
            reportLogsBefore = entity.reportLogsBefore;
        }
        return entity.copy(reportEnabled, reportId, reportLogsBefore);
    }

    public final boolean component1() {
        return this.reportEnabled;
    }


    @NotNull
    public final String component2() {
        return this.reportId;
    }


    public final long component3() {
        return this.reportLogsBefore;
    }


    @NotNull
    public final UploadDebugLogConfigEntity copy(boolean reportEnabled, @NotNull String reportId, long reportLogsBefore) {
        Intrinsics.checkNotNullParameter(reportId, "reportId");
        return new UploadDebugLogConfigEntity(reportEnabled, reportId, reportLogsBefore);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadDebugLogConfigEntity)) return false;

        UploadDebugLogConfigEntity uploadDebugLogConfigEntity = (UploadDebugLogConfigEntity) o;
        // Fields are compared one by one, and the first difference returns false.
        if (this.reportEnabled != uploadDebugLogConfigEntity.reportEnabled) return false;
        if (!Intrinsics.areEqual(this.reportId, uploadDebugLogConfigEntity.reportId)) return false;
        return this.reportLogsBefore == uploadDebugLogConfigEntity.reportLogsBefore;
    }

    @NotNull
    public final String getReportId() {
        return this.reportId;
    }


    public final long getReportLogsBefore() {
        return this.reportLogsBefore;
    }


    public final boolean getReportEnabled() {
        return this.reportEnabled;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, over the same fields that equals
        // compares; Long.hashCode folds the high and low 32 bits of the value together.
        return (((Boolean.hashCode(this.reportEnabled) * 31) + this.reportId.hashCode()) * 31) + Long.hashCode(this.reportLogsBefore);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints, for example, UploadDebugLogConfigEntity(reportEnabled=true, reportId=x,
        // reportLogsBefore=0).
        StringBuilder sb = new StringBuilder();
        sb.append("UploadDebugLogConfigEntity(reportEnabled=");
        sb.append(this.reportEnabled);
        sb.append(", reportId=");
        sb.append(this.reportId);
        sb.append(", reportLogsBefore=");
        sb.append(this.reportLogsBefore);
        sb.append(')');
        return sb.toString();
    }

}
