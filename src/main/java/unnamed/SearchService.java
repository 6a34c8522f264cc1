package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * Contract returning a non-null list of search results for a title.
 */
public interface SearchService {

    @NotNull
    List<SearchResult> search(@NotNull String title);
}
