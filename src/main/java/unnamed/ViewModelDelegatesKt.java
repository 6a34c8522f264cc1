/*
 * Creates lazy ViewModel delegates for a ViewModelStoreOwner. Each of the four methods builds a
 * Definition under the root scope qualifier with kind PlayerScope.Factory, an empty list, the
 * Kotlin class of Object as primary type and a factory function. It wraps that Definition in a
 * BeanFactory, registers the factory on the owner and returns a ViewModelLazy over the same owner
 * and factory. The first two methods use DefaultDefinition.INSTANCE as the function, and the last
 * two take the caller's. The Default variants may clear the value provider before doing the same
 * work.
 */
package unnamed;

import java.util.List;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelDelegatesKt {
    @ReflectionMarker
    public static final <T extends ViewModel> ViewModelLazy<T> createDelegate(ViewModelStoreOwner viewModelStoreOwner, ValueProvider valueProvider) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "<this>");
        Intrinsics.needClassReification();
        NamedQualifier rootQualifier = ScopeDirectory.Companion.getRootScopeQualifier();
        PlayerScope kind = PlayerScope.Factory;
        List emptyList = CollectionsKt.emptyList();
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass<Object> primaryType = Reflection.getOrCreateKotlinClass(Object.class);
        DefaultDefinition definition = DefaultDefinition.INSTANCE;
        Definition<Object> beanDefinition = new Definition<Object>(rootQualifier, primaryType, valueProvider, definition, kind, emptyList);
        BeanFactory factory = new BeanFactory(beanDefinition);
        // Registration happens before the ViewModelLazy is made, so the owner already holds the
        // factory that the returned delegate uses.
        viewModelStoreOwner.registerFactory(factory);
        return new ViewModelLazy(viewModelStoreOwner, factory);
    }

    public static ViewModelLazy createDelegateDefault(ViewModelStoreOwner viewModelStoreOwner, ValueProvider valueProvider, int i, Object obj) {
        // Bit 0 of the mask drops the caller's value provider: i = 1 or 3 passes null on, while i
        // = 0 or 2 keeps it.
        if ((i & 1) != 0) {
            valueProvider = null;
        }
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "<this>");
        Intrinsics.needClassReification();
        NamedQualifier rootQualifier = ScopeDirectory.Companion.getRootScopeQualifier();
        PlayerScope kind = PlayerScope.Factory;
        List emptyList = CollectionsKt.emptyList();
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass<Object> primaryType = Reflection.getOrCreateKotlinClass(Object.class);
        DefaultDefinition definition = DefaultDefinition.INSTANCE;
        Definition<Object> beanDefinition = new Definition<Object>(rootQualifier, primaryType, valueProvider, definition, kind, emptyList);
        BeanFactory factory = new BeanFactory(beanDefinition);
        viewModelStoreOwner.registerFactory(factory);
        return new ViewModelLazy(viewModelStoreOwner, factory);
    }

    public static final <T extends ViewModel> ViewModelLazy<T> createDelegateWithDefinition(ViewModelStoreOwner viewModelStoreOwner, ValueProvider valueProvider, TwoArgFunction<? super Scope2, ? super ParametersHolder, ? extends T> definition) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "<this>");
        // Unlike the first pair, the function is checked for null and used in place of
        // DefaultDefinition.INSTANCE, cast to the raw TwoArgFunction to fit Definition<Object>.
        Intrinsics.checkNotNullParameter(definition, "definition");
        NamedQualifier rootQualifier = ScopeDirectory.Companion.getRootScopeQualifier();
        PlayerScope kind = PlayerScope.Factory;
        List emptyList = CollectionsKt.emptyList();
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass<Object> primaryType = Reflection.getOrCreateKotlinClass(Object.class);
        Definition<Object> beanDefinition = new Definition<Object>(rootQualifier, primaryType, valueProvider, (TwoArgFunction) definition, kind, emptyList);
        BeanFactory factory = new BeanFactory(beanDefinition);
        viewModelStoreOwner.registerFactory(factory);
        return new ViewModelLazy(viewModelStoreOwner, factory);
    }

    public static ViewModelLazy createDelegateWithDefinitionDefault(ViewModelStoreOwner viewModelStoreOwner, ValueProvider valueProvider, TwoArgFunction definition, int i, Object obj) {
        // Follows the same mask rule as createDelegateDefault: with bit 0 set the provider becomes
        // null, and the definition null check still follows.
        if ((i & 1) != 0) {
            valueProvider = null;
        }
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "<this>");
        Intrinsics.checkNotNullParameter(definition, "definition");
        NamedQualifier rootQualifier = ScopeDirectory.Companion.getRootScopeQualifier();
        PlayerScope kind = PlayerScope.Factory;
        List emptyList = CollectionsKt.emptyList();
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass<Object> primaryType = Reflection.getOrCreateKotlinClass(Object.class);
        Definition<Object> beanDefinition = new Definition<Object>(rootQualifier, primaryType, valueProvider, (TwoArgFunction) definition, kind, emptyList);
        BeanFactory factory = new BeanFactory(beanDefinition);
        viewModelStoreOwner.registerFactory(factory);
        return new ViewModelLazy(viewModelStoreOwner, factory);
    }
}
