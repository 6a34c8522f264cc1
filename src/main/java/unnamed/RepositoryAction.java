/*
 * Use case that hands the item set through setTarget to the repository's updateContentItem when
 * execute runs. target must be set first, stays set between runs, and is passed on unchanged even
 * when null.
 */
package unnamed;

import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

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
