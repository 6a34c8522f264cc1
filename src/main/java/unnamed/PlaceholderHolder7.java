package unnamed;

@ApiMarker4
@Experimental3
public final class PlaceholderHolder7 {
}
