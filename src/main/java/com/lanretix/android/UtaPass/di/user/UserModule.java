/*
 * Supplies the user-scoped login, profile, update and skip-limit objects and the playlist
 * wrappers, wiring each repository from server and local data stores built here. Repositories
 * marked @UserScope exist once per component. API clients, server data stores, wrappers and use
 * cases are rebuilt on every request and share those scoped repositories. Server stores reach
 * their repositories through Lazy, so they are built only when a repository first asks for them.
 * LoginRepository depends on UserProfileRepository, and both wrappers depend on LoginRepository.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanretix.android.UtaPass.data.api.LoginAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.UpdateAPI;
import com.lanretix.android.UtaPass.data.api.UserAPI;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.login.LoginAPIClient;
import com.lanretix.android.UtaPass.data.api.update.UpdateAPIClient;
import com.lanretix.android.UtaPass.data.api.user.UserAPIClient;
import com.lanretix.android.UtaPass.data.api.util.parser.GsonParser;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.wrapper.LocalPlaylistWrapper;
import com.lanretix.android.UtaPass.data.common.media.wrapper.StreamPlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.data.mapper.LoginMapper;
import com.lanretix.android.UtaPass.data.mapper.UpdateMapper;
import com.lanretix.android.UtaPass.data.mapper.UserProfileMapper;
import com.lanretix.android.UtaPass.data.model.UpdateInfo;
import com.lanretix.android.UtaPass.data.model.UserProfileInfo;
import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.login.LoginServerDataStore;
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.login.lola.LolaDataStore;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.skiplimit.SkipLimitLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.skiplimit.SkipLimitLocalDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;
import com.lanretix.android.UtaPass.data.repository.update.UpdateRepository;
import com.lanretix.android.UtaPass.data.repository.update.UpdateRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.update.UpdateServerDataStore;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileServerDataStore;
import com.lanretix.android.UtaPass.di.scope.UserScope;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCase;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCaseImpl;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCaseKt;
import com.lanretix.android.lola.auIdLoginLOLa;
import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.UtaPass.data.api.login.AstaCoreAPIClient;

import dagger.Lazy;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import kotlinx.coroutines.CoroutineScopeKt;

@dagger.Module
public class UserModule {
  @Provides
  @UserScope
  public static AuLoginRepository provideAuRepository(Context context) {
    // Built once per component, the store gets its own auIdLoginLOLa and a Gson-backed parser, and
    // neither is shared with the rest of the graph.
    return new AuLoginRepositoryImpl(new LolaDataStore(context, new auIdLoginLOLa(), new GsonParser(new Gson())));
  }

  @Provides
  public static AstaCoreAPIClient provideAstaCoreAPIClient() {
    // Unscoped, so each injection gets a new client wrapping whatever auIdLogin.getInstance()
    // returns at that moment.
    return new AstaCoreAPIClient(auIdLogin.getInstance());
  }

  @Provides
  public static LocalPlaylistWrapper provideLocalAudioProvider(
      MediaManager mediaManager, LoginRepository loginRepository) {
    // Each injection gets a new wrapper, but all of them share the one scoped LoginRepository.
    return new LocalPlaylistWrapper(mediaManager, loginRepository);
  }

  @Provides
  @UserScope
  public static LoginRepository provideLoginRepository(
      Context context,
      EventBus eventBus,
      StorageLocalDataStore storageLocalDataStore,
      Lazy<LoginServerDataStore> loginServerDataStore,
      Lazy<LastLoginLocalDataStore> lastLoginLocalDataStore,
      SkipLimitLocalDataStore skipLimitLocalDataStore,
      DebugToolsLocalDataStore debugToolsLocalDataStore,
      UserProfileRepository userProfileRepository) {
    // This local store is created here and never bound, so only this repository can reach the
    // cached LoginUserInfo. Because it sits inside a scoped method, there is one per component.
    final ObjectLocalDataStore<LoginUserInfo> loginUserInfoLocalDataStore = new ObjectLocalDataStore<>();
    return new LoginRepositoryImpl(context, eventBus,
        storageLocalDataStore, loginServerDataStore,
        lastLoginLocalDataStore, loginUserInfoLocalDataStore,
        skipLimitLocalDataStore, debugToolsLocalDataStore,
        userProfileRepository);
  }

  @Provides
  public static LoginServerDataStore provideLoginServerDataStore(
      LoginAPI loginAPI,
      URLQuery urlQuery) {
    // Runs no earlier than the first get() on the Lazy handed to LoginRepositoryImpl, and each run
    // builds a separate APICaller and LoginMapper.
    return new LoginServerDataStore(new LoginAPIClient(new APICaller(), loginAPI, urlQuery), new LoginMapper());
  }

  @Provides
  @UserScope
  public static SkipLimitLocalDataStore provideSkipLimitLocalDataStore(
          Context context) {
    // The file name is the only link to data saved earlier, so renaming it makes skip limits start
    // from an empty file. MODE_PRIVATE limits the file to this app.
    final SharedPreferences preferences =
        context.getSharedPreferences("SKIP_LIMIT_PREFERENCE", Context.MODE_PRIVATE);
    return new SkipLimitLocalDataStoreImpl(preferences);
  }

  @Provides
  public static StreamPlaylistWrapper
  provideStreamAudioProvider(
      MediaManager mediaManager, AppManager appManager,
      LoginRepository loginRepository, TicketRepository ticketRepository,
      SongInfoRepository songInfoRepository, UtaPassMediaPlayer utaPassMediaPlayer,
      PlayModeRepository playModeRepository) {
    // Arguments are passed by position, so their order must match the StreamPlaylistWrapper
    // constructor.
    return new StreamPlaylistWrapper(mediaManager, appManager, loginRepository,
            ticketRepository, songInfoRepository, utaPassMediaPlayer, playModeRepository);
  }

  @Provides
  @UserScope
  public static UpdateRepository provideUpdateRepository(
      Lazy<ServerDataStore<UpdateInfo>> updateInfoServerDataStore) {
    // The Lazy resolves to provideUpdateServerDataStore below, and the APIResultLocalDataStore
    // belongs only to this scoped repository.
    return new UpdateRepositoryImpl(
        updateInfoServerDataStore,
        new APIResultLocalDataStore<>());
  }

  /**
   * This binding is keyed on the parameterized type ServerDataStore<UpdateInfo>, so a second
   * provider for that exact type would clash. ServerDataStore<UserProfileInfo> is a separate key.
   */
  @Provides
  public static ServerDataStore<UpdateInfo> provideUpdateServerDataStore(
      UpdateAPI updateAPI,
      URLQuery urlQuery) {
    return new UpdateServerDataStore(new UpdateAPIClient(new APICaller(), updateAPI, urlQuery),
        new UpdateMapper());
  }

  @Provides
  public static UpdateUseCase provideUpdateUseCase(UpdateRepository updateRepository) {
    // This method and provideUpdateUseCaseKt create two use case objects over the same scoped
    // repository, so both read and write one repository instance.
    return new UpdateUseCase(updateRepository);
  }

  @Provides
  public static UpdateUseCaseKt provideUpdateUseCaseKt(UpdateRepository updateRepository) {
    return new UpdateUseCaseImpl(updateRepository);
  }

  @Provides
  @UserScope
  public static URLManager provideUrlManager() {
    // One URLManager per component, shared by every object that injects it.
    return new URLManager();
  }

  @Provides
  public ServerDataStore<UserProfileInfo> provide(UserAPIClient userAPI) {
    // An instance method named provide; Dagger keys it by its return type, and
    // provideUserProfileRepository consumes it through Lazy.
    return new UserProfileServerDataStore(userAPI, new UserProfileMapper());
  }

  @Provides
  public UserAPIClient provideUserAPIClient(UserAPI userAPI,
      URLQuery urlQuery) {
    return new UserAPIClient(new APICaller(), userAPI, urlQuery);
  }

  @Provides
  @UserScope
  public UserProfileRepository provideUserProfileRepository(
      Lazy<ServerDataStore<UserProfileInfo>> serverDataStore,
      DebugToolsLocalDataStore  debugToolsLocalDataStore) {
    // MainScope() gives each repository a new CoroutineScope on the main dispatcher with a
    // supervisor job, so one failed child coroutine does not cancel the others.
    return new UserProfileRepositoryImpl(serverDataStore,
        new ObjectLocalDataStore<UserProfileInfo>(), debugToolsLocalDataStore,
        CoroutineScopeKt.MainScope());
  }
}
