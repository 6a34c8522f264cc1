/*
 * Base object that stores an rm1 job, reports itself ready with no result, and on dispose passes
 * itself to the job's z1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for objects attached to a job; disposing one detaches it from its job.
 */
public abstract class JobOwner extends ThrowableHandler implements Disposable, ClickableItem {
    public rm1 job;

    /**
     * Throws Kotlin's uninitialized-property exception until setJob has run, so dispose and
     * toString need setJob first; the return null is never reached.
     */
    @NotNull
    public final rm1 getJob() {
        rm1 job = this.job;
        if (job != null) {
            return job;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        return null;
    }

    public final void setJob(@NotNull rm1 job) {
        this.job = job;
    }

    @Override
    @Nullable
    public ItemResult getResult() {
        return null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void dispose() {
        getJob().z1(this);
    }

    @Override
    @NotNull
    public String toString() {
        return n80.a(this) + '@' + n80.b(this) + "[job@" + n80.b(getJob()) + ']';
    }
}
