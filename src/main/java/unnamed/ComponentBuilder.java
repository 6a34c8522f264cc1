/*
 * Collects items for a component spec under a host and links to an optional ShapeGroup parent. Its
 * own apply does nothing, so the inherited apply runs only through applyChanges, which callers
 * must invoke explicitly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class ComponentBuilder extends ElementReference implements WidgetProvider
{
    public final ComponentHost builder;
    public final ComponentHost.ComponentSpec builderSpec;
    public ArrayList<Object> items;
    public ShapeGroup parent;
    
    public ComponentBuilder(final ComponentHost builder, final ComponentHost.ComponentSpec builderSpec) {
        super(builder);
        this.items = new ArrayList<Object>();
        this.builder = builder;
        this.builderSpec = builderSpec;
    }
    
    public ComponentBuilder addItems(final Object... newItems) {
        Collections.addAll(this.items, newItems);
        return this;
    }
    
    /**
     * Empty override: a plain apply() call on this object has no effect.
     */
    @Override
    public void apply() {
    }
    
    public void applyChanges() {
        super.apply();
    }
    
    public ShapeGroup getParent() {
        return this.parent;
    }
    
    @Override
    public LayoutWidget getParentNode() {
        return this.getParent();
    }
    
    public ComponentHost.ComponentSpec getBuilderSpec() {
        return this.builderSpec;
    }
    
    public void setParent(final ShapeGroup parent) {
        this.parent = parent;
    }
}
