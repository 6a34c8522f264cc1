/*
 * Declares a repository of channel lists with song lookup by ids under a parent, channel creation,
 * clear and reload, and per-song checks and removal; lookup and creation may throw APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

public interface MediaSearchService extends Repository<List<Channel>> {

  List<Channel> findSongsByIds(String parent, List<String> mediaids)
      throws APIException;

  Channel createChannel(String displayName, String category,
      String topic, String state, boolean visibility) throws APIException;

  void clear();

  void reload();

  boolean hasSong(String mediaID);

  void removeSong(String mediaID);

  class Companion {
  }
}
