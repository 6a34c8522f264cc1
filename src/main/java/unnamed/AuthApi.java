/*
 * Authenticates with an email and password, returning a Ticket or throwing APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;

public interface AuthApi {
    Ticket authenticate(String email, String password) throws APIException;
}
