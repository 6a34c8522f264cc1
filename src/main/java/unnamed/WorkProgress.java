package unnamed;

/**
 * Progress stored against the work spec named by work_spec_id, a foreign key to the id of
 * WorkSpec2.
 */
@jv0(
        foreignKeys = {@QN0(childColumns = "work_spec_id", entity = WorkSpec2.class, onDelete = 5, onUpdate = 5, parentColumns = "id")}
)
@Experimental2(Experimental2.Scope2.LIBRARY_GROUP)
public final class WorkProgress {
    @Gm2
    @hQ(name = "progress")
    public final androidx.work.b progress;

    @Gm2
    @hQ(name = "work_spec_id")
    @zN2
    public final String workSpecId;

    public WorkProgress(@Gm2 String workSpecId, @Gm2 androidx.work.b progress) {
        Eg1.p(workSpecId, "workSpecId");
        Eg1.p(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }

    @Gm2
    public final androidx.work.b getProgress() {
        return this.progress;
    }

    @Gm2
    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}
