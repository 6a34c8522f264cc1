/*
 * Default presenter that holds its view through a WeakReference, so an attached view can still be
 * garbage collected, and keeps a use-case executor for subclasses. getView returns null before
 * attach, after detach, and once the view is collected.
 */
package com.lanretix.android.UtaPass.base;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import java.lang.ref.WeakReference;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    /**
     * Null before attachView and after detachView.
     */
    private WeakReference<V> viewRef;

    protected UseCaseExecutor executor;

    public BasePresenterImpl(UseCaseExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        KKDebug.i("View is attached to " + this.getClass().getSimpleName());
    }

    @Override
    public void detachView() {
        // Precondition: attachView must have run, since viewRef is dereferenced without a null
        // check.
        viewRef.clear();
        viewRef = null;
        KKDebug.i("View is detached from " + this.getClass().getSimpleName());
    }

    @Override
    @Nullable
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    @Override
    public boolean isViewAttached() {
        // True only when a view was attached and has not been collected since.
        return viewRef != null && viewRef.get() != null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
    }
}
