/*
 * Job that hands each failing child's Throwable to exceptionHandler and then returns false from
 * onChildFailure. If the handler itself throws, the second Throwable is attached to the first as
 * suppressed. The first Throwable is then sent to ExceptionReporting.handleException with this
 * job.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nReportingSupervisorJob.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReportingSupervisorJob.kt\nkotlinx/coroutines/test/internal/ReportingSupervisorJob\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,21:1\n1#2:22\n*E\n")
public final class ExceptionHandlingJob extends SupervisorJobBase {

    @NonNull
    public final ActionFunction<Throwable, KotlinUnit> exceptionHandler;

    /**
     * Kotlin default-argument constructor: when bit 0 of i is set, job is replaced by null.
     * actionFunction is always passed on as given.
     */
    public ExceptionHandlingJob(Job job, ActionFunction actionFunction, int i, DefaultConstructorMarker defaultConstructorMarker2) {
        this((i & 1) != 0 ? null : job, (ActionFunction<? super Throwable, KotlinUnit>) actionFunction);
    }

    @NonNull
    public final ActionFunction<Throwable, KotlinUnit> getExceptionHandler() {
        return this.exceptionHandler;
    }

    @Override
    public boolean onChildFailure(@NonNull Throwable th) {
        try {
            this.exceptionHandler.invoke(th);
        } catch (Throwable th2) {
            // The suppressed Throwable is attached before reporting, so the report carries both
            // failures.
            ErrorUtils.addSuppressed(th, th2);
            ExceptionReporting.handleException(this, th);
        }
        return false;
    }

    public ExceptionHandlingJob(@Nullable Job job, @NonNull ActionFunction<? super Throwable, KotlinUnit> actionFunction) {
        super(job);
        this.exceptionHandler = (ActionFunction<Throwable, KotlinUnit>) actionFunction;
    }
}
