/*
 * Use case that loads items for the current search query from SearchHistoryRepository and reports
 * them through notifySuccess.
 */
package unnamed;

import java.util.List;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;

public class ItemListViewModel extends BaseUseCase {
    public SearchHistoryRepository repository;
    public String searchQuery = "";

    @Inject
    public ItemListViewModel(SearchHistoryRepository args) {
        super();
        this.repository = args;
    }

    @Override
    public void execute() {
        List<ListItem> data = repository.getItems(searchQuery);
        // A trailing blank item (text "", value 0) is added only to non-empty results, and an
        // empty list is reported as is. The repository must return a mutable list.
        if (!data.isEmpty()) {
            data.add(createEmptyItem());
        }
        notifySuccess(data);
    }

    public final ListItem createEmptyItem() {
        ListItem item = new ListItem("", 0);
        return item;
    }

    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }
}
