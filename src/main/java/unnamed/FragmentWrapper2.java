/*
 * Wraps an androidx Fragment as a Z71.a subclass, forwarding every call to the wrapped fragment.
 * Views and other objects cross the boundary as i81 handles. Incoming handles are unwrapped with
 * cq2.f1 and cast to View, and outgoing values are wrapped with cq2.a6. Parent and target
 * fragments are passed back through wrap, so callers get either another wrapper or null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class FragmentWrapper2 extends Z71.a {
    
    /**
     * The wrapped fragment; it is never null when the wrapper is built through wrap.
     */
    public final Fragment fragment;

    public FragmentWrapper2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    @KeepForSdk
    public static FragmentWrapper2 wrap(@Nullable Fragment fragment) {
        // Null maps to null rather than to a wrapper around nothing, which is how
        // getParentFragment and getTargetFragment report a missing fragment.
        return fragment != null ? new FragmentWrapper2(fragment) : null;
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        fragment.gc(intent);
    }

    @Override
    public final void setMenuVisibility(boolean render) {
        fragment.Tb(render);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public final boolean isAdded() {
        return fragment.F9();
    }

    @Override
    public final boolean isDetached() {
        return fragment.fa();
    }

    @Override
    public final boolean isInLayout() {
        return fragment.ba();
    }

    @Override
    public final boolean isMenuVisible() {
        return fragment.S9();
    }

    @Override
    public final boolean isRemoving() {
        return fragment.ia();
    }

    @Override
    public final boolean isResumed() {
        return fragment.ca();
    }

    @Override
    public final int getId() {
        return fragment.r9();
    }

    @Override
    public final boolean isStateSaved() {
        return fragment.ja();
    }

    @Override
    public final void setView(@NonNull i81 view) {
        // cq2.f1 yields an untyped object, and the cast throws ClassCastException if the handle
        // does not hold a View. ActionDispatcher.check runs on the view before the fragment
        // receives it, so keep that order.
        View target = (View) cq2.f1(view);
        ActionDispatcher.check(target);
        fragment.vb(target);
    }

    @Override
    public final int getContainerId() {
        return fragment.Q9();
    }

    @Override
    @Nullable
    public final Z71 getParentFragment() {
        // Each call builds a new wrapper, so two calls for the same parent return distinct
        // objects.
        return wrap(fragment.x9());
    }

    @Override
    @Nullable
    public final Bundle getArguments() {
        return fragment.f9();
    }

    @Override
    public final boolean isHidden() {
        return fragment.da();
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        fragment.ec(hasMenu);
    }

    @Override
    public final void setRetainInstance(boolean retain) {
        fragment.Yb(retain);
    }

    @Override
    public final boolean isVisible() {
        return fragment.la();
    }

    @Override
    @NonNull
    public final i81 getView() {
        return cq2.a6(fragment.T9());
    }

    @Override
    @Nullable
    public final Z71 getTargetFragment() {
        return wrap(fragment.O9());
    }

    @Override
    @NonNull
    public final i81 getActivity() {
        return cq2.a6(fragment.b9());
    }

    @Override
    @NonNull
    public final i81 getResources() {
        return cq2.a6(fragment.E9());
    }

    @Override
    @Nullable
    public final String getTag() {
        return fragment.N9();
    }

    @Override
    public final void registerContextMenu(@NonNull i81 view) {
        // Same unwrap, check and forward sequence as setView, ending in a different fragment call.
        View target = (View) cq2.f1(view);
        ActionDispatcher.check(target);
        fragment.lc(target);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        fragment.Rb(isVisibleToUser);
    }
}
