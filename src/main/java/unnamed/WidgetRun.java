/*
 * Holds one widget's layout run along one axis as a graph of dependency nodes: start and end for
 * positions, and anchorNode for the size. Subclasses build edges with connect and connectToGroup,
 * find neighbouring nodes through getTarget and getTargetNode, and resolve sizes with
 * applyDimension, which picks a rule by runType and clamps through clampToDimension.
 * resolveCentered then places start and end between two resolved targets using the widget's bias.
 * In most methods, orientation 0 selects the horizontal fields and any other value selects the
 * vertical ones.
 */
package unnamed;

/**
 * Represents the geometry of a Widget.
 */
public abstract class WidgetRun implements Container {
    /**
     * Selects the rule in applyDimension: 0 clamps the given size, 1 caps the clamped stored
     * dimension, 2 takes a percentage of the parent, and 3 derives the size from the other axis by
     * ratio; any other value resolves nothing.
     */
    public int runType;
    public Callback3 callback;

    public enum Alignment {
        NONE, START, END, CENTER;

        /**
         * Builds a new array on each call, so callers may modify the result.
         */
        public static Alignment[] allValues() {
            return new Alignment[]{NONE, START, END, CENTER};
        }

    }

    ;

    /**
     * Holds this run's size rather than a position; isResolved and getResolvedSize read it, and
     * connectToGroup adds it as a target.
     */
    public DimensionDependency anchorNode = new DimensionDependency(this);
    public int offset = 0;
    public LayoutWidget widget;
    public boolean dirty = false;
    /**
     * resolveCentered derives a size from the available span only when this is MATCH_CONSTRAINT.
     */
    public LayoutWidget.DimensionBehaviour dimensionBehaviour;
    /**
     * The margin of each node stores its connection offset, which getDisplacement reads.
     */
    public DependencyNode start = new DependencyNode(this), end = new DependencyNode(this);
    public Alignment alignment = Alignment.NONE;

    public WidgetRun(LayoutWidget widget) {
        this.widget = widget;
    }

    abstract public void buildDependencies();

    abstract public void applyValue();

    @Override
    public void update(Container container) {

    }

    public abstract boolean isDependent();

    public abstract void validate();

    public abstract void computeDimension();

    // use the min dimension + max dimension to clamp the resolved size
    public final int clampToDimension(int valueToClamp, int orientation) {
        // The minimum is applied first and the maximum only when it is positive, so a zero maximum
        // means unbounded; with min 10 and max 50, 70 gives 50 and 5 gives 10, and if the minimum
        // exceeds a positive maximum, the maximum wins.
        if (orientation == 0) {
            int max = widget.matchConstraintMaxWidth;
            int value = Math.max(widget.matchConstraintMinWidth, valueToClamp);
            if (max > 0) value = Math.min(max, value);
            if (value != valueToClamp) valueToClamp = value;
        } else { // Vertical ...
            int max = widget.matchConstraintMaxHeight;
            int value = Math.max(widget.matchConstraintMinHeight, valueToClamp);
            if (max > 0) value = Math.min(max, value);
            if (value != valueToClamp) valueToClamp = value;
        }
        return valueToClamp;
    }

    /**
     * Makes end a target of start and start a dependent of end; offset overwrites start's margin,
     * so a node connected twice keeps only the last offset.
     */
    public final void connect(DependencyNode start, DependencyNode end, int offset) {
        start.targets.add(end);
        start.margin = offset;
        end.dependents.add(start);
    }

    /**
     * Connect a given dependency node to a target dependency node and to this run's dimension,
     * using a group offset and group dimension.
     *
     * @param start          the dependency node being connected
     * @param node           the target dependency node
     * @param offset         the group offset stored on the connected node
     * @param dimensionDependency the group dimension the connected node also depends on
     */
    public final void connectToGroup(DependencyNode start, DependencyNode node, int offset, DimensionDependency dimensionDependency) {
        // Start also targets this run's own anchorNode, but it is registered as a dependent only
        // of node and of the group dimension.
        start.targets.add(node);
        start.targets.add(this.anchorNode);
        start.groupOffset = offset;
        start.group = dimensionDependency;
        node.dependents.add(start);
        dimensionDependency.dependents.add(start);
    }

    /**
     * Return the target dependency node of a given anchor
     */
    public final DependencyNode getTarget(ConstraintAnchor anchor) {
        ConstraintAnchor firstTarget = anchor.target;
        if (firstTarget == null) return null;
        LayoutWidget firstTargetWidget = firstTarget.owner;
        ConstraintAnchor.AnchorType firstTargetWidgetAnchor = firstTarget.type;
        // The node is chosen by the target anchor's type, not by this run's axis; any type not
        // listed falls through to null.
        switch (firstTargetWidgetAnchor) {
            case LEFT:
                return firstTargetWidget.horizontalRun.start;
            case RIGHT:
                return firstTargetWidget.horizontalRun.end;
            case TOP:
                return firstTargetWidget.verticalRun.start;
            case BASELINE:
                return firstTargetWidget.verticalRun.baseline;
            case BOTTOM:
                return firstTargetWidget.verticalRun.end;
        }
        return null;
    }

    /**
     * Return the target dependency node of a given anchor, taken from the target widget's run of
     * the given orientation. Only start (left / top) and end (right / bottom) anchors are resolved.
     */
    public final DependencyNode getTargetNode(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target == null) return null;
        LayoutWidget targetWidget = target.owner;
        // Unlike getTarget, the run comes from orientation, so BASELINE and any other type reach
        // the default and return null.
        WidgetRun run = orientation == 0 ? targetWidget.horizontalRun : targetWidget.verticalRun;
        switch (target.type) {
            case LEFT:
            case TOP: {
                return run.start;
            }
            case RIGHT:
            case BOTTOM: {
                return run.end;
            }
            default: {
                return null;
            }
        }
    }

    public long getResolvedSize() {
        // An unresolved size reads as 0 rather than as a stale value.
        return anchorNode.resolved ? anchorNode.value : 0;
    }

    public boolean hasExternalConnections() {
        int targetCount = 0;
        int size = start.targets.size();
        for (int i = 0; i < size; i++) {
            DependencyNode target = start.targets.get(i);
            // Targets on this run's own nodes are not counted; the result is true at two outside
            // targets, for example one on start and one on end, or two on start.
            if (target.run != this) targetCount++;
        }
        size = end.targets.size();
        for (int i = 0; i < size; i++) {
            DependencyNode target = end.targets.get(i);
            if (target.run != this) targetCount++;
        }
        return targetCount >= 2;
    }

    public boolean isResolved() {
        return anchorNode.resolved;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void apply(Container container) {
    }

    public final void applyDimension(int orientation, int size) {
        switch (runType) {
            case 0: {
                // Case 0: the given size, clamped.
                this.anchorNode.resolve(clampToDimension(size, orientation));
            }
            break;
            case 1: {
                // Case 1: a stored dimension of 120 clamped under a maximum of 100 gives 100, and
                // a given size of 80 then yields 80.
                int resizedSize = clampToDimension(anchorNode.dimension, orientation);
                int finalSize = Math.min(resizedSize, size);
                anchorNode.resolve(finalSize);
            }
            break;
            case 2: {
                LayoutWidget parent = widget.getParent();
                // Without a parent, or while the parent's size is unresolved, anchorNode stays
                // unresolved and a later call must try again.
                if (parent != null) {
                    DependencyNode parentNode = orientation == 0 ? parent.horizontalRun.anchorNode : parent.verticalRun.anchorNode;
                    if (parentNode.resolved) {
                        float val = orientation == 0 ? widget.matchConstraintPercentWidth : widget.matchConstraintPercentHeight;
                        // percent of the parent's resolved size
                        int finalValue = (int) (parentNode.value * val + 0.5f);
                        // Adding 0.5 before the cast rounds positive values to the nearest
                        // integer; for example, a parent of 300 with 0.333 gives 99.9, which
                        // becomes 100 and is then clamped.
                        this.anchorNode.resolve(clampToDimension(finalValue, orientation));
                    }
                }
            }
            break;
            case 3: {
                // if both dimensions depend on the ratio, nothing can be resolved here
                WidgetRun horizontalRun = widget.horizontalRun;
                LayoutWidget.DimensionBehaviour horizontalBehaviour = horizontalRun.dimensionBehaviour;
                if (horizontalBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT && horizontalRun.runType == 3 && widget.verticalRun.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.verticalRun.runType == 3) {
                    // Each axis would wait on the other, so both stay unresolved.
                    return;
                }
                // The variable is reused to hold the other axis's run: the vertical run when this
                // run is horizontal, and the horizontal run otherwise.
                horizontalRun = orientation == 0 ? widget.verticalRun : widget.horizontalRun;
                if (horizontalRun.anchorNode.resolved) {
                    float dimensionRatio = widget.getDimensionRatio();
                    int newSize = 0;
                    // Height is the other size divided by the ratio, and width is the ratio times
                    // it; with ratio 1.5, a width of 300 gives a height of 200 and a height of 200
                    // gives a width of 300; this result is not clamped.
                    if (orientation == 1) {
                        newSize = (int) (horizontalRun.anchorNode.value / dimensionRatio + 0.5f);
                    } else {
                        newSize = (int) (dimensionRatio * horizontalRun.anchorNode.value + 0.5f);
                    }
                    this.anchorNode.resolve(newSize);
                }
            }
            break;
        }
    }

    public long getDisplacement(int orientation) {
        if (anchorNode.resolved) {
            long size = anchorNode.value;
            // With size 100, start margin 8 and end margin 4, this gives 104 with external
            // connections, or else 108 horizontally and 96 vertically.
            if (hasExternalConnections()) {
                return size + (start.margin - end.margin);
            } else {
                if (orientation == 0) {
                    return size + start.margin;
                } else {
                    return size - end.margin;
                }
            }
        }
        return 0L;
    }

    public void reset(Container container) {

    }

    // try to position the run between the targets of its two anchors, using the bias
    public void resolveCentered(Container container, ConstraintAnchor firstAnchor, ConstraintAnchor lastAnchor, int orientation) {
        // getTarget returns null for an anchor without a target, so both anchors must be
        // connected.
        DependencyNode firstTarget = getTarget(firstAnchor);
        DependencyNode lastTarget = getTarget(lastAnchor);
        if (firstTarget.resolved && lastTarget.resolved) {
            // v1 and v2 bound the available span after the margins.
            int v1 = firstTarget.value + firstAnchor.getMargin();
            int v2 = lastTarget.value - lastAnchor.getMargin();
            int distance = v2 - v1;
            if (!anchorNode.resolved && dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                applyDimension(orientation, v2 - v1);
            }
            if (anchorNode.resolved) {
                if (anchorNode.value == distance) {
                    // the widget fills the space between the targets exactly
                    start.resolve(v1);
                    end.resolve(v2);
                    return;
                }
                // The leftover span is split by bias; with v1 0, v2 200, size 100 and bias 0.3,
                // start is (int)(0.5 + 30) = 30 and end is 130.
                float bias = orientation == 0 ? widget.getHorizontalBiasPercent() : widget.getVerticalBiasPercent();
                // When both anchors point at one node, margins are ignored and the run centres on
                // it; a node at 100 with size 40 gives start 80 and end 120.
                if (firstTarget == lastTarget) {
                    v1 = firstTarget.value;
                    v2 = lastTarget.value;
                    bias = 0.5f;
                }
                start.resolve((int) (v1 + 0.5f + bias * (v2 - v1 - anchorNode.value)));
                end.resolve(start.value + anchorNode.value);
            }
        }
    }
}
