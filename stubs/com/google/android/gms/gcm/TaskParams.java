// Stand-in for Play services GCM Network Manager (play-services-gcm, not served): what a task run
// is given.
package com.google.android.gms.gcm;

public class TaskParams {

    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
