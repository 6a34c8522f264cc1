/*
 * Public-field holder for a user detail screen: untyped rows starting empty, play info, an
 * empty-tracks flag, cover URL and title.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;

import java.util.ArrayList;

public class DetailViewUserUIData {
    public ArrayList<Object> detailList = new ArrayList<>();
    public DetailPlayInfo detailPlayInfo;
    public boolean isEmptyTracks;
    public String coverUrl;
    public String title;
}
