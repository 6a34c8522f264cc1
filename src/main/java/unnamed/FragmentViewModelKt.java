/*
 * Builds ViewModels for a fragment, either at once or behind a Lazy that builds on first read; the
 * WithClass variants build the given KClass. Every path runs the same steps in the same order:
 * invoke the owner action for a ViewModelStore, invoke the state action for a Bundle and turn it
 * into CreationExtras, fall back to the fragment's default extras, look up the fragment's scope,
 * then hand everything to ViewModelResolverKt.createViewModelDefault. The methods ending in
 * Default are default-argument bridges that swap in fallback values for the parameters flagged in
 * a bitmask and then run the same steps.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentViewModelKt {
    /**
     * Returns a Lazy whose initializer, a ViewModelLazyInitializer holding all five arguments,
     * runs the full creation path on first read, so the owner and state actions are not invoked
     * before then.
     */
    @Deprecated(message = "Use Fragment.activityViewModel() with extras: CreationExtras")
    @MainThread
    public static final <T extends ViewModel> Lazy<T> lazyViewModel(Fragment fragment, ValueProvider valueProvider, Action<Bundle> action, Action<? extends ResultProvider> action2, Action<? extends CreationExtrasProvider> action3) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        // NONE means the Lazy does no locking, so it must be read from a single thread, matching
        // the MainThread annotation.
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        Intrinsics.needClassReification();
        return Lazies.lazy(none, new ViewModelLazyInitializer(fragment, valueProvider, action, action2, action3));
    }

    /**
     * Same as lazyViewModel, except the local initializer forwards the given KClass to
     * createViewModelWithClass, so that class is the one built; a null clazz fails its check when
     * the Lazy is created, not when it is read.
     */
    @Deprecated(message = "Use Fragment.activityViewModel() with extras: CreationExtras")
    @MainThread
    @NotNull
    public static final <T extends ViewModel> Lazy<T> lazyViewModelWithClass(@NotNull final Fragment fragment, @Nullable final ValueProvider valueProvider, @NotNull final Action<Bundle> action, @NotNull final Action<? extends ResultProvider> action2, @NotNull final KClass<T> kClass, @Nullable final Action<? extends CreationExtrasProvider> action3) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        // Local initializer that captures every argument, the KClass included, and defers all work
        // to createViewModelWithClass until invoked.
        final class ViewModelInvoker extends Lambda<T> implements Action<T> {
            public ViewModelInvoker() {
                super(0);
            }

            @Override
            @NotNull
            public final T invoke() {
                return FragmentViewModelKt.createViewModelWithClass(fragment, valueProvider, action, action2, kClass, action3);
            }
        }
        return Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelInvoker());
    }

    /**
     * Builds the ViewModel immediately; a null fragment, state or owner fails the parameter checks
     * before any action is invoked, while the value provider and extras producer may be null.
     */
    @Deprecated(message = "Use Fragment.getActivityViewModel() with extras: CreationExtras")
    @MainThread
    public static final <T extends ViewModel> T createViewModel(Fragment fragment, ValueProvider valueProvider, Action<Bundle> action, Action<? extends ResultProvider> action2, Action<? extends CreationExtrasProvider> action3) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        // The owner action runs first, and getResult on what it returns supplies the store that
        // keeps the ViewModel.
        final ViewModelStore viewModelStore = action2.invoke().getResult();
        CreationExtras resolveExtras = FragmentExtrasKt.resolveExtras(action.invoke(), fragment);
        // When the state bundle yields no extras, the fragment's default creation extras are used,
        // so resolveExtras is non-null past this point.
        if (resolveExtras == null) {
            resolveExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(resolveExtras, "this.defaultViewModelCreationExtras");
        }
        // The scope is always taken from the fragment, whichever owner supplied the store.
        final Scope lookupScope = ScopeExtensionsKt.lookupScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // Mask 4 flags the third argument, passed as null, as omitted so the resolver applies its
        // own default for it; the extras producer is passed through as given, possibly null.
        return (T)ViewModelResolverKt.createViewModelDefault(orCreateKotlinClass, viewModelStore, null, resolveExtras, valueProvider, lookupScope, action3, 4, null);
    }

    /**
     * Same steps as createViewModel, but the class to build comes from the clazz argument rather
     * than being resolved here.
     */
    @Deprecated(message = "Use Fragment.getActivityViewModel() with extras: CreationExtras")
    @NotNull
    @MainThread
    public static final <T extends ViewModel> T createViewModelWithClass(@NotNull final Fragment fragment, @Nullable final ValueProvider valueProvider, @NotNull final Action<Bundle> action, @NotNull final Action<? extends ResultProvider> action2, @NotNull final KClass<T> kClass, @Nullable final Action<? extends CreationExtrasProvider> action3) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        final ViewModelStore viewModelStore = action2.invoke().getResult();
        CreationExtras resolveExtras = FragmentExtrasKt.resolveExtras(action.invoke(), fragment);
        if (resolveExtras == null) {
            resolveExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(resolveExtras, "this.defaultViewModelCreationExtras");
        }
        final Scope lookupScope = ScopeExtensionsKt.lookupScope(fragment);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return (T)ViewModelResolverKt.createViewModelDefault(kClass, viewModelStore, null, resolveExtras, valueProvider, lookupScope, action3, 4, null);
    }

    /**
     * Default-argument bridge: each set bit in n replaces one argument before the usual creation
     * steps run, and o is never read. For example n = 0x6 keeps the value provider and extras
     * producer but swaps the state for bundleFactory() and the owner for a lambda returning
     * requireActivity(); n = 0x9 nulls both the value provider and the extras producer.
     */
    public static ViewModel createViewModelDefault(Fragment fragment, ValueProvider valueProvider, Action action, Action action2, Action action3, int n, Object o) {
        if ((n & 0x1) != 0x0) {
            valueProvider = null;
        }
        if ((n & 0x2) != 0x0) {
            action = BundleFactoryKt.bundleFactory();
        }
        // The fallback owner is the fragment's activity; requireActivity throws
        // IllegalStateException if the fragment is not attached when the owner action runs.
        if ((n & 0x4) != 0x0) {
            final class ActivityOwnerDefault extends Lambda<FragmentActivity> implements Action<FragmentActivity> {
                public ActivityOwnerDefault() {
                    super(0);
                }

                @Override
                @NotNull
                public final FragmentActivity invoke() {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity;
                }
            }
            action2 = new ActivityOwnerDefault();
        }
        if ((n & 0x8) != 0x0) {
            action3 = null;
        }
        // The checks run after the defaults are filled in, so an omitted state or owner never
        // trips them.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        final ViewModelStore viewModelStore = ((ResultProvider) action2.invoke()).getResult();
        CreationExtras resolveExtras = FragmentExtrasKt.resolveExtras((Bundle)action.invoke(), fragment);
        if (resolveExtras == null) {
            resolveExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(resolveExtras, "this.defaultViewModelCreationExtras");
        }
        final Scope lookupScope = ScopeExtensionsKt.lookupScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ViewModelResolverKt.createViewModelDefault(orCreateKotlinClass, viewModelStore, null, resolveExtras, valueProvider, lookupScope, action3, 4, null);
    }

    /**
     * Bridge for createViewModelWithClass; the KClass occupies flag position 0x8, which is never
     * tested because it has no default, so the extras producer is flagged by 0x10 instead of 0x8.
     */
    public static ViewModel createViewModelWithClassDefault(Fragment fragment, ValueProvider valueProvider, Action action, Action action2, KClass kClass, Action action3, int n, Object o) {
        final class ActivityOwnerWithClassDefault extends Lambda<FragmentActivity> implements Action<FragmentActivity> {
            public ActivityOwnerWithClassDefault() {
                super(0);
            }

            @Override
            @NotNull
            public final FragmentActivity invoke() {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity;
            }
        }
        if ((n & 0x1) != 0x0) {
            valueProvider = null;
        }
        if ((n & 0x2) != 0x0) {
            action = BundleFactoryKt.bundleFactory();
        }
        if ((n & 0x4) != 0x0) {
            action2 = new ActivityOwnerWithClassDefault();
        }
        if ((n & 0x10) != 0x0) {
            action3 = null;
        }
        // After the defaults are applied, delegates to createViewModelWithClass, which does its
        // own null checks.
        return createViewModelWithClass(fragment, valueProvider, action, action2, kClass, action3);
    }

    /**
     * Bridge for lazyViewModel with the same flag meanings as createViewModelDefault (0x1, 0x2,
     * 0x4, 0x8); since it returns a Lazy, a fallback owner calls requireActivity only on first
     * read.
     */
    public static Lazy lazyViewModelDefault(Fragment fragment, ValueProvider valueProvider, Action action, Action action2, Action action3, int n, Object o) {
        if ((n & 0x1) != 0x0) {
            valueProvider = null;
        }
        if ((n & 0x2) != 0x0) {
            action = BundleFactoryKt.bundleFactory();
        }
        if ((n & 0x4) != 0x0) {
            final class ActivityOwnerLazyDefault extends Lambda<FragmentActivity> implements Action<FragmentActivity> {
                public ActivityOwnerLazyDefault() {
                    super(0);
                }

                @Override
                @NotNull
                public final FragmentActivity invoke() {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity;
                }
            }
            action2 = new ActivityOwnerLazyDefault();
        }
        if ((n & 0x8) != 0x0) {
            action3 = null;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "state");
        Intrinsics.checkNotNullParameter(action2, "owner");
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        Intrinsics.needClassReification();
        return Lazies.lazy(none, new ViewModelLazyInitializer(fragment, valueProvider, action, action2, action3));
    }

    /**
     * Bridge for lazyViewModelWithClass; as in createViewModelWithClassDefault, 0x10 rather than
     * 0x8 flags the extras producer because the KClass takes the 0x8 slot.
     */
    public static Lazy lazyViewModelWithClassDefault(Fragment fragment, ValueProvider valueProvider, Action action, Action action2, KClass kClass, Action action3, int n, Object o) {
        final class ActivityOwnerLazyWithClassDefault extends Lambda<FragmentActivity> implements Action<FragmentActivity> {
            public ActivityOwnerLazyWithClassDefault() {
                super(0);
            }

            @Override
            @NotNull
            public final FragmentActivity invoke() {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity;
            }
        }
        if ((n & 0x1) != 0x0) {
            valueProvider = null;
        }
        if ((n & 0x2) != 0x0) {
            action = BundleFactoryKt.bundleFactory();
        }
        if ((n & 0x4) != 0x0) {
            action2 = new ActivityOwnerLazyWithClassDefault();
        }
        if ((n & 0x10) != 0x0) {
            action3 = null;
        }
        return lazyViewModelWithClass(fragment, valueProvider, action, action2, kClass, action3);
    }
}
