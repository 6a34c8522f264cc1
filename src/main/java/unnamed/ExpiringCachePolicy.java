/*
 * Sits in front of another JobExecutor and records each accepted request with absolute clock
 * times, guarding the entry list with its own lock. onExecute forwards a request only when tryAdd
 * finds no recorded entry with the same c() value lying up to one TTL ahead, and tryAdd rounds the
 * request's values up to TTL multiples before recording it. Entries are removed on completion
 * reported by the delegate, on cancel, and all together on destroy; init must run before use so
 * that completions reach removeEntries.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.annotation.Nullable;

/**
 * Drops scheduling requests that duplicate a pending one within the TTL window and aligns
 * the delays of accepted requests to multiples of the TTL.
 */
public class ExpiringCachePolicy extends JobExecutor {
    /**
     * 900,000 ms.
     */
    public static final long DEFAULT_TTL_MILLIS = TimeUnit.SECONDS.toMillis(15 * 60 /* 15 minutes */);

    public final JobExecutor delegate;
    public final Clock3 clock;
    /**
     * The same window in nanoseconds, compared against differences of clock.nanoTime() values in
     * isDuplicate.
     */
    public final long maxAgeNanos;
    public final List<TimedEntry> entries = new ArrayList<>();
    /**
     * Despite its name this holds the TTL in milliseconds, used to round the millisecond values in
     * tryAdd.
     */
    public final long ttlNanos;

    /**
     * @param delegate        the JobExecutor that receives the accepted requests.
     * @param clock           source of the current time in nanoseconds.
     * @param requestTtlInMs  the TTL window in milliseconds.
     */
    public ExpiringCachePolicy(JobExecutor delegate, Clock3 clock, long requestTtlInMs) {
        this.delegate = delegate;
        this.clock = clock;
        this.ttlNanos = requestTtlInMs;
        this.maxAgeNanos = TimeUnit.MILLISECONDS.toNanos(requestTtlInMs);
    }

    public ExpiringCachePolicy(JobExecutor delegate, Clock3 clock) {
        this(delegate, clock, DEFAULT_TTL_MILLIS);
    }

    @Override
    public void onDestroy() {
        synchronized (entries) {
            entries.clear();
        }
        delegate.onDestroy();
    }

    @Override
    public void init(Context context, JobCallback callback) {
        super.init(context, callback);
        // Completion drops the request's entries before it is reported, so the same request is
        // accepted again afterwards.
        delegate.init(context, new JobCallback() {
            @Override
            public boolean onStarted(pa3 request) {
                return notifyStarted(request);
            }

            @Override
            public boolean onCompleted(pa3 request) {
                removeEntries(request);
                return notifyCompleted(request);
            }
        });
    }

    @Override
    public void onCancel(pa3 request, boolean ignoreDeadline) {
        removeEntries(request);
        // The delegate is always cancelled with false; when ignoreDeadline is true the request
        // passes through onExecute again, duplicate check included.
        delegate.onCancel(request, false);
        // Reschedule the request when asked to.
        if (ignoreDeadline) {
            onExecute(request);
        }
    }

    @Override
    public void onExecute(pa3 request) {
        if (tryAdd(request)) {
            delegate.onExecute(request);
        }
    }

    public final boolean tryAdd(pa3 request) {
        long currentNanos = clock.nanoTime();
        // Both times are absolute clock nanoseconds computed from the unrounded millisecond
        // values.
        long timeToExec = currentNanos + TimeUnit.MILLISECONDS.toNanos(request.b());
        Long earliestStart = null;
        if (request.d() != null) {
            earliestStart = currentNanos + TimeUnit.MILLISECONDS.toNanos(request.d());
        }

        synchronized (entries) {
                for (TimedEntry entry : entries) {
                    if (isDuplicate(entry, request, timeToExec, earliestStart)) {
                        return false;
                    }
                }
                // Align the initial delay to the next multiple of the TTL.
                long timeToExecAligned = (request.b() / ttlNanos + 1) * ttlNanos;
                request.g(timeToExecAligned);
                // Likewise align the override deadline.
                Long earliestStartMs = null;
                if (request.d() != null) {
                    earliestStartMs = (request.d() / ttlNanos + 1) * ttlNanos;
                    request.i(earliestStartMs);
                }
                // The recorded times use the rounded values, so an identical request arriving soon
                // after finds this entry up to one TTL ahead of it.
                entries.add(new TimedEntry(currentNanos + TimeUnit.MILLISECONDS.toNanos(timeToExecAligned),
                        earliestStartMs == null ? null
                                : currentNanos + TimeUnit.MILLISECONDS.toNanos(earliestStartMs),
                        request));
            }
        return true;
    }

    public final boolean isDuplicate(TimedEntry entry, pa3 request,
                                long timeToExec, Long earliestStart) {
        // Requests whose c() values differ never count as duplicates.
        if (entry.request.c() != request.c()) {
            return false;
        }

        // Both requests must have, or both lack, the second deadline; when present, the recorded
        // one must lie after the new one by at least one nanosecond and at most the TTL.
        if (earliestStart != null) {
            if (entry.expiry == null) {
                return false;
            }
            long delta = entry.expiry - earliestStart;
            if (delta < 1 || delta > maxAgeNanos) {
                return false;
            }
        } else if (entry.expiry != null) {
            return false;
        }

        // Example with a 15 minute TTL: an entry starting 10 minutes after the new request's start
        // is a duplicate; one starting at the same instant or 16 minutes later is not.
        long delta = entry.startTime - timeToExec;
        return delta > 0 && delta <= maxAgeNanos;
    }

    public final void removeEntries(pa3 request) {
            synchronized (entries) {
                // Walking backwards keeps unchecked indexes stable when entry i is removed; every
                // entry whose request has an equal e() is dropped.
                for (int i = entries.size() - 1; i >= 0; i--) {
                    if (entries.get(i).request.e().equals(request.e())) {
                        entries.remove(i);
                    }
                }
            }
    }

    /**
     * Immutable record of an accepted request with its absolute start time and optional absolute
     * second deadline, both in clock nanoseconds.
     */
    public static class TimedEntry {
        public final long startTime;
        public final @Nullable
        Long expiry;
        public final pa3 request;

        public TimedEntry(long startTime, @Nullable Long expiry, pa3 request) {
            this.startTime = startTime;
            this.expiry = expiry;
            this.request = request;
        }
    }
}
