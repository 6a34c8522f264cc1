/*
 * Walks a chain of layout widgets linked anchor-to-anchor along one orientation and gathers what a
 * solver needs: first and last visible widgets, a linked list of match-constraint widgets, fixed
 * size plus margins, total weight, and whether the optimized path is allowed. build() runs
 * computeChain() at most once per instance, and the getters only read fields it filled, so they
 * return null or zero before build(). computeChain also rewrites each visited widget's
 * nextChainWidgets and nextMatchConstraintsWidgets entries for this orientation, so it changes
 * shared widget state as well as its own.
 */
package unnamed;

import java.util.ArrayList;

public class ConstraintChainBuilder {
  public LayoutWidget firstInChain;
  public LayoutWidget lastInChain;
  public LayoutWidget firstChild;
  public LayoutWidget lastChild;
  public LayoutWidget head;
  public LayoutWidget firstVisible;
  public LayoutWidget lastResolved;
  public int orientation;
  public int totalSize;
  public int totalWeightSize;
  public boolean isVertical;
  public boolean isOptimizable;
  public boolean isFullyConstrained;
  public int chainCount;
  public boolean isDone;
  public boolean hasRatio;
  public float totalWeight = 0f;
  public ArrayList<LayoutWidget> matchConstraintWidgets;
  public boolean hasLeftMatch;
  public boolean hasRightMatch;
  public int matchCount;
  public int visibleCount;

  public ConstraintChainBuilder(LayoutWidget head, int orientation, boolean isVertical) {
    this.head = head;
    this.orientation = orientation;
    this.isVertical = isVertical;
  }

  /**
   * True only for a widget whose visibility is not 8 and whose size in this orientation is
   * match-constraint with resolved default 0 or 3; default 2 still counts toward matchCount in
   * computeChain but never enters matchConstraintWidgets.
   */
  public static boolean isMatchConstrained(LayoutWidget widget, int orientation) {
    return widget.getVisibility() != 8 && widget.dimensionBehaviours[orientation] == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT && (widget.resolvedMatchConstraintDefault[orientation] == 0 || widget.resolvedMatchConstraintDefault[orientation] == 3);
  }

  public final void computeChain() {
    // Anchors are stored two per orientation, so offset selects this orientation's start anchor
    // and offset + 1 its end anchor.
    int offset = orientation * 2;
    LayoutWidget previousWidget = head;
    LayoutWidget widget = head;
    boolean done = false;
    isOptimizable = true;
    while (!done) {
      chainCount++;
      widget.nextChainWidgets[orientation] = null;
      widget.nextMatchConstraintsWidgets[orientation] = null;
      if (widget.getVisibility() != 8) {
        visibleCount++;
        // Match-constraint widgets add only their margins, since their length is not fixed; e.g. a
        // fixed widget of length 100 with margins 8 and 8 adds 116 to totalSize but only 16 to
        // totalWeightSize.
        if (widget.getDimensionBehaviour(orientation) != LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
          final int size = widget.getLength(orientation);
          totalSize += size;
        }
        totalSize += widget.anchors[offset].getMargin();
        totalSize += widget.anchors[offset + 1].getMargin();
        totalWeightSize += widget.anchors[offset].getMargin();
        totalWeightSize += widget.anchors[offset + 1].getMargin();

        if (firstInChain == null) {
          firstInChain = widget;
        }
        lastInChain = widget;
        if (widget.dimensionBehaviours[orientation] == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
          // Defaults 0, 2 and 3 join the match list and count; only positive weights are added to
          // totalWeight.
          if (widget.resolvedMatchConstraintDefault[orientation] == 0
            || widget.resolvedMatchConstraintDefault[orientation] == 3
            || widget.resolvedMatchConstraintDefault[orientation] == 2) {
            matchCount++;
            final float weight = widget.weights[orientation];
            if (weight > 0) {
              totalWeight += widget.weights[orientation];
            }
            if (isMatchConstrained(widget, orientation)) {
              if (weight < 0) {
                hasLeftMatch = true;
              } else {
                hasRightMatch = true;
              }
              if (matchConstraintWidgets == null) {
                matchConstraintWidgets = new ArrayList<>();
              }
              matchConstraintWidgets.add(widget);
            }
            if (firstChild == null) {
              firstChild = widget;
            }
            if (lastChild != null) {
              lastChild.nextMatchConstraintsWidgets[orientation] = widget;
            }
            lastChild = widget;
          }
          if (orientation == 0) {
            if (widget.matchConstraintDefaultWidth != 0) {
              isOptimizable = false;
            } else if (widget.matchConstraintMinWidth != 0 || widget.matchConstraintMaxWidth != 0) {
              isOptimizable = false;
            }
          } else {
            if (widget.matchConstraintDefaultHeight != 0) {
              isOptimizable = false;
            } else if (widget.matchConstraintMinHeight != 0 || widget.matchConstraintMaxHeight != 0) {
              isOptimizable = false;
            }
          }
          if (widget.dimensionRatio != 0.0f) {
            isOptimizable = false;
            hasRatio = true;
          }
        }
      }
      if (previousWidget != widget) {
        previousWidget.nextChainWidgets[orientation] = widget;
      }
      // stop at the end of the chain
      ConstraintAnchor target = widget.anchors[offset + 1].target;
      LayoutWidget next = null;
      if (target != null) {
        LayoutWidget targetOwner = target.owner;
        ConstraintAnchor targetEnd = targetOwner.anchors[offset].target;
        // The next widget joins the chain only if the link runs both ways: this widget's end
        // anchor targets it and its start anchor targets this widget; a one-way link ends the
        // walk.
        if (targetEnd != null && targetEnd.owner == widget) {
          next = targetOwner;
        }
      }
      if (next == null) {
        done = true;
        next = widget;
      }
      previousWidget = widget;
      widget = next;
    }
    // The outer margins of the first and last visible widgets are taken back out of totalSize so
    // only inner margins remain; e.g. two widgets with margins of 8 on each side add 32, and
    // totalSize keeps 16, while totalWeightSize keeps all 32.
    if (firstInChain != null) {
      totalSize -= (firstInChain.anchors[offset].getMargin());
    }
    if (lastInChain != null) {
      totalSize -= (lastInChain.anchors[offset + 1].getMargin());
    }
    lastResolved = widget; // save for later...
    // In orientation 0 with isVertical set, firstVisible becomes the last widget reached,
    // otherwise head; getFirstVisible returns firstInChain, not this field.
    if (orientation == 0 && isVertical) {
      firstVisible = widget;
    } else {
      firstVisible = head;
    }

    isFullyConstrained = hasRightMatch && hasLeftMatch;
  }

  /**
   * Create the chain, computing all the needed values.
   */
  public void build() {
    // The guard matters because computeChain accumulates its counters with += and ++, so a second
    // run would double them.
    if (!isDone) {
      computeChain();
    }
    isDone = true;
  }

  public LayoutWidget getHead() {
    return head;
  }

  public LayoutWidget getFirstMatch() {
    return firstChild;
  }

  public LayoutWidget getFirstVisible() {
    return firstInChain;
  }

  public LayoutWidget getLast() {
    return lastResolved;
  }

  public LayoutWidget getLastResolved() { return lastResolved; }

  public LayoutWidget getLastMatch() { return lastChild; }

  public LayoutWidget getLastInChain() { return lastInChain; }

  public float getTotalWeight() { return totalWeight; }
}
