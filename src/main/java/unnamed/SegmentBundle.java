/*
 * Holds a BitMatrix together with a list of SegmentPoint arrays; the list is stored and returned
 * as passed, without copying.
 */
package unnamed;

import java.util.List;

public final class SegmentBundle {

	public final BitMatrix config;

	public final List<SegmentPoint[]> segments;

	public SegmentBundle(BitMatrix config, List<SegmentPoint[]> segments) {
		super();
		this.config = config;
		this.segments = segments;
	}

	public BitMatrix getConfig() {
		return config;
	}

	public List<SegmentPoint[]> getSegments() {
		return segments;
	}

}
