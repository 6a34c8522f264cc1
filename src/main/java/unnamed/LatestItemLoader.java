package unnamed;

public final class LatestItemLoader extends BaseViewModel2 {

    @NonNull
    public final LoginRepository loginRepository;

    @NonNull
    public final YouMayLikeRepository youMayLikeRepository;
    public int currentIndex;

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    @Override
    public void load() {
        try {
            notifySuccess(youMayLikeRepository.getItems(loginRepository.getUserId()).get(this.currentIndex));
        } catch (Exception e) {
            // no-op
        }

    }

    @Inject
    public LatestItemLoader(@NonNull LoginRepository loginRepository, @NonNull YouMayLikeRepository youMayLikeRepository) {
        super();
        this.loginRepository = loginRepository;
        this.youMayLikeRepository = youMayLikeRepository;
        this.currentIndex = -1;
    }
}
