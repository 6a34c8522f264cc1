package unnamed;

public final class EditViewModelFactory implements Factory<SongEditDetailViewModel> {

	public final Provider3<EventReporter> executorProvider;

	public final Provider3<LoadMediaAction> trackDetailUseCaseProvider;

	public final Provider3<EditSongInfoUseCase> editSongInfoUseCaseProvider;

	public EditViewModelFactory(Provider3<EventReporter> executorProvider,
			Provider3<LoadMediaAction> trackDetailUseCaseProvider, Provider3<EditSongInfoUseCase> editSongInfoUseCaseProvider) {
		super();
		this.executorProvider = executorProvider;
		this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
		this.editSongInfoUseCaseProvider = editSongInfoUseCaseProvider;
	}

	@Override
	public SongEditDetailViewModel get() {
		// Only the reporter is resolved now; the use-case providers are passed through so the view
		// model can resolve them when needed.
		return newInstance(executorProvider.get(), trackDetailUseCaseProvider, editSongInfoUseCaseProvider);
	}

	/**
	 * Equivalent to the constructor.
	 */
	public static EditViewModelFactory create(Provider3<EventReporter> executorProvider,
			Provider3<LoadMediaAction> trackDetailUseCaseProvider,
			Provider3<EditSongInfoUseCase> editSongInfoUseCaseProvider) {
		return new EditViewModelFactory(executorProvider, trackDetailUseCaseProvider, editSongInfoUseCaseProvider);
	}

	/**
	 * Creates the view model directly from a reporter that has already been resolved.
	 */
	public static SongEditDetailViewModel newInstance(EventReporter executor,
			Provider3<LoadMediaAction> trackDetailUseCaseProvider, Provider3<EditSongInfoUseCase> editSongInfoUseCaseProvider) {
		return new SongEditDetailViewModel(executor, trackDetailUseCaseProvider, editSongInfoUseCaseProvider);
	}

}
