package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FolderMapper {

    @Hc1
    public FolderMapper() {
    }

    @lp2
    public ListItem2.ChartEntry toFolderResult(@sm2 FolderEntity entity) {
        // Returns null, not an empty entry, when data or folders is missing or empty.
        if (entity.data != null
            && entity.data.folders != null
            && !entity.data.folders.isEmpty()) {
            ListItem2.ChartEntry result = new ListItem2.ChartEntry();
            result.chartItems = convertFolders(entity.data.folders);
            return result;
        }
        return null;
    }

    @sm2
    public final List<Action3> convertFolders(@sm2 List<FolderBean> bean) {
        // Empty input gives the shared immutable empty list, so callers must not add to it.
        // Non-empty input gives a new ArrayList in input order.
        if (!bean.isEmpty()) {
            List<Action3> folders = new ArrayList<>(bean.size());
            for (FolderBean folderBean : bean) {
                folders.add(convertFolder(folderBean));
            }
            return folders;
        } else {
            return Collections.emptyList();
        }
    }

    @sm2
    public final Action3 convertFolder(@sm2 FolderBean folder) {
        Action3 actionInfo = new Action3();
        actionInfo.id = folder.id;
        actionInfo.name = folder.name;
        actionInfo.uri = folder.uri;
        List<FolderBean.TagBean> tags = folder.tags;
        // Null tags become an empty list, so tags is never null on the result.
        if (tags != null) {
            actionInfo.tags = convertTags(tags);
        } else {
            actionInfo.tags = Collections.emptyList();
        }
        return actionInfo;
    }

    @sm2
    public final List<Tag> convertTags(@sm2 List<FolderBean.TagBean> tags) {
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

    @sm2
    public final Tag convertTag(@sm2 FolderBean.TagBean tagBean) {
        Tag tag = new Tag();
        tag.id = tagBean.id;
        tag.name = tagBean.name;
        return tag;
    }
}
