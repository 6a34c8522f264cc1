/*
 * Local track search result: an untyped list starting empty, flagged empty by default.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import java.util.ArrayList;
import java.util.List;

public class FindLocalTrackUIData {
    public boolean isSearchEmpty = true;
    public List<Object> resultList = new ArrayList<>();
}
