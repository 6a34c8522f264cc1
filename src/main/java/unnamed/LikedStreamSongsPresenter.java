package unnamed;

public final class LikedStreamSongsPresenter extends BaseInteractor {
   @NonNull
   public final Provider3<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;
   
   @Inject
   public LikedStreamSongsPresenter(@NonNull EventBus eventBus, @NonNull EventReporter executor, @NonNull Provider3<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider) {
      Intrinsics.checkNotNullParameter(eventBus, "eventBus");
      Intrinsics.checkNotNullParameter(executor, "executor");
      Intrinsics.checkNotNullParameter(getLikedStreamSongsUseCaseProvider, "getLikedStreamSongsUseCaseProvider");
      super(eventBus, executor);
      this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
   }

   /**
    * For each EmptyHolder event, a use case is taken from the provider and handed to the executor.
    * Nothing is run when no event arrives.
    */
   public final void onEventMainThread(@NonNull EmptyHolder event) {
      Intrinsics.checkNotNullParameter(event, "event");
      GetLikedStreamSongsUseCase useCase = this.getLikedStreamSongsUseCaseProvider.get();
      executor.execute(useCase);
   }
}
