/*
 * Dialog that hands its content, title, menu and feature requests to an AppCompat delegate, which
 * is created on first use with this dialog as both host and callback. The int-theme constructor
 * turns a theme ID of 0 into the context's dialogTheme attribute and calls the delegate's onCreate
 * early. Lifecycle calls (onCreate, onStop, dismiss) are passed on to the delegate alongside the
 * framework's own handling. Key events go through KeyEventDispatcher with a callback that reaches
 * the framework dispatchKeyEvent. Each setContentView first registers the dialog as the view
 * tree's lifecycle, ViewModel-store and saved-state owner.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class DelegatedDialog extends AppCompatDialog implements AppCompatCallback {
    /**
     * Null until getDelegate first runs, so other code reads it only through getDelegate.
     */
    public androidx.appcompat.app.AppCompatDelegate delegate;
    /**
     * Lets KeyEventDispatcher call the framework's key handling directly. Calling the overridden
     * dispatchKeyEvent from here would recurse.
     */
    public final KeyEventDispatcher.Component keyDispatchCallback = this::superDispatchKeyEvent;

    /**
     * A value of 0 means no theme was given, so the ID is read from the current theme's
     * dialogTheme attribute. For example, resolveThemeId(ctx, 0) returns that attribute's
     * resourceId, and resolveThemeId(ctx, 5) returns 5 unchanged.
     */
    private static int resolveThemeId(Context context, int i) {
        if (i == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(ResourceIds.attr.dialogTheme, typedValue, true);
            return typedValue.resourceId;
        }
        return i;
    }

    public DelegatedDialog(@NonNull Context context) {
        this(context, 0);
    }

    public DelegatedDialog(@NonNull Context context, int i) {
        // The ID is resolved twice, once for the framework dialog and once for the delegate's e0,
        // so both receive the same value.
        super(context, resolveThemeId(context, i));
        androidx.appcompat.app.AppCompatDelegate delegate = getDelegate();
        delegate.e0(resolveThemeId(context, i));
        // The delegate's onCreate runs here with no saved state, before the dialog's own onCreate.
        delegate.onCreate(null);
    }

    /**
     * Unlike the themed constructor, this one leaves the delegate to be created lazily and does
     * not call its onCreate.
     */
    public DelegatedDialog(@NonNull Context context, boolean z, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        super(context);
        setCancelable(z);
        setOnCancelListener(onCancelListener);
    }

    /**
     * Runs before each setContentView so that views in the new content can find these owners by
     * walking up to the decor view.
     */
    private void setViewTreeOwners() {
        ViewTreeLifecycleOwner.set(getWindow().getDecorView(), this);
        ViewTreeViewModelStoreOwner.set(getWindow().getDecorView(), this);
        ViewTreeSavedStateRegistryOwner.set(getWindow().getDecorView(), this);
    }

    @Override
    @Nullable
    public <T extends View> T findViewById(@IdRes int i) {
        // Lookups go through the delegate because it installs the content set by setContentView.
        return getDelegate().findViewById(i);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        // The delegate's C() runs before the framework onCreate. The delegate's onCreate then runs
        // after it with the same bundle.
        getDelegate().C();
        super.onCreate(bundle);
        getDelegate().onCreate(bundle);
    }

    @Override // android.app.Dialog
    public void onStop() {
        super.onStop();
        getDelegate().O();
    }

    @Override
    public void setContentView(@LayoutRes int i) {
        setViewTreeOwners();
        getDelegate().setContentView(i);
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams layoutParams) {
        setViewTreeOwners();
        getDelegate().setContentView(view, layoutParams);
    }

    @Override
    public void addContentView(@NonNull View view, ViewGroup.LayoutParams layoutParams) {
        // Unlike setContentView, this sets no view-tree owners.
        getDelegate().addContentView(view, layoutParams);
    }

    @Override // android.app.Dialog
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        getDelegate().setTitle(charSequence);
    }

    @Override // android.app.Dialog
    public void setTitle(int i) {
        super.setTitle(i);
        // The delegate receives the resolved string, not the resource ID.
        getDelegate().setTitle(getContext().getString(i));
    }

    @Override
    public void setContentView(@NonNull View view) {
        setViewTreeOwners();
        getDelegate().setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        getDelegate().J();
    }

    @Override // android.app.Dialog
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return KeyEventDispatcher.dispatchKeyEvent(this.keyDispatchCallback, getWindow().getDecorView(), this, keyEvent);
    }

    @Override // unnamed.AppCompatCallback
    public void onSupportActionModeStarted(ActionMode mode) {
    }

    @Override // unnamed.AppCompatCallback
    @Nullable
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override // unnamed.AppCompatCallback
    public void onSupportActionModeFinished(ActionMode mode) {
    }

    /**
     * Created on the first call, which can happen during construction. Both arguments are this
     * dialog, acting as host and as AppCompatCallback.
     */
    @NonNull
    public androidx.appcompat.app.AppCompatDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = androidx.appcompat.app.AppCompatDelegate.create(this, this);
        }
        return this.delegate;
    }

    public androidx.appcompat.app.ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public void invalidateOptionsMenu() {
        getDelegate().D();
    }

    /**
     * Target of keyDispatchCallback; it reaches the framework dispatch, skipping this class's
     * override.
     */
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    public boolean requestFeature(int i) {
        return getDelegate().R(i);
    }
}
