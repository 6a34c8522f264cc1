/*
 * Use case that removes the set registration item for the current user. On success it clears the
 * repository. If the user is still logged in, it calls statusUpdater.findEntry with the user ID
 * and 2, then reports success. A failed removal, whether thrown or returned false, is reported
 * through notifyError.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import javax.inject.Inject;

public class RegistrationPresenter extends BaseUseCase {
    public final MyUtaRepository repository;
    public final LoginRepository session;
    public final ApiService4 statusUpdater;
    public ContentItem registration;

    @Inject
    public RegistrationPresenter(MyUtaRepository repository2, LoginRepository session2, ApiService4 statusUpdater2) {
        this.repository = repository2;
        this.session = session2;
        this.statusUpdater = statusUpdater2;
    }

    /**
     * Call this before execute; the item is passed as-is to removeItem.
     */
    public void setRegistration(ContentItem contentItem) {
        this.registration = contentItem;
    }

    @Override // unnamed.BaseUseCase
    public void execute() {
        boolean z;
        try {
            // An APIException here is passed to notifyError and ends the run without clearing
            // anything.
            z = this.repository.removeItem(this.session.getAccount().getUserId(), this.registration);
        } catch (APIException e) {
            notifyError(e);
            return;
        }
        if (z) {
            this.repository.clear();
            if (this.session.isLoggedIn()) {
                String userId = this.session.getAccount().getUserId();
                // A failure here is only logged; success is still reported because the item is
                // already removed.
                try {
                    this.statusUpdater.findEntry(userId, 2);
                } catch (APIException e2) {
                    e2.printStackTrace();
                    Logger3.warn(this.tag, "Failed to update registration status");
                }
            }
            notifySuccess();
            return;
        }
        // removeItem returned false, so an error is reported with no exception.
        notifyError(null);
    }
}
