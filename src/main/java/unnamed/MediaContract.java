package unnamed;

public interface MediaContract {

  interface ViewContract<V extends PresenterContract> extends BaseCollection<V> {
    void onSizeChanged(int w, int h);

    void onRefresh();
  }

  interface PresenterContract extends BaseModel {
    /**
     * messageArgs may be empty but must not be null.
     */
    void trackEvent(@NonNull String errorCode, int assetIndex, int param, @NonNull Object... messageArgs);
  }
}
