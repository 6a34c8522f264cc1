package unnamed;

/**
 * Opt-in marker limited to the library group; it declares no members.
 */
@Experimental2(Experimental2.Scope2.LIBRARY_GROUP)
public interface LibraryGroupMarker2 {
}
