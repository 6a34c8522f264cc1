/*
 * Creates a ViewModel through a lifecycle factory, falling back when the factory's class lacks an
 * implementation of a method, which the JVM reports as AbstractMethodError. It first calls a with
 * the KClass and extras. If that fails, it calls c with the Java class and extras, and if that
 * also fails, it calls b with the Java class alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

public final class ViewModelFactoryHelper {
   @NonNull
   public static final <VM extends ViewModel> VM createViewModel(@NonNull androidx.lifecycle.E.c factory, @NonNull KClass<VM> modelClass, @NonNull KeyedContext extras) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(extras, "extras");
      try {
         return factory.a(modelClass, extras);
      } catch (AbstractMethodError e) {
         ViewModel viewModel;
         try {
            viewModel = factory.c(JvmClassMappingKt.getJavaClass(modelClass), extras);
         } catch (AbstractMethodError e2) {
            viewModel = factory.b(JvmClassMappingKt.getJavaClass(modelClass));
         }
         return (VM) viewModel;
      }
   }
}
