/*
 * Repository of ErrorInfo3 values whose fetch can throw APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

public interface ResultFetcher extends DataRepository<ErrorInfo3> {
  ErrorInfo3 fetch() throws APIException;
}
