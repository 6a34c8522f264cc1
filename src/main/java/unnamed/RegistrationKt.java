/*
 * Helpers that bind extra types to a Registration's factory. The three register helpers add each
 * class to the definition's secondary types, build a scope key from that class and the
 * definition's qualifiers, and register the same factory in the module under that key, so one
 * factory answers for several types. onClose instead sets a close callback on the definition. All
 * four return their receiver for chaining.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RegistrationKt {
	@PublishedApi
	public static final <S> Registration<? extends S> registerAny$KoinCoreKt(Registration<? extends S> registerAny) {
		Intrinsics.checkNotNullParameter(registerAny, "<this>");
		Intrinsics.reifiedOperationMarker(4, "S");
		registerClass$KoinCoreKt(registerAny, Reflection.getOrCreateKotlinClass(Object.class));
		return registerAny;
	}

	@PublishedApi
	@NonNull
	public static final <S> Registration<? extends S> registerClass$KoinCoreKt(@NonNull Registration<? extends S> registerClass, @NonNull KClass<S> clazz) {
		Intrinsics.checkNotNullParameter(registerClass, "<this>");
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		// Replaces the secondary-types list with a copy that has clazz appended; a class already
		// in the list is added a second time.
		registerClass.getFactory().getDefinition().setSecondaryTypes(CollectionsKt.plus(registerClass.getFactory().getDefinition().getSecondaryTypes(), clazz));
		// The key comes from the class together with the definition's qualifier and scope
		// qualifier.
		String key = DefinitionFactoryKt.scopeKey(clazz, registerClass.getFactory().getDefinition().getQualifier(), registerClass.getFactory().getDefinition().getScopeQualifier());
		// The same factory object is registered under the new key.
		registerClass.getModule().register(key, registerClass.getFactory());
		return registerClass;
	}

	@PublishedApi
	@NonNull
	public static final Registration<?> registerClasses$KoinCoreKt(@NonNull Registration<?> registerClasses, @NonNull KClass<?>[] classes) {
		Intrinsics.checkNotNullParameter(registerClasses, "<this>");
		Intrinsics.checkNotNullParameter(classes, "classes");
		Definition<?> definition = registerClasses.getFactory().getDefinition();
		// All classes are appended in one step, before any key is registered.
		definition.setSecondaryTypes(CollectionsKt.plusAll(definition.getSecondaryTypes(), classes));
		// Registers one module entry per class; with an empty array, only the list copy above
		// takes place.
		for (KClass<?> kClass : classes) {
			String str = DefinitionFactoryKt.scopeKey(kClass, registerClasses.getFactory().getDefinition().getQualifier(), registerClasses.getFactory().getDefinition().getScopeQualifier());
			registerClasses.getModule().register(str, registerClasses.getFactory());
		}
		return registerClasses;
	}

	@PublishedApi
	@NonNull
	public static final <T> Registration<T> onClose$KoinCoreKt(@NonNull Registration<T> onClose, @NonNull ActionFunction<? super T, KotlinUnit> onCloseCallback) {
		Intrinsics.checkNotNullParameter(onClose, "<this>");
		Intrinsics.checkNotNullParameter(onCloseCallback, "onClose");
		// Wraps the callback in OnCloseCallback and sets it as the definition's close action.
		onClose.getFactory().getDefinition().setOnClose(new OnCloseCallback<>(onCloseCallback));
		return onClose;
	}
}
