/*
 * Deprecated generic data-source contract: check whether fetching is possible, fetch a list or one
 * item from variadic parameters, refresh, sync, and report completion and availability.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;

@Deprecated
public interface ApiRequest<T>
{
    boolean canFetch(final Object... params);
    
    List<T> fetchList(final Object... params) throws APIException;
    
    T fetchItem(final Object... params);

    void refresh() throws APIException;

    boolean isCompleted();

    boolean isAvailable();

    void sync() throws APIException;
}
