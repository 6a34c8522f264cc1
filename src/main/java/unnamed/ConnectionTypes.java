package unnamed;

public interface ConnectionTypes {

  interface Connection extends ItemList<ConnectionListener> {}

  interface ConnectionListener extends ItemBase {}
}
