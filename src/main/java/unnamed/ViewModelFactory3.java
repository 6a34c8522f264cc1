/*
 * ViewModelProvider factory used through the shared instance. Its KClass overload converts the
 * class to a Java class and builds the model with ViewModelCreator.INSTANCE, while the Class
 * overloads hand themselves to FactoryDefaults helpers.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmClassMappingKt;

public final class ViewModelFactory3 implements androidx.lifecycle.ViewModelProvider.Factory {
    @NotNull
    public static final ViewModelFactory3 instance = new ViewModelFactory3();

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull KClass<T> modelClass, @NotNull CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The extras are checked for null but not otherwise used.
        return ViewModelCreator.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
    }

    @Override
    public ViewModel create(Class modelClass) {
        return FactoryDefaults.createFromClass(this, modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return FactoryDefaults.createWithExtras(this, modelClass, extras);
    }
}
