/*
 * Repository of IdResult values that adds a lookup by query string, starting from a given page
 * index, which may fail with an APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

public interface ApiService4 extends Repository<IdResult> {
    class Constants {
        public static final int VALUE_ONE = 1;
        public static final int VALUE_TWO = 2;
    }

    IdResult findEntry(String queryString, int startPageIndex) throws APIException;
}
