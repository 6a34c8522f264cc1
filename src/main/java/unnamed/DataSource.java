/*
 * Interface that exposes a media Timeline result next to an untyped value.
 */
package unnamed;

import androidx.media3.common.Timeline;

public interface DataSource {
  Timeline getResult();
  Object getValue();
}
