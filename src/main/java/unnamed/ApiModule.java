/*
 * Wires the app's HTTP stack for dependency injection. It builds named ApiInterceptor instances,
 * chains them into several OkHttpClient variants, wraps those clients in named Retrofit instances
 * with their own base URLs and converters, and turns each Retrofit into a service interface
 * through create. A call goes from the service to its Retrofit, then its OkHttpClient, then the
 * interceptors in the order they were added, so the order of addInterceptor calls decides what
 * each interceptor sees. Consumers choose among bindings of the same type by their @Named string,
 * so renaming one side without the other leaves Dagger with a missing binding at compile time. No
 * provider carries a scope annotation, so the graph runs each method again for each injection.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import javax.inject.Named;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRepository;

/**
 * Every provider is static, so the graph calls them without creating an instance of this module.
 */
@Module
public class ApiModule {
	/**
	 * Shared base URL for every Retrofit here except EntryPoint and Lismo, which take theirs from
	 * UrlConfig.
	 */
	public static final String BASE_URL = "https://api.example";
	/**
	 * Default chain: on the way out a request passes the entry point interceptor, then standard
	 * parameters, then BASIC logging, then encryption. The log therefore shows the request with
	 * parameters added but before the encryption interceptor runs, and responses come back through
	 * the same interceptors in reverse order. Reordering these calls changes what each interceptor
	 * receives.
	 */
	@RuntimeMarker
	@Provides
	@Named("Default")
	public static OkHttpClient provideDefaultOkHttpClient(final HttpLoggingInterceptor loggingInterceptor,
												   @Named("EntryPoint") final ApiInterceptor entryPointInterceptor,
												   @Named("Encryption") final ApiInterceptor encryptionInterceptor,
												   @Named("StandardParameters") final ApiInterceptor parametersInterceptor) {
		return OkHttpClientFactory.builder()
				.addInterceptor(entryPointInterceptor)
				.addInterceptor(parametersInterceptor)
				.addInterceptor(loggingInterceptor)
				.addInterceptor(encryptionInterceptor)
				.build();
	}

	/**
	 * Shared by the Encryption and KarutaApiError interceptors, and a new ApiCipherFactory is
	 * created for each injection.
	 */
	@Provides
	public static CipherFactory provideApiCipherFactory() {
		return new ApiCipherFactory();
	}

	/**
	 * Needs app, device and login state, and both the Default and Karuta clients use it.
	 */
	@RuntimeMarker
	@Provides
	@Named("StandardParameters")
	public static ApiInterceptor provideStandardParametersInterceptor(final AppManager appManager,
															final DeviceInfo deviceManager,
															final LoginRepository loginRepository) {
		return new StandardParametersInterceptor(appManager, deviceManager, loginRepository);
	}

	/**
	 * Only the DebugLog client uses this Parameters interceptor, while Default and Karuta use
	 * StandardParameters instead.
	 */
	@RuntimeMarker
	@Provides
	@Named("Parameters")
	public static ApiInterceptor provideParametersInterceptor(final ResourceStrings systemInfoProvider) {
		return new SystemInfoParametersInterceptor(systemInfoProvider);
	}

	/**
	 * Added first in the Default, DebugLog and Karuta chains, so it sees each request before any
	 * other interceptor there.
	 */
	@RuntimeMarker
	@Provides
	@Named("EntryPoint")
	public static ApiInterceptor provideEntryPointInterceptor(final EntryPointRepository entryPointRepository) {
		return new EntryPointInterceptor(entryPointRepository);
	}

	/**
	 * Only the DebugLog client uses it.
	 */
	@RuntimeMarker
	@Provides
	@Named("Authorization")
	public static ApiInterceptor provideAuthorizationInterceptor(final LoginRepository loginRepository) {
		return new AuthorizationInterceptor(loginRepository);
	}

	/**
	 * Wraps the shared CipherFactory and sits after logging in both the Default and Karuta chains.
	 */
	@RuntimeMarker
	@Provides
	@Named("Encryption")
	public static ApiInterceptor provideEncryptionInterceptor(final CipherFactory apiCipherFactory) {
		return new CipherRequestInterceptor(apiCipherFactory);
	}

	/**
	 * Only the DebugLog client uses it, and it comes after logging there, so the log shows the
	 * request before this interceptor runs.
	 */
	@RuntimeMarker
	@Provides
	@Named("Gzip")
	public static ApiInterceptor provideGzipInterceptor() {
		return new GzipRequestInterceptor();
	}

	/**
	 * Carries logging alone, so requests through the EntryPoint Retrofit skip the entry point,
	 * parameter and encryption interceptors that the Default client adds.
	 */
	@RuntimeMarker
	@Provides
	@Named("EntryPoint")
	public static OkHttpClient provideEntryPointOkHttpClient(final HttpLoggingInterceptor interceptor) {
		return OkHttpClientFactory.builder().addInterceptor(interceptor).build();
	}

	/**
	 * Backs most services below, including Entrance, EntranceContent, Update, Artist, Album and
	 * Profile, all on the Default client with the default converter.
	 */
	@RuntimeMarker
	@Provides
	@Named("Entrance")
	public static Retrofit provideEntranceRetrofit(@Named("Default") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addConverterFactory(ConverterFactories.defaultFactory())
				.client(client)
				.build();
	}

	/**
	 * Built like Entrance but with the converter picked by key "kc1", which TDLS and Ticket also
	 * use, and it serves LoginApi and UserAgreementApi.
	 */
	@RuntimeMarker
	@Provides
	@Named("Login")
	public static Retrofit provideLoginRetrofit(@Named("Default") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addConverterFactory(ConverterFactories.factory("kc1"))
				.client(client)
				.build();
	}

	/**
	 * The base URL is read from UrlConfig under "entry_point" when this method runs, not when the
	 * module loads, and the client is the logging-only EntryPoint one.
	 */
	@RuntimeMarker
	@Provides
	@Named("EntryPoint")
	public static Retrofit provideEntryPointRetrofit(final UrlConfig urlManager, @Named("EntryPoint") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(urlManager.getUrl("entry_point"))
				.addConverterFactory(ConverterFactories.defaultFactory())
				.client(client)
				.build();
	}

	/**
	 * Built the same way as Entrance, under its own name.
	 */
	@RuntimeMarker
	@Provides
	@Named("ListenWith")
	public static Retrofit provideListenWithRetrofit(@Named("Default") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addConverterFactory(ConverterFactories.defaultFactory())
				.client(client)
				.build();
	}

	/**
	 * Takes its base URL from UrlConfig key "lismo" and parses bodies as XML through SimpleXml
	 * instead of the default converter.
	 */
	@RuntimeMarker
	@Provides
	@Named("Lismo")
	public static Retrofit provideLismoRetrofit(final UrlConfig urlManager,
										 @Named("Default") OkHttpClient client) {
		final String url = urlManager.getUrl("lismo");
		return new Retrofit.Builder()
				.baseUrl(url)
				.addConverterFactory(SimpleXmlConverterFactory.create())
				.client(client)
				.build();
	}

	/**
	 * Both BrivalorPodcastApi and MeteringApi are created from this instance.
	 */
	@RuntimeMarker
	@Provides
	@Named("BrivalorPodcast")
	public static Retrofit provideBrivalorPodcastRetrofit(@Named("Default") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addConverterFactory(ConverterFactories.defaultFactory())
				.client(client)
				.build();
	}

	/**
	 * Same shape as Login, using the "kc1" converter.
	 */
	@RuntimeMarker
	@Provides
	@Named("TDLS")
	public static Retrofit provideTdlsRetrofit(@Named("Default") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addConverterFactory(ConverterFactories.factory("kc1"))
				.client(client)
				.build();
	}

	@RuntimeMarker
	@Provides
	@Named("MyPlaylist")
	public static Retrofit provideMyPlaylistRetrofit(@Named("Default") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addConverterFactory(ConverterFactories.defaultFactory())
				.client(client)
				.build();
	}

	/**
	 * Same shape as Login, using the "kc1" converter.
	 */
	@RuntimeMarker
	@Provides
	@Named("Ticket")
	public static Retrofit provideTicketRetrofit(@Named("Default") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addConverterFactory(ConverterFactories.factory("kc1"))
				.client(client)
				.build();
	}

	/**
	 * Runs on the Karuta client, so Iab calls also pass the KarutaApiError interceptor. Retrofit
	 * tries converter factories in the order they were added: a String or primitive body goes to
	 * the scalars converter, and any other type, such as a model class, falls through to Gson.
	 * Swapping the two would hand String bodies to Gson.
	 */
	@RuntimeMarker
	@Provides
	@Named("Iab")
	public static Retrofit provideIabRetrofit(@Named("Karuta") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addCallAdapterFactory(CallAdapterFactories.defaultFactory())
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.client(client)
				.build();
	}

	/**
	 * Same converter and call adapter setup as Iab, but on the DebugLog client.
	 */
	@RuntimeMarker
	@Provides
	@Named("DebugLog")
	public static Retrofit provideDebugLogRetrofit(@Named("DebugLog") OkHttpClient client) {
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addCallAdapterFactory(CallAdapterFactories.defaultFactory())
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.client(client)
				.build();
	}

	/**
	 * DebugLog chain, in order: entry point, Parameters, Authorization, logging, then Gzip. It has
	 * no encryption interceptor, and the log records the request before gzip runs.
	 */
	@RuntimeMarker
	@Provides
	@Named("DebugLog")
	public static OkHttpClient provideDebugLogOkHttpClient(final HttpLoggingInterceptor httpLoggingInterceptor,
													@Named("Parameters") final ApiInterceptor parametersInterceptor,
													@Named("Authorization") final ApiInterceptor authorizationInterceptor,
													@Named("Gzip") final ApiInterceptor gzipInterceptor,
													@Named("EntryPoint") final ApiInterceptor entryPointInterceptor) {
		return OkHttpClientFactory.builder()
				.addInterceptor(entryPointInterceptor)
				.addInterceptor(parametersInterceptor)
				.addInterceptor(authorizationInterceptor)
				.addInterceptor(httpLoggingInterceptor)
				.addInterceptor(gzipInterceptor)
				.build();
	}

	/**
	 * The Default chain plus KarutaApiError added last. Among these application interceptors it is
	 * the first to receive each response, before encryption, logging and the rest get it back.
	 */
	@RuntimeMarker
	@Provides
	@Named("Karuta")
	public static OkHttpClient provideKarutaOkHttpClient(final HttpLoggingInterceptor okLoggingInterceptor,
												  @Named("EntryPoint") final ApiInterceptor entryPointInterceptor,
												  @Named("Encryption") final ApiInterceptor encryptionInterceptor,
												  @Named("StandardParameters") final ApiInterceptor parametersInterceptor,
												  @Named("KarutaApiError") final ApiInterceptor apiErrorInterceptor) {
		return OkHttpClientFactory.builder()
				.addInterceptor(entryPointInterceptor)
				.addInterceptor(parametersInterceptor)
				.addInterceptor(okLoggingInterceptor)
				.addInterceptor(encryptionInterceptor)
				.addInterceptor(apiErrorInterceptor)
				.build();
	}

	/**
	 * Gets its own new ApiCipherFactory, built the same way as the Encryption interceptor's.
	 */
	@RuntimeMarker
	@Provides
	@Named("KarutaApiError")
	public static ApiInterceptor provideKarutaApiErrorInterceptor(final CipherFactory apiCipherFactory) {
		return new KarutaApiErrorInterceptor(apiCipherFactory);
	}

	@RuntimeMarker
	@Provides
	public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
		final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		// BASIC logs only request and response lines, without headers or bodies, and every client
		// here gets a logger set this way.
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
		return httpLoggingInterceptor;
	}

	/**
	 * Wraps the Context in a DeviceInfoProvider, which the Parameters interceptor reads.
	 */
	@RuntimeMarker
	@Provides
	public static ResourceStrings provideSystemInfoProvider(final Context context) {
		return new DeviceInfoProvider(context);
	}

	@RuntimeMarker
	@Provides
	public static EntranceApi provideEntranceService(@Named("Entrance") Retrofit client) {
		return client.create(EntranceApi.class);
	}

	@RuntimeMarker
	@Provides
	public static EntranceContentApi provideEntranceContentService(@Named("Entrance") Retrofit client) {
		return client.create(EntranceContentApi.class);
	}

	@RuntimeMarker
	@Provides
	public static LoginApi provideLoginService(@Named("Login") Retrofit client) {
		return client.create(LoginApi.class);
	}

	@RuntimeMarker
	@Provides
	public static EntranceInfoApi provideEntranceInfoService(@Named("Entrance") Retrofit client) {
		return client.create(EntranceInfoApi.class);
	}

	@RuntimeMarker
	@Provides
	public static UpdateApi provideUpdateService(@Named("Entrance") Retrofit client) {
		return client.create(UpdateApi.class);
	}

	@RuntimeMarker
	@Provides
	public static ArtistApi provideArtistService(@Named("Entrance") Retrofit client) {
		return client.create(ArtistApi.class);
	}

	@RuntimeMarker
	@Provides
	public static AlbumApi provideAlbumService(@Named("Entrance") Retrofit client) {
		return client.create(AlbumApi.class);
	}

	@RuntimeMarker
	@Provides
	public static MyUtaApi provideMyUtaService(@Named("Entrance") Retrofit client) {
		return client.create(MyUtaApi.class);
	}

	@RuntimeMarker
	@Provides
	public static FavoriteSongMixApi provideFavoriteSongMixService(@Named("Entrance") Retrofit client) {
		return client.create(FavoriteSongMixApi.class);
	}

	@Provides
	public static FavoriteApi provideFavoriteService(@Named("Entrance") Retrofit client) {
		return client.create(FavoriteApi.class);
	}

	@RuntimeMarker
	@Provides
	public static FolderApi provideFolderService(@Named("Entrance") Retrofit client) {
		return client.create(FolderApi.class);
	}

	@RuntimeMarker
	@Provides
	public static EntranceListApi provideEntranceListService(@Named("Entrance") Retrofit client) {
		return client.create(EntranceListApi.class);
	}

	@RuntimeMarker
	@Provides
	public static SearchApi2 provideSearchService(@Named("Entrance") Retrofit client) {
		return client.create(SearchApi2.class);
	}

	@RuntimeMarker
	@Provides
	public static RecommendationApi provideRecommendationService(@Named("Entrance") Retrofit client) {
		return client.create(RecommendationApi.class);
	}

	/**
	 * Goes through the DebugLog Retrofit, so its calls carry Authorization and Gzip rather than
	 * encryption.
	 */
	@RuntimeMarker
	@Provides
	public static ApiService provideDebugLogService(@Named("DebugLog") Retrofit client) {
		return client.create(ApiService.class);
	}

	/**
	 * Builds a fresh Retrofit on every call instead of injecting a named one, set up like Entrance
	 * on the Default client.
	 */
	@RuntimeMarker
	@Provides
	public static AudioAdApi provideAudioAdService(@Named("Default") OkHttpClient client) {
		final Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.addConverterFactory(ConverterFactories.defaultFactory())
				.client(client)
				.build();
		return retrofit.create(AudioAdApi.class);
	}

	@Provides
	public static EntranceRequestApi provideEntranceRequestService(@Named("Entrance") Retrofit client) {
		return client.create(EntranceRequestApi.class);
	}

	@RuntimeMarker
	@Provides
	public static BrivalorPodcastApi provideBrivalorPodcastService(@Named("BrivalorPodcast") Retrofit client) {
		return client.create(BrivalorPodcastApi.class);
	}

	/**
	 * Shares the BrivalorPodcast Retrofit with BrivalorPodcastApi.
	 */
	@RuntimeMarker
	@Provides
	public static MeteringApi provideMeteringService(@Named("BrivalorPodcast") Retrofit client) {
		return client.create(MeteringApi.class);
	}

	@Provides
	public static EntranceDataApi provideEntranceDataService(@Named("Entrance") Retrofit client) {
		return client.create(EntranceDataApi.class);
	}

	/**
	 * Responses are parsed as XML through the Lismo Retrofit.
	 */
	@RuntimeMarker
	@Provides
	public static LismoApi provideLismoService(@Named("Lismo") Retrofit client) {
		return client.create(LismoApi.class);
	}

	/**
	 * Iab calls run through the Karuta client and its error interceptor.
	 */
	@RuntimeMarker
	@Provides
	public static IabApi provideIabService(@Named("Iab") Retrofit client) {
		return client.create(IabApi.class);
	}

	@RuntimeMarker
	@Provides
	public static ProfileApi provideProfileService(@Named("Entrance") Retrofit client) {
		return client.create(ProfileApi.class);
	}

	/**
	 * Uses the Login Retrofit, so it shares the "kc1" converter.
	 */
	@RuntimeMarker
	@Provides
	public static UserAgreementApi provideUserAgreementService(@Named("Login") Retrofit client) {
		return client.create(UserAgreementApi.class);
	}

	@RuntimeMarker
	@Provides
	public static EntranceStatusApi provideEntranceStatusService(@Named("Entrance") Retrofit client) {
		return client.create(EntranceStatusApi.class);
	}

	/**
	 * The only service on the logging-only EntryPoint client.
	 */
	@RuntimeMarker
	@Provides
	public static EntryPointApi provideEntryPointService(@Named("EntryPoint") Retrofit retrofit) {
		return retrofit.create(EntryPointApi.class);
	}

	@RuntimeMarker
	@Provides
	public static TdlsApi provideTdlsService(@Named("TDLS") Retrofit retrofit) {
		return retrofit.create(TdlsApi.class);
	}

	@RuntimeMarker
	@Provides
	public static MyPlaylistApi provideMyPlaylistService(@Named("MyPlaylist") Retrofit retrofit) {
		return retrofit.create(MyPlaylistApi.class);
	}

	@RuntimeMarker
	@Provides
	public static TicketService provideTicketService(@Named("Ticket") Retrofit retrofit) {
		return retrofit.create(TicketService.class);
	}
}
