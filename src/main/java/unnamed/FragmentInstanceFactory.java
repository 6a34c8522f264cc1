/*
 * Provides one shared two-argument factory that resolves an Object-typed instance from the given
 * scope, using the injected parameters, and casts it to Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;

/** Resolves the fragment from the scope the definition is created in. */
public final class FragmentInstanceFactory extends ArityLambda implements TwoArgFunction<ResolutionScope, InjectedParameters, Fragment> {
   public static final FragmentInstanceFactory INSTANCE = new FragmentInstanceFactory();

   @Override
   @NonNull
   public final Fragment invoke(@NonNull ResolutionScope $this$factory, @NonNull InjectedParameters it) {
      return (Fragment)ScopeResolver.resolve($this$factory, TypeReflection.classOf(Object.class), it);
   }

   public FragmentInstanceFactory() {
      // Arity 2 matches the two invoke parameters.
      super(2);
   }
}
