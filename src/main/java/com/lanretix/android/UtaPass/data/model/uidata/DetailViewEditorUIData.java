/*
 * Public-field holder for an editor detail screen: an untyped row list, play info, package type,
 * the channel and its description, cover, title, license type, track count and flags for like
 * state, full download and tooltip availability.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.ChannelDescriptionUIData;

import java.util.ArrayList;

public class DetailViewEditorUIData {
    public ArrayList<Object> detailList = new ArrayList<>();
    public DetailPlayInfo detailPlayInfo;
    public PackageType packageType;
    public Channel channel;
    public ChannelDescriptionUIData channelDescriptionUIData;
    public boolean isAvailableShowToolTip;
    public boolean isDownloadedAll;
    public String cover;
    public String title;
    public String licenseType;
    public int trackSize;
    public boolean like;
}
