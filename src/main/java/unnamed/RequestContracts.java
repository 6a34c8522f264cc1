/*
 * Pairs the Request2 presenter contract with the Response2 type it is parameterized by.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface RequestContracts {
    interface Request2 extends BasePresenter<Response2> {
    }

    interface Response2 extends BaseResponse {
    }
}
