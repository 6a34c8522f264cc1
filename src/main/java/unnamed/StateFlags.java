package unnamed;

/** Two boolean state queries. */
public interface StateFlags {
  /**
   * Neither query takes arguments; each flag is answered on its own.
   */
  boolean isEnabled();

  boolean isVisible();
}
