package com.lanretix.android.UtaPass.common.constant;

public class AudioConstant {
    /**
     * The flac mime type
     */
    public static final String MIME_TYPE_FLAC = "audio/flac";
    /**
     * The mp3 mime type
     */
    public static final String MIME_TYPE_MP3 = "audio/mp3";
    /**
     * Track length limit for trial users.
     */
    public static final int TRIAL_USER_TRACK_LENGTH = 29000;

    public static final String[] FLACArray = new String[] {MIME_TYPE_FLAC};
}
