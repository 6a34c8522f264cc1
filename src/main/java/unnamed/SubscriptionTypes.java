/*
 * Groups a presenter contract bound to Response2 with Response2, which extends BaseResponse.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface SubscriptionTypes {
    interface Subscription extends BasePresenter<Response2> {
    }

    interface Response2 extends BaseResponse {
    }
}
