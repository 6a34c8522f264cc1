package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonNamePromoter {
  /**
   * Volatile so a value set on one thread is seen by readers on others. It is null until something
   * assigns it.
   */
  public static volatile JsonNamePromoter INSTANCE;

  /**
   * Turns the next name of the reader into a value.
   */
  public abstract void promoteNameToValue(JsonReader reader) throws IOException;
}
