package unnamed;

public interface DataSource {
  /**
   * Implementations supply a Timeline result and a separate untyped value.
   */
  Timeline getResult();
  Object getValue();
}
