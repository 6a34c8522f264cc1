/*
 * Keeps one stored Pm5 task reference. scheduleRetry replaces it with a new task and posts it on
 * the object returned by en5.o, and cancelRetry removes the stored task and then updates state on
 * serviceHost.
 */
package unnamed;

public final class TriggerRetryScheduler {
    public Pm5 retryTask;
    public final en5 serviceHost;

    public TriggerRetryScheduler(en5 serviceHost) {
        this.serviceHost = serviceHost;
    }

    @Uo4
    public final void scheduleRetry(long fallbackDelay) {
        // fallbackDelay only goes into the task; the post itself always waits a fixed 2000 ms.
        this.retryTask = new Pm5(this, this.serviceHost.a.d().a(), fallbackDelay);
        en5.o(this.serviceHost).postDelayed(this.retryTask, 2000L);
    }

    @Uo4
    public final void cancelRetry() {
        this.serviceHost.h();
        Pm5 task = this.retryTask;
        // retryTask is null until scheduleRetry runs, so cancelling first skips the removal but
        // still makes the remaining calls.
        if (task != null) {
            en5.o(this.serviceHost).removeCallbacks(task);
        }
        this.serviceHost.a.H().u.a(false);
        en5 serviceHost = this.serviceHost;
        serviceHost.s(false);
        // The foreground retry runs only when both B().P(null, A35.a1) and K().d0() return true.
        if (this.serviceHost.a.B().P(null, A35.a1) && this.serviceHost.a.K().d0()) {
            this.serviceHost.a.b().v().a("Retrying trigger URI registration in foreground");
            this.serviceHost.a.K().I();
        }
    }
}
