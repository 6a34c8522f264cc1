/*
 * Builds lazily initialised view model handles for a fragment, for a ViewModelStoreHolder, or for
 * an explicit owner and scope. Each public method captures its arguments in an initializer that
 * gathers optional extras, determines a scope and hands everything to
 * ViewModelResolver.resolveViewModel. Lazies.lazy runs that initializer on first access only. The
 * $default companions fill in omitted arguments from a bitmask before delegating.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Lazily resolved view model delegates for owners, contexts and fragments.
 */
public final class ViewModelLazies {
    @NonNull
    @MainThread
    public static final <T extends ViewModel> Lazy4<T> createViewModelLazyFromFragment(@NonNull final Fragment fragment, @NonNull final KClass<T> clazz, @Nullable final ValueProvider factory, @NonNull final Action<? extends ResultProvider> ownerProducer, @Nullable final Action<Bundle> extrasProducer, @Nullable final String key, @Nullable final Action<? extends ExtrasBase> factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(ownerProducer, "owner");
        // The owner producer is invoked inside the initializer, so the fragment's owner and its
        // store are looked up at first access rather than when the lazy is created.
        Action<T> initializer = () -> {
            ResultProvider owner = ownerProducer.invoke();
            ViewModelStore store = owner.getResult();
            Intrinsics.checkNotNullExpressionValue(store, "ownerEager.viewModelStore");
            Bundle bundle;
            ViewModelExtras extras;
            // Falls back to the empty extras when there is no producer, when the producer returns
            // null, or when the bundle cannot be converted. The checks run in that order and stop
            // at the first null.
            if (extrasProducer == null || (bundle = extrasProducer.invoke()) == null
                    || (extras = BundleExtras.toExtras(bundle, owner)) == null) {
                extras = ViewModelExtras.Empty.INSTANCE;
            }
            Scope2 scope = ScopeLookup.scopeOf(fragment);
            return ViewModelResolver.resolveViewModel(clazz, store, key, extras, factory, scope, factoryProducer);
        };
        // NONE mode skips locking, so the lazy must be read from one thread, which matches the
        // main-thread annotation.
        return Lazies.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * Each set bit in i marks an omitted argument: 2 for factory, 4 for owner producer, 8 for
     * extras producer, 16 for key and 32 for factory producer. For example, i = 10 gives a null
     * factory and no extras producer.
     */
    public static Lazy4 createViewModelLazyFromFragment$default(Fragment fragment, KClass kClass, ValueProvider valueProvider, Action action, Action action2, String str, Action action3, int i, Object obj) {
        // without an owner producer the fragment itself is the owner
        return createViewModelLazyFromFragment(fragment, kClass, (i & 2) != 0 ? null : valueProvider,
                (i & 4) != 0 ? (Action<Fragment>) () -> fragment : action, (i & 8) != 0 ? null : action2,
                (i & 16) != 0 ? null : str, (i & 32) != 0 ? null : action3);
    }

    @NonNull
    @MainThread
    public static final <T extends ViewModel> Lazy4<T> createViewModelLazyFromContext(@NonNull final ViewModelStoreHolder receiver, @NonNull final KClass<T> clazz, @Nullable final ValueProvider factory, @NonNull final ResultProvider owner, @Nullable final Action<Bundle> extrasProducer, @Nullable final String key, @Nullable final Action<? extends ExtrasBase> factoryProducer) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Unlike the fragment variant, this fetches the store eagerly when the lazy is created, so
        // a null store fails here at once.
        final ViewModelStore store = owner.getResult();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        Action<T> initializer = () -> {
            Bundle bundle;
            ViewModelExtras extras;
            if (extrasProducer == null || (bundle = extrasProducer.invoke()) == null
                    || (extras = BundleExtras.toExtras(bundle, owner)) == null) {
                extras = ViewModelExtras.Empty.INSTANCE;
            }
            // The scope is looked up from the receiver on first access, not at creation.
            Scope2 scope = ScopeLookup.scopeOf(receiver);
            return ViewModelResolver.resolveViewModel(clazz, store, key, extras, factory, scope, factoryProducer);
        };
        return Lazies.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public static Lazy4 createViewModelLazyFromContext$default(ViewModelStoreHolder viewModelStoreHolder, KClass kClass, ValueProvider valueProvider, ResultProvider resultProvider, Action action, String str, Action action2, int i, Object obj) {
        // Bit 4 substitutes the receiver itself as the owner; the other bits map as in the
        // fragment variant.
        return createViewModelLazyFromContext(viewModelStoreHolder, kClass, (i & 2) != 0 ? null : valueProvider,
                (i & 4) != 0 ? viewModelStoreHolder : resultProvider, (i & 8) != 0 ? null : action,
                (i & 16) != 0 ? null : str, (i & 32) != 0 ? null : action2);
    }

    @NonNull
    @MainThread
    public static final <T extends ViewModel> Lazy4<T> createViewModelLazy(@NonNull final KClass<T> clazz, @NonNull final ResultProvider owner, @NonNull final Scope2 scope, @Nullable final ValueProvider factory, @Nullable final Action<Bundle> extrasProducer, @Nullable final String key, @Nullable final Action<? extends ExtrasBase> factoryProducer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(scope, "scope");
        final ViewModelStore store = owner.getResult();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        Action<T> initializer = () -> {
            Bundle bundle;
            ViewModelExtras extras;
            if (extrasProducer == null || (bundle = extrasProducer.invoke()) == null
                    || (extras = BundleExtras.toExtras(bundle, owner)) == null) {
                extras = ViewModelExtras.Empty.INSTANCE;
            }
            // The caller-supplied scope is used as given, with no lookup.
            return ViewModelResolver.resolveViewModel(clazz, store, key, extras, factory, scope, factoryProducer);
        };
        return Lazies.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public static Lazy4 createViewModelLazy$default(KClass kClass, ResultProvider resultProvider, Scope2 scope2, ValueProvider valueProvider, Action action, String str, Action action2, int i, Object obj) {
        // Here the bits shift by one parameter. Bit 4 selects the default scope from the core
        // component of Graph.holder, then 8 is factory, 16 is extras producer, 32 is key and 64 is
        // factory producer.
        return createViewModelLazy(kClass, resultProvider,
                (i & 4) != 0 ? Graph.holder.get().getCoreComponent().getDefaultScope() : scope2,
                (i & 8) != 0 ? null : valueProvider, (i & 16) != 0 ? null : action,
                (i & 32) != 0 ? null : str, (i & 64) != 0 ? null : action2);
    }
}
