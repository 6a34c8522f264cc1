/*
 * Plain holder for an update prompt: the two constants give the codes for a suggested and a forced
 * update, with a message field for each case and a market URI.
 */
package com.lanretix.android.UtaPass.data.model;

public class UpdateInfo
{
    public static final int SUGGEST_UPDATE = 1;
    public static final int FORCE_UPDATE   = 2;

    public int    streamAction;
    public String suggestUpdateMessage;
    public String forceUpdateMessage;
    public String marketUri;
}
