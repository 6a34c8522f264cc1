/*
 * A contract for a queue of StorageInfo items that can be listed, looked up by id, cleared,
 * started and stopped. The nested Action wraps a START or STOP code that its factory methods
 * create.
 */
package unnamed;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

public interface PlaybackQueue {
  List<StorageInfo> getItems();

  StorageInfo findItem(String id);
  void clear();
  void start();
  void stop();

  class Action {
    public static final int STOP = 0x2;
    public static final int START = 0x1;
    public int action;

    public Action(int action) {
      this.action = action;
    }

    public static Action createStop() {
      return new Action(STOP);
    }

    public static Action createStart() {
      return new Action(START);
    }
  }
}
