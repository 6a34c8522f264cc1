/*
 * Product result of type ParseResultType.PRODUCT carrying fourteen fields held as plain strings
 * plus an attribute map. It shows its product id as display text, and its equals and hashCode are
 * built from the same thirteen fields through the null-safe helpers valuesEqual and hashCodeOf, so
 * equal events hash alike. The other methods are plain getters.
 */
package unnamed;

import java.util.Map;

public final class ProductEvent extends ParseResult {
    public static final String EMPTY_PRIMARY = "";
    public static final String EMPTY_SECONDARY = "";
    public final String productId;
    public final String brand;
    public final String productName;
    public final String categoryId;
    public final String categoryName;
    /**
     * Price, discount and original price stay as text; nothing here parses or validates them, so a
     * value such as "1,200" passes through untouched.
     */
    public final String price;
    public final String currency;
    public final String currencySymbol;
    public final String sku;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String discount;
    public final String originalPrice;
    public final String variant;
    /**
     * Stored as the caller's map with no copy; the getter hands back that same map, so later
     * changes to it show through this event.
     */
    public final Map<String, String> attributes;

   public ProductEvent(String productId, String brand, String productName, String categoryId, String categoryName,
           String price, String currency, String currencySymbol, String sku, String imageUrl, String thumbnailUrl,
           String discount, String originalPrice, String variant, Map<String, String> attributes) {
      // Every instance reports the PRODUCT type to ParseResult.
      super(ParseResultType.PRODUCT);
      this.productId = productId;
      this.brand = brand;
      this.productName = productName;
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.price = price;
      this.currency = currency;
      this.currencySymbol = currencySymbol;
      this.sku = sku;
      this.imageUrl = imageUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.discount = discount;
      this.originalPrice = originalPrice;
      this.variant = variant;
      this.attributes = attributes;
   }

   @Override
   public String getDisplayText() {
      // String.valueOf turns a null product id into the text "null" rather than throwing.
      return String.valueOf(this.productId);
   }

   @Override
   public boolean equals(Object object) {
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (!(object instanceof ProductEvent)) {
         return false;
      } else {
         ProductEvent other = (ProductEvent)object;
         // Fields are compared in order and the first mismatch stops the chain; a field that is
         // null on both sides counts as equal.
         return valuesEqual(this.brand, other.brand)
            && valuesEqual(this.productName, other.productName)
            && valuesEqual(this.categoryId, other.categoryId)
            && valuesEqual(this.categoryName, other.categoryName)
            && valuesEqual(this.currency, other.currency)
            && valuesEqual(this.currencySymbol, other.currencySymbol)
            && valuesEqual(this.sku, other.sku)
            && valuesEqual(this.imageUrl, other.imageUrl)
            && valuesEqual(this.thumbnailUrl, other.thumbnailUrl)
            && valuesEqual(this.discount, other.discount)
            && valuesEqual(this.originalPrice, other.originalPrice)
            && valuesEqual(this.variant, other.variant)
            && valuesEqual(this.attributes, other.attributes);
      }
   }

   public String getCurrency() {
      return this.currency;
   }

   public String getCurrencySymbol() {
      return this.currencySymbol;
   }

   public String getCategoryId() {
      return this.categoryId;
   }

   @Override
   public int hashCode() {
      // XOR of the same thirteen field hashes, with null as 0; e.g. an event whose only non-null
      // compared field is brand "A" hashes to 65.
      return hashCodeOf(this.brand)
         ^ hashCodeOf(this.productName)
         ^ hashCodeOf(this.categoryId)
         ^ hashCodeOf(this.categoryName)
         ^ hashCodeOf(this.currency)
         ^ hashCodeOf(this.currencySymbol)
         ^ hashCodeOf(this.sku)
         ^ hashCodeOf(this.imageUrl)
         ^ hashCodeOf(this.thumbnailUrl)
         ^ hashCodeOf(this.discount)
         ^ hashCodeOf(this.originalPrice)
         ^ hashCodeOf(this.variant)
         ^ hashCodeOf(this.attributes);
   }

   public String getPrice() {
      return this.price;
   }

   public String getDiscount() {
      return this.discount;
   }

   public String getVariant() {
      return this.variant;
   }

   public String getOriginalPrice() {
      return this.originalPrice;
   }

   public String getBrand() {
      return this.brand;
   }

   public String getCategoryName() {
      return this.categoryName;
   }

   public String getProductId() {
      return this.productId;
   }

   public String getProductName() {
      return this.productName;
   }

   public Map<String, String> getAttributes() {
      return this.attributes;
   }

   public String getSku() {
      return this.sku;
   }

   public String getThumbnailUrl() {
      return this.thumbnailUrl;
   }

   public String getImageUrl() {
      return this.imageUrl;
   }

   public static boolean valuesEqual(Object object1, Object object2) {
      // E.g. valuesEqual(null, null) is true and valuesEqual(null, "x") is false; otherwise the
      // first argument's equals decides.
      return object1 == null ? object2 == null : object1.equals(object2);
   }

   public static int hashCodeOf(Object object) {
      // Null maps to 0, so absent fields leave the XOR unchanged.
      return object == null ? 0 : object.hashCode();
   }
}
