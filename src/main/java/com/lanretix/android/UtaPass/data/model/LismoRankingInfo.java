package com.lanretix.android.UtaPass.data.model;

/**
 * One entry of the LISMO store ranking (LismoStoreMapper fills it from a ranking item and its
 * product). The trialListen* fields are screen state of the ranking list: whether this entry's
 * preview is playing, and its position and duration in milliseconds.
 */
public class LismoRankingInfo {
    public String id;
    public String type;
    public String title;
    public String artistId;
    public String artistName;
    public String imageURL;
    public String mmid;
    public String tieup;
    public int rank;

    public boolean trialListenIsPlaying = false;
    public int trialListenPosition = 0;
    public int trialListenDuration = 0;
}
