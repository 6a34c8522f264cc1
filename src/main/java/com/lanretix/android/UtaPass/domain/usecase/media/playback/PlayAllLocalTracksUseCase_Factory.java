/*
 * Dagger factory that builds PlayAllLocalTracksUseCase instances from seven providers, one of them
 * an Android Context. The constructor only stores the providers. get resolves each provider once
 * per call and passes the values to the use case constructor, keeping the Context second, as that
 * constructor expects. The static create wraps the same providers into a factory. newInstance
 * constructs the use case directly from dependencies the caller already holds.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayAllLocalTracksUseCase_Factory implements Factory<PlayAllLocalTracksUseCase> {
	private final Provider<EventBus> eventBusProvider;

	/**
	 * The Context is what the use case later uses to load localized playlist names.
	 */
	private final Provider<Context> contextProvider;

	private final Provider<MediaRepository> mediaRepositoryProvider;

	private final Provider<LoginRepository> loginRepositoryProvider;

	private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

	private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

	private final Provider<PlayModeRepository> playModeRepositoryProvider;

	/**
	 * Stores the providers without calling them, so no dependency is resolved until get.
	 */
	public PlayAllLocalTracksUseCase_Factory(
			Provider<EventBus> eventBusProvider,
			Provider<Context> contextProvider,
			Provider<MediaRepository> mediaRepositoryProvider,
			Provider<LoginRepository> loginRepositoryProvider,
			Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
			Provider<RepeatModeRepository> repeatModeRepositoryProvider,
			Provider<PlayModeRepository> playModeRepositoryProvider) {
		this.eventBusProvider = eventBusProvider;
		this.contextProvider = contextProvider;
		this.mediaRepositoryProvider = mediaRepositoryProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
		this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
		this.playModeRepositoryProvider = playModeRepositoryProvider;
	}

	@Override
	public PlayAllLocalTracksUseCase get() {
		// Each call asks every provider again, so whether instances are shared depends on each
		// provider's scoping. The order must match the use case constructor, with Context between
		// EventBus and MediaRepository.
		return new PlayAllLocalTracksUseCase(
				eventBusProvider.get(),
				contextProvider.get(),
				mediaRepositoryProvider.get(),
				loginRepositoryProvider.get(),
				playlistWrapperBuilderProvider.get(),
				repeatModeRepositoryProvider.get(),
				playModeRepositoryProvider.get());
	}

	/**
	 * Static counterpart of the constructor; it only returns a new factory around the given
	 * providers.
	 */
	public static PlayAllLocalTracksUseCase_Factory create(
			Provider<EventBus> eventBusProvider,
			Provider<Context> contextProvider,
			Provider<MediaRepository> mediaRepositoryProvider,
			Provider<LoginRepository> loginRepositoryProvider,
			Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
			Provider<RepeatModeRepository> repeatModeRepositoryProvider,
			Provider<PlayModeRepository> playModeRepositoryProvider) {
		return new PlayAllLocalTracksUseCase_Factory(
				eventBusProvider,
				contextProvider,
				mediaRepositoryProvider,
				loginRepositoryProvider,
				playlistWrapperBuilderProvider,
				repeatModeRepositoryProvider,
				playModeRepositoryProvider);
	}

	/**
	 * Builds the use case from ready dependencies, bypassing providers; filter, sort and playlist
	 * id stay at their defaults until the setters are called.
	 */
	public static PlayAllLocalTracksUseCase newInstance(
			EventBus eventBus,
			Context context,
			MediaRepository mediaRepository,
			LoginRepository loginRepository,
			PlaylistWrapperBuilder playlistWrapperBuilder,
			RepeatModeRepository repeatModeRepository,
			PlayModeRepository playModeRepository) {
		return new PlayAllLocalTracksUseCase(
				eventBus,
				context,
				mediaRepository,
				loginRepository,
				playlistWrapperBuilder,
				repeatModeRepository,
				playModeRepository);
	}
}
