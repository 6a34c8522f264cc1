/*
 * Contract for loading folder pages by session, folder, filter tags, sort and page size, with
 * hasNext reporting whether more pages remain and onCreate/onDestroy bracketing its lifetime;
 * FolderUpdateEvent is an empty marker posted when cached folder data changes.
 */
package com.lanretix.android.UtaPass.data.repository.folder;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import unnamed.Tag;

import java.util.List;

public interface FolderRepository {
    FolderPage getFolderPage(final int behaviorPolicy,
                             final String sid,
                             final String folderId,
                             final List<Tag> filterTags,
                             final int sortType,
                             final int pageSize)
            throws APIException;

    boolean hasNext();

    void onCreate();

    void onDestroy();

    class FolderUpdateEvent {
    }
}
