package unnamed;

/**
 * View contract for search results: error, empty state, title and count.
 */
public interface SearchResultView<V extends PodcastListView> extends BaseCollection<V> {
  void showError(String message);

  void showEmpty();

  void showTitle(String title);

  void showCount(int count);
}
