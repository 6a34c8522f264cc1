package unnamed;

public final class SingletonProvider2 implements Dispatcher3 {
  /**
   * Created once at class load, and every caller shares this one instance.
   */
  public static final Dispatcher3 INSTANCE = new SingletonProvider2();
}
