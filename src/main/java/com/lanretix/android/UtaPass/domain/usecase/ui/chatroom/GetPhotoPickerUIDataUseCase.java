/*
 * Collects the local image buckets from LocalImageManager, fills each bucket's thumbnail path list
 * by its id, and passes the result to the success listener as a PhotoPickerUIData.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.chatroom;

import com.lanretix.android.UtaPass.data.manager.LocalImageManager;
import com.lanretix.android.UtaPass.data.model.mybox.Bucket;
import com.lanretix.android.UtaPass.data.model.uidata.PhotoPickerUIData;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetPhotoPickerUIDataUseCase extends UseCase {

    private LocalImageManager localImageManager;

    @Inject
    public GetPhotoPickerUIDataUseCase(LocalImageManager localImageManager) {
        this.localImageManager = localImageManager;
    }

    @Override
    public void execute() {
        PhotoPickerUIData photoPickerUIData = new PhotoPickerUIData();
        // The list follows the iteration order of the map's values; an empty map gives an empty
        // list that is still reported.
        photoPickerUIData.bucketList = new ArrayList<>(localImageManager.getBuckets().values());
        for (Bucket bucket : photoPickerUIData.bucketList) {
            // The new list holds the same Bucket references as the map values, so this assignment
            // changes those Bucket objects.
            bucket.thumbnailPathList = localImageManager.getThumbnailsByBucketId(bucket.id);
        }
        notifySuccessListener(photoPickerUIData);
    }
}
