package unnamed;

import java.util.Map;

public final class ViewModelStoreFactory implements Factory<MultiViewModelFactory> {
  public final Provider3<Map<Class<? extends ViewModel>, Provider3<ViewModel>>> viewModelsProvider;

  public ViewModelStoreFactory(
      Provider3<Map<Class<? extends ViewModel>, Provider3<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public MultiViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static ViewModelStoreFactory create(
      Provider3<Map<Class<? extends ViewModel>, Provider3<ViewModel>>> viewModelsProvider) {
    return new ViewModelStoreFactory(viewModelsProvider);
  }

  public static MultiViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider3<ViewModel>> viewModels) {
    return new MultiViewModelFactory(viewModels);
  }
}
