package unnamed;

public final class ViewModelFactory3 implements androidx.lifecycle.ViewModelProvider.Factory {
    @NotNull
    public static final ViewModelFactory3 instance = new ViewModelFactory3();

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull KClass<T> modelClass, @NotNull CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return ViewModelCreator.INSTANCE.createViewModel(JvmClassMapping.getJavaClass(modelClass));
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
