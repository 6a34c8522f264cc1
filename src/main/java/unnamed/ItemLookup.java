/*
 * Adds a lookup by name, which may throw APIException, to a UsageCount repository.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

public interface ItemLookup extends DataRepository<UsageCount> {
    UsageCount findByName(String str) throws APIException;
}
