/*
 * Pairs a work spec id with its progress value, both checked non-null in the constructor and never
 * reassigned. The annotations declare work_spec_id as a foreign key to the id column of WorkSpec2.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@jv0(
        foreignKeys = {@QN0(childColumns = "work_spec_id", entity = WorkSpec2.class, onDelete = 5, onUpdate = 5, parentColumns = "id")}
)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class WorkProgress {
    @NotNull
    @hQ(name = "progress")
    public final androidx.work.b progress;

    // This id names the row the progress belongs to and is the column the foreign key points from.
    @NotNull
    @hQ(name = "work_spec_id")
    @zN2
    public final String workSpecId;

    public WorkProgress(@NotNull String workSpecId, @NotNull androidx.work.b progress) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }

    @NotNull
    public final androidx.work.b getProgress() {
        return this.progress;
    }

    @NotNull
    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}
