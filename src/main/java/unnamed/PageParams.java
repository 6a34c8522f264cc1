/*
 * Mutable holder for a paging request: a nullable key, a load size and a placeholder flag, each
 * with a getter and a setter that does no validation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageParams<P> {

  @Nullable
  public P key;

  public int loadSize;

  public boolean placeholdersEnabled;

  public PageParams(@Nullable P key,int loadSize,boolean placeholdersEnabled){
    this.key = key;
    this.loadSize = loadSize;
    this.placeholdersEnabled = placeholdersEnabled;
  }

  public boolean getPlaceholdersEnabled() {
    return placeholdersEnabled;
  }

  public int getLoadSize() {
    return loadSize;
  }

  @Nullable
  public P getKey() {
    return key;
  }

  public void setPlaceholdersEnabled(boolean placeholdersEnabled) {
    this.placeholdersEnabled = placeholdersEnabled;
  }

  public void setLoadSize(int loadSize) {
    this.loadSize = loadSize;
  }

  public void setKey(@Nullable P key) {
    this.key = key;
  }

  /**
   * Copies the three values; the key reference itself is shared, so both instances point at the
   * same key object.
   */
  public PageParams(@NonNull PageParams<P> pageParam){
    this(pageParam.getKey(), pageParam.getLoadSize(), pageParam.getPlaceholdersEnabled());
  }
}
