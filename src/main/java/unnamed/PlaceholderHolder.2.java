package unnamed;

public final class PlaceholderHolder {
}
