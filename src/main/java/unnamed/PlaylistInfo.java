/*
 * Read-only contract for a protobuf message view. It exposes scalar attributes, string-keyed
 * string and long maps with key checks and lookups, child sessions and playlist items with indexed
 * access, and unknown fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface PlaylistInfo extends MessageLiteOrBuilder2 {
  boolean containsKey(String key);

  boolean containsLongKey(String key);

  long getLastUpdated();

  String getName();

  int getVersion();

  long getTotalSize();

  String getStringValue(String key);

  long getLongValue(String key);

  /**
   * The deprecated map getters return the same map types as getStringMap and getLongMap.
   */
  @Deprecated
  Map<String, String> getLegacyStringMap();

  @Deprecated
  Map<String, Long> getLegacyLongMap();

  Map<String, String> getStringMap();

  Map<String, Long> getLongMap();

  String getStringOrDefault(String key, String defaultValue);

  long getLongOrDefault(String key, long defaultValue);

  int getOrder();

  boolean isActive();

  int getCount();

  boolean isSynced();

  boolean isEnabled();

  List<SessionInfo2> getChildren();

  SessionInfo2 getChildAt(int index);

  int getPriority();

  boolean isPending();

  List<PlaylistItemInfo> getItems();

  PlaylistItemInfo getItemAt(int index);

  boolean isEmpty();

  com.google.protobuf.k getUnknownFields();
}
