package unnamed;

public interface ListenerContracts {
  interface Event2 extends BaseModel {

  }

  interface Listener extends BaseCollection<Event2> {

  }
}
