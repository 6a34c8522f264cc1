/*
 * Declares the pricing screen's presenter and view contracts; the presenter is typed to this View,
 * and neither interface adds members to its base.
 */
package com.lanretix.android.UtaPass.pricing;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public final class PricingContract {
	
	public interface Presenter extends BasePresenter<PricingContract.View> {
	
	}
	
	public interface View extends BaseView {
	
	}
}
