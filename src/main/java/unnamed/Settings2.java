package unnamed;

@SdkApi
public final class Settings2 {
  public Settings2() {
  }

  @NonNull3
  public static SettingsBuilder builder() {
    return new SettingsBuilder();
  }

  @SdkApi
  public static final class SettingsBuilder {
    public SettingsBuilder() {
    }

    @NonNull3
    public Settings2 build() {
      return new Settings2();
    }
  }
}
