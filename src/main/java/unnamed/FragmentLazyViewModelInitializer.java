/*
 * A deferred initializer that produces a fragment's ViewModel when invoked. It asks the owner
 * action for the view model store, turns the state bundle into creation extras and looks up the
 * fragment's scope. It then hands these, together with the factory and the parameter action, to
 * ViewModelKt2.resolveViewModel. The fields keep the values captured at construction so that this
 * work can run later.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;

public final class FragmentLazyViewModelInitializer extends Lambda implements Action {
    public final Fragment fragment;
    public final ValueProvider factory;
    public final Action state;
    public final Action owner;
    public final Action extrasProvider;

    public FragmentLazyViewModelInitializer(Fragment fragment, ValueProvider factory, Action state, Action owner, Action extrasProvider) {
        super(0);
        this.fragment = fragment;
        this.factory = factory;
        this.state = state;
        this.owner = owner;
        this.extrasProvider = extrasProvider;
    }

    @NotNull
    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        ValueProvider factory = this.factory;
        Action state = this.state;
        Action owner = this.owner;
        Action extrasProvider = this.extrasProvider;
        // The cast requires the owner action to return a ResultProvider, whose result is the
        // store.
        ViewModelStore viewModelStore = ((ResultProvider) owner.invoke()).getResult();
        KeyedContext extras = BundleExtras.toExtras((Bundle) state.invoke(), fragment);
        // When the bundle yields no extras, the fragment's default creation extras are used
        // instead, so resolution always receives extras.
        if (extras == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }
        Scope2 scope = ScopeExtensionsKt.lookupScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        // The class passed for resolution is ViewModel itself rather than a concrete subclass.
        KClass kClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ViewModelKt2.resolveViewModel(kClass, viewModelStore, null, extras, factory, scope, extrasProvider, 4, null);
    }
}
