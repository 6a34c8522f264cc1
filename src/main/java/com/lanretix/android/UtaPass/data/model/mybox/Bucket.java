package com.lanretix.android.UtaPass.data.model.mybox;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder of local images (a MediaStore image bucket), as the photo picker lists them. The
 * thumbnail paths are filled in after the bucket is read, one list per bucket id.
 */
public class Bucket {

    public String id;

    public String title;

    /**
     * Starts empty rather than null, so a bucket whose thumbnails were not looked up shows none.
     */
    public List<String> thumbnailPathList = new ArrayList<>();

    public Bucket(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
