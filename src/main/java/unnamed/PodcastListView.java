/*
 * A view contract for a podcast episode list: it shows and hides loading, displays list items and
 * shows error messages.
 */
package unnamed;

import java.util.List;
import com.lanretix.android.UtaPass.base.BaseView;

public interface PodcastListView extends BaseView {
    void hideLoading();

    void showEpisodes(List<ListItem> list);

    void showError(String str);

    void showLoading();
}
