package unnamed;

public interface TaskCallbacks {

    /**
     * A Listener is a collection of Observer items; neither interface adds members.
     */
    interface Listener extends BaseCollection<Observer> {

    }

    interface Observer extends BaseModel {
    }

}
