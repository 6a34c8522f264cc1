/*
 * Lazy initializer that keeps a fragment and four creation arguments and, when invoked, builds the
 * ViewModel with the same steps createViewModel uses: owner store, extras from the state bundle or
 * the fragment default, fragment scope, then the resolver.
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

public final class ViewModelLazyInitializer extends Lambda implements Action {
    /**
     * The value provider and extras producer may be null; the state and owner actions are invoked
     * on every call to invoke, with nothing cached here.
     */
    public final Fragment capturedFragment;
    public final ValueProvider capturedFactory;
    public final Action capturedState;
    public final Action capturedOwner;
    public final Action capturedExtrasProducer;

    public ViewModelLazyInitializer(Fragment fragment, ValueProvider valueProvider, Action action, Action action2, Action action3) {
        super(0);
        this.capturedFragment = fragment;
        this.capturedFactory = valueProvider;
        this.capturedState = action;
        this.capturedOwner = action2;
        this.capturedExtrasProducer = action3;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.capturedFragment;
        final ValueProvider valueProvider = this.capturedFactory;
        Action capturedState = this.capturedState;
        Action capturedOwner = this.capturedOwner;
        Action capturedExtrasProducer = this.capturedExtrasProducer;
        // The owner runs first, so an owner that calls requireActivity needs the fragment attached
        // by the time the Lazy is first read.
        ViewModelStore result = ((ResultProvider) capturedOwner.invoke()).getResult();
        CreationExtras resolveExtras = FragmentExtrasKt.resolveExtras((Bundle) capturedState.invoke(), fragment);
        if (resolveExtras == null) {
            resolveExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(resolveExtras, "this.defaultViewModelCreationExtras");
        }
        Scope lookupScope = ScopeExtensionsKt.lookupScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
        Intrinsics.checkNotNullExpressionValue(result, "viewModelStore");
        // Mask 4 marks the null third argument as omitted so the resolver uses its own default;
        // the captured extras producer is passed through unchanged.
        return ViewModelResolverKt.createViewModelDefault(orCreateKotlinClass, result, null, resolveExtras, valueProvider, lookupScope, capturedExtrasProducer, 4, null);
    }
}
