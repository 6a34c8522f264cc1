/*
 * Holds a list of photo buckets that starts empty and is publicly replaceable.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.mybox.Bucket;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerUIData {
    public List<Bucket> bucketList = new ArrayList<>();
}
