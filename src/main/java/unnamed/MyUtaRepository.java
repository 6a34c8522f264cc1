/*
 * Contract for a repository of StreamAudio lists keyed by a category string. loadItems fetches one
 * page, addItem and removeItem return a boolean result, hasNext and clear manage paging state, and
 * the loading and editing calls may throw APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public interface MyUtaRepository extends DataRepository<List<StreamAudio>> {
    List<StreamAudio> loadItems(int page, String category) throws APIException;
    boolean addItem(String category, ContentItem item) throws APIException;
    boolean removeItem(String category, ContentItem item) throws APIException;
    boolean hasNext();
    void clear();

    /**
     * String constants of the same type as the category parameter.
     */
    class Category {
        public static final String CATEGORY_10 = "10";
        public static final String CATEGORY_12 = "12";
        public static final String CATEGORY_11 = "11";
        public static final String CATEGORY_13 = "13";
    }

    class Mode {
        public static final int MODE_1 = 1;
        public static final int MODE_16 = 16;
    }
}
