package unnamed;

public interface ComponentHolder {

    interface ViewComponent extends BaseCollection<ModelComponent> {
    }
    interface ModelComponent extends BaseModel {
    }
}
