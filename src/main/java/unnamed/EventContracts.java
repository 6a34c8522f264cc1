package unnamed;

/**
 * Presenter and view contract pair; neither adds members of its own.
 */
public interface EventContracts {
    public interface PresenterContract extends BaseCollection<ViewContract> {
    }

    public interface ViewContract extends BaseModel {
    }

}
