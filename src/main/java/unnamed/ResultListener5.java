/*
 * Callback interface with one method, which receives a Result enum value.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.Result;

public interface ResultListener5 {

    void onResult(Result result);
}
