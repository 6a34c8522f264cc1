/*
 * Configures a barrier helper for a layout. The direction and margin are stored on this builder,
 * and apply() creates the helper if needed and copies both to it; a margin given as an object is
 * first converted through the layout state.
 */
package unnamed;

public class BarrierWidget extends ComponentBuilder {

	public LayoutState.Direction barrierType;
	public BarrierHelper helper;
	public int margin;

	public BarrierWidget(LayoutState builder) {
		super(builder, LayoutState.HelperType.BARRIER);
	}

	@Override
	public ShapeGroup getParent() {
		// Created lazily, so the helper exists only once getParent() or apply() has run.
		if (helper == null) {
			helper = new BarrierHelper();
		}
		return helper;
	}

	@Override
	public WidgetReference margin(int retval) {
		margin = retval;
		return this;
	}

	@Override
	public WidgetReference marginFrom(Object obj) {
		margin(builder.convertDimension(obj));
		return this;
	}

	public void setBarrierType(LayoutState.Direction type) {
		barrierType = type;
	}

	// Maps the direction to the helper's numeric barrier type.
	@Override
	public void apply() {
		// Called for its side effect, so helper is non-null below; barrierType must be set first,
		// since a switch on a null enum throws NullPointerException.
		getParent();
		switch (barrierType) {
			case END:
			case RIGHT: {
				helper.setBarrierType(1);
				break;
			}
			case TOP: {
				helper.setBarrierType(2);
				break;
			}
			case BOTTOM: {
				helper.setBarrierType(3);
				break;
			}
			// Every direction not listed above maps to 0.
			default: {
				helper.setBarrierType(0);
				break;
			}
		}
		helper.setMargin(margin);
	}
}
