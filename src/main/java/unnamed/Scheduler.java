/*
 * Contract for scheduling a target to start or stop at a given time, with each call returning a
 * TrackCache2.
 */
package unnamed;

public interface Scheduler {
    TrackCache2 scheduleStart(ScheduleTarget target, long time);

    TrackCache2 scheduleStop(ScheduleTarget target, long time);
}
