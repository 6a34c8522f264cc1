// Stand-in for Play services GCM Network Manager (play-services-gcm, not served): a task to run in
// a GcmTaskService, and the conditions it waits for.
package com.google.android.gms.gcm;

public abstract class Task {

    /** Runs only while a network is connected. */
    public static final int NETWORK_STATE_CONNECTED = 0;
    /** Runs whatever the network. */
    public static final int NETWORK_STATE_ANY = 2;

    private final String serviceName;
    private final String tag;
    private final boolean updateCurrent;
    private final boolean persisted;
    private final int requiredNetworkState;

    protected Task(Builder builder) {
        if (builder.serviceName == null) {
            throw new IllegalArgumentException("A task needs a GcmTaskService to run in");
        }
        if (builder.tag == null || builder.tag.isEmpty() || builder.tag.length() > 100) {
            throw new IllegalArgumentException("A task needs a tag of 1 to 100 characters");
        }
        serviceName = builder.serviceName;
        tag = builder.tag;
        updateCurrent = builder.updateCurrent;
        persisted = builder.persisted;
        requiredNetworkState = builder.requiredNetworkState;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }

    /** Whether scheduling replaces a task of the same tag and service instead of being dropped. */
    public boolean isUpdateCurrent() {
        return updateCurrent;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + tag + " in " + serviceName + ", network "
                + requiredNetworkState + (persisted ? ", persisted" : "") + ")";
    }

    public abstract static class Builder {
        String serviceName;
        String tag;
        boolean updateCurrent;
        boolean persisted;
        int requiredNetworkState = NETWORK_STATE_CONNECTED;

        public abstract Task build();

        public Builder setService(Class<? extends GcmTaskService> service) {
            serviceName = service == null ? null : service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        /** Whether the task survives a reboot. */
        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetworkState) {
            if (requiredNetworkState < NETWORK_STATE_CONNECTED || requiredNetworkState > NETWORK_STATE_ANY) {
                throw new IllegalArgumentException("Unknown network state " + requiredNetworkState);
            }
            this.requiredNetworkState = requiredNetworkState;
            return this;
        }
    }
}
