package unnamed;

public final class ViewModelProviderFactoryKt {

    static {
        // Touches the factory companion so it is initialized with this class.
        androidx.lifecycle.ViewModelProvider.Factory.Companion companion = androidx.lifecycle.ViewModelProvider.Factory.Companion;
    }

    @JvmStatic
    @NotNullValue
    public static final androidx.lifecycle.ViewModelProvider.Factory factoryOf(@NotNullValue ModelInitializer<?>... initializers) {
        return androidx.lifecycle.ViewModelProvider.Factory.Companion.from(initializers);
    }

    /**
     * The KClass is converted to its Java class, and the extras are passed on to the factory.
     */
    @NotNullValue
    public static final ViewModel createFromKClass(androidx.lifecycle.ViewModelProvider.Factory factory, @NotNullValue KClass modelClass, @NotNullValue CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return factory.create(JvmClassMapping.getJavaClass(modelClass), extras);
    }

    /**
     * extras is null-checked but not passed on. The factory is called with the class alone.
     */
    @NotNullValue
    public static final ViewModel createFromClass(androidx.lifecycle.ViewModelProvider.Factory factory, @NotNullValue Class modelClass, @NotNullValue CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return factory.create(modelClass);
    }

    /**
     * Always ends in UnsupportedViewModelCreation.fail(). No model is created.
     */
    @NotNullValue
    public static final ViewModel createDefault(androidx.lifecycle.ViewModelProvider.Factory factory, @NotNullValue Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return UnsupportedViewModelCreation.INSTANCE.fail();
    }
}
