package unnamed;

import java.util.Set;
import java.util.UUID;

@k53(k53.a.LIBRARY_GROUP)
public class uo4 extends to4 {
  public uo4(@sm2 UUID id, @sm2 yo4 workSpec, @sm2 Set<String> tags) {
    super(id, workSpec, tags);
  }
}
