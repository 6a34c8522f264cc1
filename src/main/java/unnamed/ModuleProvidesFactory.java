/*
 * Dependency injection factory that builds a FolderPageLoader by asking the module companion for a
 * folder page server data store. Each get pulls a fresh FolderApi and ApiParamsBuilder from their
 * providers and makes a new loader, with no caching in this class. The static method runs the same
 * construction without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProvidesFactory implements Factory<FolderPageLoader> {
   public final Provider<FolderApi> folderApiProvider;
   public final Provider<ApiParamsBuilder> urlQueryProvider;
   public final FolderModule.Companion module;

   public ModuleProvidesFactory(FolderModule.Companion module, Provider<FolderApi> folderApiProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
      this.module = module;
      this.folderApiProvider = folderApiProvider;
      this.urlQueryProvider = urlQueryProvider;
   }

   public static ModuleProvidesFactory create(FolderModule.Companion module, Provider<FolderApi> folderApiProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
      return new ModuleProvidesFactory(module, folderApiProvider, urlQueryProvider);
   }

   public static FolderPageLoader provideFolderRepository(FolderModule.Companion instance, FolderApi folderApi, ApiParamsBuilder urlQuery) {
      // A null from the module method throws NullPointerException with this message instead of
      // passing null on.
      return Preconditions.checkNotNull(instance.provideFolderPageServerDataStore(folderApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public FolderPageLoader get() {
      return provideFolderRepository(this.module, this.folderApiProvider.get(), this.urlQueryProvider.get());
   }
}
