/*
 * Sets up the app's HTTP stack for Dagger at user scope. Interceptors are combined into three
 * OkHttp clients (Default, DebugLog and EntryPoint), those clients back a set of @Named Retrofit
 * instances, and each API interface is a Retrofit proxy built from one of them. Data flows from
 * interceptor to OkHttpClient to Retrofit to API, and the qualifiers decide which client or
 * Retrofit each step receives. A @UserScope binding is built once per scoped component and then
 * shared, so every API on the Entrance Retrofit reuses one Retrofit and one Default client. Four
 * bindings carry no scope and are rebuilt on each injection.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.common.network.EncryptionInterceptor;
import com.lanretix.android.UtaPass.common.network.EntryPointInterceptor;
import com.lanretix.android.UtaPass.common.network.StandardParametersInterceptor;
import com.lanretix.android.UtaPass.common.util.network.OkHttpClientFactory;
import com.lanretix.android.UtaPass.data.api.AnalysisAPI;
import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;
import com.lanretix.android.UtaPass.data.api.ArtistRankingAPI;
import com.lanretix.android.UtaPass.data.api.AudioAdAPI;
import com.lanretix.android.UtaPass.data.api.CurationAPI;
import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.EntryPointAPI;
import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.FavoriteSongMixAPI;
import com.lanretix.android.UtaPass.data.api.FolderAPI;
import com.lanretix.android.UtaPass.data.api.LismoAPI;
import com.lanretix.android.UtaPass.data.api.LoginAPI;
import com.lanretix.android.UtaPass.data.api.MeteringAPI;
import com.lanretix.android.UtaPass.data.api.MyBoxAPI;
import com.lanretix.android.UtaPass.data.api.MyPlaylistAPI;
import com.lanretix.android.UtaPass.data.api.MyUtaAPI;
import com.lanretix.android.UtaPass.data.api.OnBoardAPI;
import com.lanretix.android.UtaPass.data.api.PlaylistDetailAPI;
import com.lanretix.android.UtaPass.data.api.PlaylistInfoAPI;
import com.lanretix.android.UtaPass.data.api.PodcastAPI;
import com.lanretix.android.UtaPass.data.api.PodcastMeteringAPI;
import com.lanretix.android.UtaPass.data.api.RecommendationAPI;
import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.SongInfoAPI;
import com.lanretix.android.UtaPass.data.api.StreamAlbumPageAPI;
import com.lanretix.android.UtaPass.data.api.TicketAPI;
import com.lanretix.android.UtaPass.data.api.UpdateAPI;
import com.lanretix.android.UtaPass.data.api.UploadDebugLogAPI;
import com.lanretix.android.UtaPass.data.api.UserAPI;
import com.lanretix.android.UtaPass.data.api.UserAgreementAPI;
import com.lanretix.android.UtaPass.data.api.adapter.FlowCallAdapterFactory;
import com.lanretix.android.UtaPass.data.api.interceptor.KarutaAuthorizationInterceptor;
import com.lanretix.android.UtaPass.data.api.util.UtaPassConverterFactory;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.UserScope;
import com.lanretix.android.UtaPass.system.SystemInfoProviderImpl;
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor;
import com.zalleto.karuta.common.network.api.interceptor.implementation.GzipRequestInterceptor;
import com.zalleto.karuta.common.network.api.interceptor.implementation.KarutaParametersInterceptor;
import com.zalleto.karuta.common.network.cipher.ApiCipherFactory;
import com.zalleto.karuta.common.network.cipher.implementation.ApiCipherFactoryImpl;
import com.zalleto.karuta.common.utils.system.SystemInfoProvider;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@dagger.Module
public class ApiModule {
    public static final String NOTHING_BASE_URL = "https://unused-base-url.example";

    @UserScope
    @Provides
    public static AnalysisAPI provideAnalysisAPI(@Named("Analysis") Retrofit apiClient) {
        // The returned proxy sends every AnalysisAPI call through the Analysis Retrofit and so
        // through the Default OkHttpClient.
        return apiClient.create(AnalysisAPI.class);
    }

    // The analytics host comes from the entry point (AnalysisAPI's domain type), as for the other domains.
    @UserScope
    @Provides
    @Named("Analysis")
    public static Retrofit provideAnalysisApiClient(URLManager urlManager,
                                             @Named("Default") OkHttpClient okHttpClient) {
        // No converter factory is added, unlike the other Retrofits here. AnalysisAPI methods can
        // therefore only use Retrofit's built-in body types, such as ResponseBody, RequestBody and
        // Void.
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .client(okHttpClient)
                .build();
    }

    /**
     * ArtistPageAPI shares the single Entrance Retrofit with sixteen other APIs in this module, so
     * any change to that Retrofit affects all of them.
     */
    @UserScope
    @Provides
    public static ArtistPageAPI provideArtistPageAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(ArtistPageAPI.class);
    }

    @UserScope
    @Provides
    public static ArtistRankingAPI provideArtistRankingAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(ArtistRankingAPI.class);
    }

    /**
     * Builds its own Retrofit inline instead of taking a named one. The setup matches Entrance
     * (same base, default UtaPassConverterFactory, Default client), but this instance is used only
     * by AudioAdAPI.
     */
    @UserScope
    @Provides
    public static AudioAdAPI provideAudioAdAPI(@Named("Default") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .addConverterFactory(UtaPassConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(AudioAdAPI.class);
    }

    /**
     * Reads login state through LoginRepository. Of the clients here, only the DebugLog client
     * adds this interceptor; the Default client does not.
     */
    @UserScope
    @Provides
    @Named("Authorization")
    public static HttpClientInterceptor provideAuthorizationInterceptor(LoginRepository loginRepository) {
        return new KarutaAuthorizationInterceptor(loginRepository);
    }

    @UserScope
    @Provides
    public static CurationAPI provideCurationAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(CurationAPI.class);
    }

    /**
     * On a request, interceptors run in the order they are added: entry point, Karuta parameters,
     * authorization, logging, then gzip. Responses come back through them in reverse order.
     * Because gzip runs after logging, the log shows the request as it was before the gzip
     * interceptor handled it.
     */
    @UserScope
    @Provides
    @Named("DebugLog")
    public static OkHttpClient provideDebugLogOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                                    @Named("Parameters") HttpClientInterceptor parametersInterceptor,
                                                    @Named("Authorization") HttpClientInterceptor authorizationInterceptor,
                                                    @Named("Gzip") HttpClientInterceptor gzipRequestInterceptor,
                                                    @Named("EntryPoint") HttpClientInterceptor entryPointInterceptor) {
        return OkHttpClientFactory.createOkHttpClientBuilder()
                .addInterceptor(entryPointInterceptor)
                .addInterceptor(parametersInterceptor)
                .addInterceptor(authorizationInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(gzipRequestInterceptor)
                .build();
    }

    /**
     * Request order is entry point, standard parameters, logging, then encryption. The log
     * therefore shows requests that already carry the standard parameters but have not yet passed
     * the encryption interceptor, and responses after that interceptor has handled them on the way
     * back. Moving logging or encryption in this chain changes what is logged.
     */
    @UserScope
    @Provides
    @Named("Default")
    public static OkHttpClient provideDefaultOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                                   @Named("EntryPoint") HttpClientInterceptor entryPointInterceptor,
                                                   @Named("Encryption") HttpClientInterceptor encryptionInterceptor,
                                                   @Named("StandardParameters") HttpClientInterceptor standardParametersInterceptor) {
        return OkHttpClientFactory.createOkHttpClientBuilder()
                .addInterceptor(entryPointInterceptor)
                .addInterceptor(standardParametersInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(encryptionInterceptor)
                .build();
    }

    /**
     * This binding is unscoped, so each injection gets a new ApiCipherFactoryImpl. The scoped
     * Encryption interceptor asks for it only once per scope.
     */
    @Provides
    public static ApiCipherFactory provideApiCipherFactory() {
        return new ApiCipherFactoryImpl();
    }

    @UserScope
    @Provides
    @Named("Encryption")
    public static HttpClientInterceptor provideEncryptionInterceptor(ApiCipherFactory apiCipherFactory) {
        // The Encryption interceptor is added last in the Default chain, closest to the network.
        return new EncryptionInterceptor(apiCipherFactory);
    }

    @UserScope
    @Provides
    public static EntranceAPI provideEntranceAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(EntranceAPI.class);
    }

    /**
     * This Retrofit backs seventeen API bindings in this module. Because it is scoped, they all
     * share one instance and the Default client inside it.
     */
    @UserScope
    @Provides
    @Named("Entrance")
    public static Retrofit provideEntranceApiClient(@Named("Default") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .addConverterFactory(UtaPassConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @UserScope
    @Provides
    public static EntryPointAPI provideEntryPointAPI(@Named("EntryPoint") Retrofit apiClient) {
        return apiClient.create(EntryPointAPI.class);
    }

    @UserScope
    @Provides
    @Named("EntryPoint")
    public static Retrofit provideEntryPointApiClient(URLManager urlManager,
                                               @Named("EntryPoint") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(urlManager.getURL("entry_point"))
                .addConverterFactory(UtaPassConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Added first on both the Default and DebugLog clients, so it sees each request before any
     * other interceptor does.
     */
    @UserScope
    @Provides
    @Named("EntryPoint")
    public static HttpClientInterceptor provideEntryPointInterceptor(EntryPointRepository entryPointRepository) {
        return new EntryPointInterceptor(entryPointRepository);
    }

    @UserScope
    @Provides
    @Named("EntryPoint")
    public static OkHttpClient provideEntryPointOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        // This client carries only the logging interceptor. EntryPointAPI calls therefore go out
        // without the entry point, parameter, authorization, gzip or encryption interceptors that
        // the other two clients add.
        return OkHttpClientFactory.createOkHttpClientBuilder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * Unscoped, unlike most APIs here: each injection calls create again and returns a new proxy,
     * although all of them share the scoped Entrance Retrofit.
     */
    @Provides
    public static FavoriteAPI provideFavoriteAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(FavoriteAPI.class);
    }

    @UserScope
    @Provides
    public static FavoriteSongMixAPI provideFavoriteSongMixAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(FavoriteSongMixAPI.class);
    }

    @UserScope
    @Provides
    public static FolderAPI provideFolderAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(FolderAPI.class);
    }

    @UserScope
    @Provides
    @Named("Gzip")
    public static HttpClientInterceptor provideGzipRequestInterceptor() {
        // Only the DebugLog client uses this interceptor.
        return new GzipRequestInterceptor();
    }

    @UserScope
    @Provides
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // A single scoped instance is shared by all three OkHttp clients.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs request and response lines (method, URL, status code, timing and body size)
        // but no headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }

    @UserScope
    @Provides
    @Named("BrivalorPodcast")
    public static Retrofit provideBRIVALORApiClient(@Named("Default") OkHttpClient okHttpClient) {
        // Backs both PodcastAPI and PodcastMeteringAPI, so the two share one Retrofit per scope.
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .addConverterFactory(UtaPassConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @UserScope
    @Provides
    public static LismoAPI provideLismoAPI(@Named("Lismo") Retrofit apiClient) {
        return apiClient.create(LismoAPI.class);
    }

    @UserScope
    @Provides
    @Named("Lismo")
    public static Retrofit provideLismoApiClient(URLManager urlManager,
                                          @Named("Default") OkHttpClient okHttpClient) {
        // This is the only Retrofit here that converts with SimpleXml, and it takes its base from
        // the "lismo" key in URLManager. Like the entry point URL, that value is read once per
        // scope.
        return new Retrofit.Builder()
                .baseUrl(urlManager.getURL("lismo"))
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @UserScope
    @Provides
    @Named("ListenWith")
    public static Retrofit provideListenWithApiClient(@Named("Default") OkHttpClient okHttpClient) {
        // Its only consumer in this module is MyBoxAPI.
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .addConverterFactory(UtaPassConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @UserScope
    @Provides
    public static LoginAPI provideLoginAPI(@Named("Login") Retrofit apiClient) {
        return apiClient.create(LoginAPI.class);
    }

    @UserScope
    @Provides
    @Named("Login")
    public static Retrofit provideLoginApiClient(@Named("Default") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .addConverterFactory(UtaPassConverterFactory.create("kc1"))
                .client(okHttpClient)
                .build();
    }

    @UserScope
    @Provides
    public static MeteringAPI provideMeteringAPI(@Named("TDLS") Retrofit apiClient) {
        // The only API on the TDLS Retrofit.
        return apiClient.create(MeteringAPI.class);
    }

    @UserScope
    @Provides
    @Named("TDLS")
    public static Retrofit provideMeteringApiClient(@Named("Default") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .addConverterFactory(UtaPassConverterFactory.create("kc1"))
                .client(okHttpClient)
                .build();
    }

    // The listen-with My Box server is reached through the ListenWith client.
    @UserScope
    @Provides
    public static MyBoxAPI provideMyBoxAPI(@Named("ListenWith") Retrofit apiClient) {
        return apiClient.create(MyBoxAPI.class);
    }

    @UserScope
    @Provides
    public static MyPlaylistAPI provideMyPlaylistAPI(@Named("MyPlaylist") Retrofit apiClient) {
        return apiClient.create(MyPlaylistAPI.class);
    }

    @UserScope
    @Provides
    @Named("MyPlaylist")
    public static Retrofit provideMyPlaylistApiClient(@Named("Default") OkHttpClient okHttpClient) {
        // Same setup as Entrance, but a separate scoped instance that serves only MyPlaylistAPI.
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .addConverterFactory(UtaPassConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @UserScope
    @Provides
    public static MyUtaAPI provideMyUtaAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(MyUtaAPI.class);
    }

    @UserScope
    @Provides
    public static OnBoardAPI provideOnBoardAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(OnBoardAPI.class);
    }

    @UserScope
    @Provides
    @Named("Parameters")
    public static HttpClientInterceptor provideParametersInterceptor(SystemInfoProvider systemInfoProvider) {
        // These Karuta parameters go only on the DebugLog client; the Default client adds
        // StandardParameters instead.
        return new KarutaParametersInterceptor(systemInfoProvider);
    }

    /**
     * Unscoped, so each injection creates a new proxy over the shared Entrance Retrofit.
     */
    @Provides
    public static PlaylistDetailAPI providePlaylistDetailAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(PlaylistDetailAPI.class);
    }

    /**
     * Unscoped, like PlaylistDetailAPI above.
     */
    @Provides
    public static PlaylistInfoAPI providePlaylistInfoAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(PlaylistInfoAPI.class);
    }

    @UserScope
    @Provides
    public static PodcastAPI providePodcastAPI(@Named("BrivalorPodcast") Retrofit apiClient) {
        return apiClient.create(PodcastAPI.class);
    }

    @UserScope
    @Provides
    public static PodcastMeteringAPI providePodcastMeteringAPI(@Named("BrivalorPodcast") Retrofit apiClient) {
        return apiClient.create(PodcastMeteringAPI.class);
    }

    @UserScope
    @Provides
    public static RecommendationAPI provideRecommendationAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(RecommendationAPI.class);
    }

    @UserScope
    @Provides
    public static SearchAPI provideSearchAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(SearchAPI.class);
    }

    @UserScope
    @Provides
    public static SongInfoAPI provideSongInfoAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(SongInfoAPI.class);
    }

    @UserScope
    @Provides
    @Named("StandardParameters")
    public static HttpClientInterceptor provideStandardParametersInter(AppManager appManager,
                                                                DeviceManager deviceManager,
                                                                LoginRepository loginRepository) {
        // Combines app, device and login state into one interceptor. It is second in the Default
        // chain, right after the entry point interceptor.
        return new StandardParametersInterceptor(appManager, deviceManager, loginRepository);
    }

    @UserScope
    @Provides
    public static StreamAlbumPageAPI provideStreamAlbumPageAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(StreamAlbumPageAPI.class);
    }

    @UserScope
    @Provides
    public static SystemInfoProvider provideSystemInfoProvider(Context context) {
        // Needs a Context supplied by the enclosing component. Its only consumer in this module is
        // the Karuta parameters interceptor.
        return new SystemInfoProviderImpl(context);
    }

    @UserScope
    @Provides
    public static TicketAPI provideTicketAPI(@Named("Ticket") Retrofit apiClient) {
        return apiClient.create(TicketAPI.class);
    }

    @UserScope
    @Provides
    @Named("Ticket")
    public static Retrofit provideTicketApiClient(@Named("Default") OkHttpClient okHttpClient) {
        // The only API on this Retrofit is TicketAPI.
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .addConverterFactory(UtaPassConverterFactory.create("kc1"))
                .client(okHttpClient)
                .build();
    }

    @UserScope
    @Provides
    public static UpdateAPI provideUpdateAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(UpdateAPI.class);
    }

    @UserScope
    @Provides
    public static UploadDebugLogAPI provideUploadDebugLogAPI(@Named("DebugLog") Retrofit apiClient) {
        // UploadDebugLogAPI is the only API bound to the DebugLog client, and so the only one
        // whose requests pass the authorization and gzip interceptors.
        return apiClient.create(UploadDebugLogAPI.class);
    }

    @UserScope
    @Provides
    @Named("DebugLog")
    public static Retrofit provideUploadDebugLogApiClient(@Named("DebugLog") OkHttpClient okHttpClient) {
        // Retrofit tries converters in the order they are added. Scalars takes String and
        // primitive or boxed bodies, and Gson, which accepts any type, takes the rest; swapping
        // the two would let Gson claim String too. FlowCallAdapterFactory adds the return types
        // that adapter supports.
        return new Retrofit.Builder()
                .baseUrl(NOTHING_BASE_URL)
                .addCallAdapterFactory(FlowCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @UserScope
    @Provides
    public static UserAPI provideUserAPI(@Named("Entrance") Retrofit apiClient) {
        return apiClient.create(UserAPI.class);
    }

    @UserScope
    @Provides
    public static UserAgreementAPI provideUserAgreementAPI(@Named("Login") Retrofit apiClient) {
        // Shares the Login Retrofit with LoginAPI.
        return apiClient.create(UserAgreementAPI.class);
    }
}
