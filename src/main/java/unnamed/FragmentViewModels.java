/*
 * Registers a factory-kind definition for a fragment with a host and returns a lazy handle to it.
 * All four methods build the same Definition: root scope key, Object type, the given qualifier,
 * Factory kind and no secondary types; they differ only in where the factory comes from and
 * whether the qualifier is defaulted. Registration happens during the call, not when the returned
 * LazyViewModel is first read.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FragmentViewModels {
   /**
    * Uses the shared FragmentInstanceFactory, which resolves the fragment from the scope.
    */
   @ReflectionMarker
   @DeprecatedApi(
      message = "API is deprecated in favor of fragmentOf DSL"
   )
   public static final <T extends Fragment> LazyViewModel<T> fragmentViewModel(FragmentHost $this$fragmentViewModel, BeanQualifier qualifier) {
      FragmentInstanceFactory definition = FragmentInstanceFactory.INSTANCE;
      ScopeKey scopeKey = ScopeRegistry.Companion.rootKey();
      PlayerScope kind = PlayerScope.Factory;
      List secondaryTypes = CollectionsKt.emptyList();
      TypeRef type = TypeReflection.classOf(Object.class);
      Definition beanDefinition = new Definition<>(scopeKey, type, qualifier, definition, kind, secondaryTypes);
      DefinitionHolder it = new DefinitionHolder<>(beanDefinition);
      $this$fragmentViewModel.register(it);
      return new LazyViewModel<>($this$fragmentViewModel, it);
   }

   /**
    * Same as the overload above, but the caller supplies the factory lambda.
    */
   public static final <T extends Fragment> LazyViewModel<T> fragmentViewModel(FragmentHost $this$fragmentViewModel, BeanQualifier qualifier, TwoArgFunction<? super ResolutionScope, ? super InjectedParameters, ? extends T> definition) {
      ScopeKey scopeKey = ScopeRegistry.Companion.rootKey();
      PlayerScope kind = PlayerScope.Factory;
      List secondaryTypes = CollectionsKt.emptyList();
      TypeRef type = TypeReflection.classOf(Object.class);
      Definition beanDefinition = new Definition<>(scopeKey, type, qualifier, definition, kind, secondaryTypes);
      DefinitionHolder it = new DefinitionHolder<>(beanDefinition);
      $this$fragmentViewModel.register(it);
      return new LazyViewModel<>($this$fragmentViewModel, it);
   }

   /**
    * Default-argument bridge: bit 0 of mask set means the caller left out qualifier, so it becomes
    * null; other bits and marker are not read. Example: mask 1 registers with a null qualifier,
    * mask 0 keeps the given one.
    */
   public static LazyViewModel fragmentViewModel$default(FragmentHost host, BeanQualifier qualifier, int mask, Object marker) {
      if ((mask & 1) != 0) {
         qualifier = null;
      }

      FragmentInstanceFactory definition = FragmentInstanceFactory.INSTANCE;
      ScopeKey scopeKey = ScopeRegistry.Companion.rootKey();
      PlayerScope kind = PlayerScope.Factory;
      List secondaryTypes = CollectionsKt.emptyList();
      TypeRef type = TypeReflection.classOf(Object.class);
      Definition beanDefinition = new Definition<>(scopeKey, type, qualifier, definition, kind, secondaryTypes);
      DefinitionHolder it = new DefinitionHolder<>(beanDefinition);
      host.register(it);
      return new LazyViewModel<>(host, it);
   }

   /**
    * Bridge for the lambda overload; only bit 0 of mask is checked, and definition is always used
    * as passed.
    */
   public static LazyViewModel fragmentViewModel$default(FragmentHost host, BeanQualifier qualifier, TwoArgFunction definition, int mask, Object marker) {
      if ((mask & 1) != 0) {
         qualifier = null;
      }

      ScopeKey scopeKey = ScopeRegistry.Companion.rootKey();
      PlayerScope kind = PlayerScope.Factory;
      List secondaryTypes = CollectionsKt.emptyList();
      TypeRef type = TypeReflection.classOf(Object.class);
      Definition beanDefinition = new Definition<>(scopeKey, type, qualifier, definition, kind, secondaryTypes);
      DefinitionHolder it = new DefinitionHolder<>(beanDefinition);
      host.register(it);
      return new LazyViewModel<>(host, it);
   }
}
