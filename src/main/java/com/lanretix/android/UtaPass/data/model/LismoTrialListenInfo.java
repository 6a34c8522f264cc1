package com.lanretix.android.UtaPass.data.model;

/**
 * The trial-listen (preview) URL of a LISMO store track; empty or null when the track has none.
 */
public class LismoTrialListenInfo {
    public String trialURL;
}
