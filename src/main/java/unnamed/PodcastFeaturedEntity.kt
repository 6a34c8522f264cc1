/*
 * Holds a featured podcast group read from JSON through Gson's SerializedName field names, and
 * converts it into a PodcastFeaturedInfo whose items are each mapped with the group's own type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public open class PodcastFeaturedEntity {
   
   @field:SerializedName("id")
   public var id: String? = null
   
   @field:SerializedName("items")
   public var items: List<FeaturedItemEntity>? = null
   
   @field:SerializedName("name")
   public var name: String? = null
   
   @field:SerializedName("type")
   public var type: String? = null

   /**
    * Maps every non-null item in order; when items is null the result gets a new empty list
    * instead of null.
    */
   fun toDomainModel(): PodcastFeaturedInfo {
        var local: MutableList<Any?>? = null
        val id = this.id
        val name = this.name
        val type = this.type
        val items = this.items
        if (items != null) {
          val arrayList = ArrayList<Any?>(items.size)
          val iterator = items.iterator()
          while (iterator.hasNext()) {
            val next = iterator.next()
            // each item is mapped with this entity's type
            arrayList.add(next.toDomainModel(this.type))
          }
          local = arrayList
        }
        // The id goes into two constructor slots, and the constants "feature" and false fill two
        // more.
        return PodcastFeaturedInfo(id, name, type, id, "feature", (local ?: ArrayList<Any?>()) as MutableList<Any>, false)
    }
}
