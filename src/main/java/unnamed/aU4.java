package unnamed;

public interface aU4 {
  Object a();
}
