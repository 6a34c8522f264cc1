/*
 * Keeps a bounded list of rollout assignments under the object's lock: replaceAssignments swaps in
 * a new list cut to maxAssignments, getAssignments returns an unmodifiable snapshot copy, and
 * toProtoRollouts converts that snapshot to proto form entry by entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RolloutAssignmentStore {
    public static final String ROLLOUTS_STATE_KEY = "rolloutsState";
    public final List<RolloutAssignmentEntry> assignments = new ArrayList<>();
    public final int maxAssignments;

    public RolloutAssignmentStore(int maxAssignments) {
        this.maxAssignments = maxAssignments;
    }

    public List<CrashReport.Session.Event2.RolloutAssignmentProto> toProtoRollouts() {
        List<RolloutAssignmentEntry> assignments = getAssignments();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < assignments.size(); i++) {
            arrayList.add(assignments.get(i).toProto());
        }
        return arrayList;
    }

    public synchronized List<RolloutAssignmentEntry> getAssignments() {
        // Copying under the lock lets callers iterate while another thread replaces the list.
        return Collections.unmodifiableList(new ArrayList(this.assignments));
    }

    @IgnorableReturnValue
    public synchronized boolean replaceAssignments(List<RolloutAssignmentEntry> list) {
        this.assignments.clear();
        if (list.size() > this.maxAssignments) {
            // E.g. with maxAssignments 128 and 130 entries, the warning reports 2 ignored and the
            // first 128 are kept.
            CrashlyticsLogger2.getInstance().warn("Ignored " + (list.size() - this.maxAssignments) + " entries when adding rollout assignments. Maximum allowable: " + this.maxAssignments);
            list = list.subList(0, this.maxAssignments);
        }
        // Old entries are already cleared, so an empty list leaves the store empty and addAll
        // returns false.
        return this.assignments.addAll(list);
    }
}
