package unnamed;

/**
 * One abstract method, so a lambda can implement it.
 */
@m54
public interface RequestProcessor {

	@lp2 MetadataEntries process(MetadataRequest request);
}
