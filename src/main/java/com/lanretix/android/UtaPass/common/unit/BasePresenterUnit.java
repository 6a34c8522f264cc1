package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

/**
 * this class is base presenter for unit.
 **/
public class BasePresenterUnit<V extends BaseViewUnit> {

    protected final String TAG = this.getClass().getSimpleName();

    /** weak reference to the attached view unit */
    private WeakReference<V> viewUnitRef = null;

    /** executor */
    protected UseCaseExecutor executor = null;
    protected EventBus eventBus = null;

    /**
     * constructor
     *
     * @param executor usecase executor
     */
    public BasePresenterUnit(UseCaseExecutor executor, EventBus eventBus) {
        this.executor = executor;
        this.eventBus = eventBus;
    }

    /**
     * Create a weakreference to the view unit
     *
     * @param viewUnit view unit
     */
    public void attachViewUnit(V viewUnit) {
        // Replaces any earlier reference, so only the latest view unit is tracked. Being weak, it
        // does not keep the view alive once nothing else holds it.
        viewUnitRef = new WeakReference<>(viewUnit);
        KKDebug.i("ViewUnit is attached to " + getClass().getSimpleName());
    }

    /**
     * Clear the reference to the ViewUnit
     */
    public void detachViewUnit() {
        // Calling this twice, or before any attach, does nothing.
        if (null != viewUnitRef) {
            viewUnitRef.clear();
            viewUnitRef = null;
            KKDebug.i("ViewUnit is detached from " + getClass().getSimpleName());
        }
    }

    /**
     * Get view unit
     *
     * @return view unit
     */
    public V getViewUnit() {
        // Callers must null-check the result. It is null after detach, before attach, or once the
        // view has been collected.
        if (viewUnitRef == null) {
            return null;
        } else {
            return viewUnitRef.get();
        }
    }

    public boolean isViewUnitAttached() {
        // False both when no view was ever attached and when the weakly held view has been
        // collected.
        return viewUnitRef != null && viewUnitRef.get() != null;
    }


}
