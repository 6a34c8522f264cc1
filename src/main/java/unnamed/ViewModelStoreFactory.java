/*
 * Dagger factory that builds a MultiViewModelFactory from a map of ViewModel classes to their
 * providers.
 */
package unnamed;

import java.util.Map;
import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelStoreFactory implements Factory<MultiViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelStoreFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public MultiViewModelFactory get() {
    // The map is fetched from its provider on every get, and a new MultiViewModelFactory wraps it
    // each time.
    return newInstance(viewModelsProvider.get());
  }

  public static ViewModelStoreFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelStoreFactory(viewModelsProvider);
  }

  public static MultiViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // Passes the map straight to the constructor, with no null check.
    return new MultiViewModelFactory(viewModels);
  }
}
