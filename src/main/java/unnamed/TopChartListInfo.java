/*
 * Value object holding a top chart list's id, title, type, items and module name in final fields.
 * equals, hashCode and toString all compare or print those same five fields. The constructor and
 * copy reject null references through Kotlin's parameter checks. copyWithDefaults lets callers
 * override only some fields by taking the rest from an existing instance. Each field is exposed
 * through two getters that return the same value.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TopChartListInfo {
    public final int id;
    @NonNull
    public final List<TopChartItem> listItems;
    @NonNull
    public final String moduleName;
    @NonNull
    public final String title;
    @NonNull
    public final String type;

    public TopChartListInfo(int id, @NonNull String title, @NonNull String type, @NonNull List<? extends TopChartItem> listItems, @NonNull String moduleName) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.id = id;
        this.title = title;
        this.type = type;
        // The list reference is stored as given, not copied. Later changes the caller makes to
        // that list show through the getters and change equals and hashCode.
        this.listItems = (List<TopChartItem>) listItems;
        this.moduleName = moduleName;
    }

    @NonNull
    public final TopChartListInfo copy(int id, @NonNull String title, @NonNull String type, @NonNull List<? extends TopChartItem> listItems, @NonNull String moduleName) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        return new TopChartListInfo(id, title, type, listItems, moduleName);
    }

    /**
     * Each set bit in mask takes that field from info instead of from the argument: 1 is id, 2 is
     * title, 4 is type, 8 is listItems and 16 is moduleName. For example, mask 6 keeps info's
     * title and type and uses the passed id, listItems and moduleName, while mask 31 copies info
     * unchanged. marker is not read.
     */
    public static TopChartListInfo copyWithDefaults(TopChartListInfo info, int id, String title, String type, List listItems, String moduleName, int mask, Object marker) {
        if((mask & 1) != 0) {
            id = info.id;
        }
        if((mask & 2) != 0) {
            title = info.title;
        }
        if((mask & 4) != 0) {
            type = info.type;
        }
        if((mask & 8) != 0) {
            listItems = info.listItems;
        }
        if((mask & 16) != 0) {
            moduleName = info.moduleName;
        }
        // Any reference field whose bit is clear must have been passed non-null, or copy throws.
        return info.copy(id, title, type, listItems, moduleName);
    }

    /**
     * getChartId and getId return the same field, and each getter pair below likewise returns a
     * single field.
     */
    public final int getChartId() {
        return this.id;
    }

    public final int getId() {
        return this.id;
    }

    @NonNull
    public final String getModule() {
        return this.moduleName;
    }

    @NonNull
    public final String getModuleName() {
        return this.moduleName;
    }

    @NonNull
    public final List<TopChartItem> getItems() {
        return this.listItems;
    }

    @NonNull
    public final List<TopChartItem> getListItems() {
        return this.listItems;
    }

    @NonNull
    public final String getHeading() {
        return this.title;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final String getCategory() {
        return this.type;
    }

    @NonNull
    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order id, title, type, listItems, moduleName,
        // so field order matters. Int arithmetic wraps on overflow.
        return (((this.id * 0x1F + this.title.hashCode()) * 0x1F + this.type.hashCode()) * 0x1F + this.listItems.hashCode()) * 0x1F + this.moduleName.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares the same five fields as hashCode, so equal instances always hash equally.
        if(this == other) {
            return true;
        }
        if(!(other instanceof TopChartListInfo)) {
            return false;
        }
        if(this.id != ((TopChartListInfo)other).id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((TopChartListInfo)other).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.type, ((TopChartListInfo)other).type)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.listItems, ((TopChartListInfo)other).listItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.moduleName, ((TopChartListInfo)other).moduleName);
    }

    @NonNull
    @Override
    public String toString() {
        // For id 3, title "A", type "B", an empty ArrayList and module "M", this gives
        // "TopChartListInfo(id=3, title=A, type=B, listItems=[], moduleName=M)".
        return "TopChartListInfo(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", listItems=" + this.listItems + ", moduleName=" + this.moduleName + ")";
    }
}
