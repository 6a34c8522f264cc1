package com.lanretix.android.UtaPass.base.delegate;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.base.BasePresenter;

/**
 * A null presenter makes the delegates skip every presenter call.
 */
public interface MvpCallback extends DependencyInjector {
    /**
     * Get presenter of the view
     * @return presenter object
     */
    @Nullable BasePresenter getPresenter();
}
