/*
 * Holds a use case's scheduling settings as public final fields filled by UseCaseParamsBuilder.
 * RetryPolicy has two variants: None, and Retry, which carries a retry limit and an interval in
 * milliseconds.
 */
package com.lanretix.android.UtaPass.domain.usecase;

import android.text.format.DateUtils;

import java.util.List;

public class UseCaseConfig {
    public final int priority;
    public final String lock;
    public final boolean isRequiredNetwork;
    public final boolean isPersist;
    public final long delayInMs;
    public final List<String> tags;
    public final RetryPolicy retryPolicy;

    public UseCaseConfig(int priority, String lock, boolean isRequiredNetwork, boolean isPersist, long delayInMs,
                         List<String> tags, RetryPolicy retryPolicy) {
        this.priority = priority;
        this.lock = lock;
        this.isRequiredNetwork = isRequiredNetwork;
        this.isPersist = isPersist;
        this.delayInMs = delayInMs;
        this.tags = tags;
        this.retryPolicy = retryPolicy;
    }

    /**
     * getDescription gives readable text for the policy; for example, new Retry(3) yields "Retry
     * limit is 3.".
     */
    abstract public static class RetryPolicy {
        public abstract String getDescription();

        public static class None extends RetryPolicy {
            @Override
            public String getDescription() {
                return "No retry.";
            }
        }

        public static class Retry extends RetryPolicy {
            public int retryLimit;
            public long retryInterval;

            public Retry(int retryLimit) {
                // The default interval is three seconds: DateUtils.SECOND_IN_MILLIS (1000) times 3
                // gives 3000 ms.
                this(retryLimit, DateUtils.SECOND_IN_MILLIS * 3);
            }

            public Retry(int retryLimit, long retryInterval) {
                this.retryLimit = retryLimit;
                this.retryInterval = retryInterval;
            }

            @Override
            public String getDescription() {
                return "Retry limit is " + retryLimit + ".";
            }
        }
    }
}
