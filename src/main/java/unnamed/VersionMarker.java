package unnamed;

/**
 * Empty marker interface; it carries only the version annotation.
 */
@kt3(version = "1.1")
public interface VersionMarker {
}
