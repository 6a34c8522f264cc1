/*
 * Maps a folder API response into a chart entry. toFolderResult checks the response, then
 * convertFolders turns each FolderBean into an Action3 in the same order, and convertTags and
 * convertTag turn each folder's tags into Tag objects. The mapper keeps no state, so one injected
 * instance can be reused. Empty input lists come back as the shared immutable
 * Collections.emptyList(), so callers must not add to them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderEntity;

public class FolderMapper {

    @Inject
    public FolderMapper() {
    }

    @Nullable
    public ListItem2.ChartEntry toFolderResult(@NonNull FolderEntity entity) {
        // A null data block, a null folder list or an empty one all give null rather than an entry
        // with no items, so callers must handle a null result.
        if (entity.data != null
            && entity.data.folders != null
            && !entity.data.folders.isEmpty()) {
            ListItem2.ChartEntry result = new ListItem2.ChartEntry();
            result.chartItems = convertFolders(entity.data.folders);
            return result;
        }
        return null;
    }

    @NonNull
    public final List<Action3> convertFolders(@NonNull List<FolderBean> bean) {
        if (!bean.isEmpty()) {
            // Sized to the input so it never regrows; three beans give three items at matching
            // positions.
            List<Action3> folders = new ArrayList<>(bean.size());
            for (FolderBean folderBean : bean) {
                folders.add(convertFolder(folderBean));
            }
            return folders;
        } else {
            return Collections.emptyList();
        }
    }

    @NonNull
    public final Action3 convertFolder(@NonNull FolderBean folder) {
        Action3 actionInfo = new Action3();
        actionInfo.id = folder.id;
        actionInfo.name = folder.name;
        actionInfo.uri = folder.uri;
        List<FolderBean.TagBean> tags = folder.tags;
        // A missing tag list becomes an empty one, so tags on the result is never null.
        if (tags != null) {
            actionInfo.tags = convertTags(tags);
        } else {
            actionInfo.tags = Collections.emptyList();
        }
        return actionInfo;
    }

    @NonNull
    public final List<Tag> convertTags(@NonNull List<FolderBean.TagBean> tags) {
        if (!tags.isEmpty()) {
            List<Tag> tagList = new ArrayList<>(tags.size());
            for (FolderBean.TagBean tagBean : tags) {
                tagList.add(convertTag(tagBean));
            }
            return tagList;
        } else {
            return Collections.emptyList();
        }
    }

    @NonNull
    public final Tag convertTag(@NonNull FolderBean.TagBean tagBean) {
        Tag tag = new Tag();
        tag.id = tagBean.id;
        tag.name = tagBean.name;
        return tag;
    }
}
