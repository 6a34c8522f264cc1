/*
 * Describes a change in a download's state by pairing an id string with one of seven event-type
 * codes and an optional result code.
 */
package com.lanretix.android.UtaPass.domain.usecase.library;

public class DownloadStatusUpdateEvent {

    public static final int EVENT_TYPE_PREPARED = 0;
    public static final int EVENT_TYPE_START = 1;
    public static final int EVENT_TYPE_FINISHED = 2;
    public static final int EVENT_TYPE_CANCELLED = 3;

    public static final int EVENT_TYPE_ALL_FINISHED = 4;
    public static final int EVENT_TYPE_FAILED = 5;

    public static final int EVENT_TYPE_DEVICE_LIST_PAGE = 6;

    private String mmid;
    private int eventType;
    /**
     * Stays -1 unless the three-argument constructor supplies a code.
     */
    private int resultCode = -1;

    public DownloadStatusUpdateEvent(String mmid, int eventType) {
        this.mmid = mmid;
        this.eventType = eventType;
    }

    public DownloadStatusUpdateEvent(String mmid, int eventType, int resultCode) {
        this(mmid, eventType);
        this.resultCode = resultCode;
    }

    /**
     * For event type 6 the mmid field carries the device list page URL instead of a song id, so it
     * is returned; every other type gives null.
     */
    public String getDeviceListPageUrl() {
        switch (eventType) {
            case EVENT_TYPE_DEVICE_LIST_PAGE:
                return mmid;
        }
        return null;
    }

    public int getEventType() {
        return eventType;
    }

    public String getMmid() {
        return mmid;
    }

    public int getResultCode() {
        return resultCode;
    }
}
