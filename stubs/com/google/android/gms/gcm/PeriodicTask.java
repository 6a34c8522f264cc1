// Stand-in for Play services GCM Network Manager (play-services-gcm, not served): a task that runs
// once in every period.
package com.google.android.gms.gcm;

public class PeriodicTask extends Task {

    private final long periodInSeconds;

    protected PeriodicTask(Builder builder) {
        super(builder);
        if (builder.periodInSeconds <= 0) {
            throw new IllegalArgumentException("A periodic task needs a positive period");
        }
        periodInSeconds = builder.periodInSeconds;
    }

    @Override
    public String toString() {
        return super.toString() + " every " + periodInSeconds + " s";
    }

    public static class Builder extends Task.Builder {
        private long periodInSeconds = -1;

        /** In seconds. */
        public Builder setPeriod(long periodInSeconds) {
            this.periodInSeconds = periodInSeconds;
            return this;
        }

        @Override
        public Builder setService(Class<? extends GcmTaskService> service) {
            super.setService(service);
            return this;
        }

        @Override
        public Builder setTag(String tag) {
            super.setTag(tag);
            return this;
        }

        @Override
        public Builder setUpdateCurrent(boolean updateCurrent) {
            super.setUpdateCurrent(updateCurrent);
            return this;
        }

        @Override
        public Builder setPersisted(boolean persisted) {
            super.setPersisted(persisted);
            return this;
        }

        @Override
        public Builder setRequiredNetwork(int requiredNetworkState) {
            super.setRequiredNetwork(requiredNetworkState);
            return this;
        }

        @Override
        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
