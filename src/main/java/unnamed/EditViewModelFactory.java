/*
 * Dagger factory that builds SongEditDetailViewModel instances: create stores three providers, and
 * each get call resolves the event reporter at once while handing the two use-case providers
 * through unresolved, so the view model fetches those itself.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditViewModelFactory implements Factory<SongEditDetailViewModel> {

	public final Provider<EventReporter> executorProvider;

	public final Provider<LoadMediaAction> trackDetailUseCaseProvider;

	public final Provider<EditSongInfoUseCase> editSongInfoUseCaseProvider;

	public EditViewModelFactory(Provider<EventReporter> executorProvider,
			Provider<LoadMediaAction> trackDetailUseCaseProvider, Provider<EditSongInfoUseCase> editSongInfoUseCaseProvider) {
		super();
		this.executorProvider = executorProvider;
		this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
		this.editSongInfoUseCaseProvider = editSongInfoUseCaseProvider;
	}

	@Override
	public SongEditDetailViewModel get() {
		// executorProvider.get() runs on every call; whether that yields a new reporter depends on
		// how the provider is bound.
		return newInstance(executorProvider.get(), trackDetailUseCaseProvider, editSongInfoUseCaseProvider);
	}

	public static EditViewModelFactory create(Provider<EventReporter> executorProvider,
			Provider<LoadMediaAction> trackDetailUseCaseProvider,
			Provider<EditSongInfoUseCase> editSongInfoUseCaseProvider) {
		return new EditViewModelFactory(executorProvider, trackDetailUseCaseProvider, editSongInfoUseCaseProvider);
	}

	/**
	 * Static entry point for callers that already hold a reporter and need no provider for it.
	 */
	public static SongEditDetailViewModel newInstance(EventReporter executor,
			Provider<LoadMediaAction> trackDetailUseCaseProvider, Provider<EditSongInfoUseCase> editSongInfoUseCaseProvider) {
		return new SongEditDetailViewModel(executor, trackDetailUseCaseProvider, editSongInfoUseCaseProvider);
	}

}
