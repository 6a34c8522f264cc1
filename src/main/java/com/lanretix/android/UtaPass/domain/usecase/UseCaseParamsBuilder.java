/*
 * Collects use case settings through chained calls, each returning the same builder, and turns
 * them into a UseCaseConfig with build.
 */
package com.lanretix.android.UtaPass.domain.usecase;

import java.util.ArrayList;
import java.util.List;

public class UseCaseParamsBuilder {
    /**
     * If never set, priority is 0, which equals UseCasePriority.LOW, and lock stays null.
     */
    private int priority;
    private String lock;
    private boolean isRequiredNetwork = false;
    private boolean isPersist = false;
    private long delayInMs = 0;
    private List<String> tags = new ArrayList<>();
    private UseCaseConfig.RetryPolicy retryPolicy = new UseCaseConfig.RetryPolicy.None();

    public UseCaseParamsBuilder priority(int priority) {
        this.priority = priority;
        return this;
    }

    public UseCaseParamsBuilder lock(String lock) {
        this.lock = lock;
        return this;
    }

    public UseCaseParamsBuilder requiredNetwork() {
        isRequiredNetwork = true;
        return this;
    }

    public UseCaseParamsBuilder persist() {
        isPersist = true;
        return this;
    }

    public UseCaseParamsBuilder delay(long delayInMs) {
        this.delayInMs = delayInMs;
        return this;
    }

    public UseCaseParamsBuilder addTag(String tag) {
        // Tags accumulate in call order, and a repeated tag is stored twice because the list does
        // not remove duplicates.
        this.tags.add(tag);
        return this;
    }

    public UseCaseParamsBuilder retryPolicy(UseCaseConfig.RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public UseCaseConfig build() {
        // build passes the builder's own tags list and retry policy object into the config, not
        // copies of them.
        return new UseCaseConfig(priority, lock, isRequiredNetwork, isPersist, delayInMs, tags, retryPolicy);
    }
}
