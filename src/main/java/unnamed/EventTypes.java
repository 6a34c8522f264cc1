package unnamed;

public interface EventTypes {
    public interface EventHandlerType extends BaseCollection<EventType> {
    }

    public interface EventType extends BaseModel {
    }
}
