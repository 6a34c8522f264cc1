/*
 * Activity-scoped presenter for the live screen that passes its UseCaseExecutor to
 * BasePresenterImpl and adds no behaviour of its own.
 */
package com.lanretix.android.UtaPass.live;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import javax.inject.Inject;

@ActivityScope
public class LivePresenterImpl extends BasePresenterImpl<LiveView> implements LivePresenter<LiveView> {
	private static final String UI = LivePresenterImpl.class.getSimpleName() + "_UI";
	private static final String TAG = "LivePresenterImpl";
	/**
	 * Constructor injection lets the container build this class directly for the LivePresenter
	 * binding.
	 */
	@Inject
	public LivePresenterImpl(UseCaseExecutor executor) {
		super(executor);
	}
}
