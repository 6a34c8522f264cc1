/*
 * Turns a folder entrance response into an EntranceModule.FoldersModule of Folder models, or null
 * when the response carries no folders. toFoldersModule is the only public entry: it checks the
 * response, then hands the folder list to toFolders, which calls toFolder for each bean, which in
 * turn maps tag lists through toTags and toTag. Each bean field is copied by reference, and
 * missing or empty lists become the immutable Collections.emptyList().
 */
package com.lanretix.android.UtaPass.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderEntity;
import com.lanretix.android.UtaPass.data.model.Folder;
import unnamed.Tag;
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Convert FolderEntity to domain model
 */
public class FolderMapper {

    @Inject
    public FolderMapper() {

    }

    @NonNull
    private Folder toFolder(@NonNull FolderBean folderBean) {
        Folder folder = new Folder();
        folder.id = folderBean.id;
        folder.title = folderBean.title;
        folder.imageURL = folderBean.imageURL;

        // A null tag list becomes an empty list, so folder.tags is never null, but callers must
        // not add to it because Collections.emptyList() is immutable.
        if (folderBean.tags != null) {
            folder.tags = toTags(folderBean.tags);
        } else {
            folder.tags = Collections.emptyList();
        }

        return folder;
    }

    @NonNull
    private List<Folder> toFolders(@NonNull List<FolderBean> folderBeanList) {
        List<Folder> folderList;

        if (!folderBeanList.isEmpty()) {
            folderList = new ArrayList<>(folderBeanList.size());

            for (FolderBean folderBean : folderBeanList) {
                folderList.add(toFolder(folderBean));
            }
        } else {
            folderList = Collections.emptyList();
        }

        return folderList;
    }

    @NonNull
    private Tag toTag(@NonNull FolderBean.TagBean tagBean) {
        Tag tag = new Tag();
        tag.id = tagBean.id;
        tag.name = tagBean.name;

        return tag;
    }

    @NonNull
    private List<Tag> toTags(@NonNull List<FolderBean.TagBean> tagBeanList) {
        List<Tag> tagList;

        if (!tagBeanList.isEmpty()) {
            tagList = new ArrayList<>(tagBeanList.size());

            for (FolderBean.TagBean tagBean : tagBeanList) {
                tagList.add(toTag(tagBean));
            }
        } else {
            tagList = Collections.emptyList();
        }

        return tagList;
    }

    @Nullable
    public EntranceModule.FoldersModule toFoldersModule(@NonNull FolderEntity folders) {
        // Any of three gaps (no data, no folder list, or an empty one) yields null rather than an
        // empty module, so callers must null-check the result.
        if (folders.data == null || folders.data.folders == null || folders.data.folders.isEmpty()) {
            return null;
        }

        EntranceModule.FoldersModule foldersModule = new EntranceModule.FoldersModule();
        foldersModule.folders = toFolders(folders.data.folders);

        return foldersModule;
    }

}
