/*
 * Scheduling constants in minutes: the repeat interval and first-run delays.
 */
package com.lanretix.android.UtaPass.schedule;

public interface ScheduleTaskConfig {

    long REGULARLY_REPEAT_INTERVAL_MINUTES = 15L;

    long METERING_FIRST_TIME_PERIOD_MINUTES = 5L;

    long ANALYSIS_FIRST_TIME_PERIOD_MINUTES = 5L;

}
