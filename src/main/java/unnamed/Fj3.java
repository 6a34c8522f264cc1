package unnamed;

import java.util.Iterator;

public interface Fj3<T> {
   @Gm2
   Iterator<T> iterator();
}
