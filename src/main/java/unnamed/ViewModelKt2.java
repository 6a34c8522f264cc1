/*
 * Creates ViewModel instances inside a scope, either right away or lazily. viewModelLazy wraps its
 * arguments in an Initializer whose invoke pulls the store and extras from their producers and
 * calls createViewModel. createViewModel builds a ScopedViewModelFactory from the class, scope,
 * optional factory and scope-parameter producer, hands it with the store and extras to
 * androidx.lifecycle.E, and requests the instance from that object. The Default variants clear
 * omitted optional arguments based on a bit mask.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

public final class ViewModelKt2 {
    @NonNull
    @MainThread
    @ExperimentalApi
    public static final <T extends ViewModel> Lazy4<T> viewModelLazy(@NonNull KClass<T> vmClass, @NonNull Action<? extends ViewModelStore> storeProducer, @Nullable String key, @NonNull Action<? extends KeyedContext> extrasProducer, @Nullable ValueProvider factory, @NonNull Scope2 scope, @Nullable Action<? extends ParameterHolder> getLazyScope) {
        Intrinsics.checkNotNullParameter(vmClass, "vmClass");
        Intrinsics.checkNotNullParameter(storeProducer, "viewModelStore");
        Intrinsics.checkNotNullParameter(extrasProducer, "extras");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // LazyThreadSafetyMode.NONE does no locking, so the lazy has to be read from one thread;
        // the method is marked MainThread.
        return Lazies.lazy(LazyThreadSafetyMode.NONE, new Initializer<>(storeProducer, key, extrasProducer, factory, scope, getLazyScope, vmClass));
    }

    /**
     * Bit 4 clears key, bit 16 clears factory and bit 64 clears getLazyScope, matching the third,
     * fifth and seventh parameters; e.g. mask 20 drops key and factory but keeps getLazyScope.
     */
    public static Lazy4 viewModelLazyDefault(KClass vmClass, Action storeProducer, String key, Action extrasProducer, ValueProvider factory, Scope2 scope, Action getLazyScope, int i, Object obj) {
        if ((i & 4) != 0) {
            key = null;
        }
        if ((i & 16) != 0) {
            factory = null;
        }
        if ((i & 64) != 0) {
            getLazyScope = null;
        }
        return viewModelLazy(vmClass, storeProducer, key, extrasProducer, factory, scope, getLazyScope);
    }

    @RangeOpMarker
    @ExperimentalApi
    public static final <T extends ViewModel> boolean hasContextConstructor(@NonNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "<this>");
        // Only constructors[0] is inspected. getConstructors lists public constructors only, so a
        // class with none throws ArrayIndexOutOfBoundsException here.
        Class[] parameterTypes = cls.getConstructors()[0].getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "constructors[0].parameterTypes");
        int length = parameterTypes.length;
        int i = 0;
        while (true) {
            // Returns false when no parameter has the type androidx.lifecycle.w, including when
            // the constructor takes no parameters.
            if (i >= length) {
                return false;
            }
            if (Intrinsics.areEqual(parameterTypes[i], androidx.lifecycle.w.class)) {
                return true;
            }
            i++;
        }
    }

    @NonNull
    @ExperimentalApi
    public static final <T extends ViewModel> T createViewModel(@NonNull KClass<T> vmClass, @NonNull ViewModelStore storeProducer, @Nullable String key, @NonNull KeyedContext extrasProducer, @Nullable ValueProvider factory, @NonNull Scope2 scope, @Nullable Action<? extends ParameterHolder> getLazyScope) {
        Intrinsics.checkNotNullParameter(vmClass, "vmClass");
        Intrinsics.checkNotNullParameter(storeProducer, "viewModelStore");
        Intrinsics.checkNotNullParameter(extrasProducer, "extras");
        Intrinsics.checkNotNullParameter(scope, "scope");
        ScopedViewModelFactory factory2 = new ScopedViewModelFactory(vmClass, scope, factory, getLazyScope);
        androidx.lifecycle.E provider = new androidx.lifecycle.E(storeProducer, factory2, extrasProducer);
        Class vmClassJava = JvmClassMappingKt.getJavaClass(vmClass);
        // A non-null key is passed together with the class; without a key, only the class is
        // passed.
        if (key != null) {
            return (T) provider.f(key, vmClassJava);
        } else {
            return (T) provider.d(vmClassJava);
        }
    }

    /**
     * Same mask handling as viewModelLazyDefault, here for immediate creation.
     */
    public static ViewModel createViewModelDefault(KClass vmClass, ViewModelStore storeProducer, String key, KeyedContext extrasProducer, ValueProvider factory, Scope2 scope, Action getLazyScope, int i, Object obj) {
        if ((i & 4) != 0) {
            key = null;
        }
        if ((i & 16) != 0) {
            factory = null;
        }
        if ((i & 64) != 0) {
            getLazyScope = null;
        }
        return createViewModel(vmClass, storeProducer, key, extrasProducer, factory, scope, getLazyScope);
    }

    /**
     * Captures the arguments of viewModelLazy; the store and extras producers are invoked only
     * inside invoke.
     */
    private static final class Initializer<T extends ViewModel> extends Lambda<T> implements Action<T> {
        final ValueProvider $factory;
        final Action<? extends KeyedContext> $extrasProducer;
        final Action<? extends ParameterHolder> $getLazyScope;
        final String $key;
        final KClass<T> $vmClass;
        final Scope2 $scope;
        final Action<? extends ViewModelStore> $storeProducer;

        Initializer(Action<? extends ViewModelStore> storeProducer, String key, Action<? extends KeyedContext> extrasProducer, ValueProvider valueProvider, Scope2 scope, Action<? extends ParameterHolder> getLazyScope, KClass<T> kClass) {
            // super(0) sets the Kotlin lambda arity to zero arguments.
            super(0);
            this.$storeProducer = storeProducer;
            this.$key = key;
            this.$extrasProducer = extrasProducer;
            this.$factory = valueProvider;
            this.$scope = scope;
            this.$getLazyScope = getLazyScope;
            this.$vmClass = kClass;
        }

        @Override
        @NonNull
        public final T invoke() {
            // Both producers are invoked on each call, so a creation uses the store and extras
            // they return at that moment.
            return ViewModelKt2.createViewModel(this.$vmClass, this.$storeProducer.invoke(), this.$key, this.$extrasProducer.invoke(), this.$factory, this.$scope, this.$getLazyScope);
        }
    }
}
