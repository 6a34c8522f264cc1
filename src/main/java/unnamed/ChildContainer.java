/*
 * Keeps an ordered list of child widgets and passes the R1 and W0 calls it receives on to each
 * child in list order, after the superclass handles the container itself. addChild and removeChild
 * keep each child's parent link in step with the list; the link is read through U() and set
 * through T1.
 */
package unnamed;

import java.util.ArrayList;

public class ChildContainer extends LayoutWidget
{
    public ArrayList<LayoutWidget> children = new ArrayList<LayoutWidget>();

    public ChildContainer() {
    }

    public ChildContainer(int width, int height) {
        super(width, height);
    }

    public ChildContainer(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    @Override
    public void R0() {
        // The list is emptied before the superclass reset, so a container passed to removeChild
        // also loses its own children.
        children.clear();
        super.R0();
    }

    @Override
    public void R1(int availableWidth, int availableHeight) {
        super.R1(availableWidth, availableHeight);
        int count = children.size();

        for (int i = 0; i < count; i++)
            children.get(i).R1(Y(), Z());
    }

    @Override
    public void W0(DrawContext draw2D) {
        super.W0(draw2D);
        int count = children.size();

        for (int i = 0; i < count; i++)
            children.get(i).W0(draw2D);
    }

    public void addChild(LayoutWidget child) {
        // The child is appended before it is detached from its old parent. U() must return a
        // ChildContainer or null, or the cast below throws ClassCastException.
        children.add(child);
        // detach the child from its previous container before re-parenting it
        if (child.U() != null) {
            ((ChildContainer) child.U()).removeChild(child);
        }
        child.T1(this);
    }

    public void addChildren(LayoutWidget... child) {
        final int c = child.length;
        for (int i = 0; i < c; i++) {
            addChild(child[i]);
        }
    }

    public ArrayList<LayoutWidget> getChildren() {
        return children;
    }

    // walks up the parent chain and returns the outermost LayoutSystem, or null
    public LayoutSystem findRootOfType()
    {
        LayoutWidget control = this;
        LayoutWidget layout = control.U();
        // Kept only if no ancestor is a LayoutSystem, since each one found higher up overwrites
        // gui.
        LayoutSystem gui = control instanceof LayoutSystem ? (LayoutSystem) control : null;

        while (layout != null) {
            LayoutWidget layout2 = layout.U();

            if (layout instanceof LayoutSystem) {
                gui = (LayoutSystem) layout;
            }

            layout = layout2;
        }

        return gui;
    }

    public void dispatchRecursively()
    {
        if (children != null) {
            int count = children.size();

            for (int i = 0; i < count; i++) {
                LayoutWidget control = children.get(i);
                if (control instanceof ChildContainer)
                    ((ChildContainer) control).dispatchRecursively();
            }
        }
    }

    public void removeChild(LayoutWidget child) {
        children.remove(child);
        child.R0();
    }

    public void clearChildren() {
        children.clear();
    }
}
