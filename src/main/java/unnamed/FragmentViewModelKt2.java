/*
 * Resolves ViewModels for a Fragment, either at once or wrapped in a lazy holder that resolves on
 * first use. The immediate path takes the store from the owner action and converts the state
 * bundle to extras, falling back to the fragment defaults. It then finds the fragment's scope and
 * calls ViewModelKt2.resolveViewModel. The lazy path packs the same inputs into a
 * FragmentLazyViewModelInitializer. Each $default variant fills in omitted arguments from a bit
 * mask before doing the same work.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;

public final class FragmentViewModelKt2 {

    @MainThread
    @DeprecatedApi(message = "Use Fragment.getViewModel() with extras: CreationExtras")
    public static final <T extends ViewModel> T fragmentViewModel(Fragment fragment, ValueProvider factory, Action<Bundle> action, Action<? extends ResultProvider> action2, Action<? extends ViewModelParameters> action3) {
        // state and owner are required. The factory and the parameter action may be null and are
        // passed on unchanged.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        // The owner is invoked before the state, so any side effects of those actions happen in
        // that order.
        ViewModelStore viewModelStore = action2.invoke().getResult();
        KeyedContext extras = BundleExtras.toExtras(action.invoke(), fragment);
        if (extras == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }
        Scope2 scope = ScopeExtensionsKt.lookupScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass kClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return (T) ViewModelKt2.resolveViewModel(kClass, viewModelStore, null, extras, factory, scope, action3, 4, null);
    }

    /**
     * Bit mask i marks which arguments take defaults. Bit 1 clears the factory, bit 2 uses
     * BundleFactoryKt.bundleFactory for the state, bit 4 makes the fragment its own owner, and bit
     * 8 clears the parameter action. For i = 6, the caller's factory and parameters are kept while
     * state and owner are defaulted.
     */
    public static ViewModel fragmentViewModel$default(Fragment fragment, ValueProvider factory, Action action, Action action2, Action action3, int i, Object obj) {
        if ((i & 1) != 0) {
            factory = null;
        }
        if ((i & 2) != 0) {
            action = BundleFactoryKt.bundleFactory();
        }
        if ((i & 4) != 0) {
            // The fragment itself is the default view model store owner
            final class DefaultOwner extends Lambda<Fragment> implements Action<Fragment> {
                public DefaultOwner() {
                    super(0);
                }

                @Override
                @NotNull
                public final Fragment invoke() {
                    return fragment;
                }
            }
            // The default owner returns the fragment itself, which the cast below then requires to
            // be a ResultProvider.
            action2 = new DefaultOwner();
        }
        if ((i & 8) != 0) {
            action3 = null;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        // The explicit casts are needed because the raw Action types here carry no element type.
        ViewModelStore viewModelStore = ((ResultProvider) action2.invoke()).getResult();
        KeyedContext extras = BundleExtras.toExtras((Bundle) action.invoke(), fragment);
        if (extras == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }
        Scope2 scope = ScopeExtensionsKt.lookupScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass kClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ViewModelKt2.resolveViewModel(kClass, viewModelStore, null, extras, factory, scope, action3, 4, null);
    }

    @MainThread
    @DeprecatedApi(message = "Use Fragment.viewModel() with extras: CreationExtras")
    public static final <T extends ViewModel> Lazy4<T> fragmentLazyViewModel(Fragment fragment, ValueProvider factory, Action<Bundle> action, Action<? extends ResultProvider> action2, Action<? extends ViewModelParameters> action3) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        Intrinsics.needClassReification();
        // Mode NONE is requested for the lazy holder, and the method is marked for main-thread
        // use.
        return Lazies.lazy(LazyThreadSafetyMode.NONE, new FragmentLazyViewModelInitializer(fragment, factory, action, action2, action3));
    }

    /**
     * Applies the same mask defaults as fragmentViewModel$default, then returns a lazy holder
     * instead of a resolved ViewModel.
     */
    public static Lazy4 fragmentLazyViewModel$default(Fragment fragment, ValueProvider factory, Action action, Action action2, Action action3, int i, Object obj) {
        if ((i & 1) != 0) {
            factory = null;
        }
        if ((i & 2) != 0) {
            action = BundleFactoryKt.bundleFactory();
        }
        if ((i & 4) != 0) {
            // The fragment itself is the default view model store owner
            final class LazyDefaultOwner extends Lambda<Fragment> implements Action<Fragment> {
                public LazyDefaultOwner() {
                    super(0);
                }

                @Override
                @NotNull
                public final Fragment invoke() {
                    return fragment;
                }
            }
            action2 = new LazyDefaultOwner();
        }
        if ((i & 8) != 0) {
            action3 = null;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        Intrinsics.needClassReification();
        // The default owner captured here is only invoked later, when the initializer runs.
        return Lazies.lazy(LazyThreadSafetyMode.NONE, new FragmentLazyViewModelInitializer(fragment, factory, action, action2, action3));
    }
}
