package unnamed;

public class RepositoryAction extends BaseUseCase {

    public MediaRepository repository;
    public ContentItem target;

    @Inject
    public RepositoryAction(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public void execute() {
        repository.updateContentItem(target);
    }

    public void setTarget(ContentItem target) {
        this.target = target;
    }
}
