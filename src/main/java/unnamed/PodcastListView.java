package unnamed;

import java.util.List;

/**
 * Display operations for a list of podcast episodes; errors arrive as plain strings.
 */
public interface PodcastListView extends BaseModel {
    void hideLoading();

    void showEpisodes(List<ListItem> list);

    void showError(String str);

    void showLoading();
}
