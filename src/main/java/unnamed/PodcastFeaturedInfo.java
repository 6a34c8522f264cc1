/*
 * Models one featured podcast section mapped through Gson: a nullable id, name, type, category,
 * category name and item list, plus a hasMore flag. It behaves as a value type whose equals,
 * hashCode and toString cover all seven fields, with componentN and copy for positional access and
 * copying. The FeaturedSection setters and the two final setters change an instance in place.
 * copy$default and the masked constructor fill in left-out arguments, either from the source
 * instance or by defaulting hasMore to true.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class PodcastFeaturedInfo implements Serializable, FeaturedSection {

	@Nullable
	@SerializedName("id")
	private String podcastId;

	@Nullable
	@SerializedName("name")
	private String podcastName;

	@Nullable
	@SerializedName("type")
	private String podcastType;

	@Nullable
	@SerializedName("category")
	private String category;

	@Nullable
	@SerializedName("categoryName")
	private String categoryName;

	/**
	 * The element type is Object, so any kind of item can sit here; equality and hashing of the
	 * section then depend on those elements' own equals and hashCode through the List.
	 */
	@Nullable
	@SerializedName("items")
	private List<Object> items;

	/**
	 * Every field, including this public one, can change after construction and feeds hashCode.
	 * Changing one while the instance sits in a hash set or serves as a map key leaves it in the
	 * wrong bucket.
	 */
	public boolean hasMore;

	public PodcastFeaturedInfo(@Nullable String id, @Nullable String name, @Nullable String type, @Nullable String category, @Nullable String categoryName, @Nullable List<Object> items, boolean hasMore) {
		this.podcastId = id;
		this.podcastName = name;
		this.podcastType = type;
		this.category = category;
		this.categoryName = categoryName;
		this.items = items;
		this.hasMore = hasMore;
	}

	// Each bit set in mask keeps the value of info for the matching parameter.
	public static PodcastFeaturedInfo copy$default(PodcastFeaturedInfo info, String id, String name, String type, String category, String categoryName, List items, boolean hasMore, int mask, Object marker) {
		String newId;
		String newName;
		String newType;
		String newCategory;
		String newCategoryName;
		List newItems;
		boolean newHasMore;
		// Example: mask 33 (bits 1 and 32) keeps info's id and items and takes name, type,
		// category, categoryName and hasMore from the arguments; mask 0 uses every argument as
		// given.
		if ((mask & 1) != 0) {
			newId = info.podcastId;
		} else {
			newId = id;
		}
		if ((mask & 2) != 0) {
			newName = info.podcastName;
		} else {
			newName = name;
		}
		if ((mask & 4) != 0) {
			newType = info.podcastType;
		} else {
			newType = type;
		}
		if ((mask & 8) != 0) {
			newCategory = info.category;
		} else {
			newCategory = category;
		}
		if ((mask & 16) != 0) {
			newCategoryName = info.categoryName;
		} else {
			newCategoryName = categoryName;
		}
		if ((mask & 32) != 0) {
			newItems = info.items;
		} else {
			newItems = items;
		}
		if ((mask & 64) != 0) {
			newHasMore = info.hasMore;
		} else {
			newHasMore = hasMore;
		}
		// Goes through copy, so the result is always a new instance, and the items list is shared
		// by reference with info, not duplicated.
		return info.copy(newId, newName, newType, newCategory, newCategoryName, newItems, newHasMore);
	}

	@Override
	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	@Override
	public void setCategoryName(@Nullable String categoryName) {
		this.categoryName = categoryName;
	}

	@Override
	public boolean getHasMore() {
		return this.hasMore;
	}

	@Override
	public void setItems(@Nullable List<Object> items) {
		this.items = items;
	}

	@Override
	@Nullable
	public String getCategory() {
		return this.category;
	}

	/**
	 * component1 to component7 return the fields in the same order as the constructor parameters,
	 * id first and hasMore last.
	 */
	@Nullable
	public final String component1() {
		return this.podcastId;
	}

	@Nullable
	public final String component2() {
		return this.podcastName;
	}

	@Nullable
	public final String component3() {
		return this.podcastType;
	}

	@Nullable
	public final String component4() {
		return this.category;
	}

	@Nullable
	public final String component5() {
		return this.categoryName;
	}

	@Nullable
	public final List<Object> component6() {
		return this.items;
	}

	public final boolean component7() {
		return this.hasMore;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PodcastFeaturedInfo)) {
			return false;
		}
		PodcastFeaturedInfo podcastFeaturedInfo = (PodcastFeaturedInfo) obj;
		// Compares the same seven fields that hashCode mixes in, so equal instances also hash
		// alike; items are compared as whole lists.
		return Checks.areEqual(this.podcastId, podcastFeaturedInfo.podcastId) && Checks.areEqual(this.podcastName, podcastFeaturedInfo.podcastName) && Checks.areEqual(this.podcastType, podcastFeaturedInfo.podcastType) && Checks.areEqual(this.category, podcastFeaturedInfo.category) && Checks.areEqual(this.categoryName, podcastFeaturedInfo.categoryName) && Checks.areEqual(this.items, podcastFeaturedInfo.items) && this.hasMore == podcastFeaturedInfo.hasMore;
	}

	@Override
	public void setCategory(@Nullable String category) {
		this.category = category;
	}

	@Override
	@Nullable
	public String getCategoryName() {
		return this.categoryName;
	}

	@Override
	@Nullable
	public String getName() {
		return this.podcastName;
	}

	@Override
	@Nullable
	public List<Object> getItems() {
		return this.items;
	}

	@Override
	public int hashCode() {
		String id = this.podcastId;
		int itemsHash = 0;
		// Folds each field with multiplier 31, and a null field counts as 0. For example, all
		// fields null and hasMore false give 1237, which is Boolean.hashCode(false); hasMore true
		// gives 1231.
		int idHash = (id == null ? 0 : id.hashCode()) * 31;
		String name = this.podcastName;
		int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
		String type = this.podcastType;
		int typeHash = (nameHash + (type == null ? 0 : type.hashCode())) * 31;
		String category = this.category;
		int categoryHash = (typeHash + (category == null ? 0 : category.hashCode())) * 31;
		String categoryName = this.categoryName;
		int categoryNameHash = (categoryHash + (categoryName == null ? 0 : categoryName.hashCode())) * 31;
		List<Object> list = this.items;
		if (list != null) {
			itemsHash = list.hashCode();
		}
		return ((categoryNameHash + itemsHash) * 31) + Boolean.hashCode(this.hasMore);
	}

	@NotNull
	public final PodcastFeaturedInfo copy(@Nullable String id, @Nullable String name, @Nullable String type, @Nullable String category, @Nullable String categoryName, @Nullable List<Object> items, boolean hasMore) {
		// Builds a fresh instance from the given values alone without reading this one;
		// copy$default is the path that reuses a source instance's values.
		return new PodcastFeaturedInfo(id, name, type, category, categoryName, items, hasMore);
	}

	@Nullable
	public final String getId() {
		return this.podcastId;
	}

	@Nullable
	public final String getType() {
		return this.podcastType;
	}

	@Override
	public void setName(@Nullable String name) {
		this.podcastName = name;
	}

	/**
	 * Not part of FeaturedSection; it changes the id, which equals and hashCode both use.
	 */
	public final void setPodcastId(@Nullable String id) {
		this.podcastId = id;
	}

	@Override
	@NotNull
	public String toString() {
		String id = this.podcastId;
		String name = this.podcastName;
		String type = this.podcastType;
		String category = this.category;
		String categoryName = this.categoryName;
		List<Object> list = this.items;
		boolean hasMore = this.hasMore;
		return "PodcastFeaturedInfo(id=" + id + ", name=" + name + ", type=" + type + ", category=" + category + ", categoryName=" + categoryName + ", items=" + list + ", hasMore=" + hasMore + ")";
	}

	public final void setPodcastType(@Nullable String type) {
		this.podcastType = type;
	}

	// Bit 0x40 of mask means hasMore was left out and defaults to true.
	public PodcastFeaturedInfo(String id, String name, String type, String category, String categoryName, List items, boolean hasMore, int mask, DefaultConstructorMarker marker) {
		// Bits other than 64 are ignored here. Mask 65 with hasMore false still gives hasMore
		// true, and mask 0 keeps the passed hasMore.
		this(id, name, type, category, categoryName, items, (mask & 64) != 0 ? true : hasMore);
	}
}
