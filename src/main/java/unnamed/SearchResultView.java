/*
 * Adds error, empty-state, title and count display callbacks to BasePresenter for PodcastListView
 * subtypes.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface SearchResultView<V extends PodcastListView> extends BasePresenter<V> {
  void showError(String message);

  void showEmpty();

  void showTitle(String title);

  void showCount(int count);
}
