/*
 * Storage contract: delete by user, list by country, count by filter text, clear.
 */
package unnamed;

import java.util.List;

public interface RecordStore {

    void delete2(String userId);

    List<ListItem> findAll(String countryId);

    int countOf(String filterText);

    void clear();
}
