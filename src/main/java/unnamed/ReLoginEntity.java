/*
 * Immutable value objects for a re-login response. ReLoginEntity wraps one DataBean, which holds
 * session, region, license and timing fields plus a nested PaymentBean. Each field carries a
 * FieldName annotation giving its serialized key, for example "service_region_code" for
 * serverRegionCode. Every class has getters, componentN accessors in constructor order, copy, a
 * static copy$default that fills masked parameters from an existing instance, and value-based
 * equals, hashCode and toString. Equality and hashing cover all fields, so two instances with the
 * same contents behave as the same key in hash-based collections.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wrapper holding exactly one DataBean; equality, hashing, copying and printing all go through
 * that bean.
 */
public final class ReLoginEntity {
   /**
    * Serialized under key "data"; hashCode dereferences it, so it must not be null.
    */
   @FieldName(
      value = "data"
   )
   @NonNull
   private final DataBean data;

   @NonNull
   public final DataBean getData() {
      return this.data;
   }

   public ReLoginEntity(@NonNull DataBean data) {
      super();
      this.data = data;
   }

   @NonNull
   public final DataBean component1() {
      return this.data;
   }

   @NonNull
   public final ReLoginEntity copy(@NonNull DataBean data) {
      return new ReLoginEntity(data);
   }

   /**
    * Bit 1 of mask means "keep the current data". With mask 1 the data argument is ignored and
    * entity.data is reused; with mask 0 the argument is used. The marker argument is never read.
    */
   public static ReLoginEntity copy$default(ReLoginEntity entity, DataBean data, int mask, Object marker) {
      if ((mask & 1) != 0) {
         data = entity.data;
      }

      return entity.copy(data);
   }

   @Override
   @NonNull
   public String toString() {
      // The bean part of the text comes from DataBean.toString.
      return "ReLoginEntity(data=" + this.data + ")";
   }

   @Override
   public int hashCode() {
      // Equal to the bean's hash, which keeps it consistent with equals comparing only the bean.
      return this.data.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The identity shortcut returns true before any type check or field comparison.
      if (this == other) {
         return true;
      } else if (!(other instanceof ReLoginEntity)) {
         return false;
      } else {
         ReLoginEntity entity = (ReLoginEntity)other;
         // Two wrappers are equal exactly when their beans compare equal under
         // NullSafety.areEqual.
         return NullSafety.areEqual(this.data, entity.data);
      }
   }

   /**
    * Immutable record with fifteen fields. Every reference field except encryptedMsno is marked
    * NonNull. The numeric fields are primitives, so they can never hold null.
    */
   public static final class DataBean {
      /**
       * The serialized key is "service_region_code", and the getter for this field is named
       * getServerRegion.
       */
      @FieldName(
         value = "service_region_code"
      )
      @NonNull
      private final String serverRegionCode;
      @FieldName(
         value = "accept_lang"
      )
      @NonNull
      private final String acceptLang;
      @FieldName(
         value = "img_host"
      )
      @NonNull
      private final String imgHost;
      @FieldName(
         value = "tdls_url"
      )
      @NonNull
      private final String tdlsURL;
      @FieldName(
         value = "sid"
      )
      @NonNull
      private final String sid;
      @FieldName(
         value = "msno"
      )
      @NonNull
      private final String msno;
      /**
       * The only nullable field in DataBean; hashCode maps null to 0.
       */
      @FieldName(
         value = "encrypt_msno"
      )
      @Nullable
      private final String encryptedMsno;
      @FieldName(
         value = "status"
      )
      private final int status;
      @FieldName(
         value = "due_date_timestamp"
      )
      private final long dueDateTimestamp;
      @FieldName(
         value = "terr_id"
      )
      private final int territoryId;
      /**
       * Stored as an int, not a boolean, and returned unchanged by isMonthFee.
       */
      @FieldName(
         value = "is_month_fee"
      )
      private final int isMonthFee;
      @FieldName(
         value = "payment"
      )
      @NonNull
      private final ReLoginEntity.PaymentBean payment;
      @FieldName(
         value = "lic_content_key"
      )
      @NonNull
      private final String licenseContentKey;
      @FieldName(
         value = "lic_due_time"
      )
      private final long licenseDueTime;
      /**
       * Included in equals and hashCode, so two responses that differ only in now_time are not
       * equal.
       */
      @FieldName(
         value = "now_time"
      )
      private final long nowTime;

      @NonNull
      public final String getServerRegion() {
         return this.serverRegionCode;
      }

      @NonNull
      public final String getAcceptLang() {
         return this.acceptLang;
      }

      @NonNull
      public final String getImgHost() {
         return this.imgHost;
      }

      @NonNull
      public final String getTdlsUrl() {
         return this.tdlsURL;
      }

      @NonNull
      public final String getSid() {
         return this.sid;
      }

      @NonNull
      public final String getMsno() {
         return this.msno;
      }

      @Nullable
      public final String getEncryptedMsno() {
         return this.encryptedMsno;
      }

      public final int getStatus() {
         return this.status;
      }

      public final long getDueDateTimestamp() {
         return this.dueDateTimestamp;
      }

      public final int getTerritoryId() {
         return this.territoryId;
      }

      /**
       * Returns the raw int; callers decide which values count as true.
       */
      public final int isMonthFee() {
         return this.isMonthFee;
      }

      @NonNull
      public final ReLoginEntity.PaymentBean getPayment() {
         return this.payment;
      }

      @NonNull
      public final String getLicenseContentKey() {
         return this.licenseContentKey;
      }

      public final long getLicenseDueTime() {
         return this.licenseDueTime;
      }

      public final long getNowTime() {
         return this.nowTime;
      }

      /**
       * Assigns every argument without validation. This parameter order fixes the numbering of
       * component1 through component15 and the parameter order of copy.
       */
      public DataBean(@NonNull String serverRegionCode, @NonNull String acceptLang, @NonNull String imgHost, @NonNull String tdlsURL, @NonNull String sid, @NonNull String msno, @Nullable String encryptedMsno, int status, long dueDateTimestamp, int territoryId, int isMonthFee, @NonNull ReLoginEntity.PaymentBean payment, @NonNull String licenseContentKey, long licenseDueTime, long nowTime) {
         super();
         this.serverRegionCode = serverRegionCode;
         this.acceptLang = acceptLang;
         this.imgHost = imgHost;
         this.tdlsURL = tdlsURL;
         this.sid = sid;
         this.msno = msno;
         this.encryptedMsno = encryptedMsno;
         this.status = status;
         this.dueDateTimestamp = dueDateTimestamp;
         this.territoryId = territoryId;
         this.isMonthFee = isMonthFee;
         this.payment = payment;
         this.licenseContentKey = licenseContentKey;
         this.licenseDueTime = licenseDueTime;
         this.nowTime = nowTime;
      }

      @NonNull
      public final String component1() {
         return this.serverRegionCode;
      }

      @NonNull
      public final String component2() {
         return this.acceptLang;
      }

      @NonNull
      public final String component3() {
         return this.imgHost;
      }

      @NonNull
      public final String component4() {
         return this.tdlsURL;
      }

      @NonNull
      public final String component5() {
         return this.sid;
      }

      @NonNull
      public final String component6() {
         return this.msno;
      }

      @Nullable
      public final String component7() {
         return this.encryptedMsno;
      }

      public final int component8() {
         return this.status;
      }

      public final long component9() {
         return this.dueDateTimestamp;
      }

      public final int component10() {
         return this.territoryId;
      }

      public final int component11() {
         return this.isMonthFee;
      }

      @NonNull
      public final ReLoginEntity.PaymentBean component12() {
         return this.payment;
      }

      @NonNull
      public final String component13() {
         return this.licenseContentKey;
      }

      public final long component14() {
         return this.licenseDueTime;
      }

      public final long component15() {
         return this.nowTime;
      }

      @NonNull
      public final ReLoginEntity.DataBean copy(@NonNull String serverRegionCode, @NonNull String acceptLang, @NonNull String imgHost, @NonNull String tdlsURL, @NonNull String sid, @NonNull String msno, @Nullable String encryptedMsno, int status, long dueDateTimestamp, int territoryId, int isMonthFee, @NonNull ReLoginEntity.PaymentBean payment, @NonNull String licenseContentKey, long licenseDueTime, long nowTime) {
         return new ReLoginEntity.DataBean(serverRegionCode, acceptLang, imgHost, tdlsURL, sid, msno, encryptedMsno, status, dueDateTimestamp, territoryId, isMonthFee, payment, licenseContentKey, licenseDueTime, nowTime);
      }

      /**
       * A set bit 1 << (position - 1) in mask replaces the matching argument with the bean's
       * current value before copy is called. For example, to change only sid (position 5, bit 16),
       * pass mask 32767 - 16 = 32751, so every other field comes from bean. Mask 0 takes every
       * argument as given. The marker argument is never read.
       */
      public static ReLoginEntity.DataBean copy$default(ReLoginEntity.DataBean bean, String serverRegionCode, String acceptLang, String imgHost, String tdlsURL, String sid, String msno, String encryptedMsno, int status, long dueDateTimestamp, int territoryId, int isMonthFee, ReLoginEntity.PaymentBean payment, String licenseContentKey, long licenseDueTime, long nowTime, int mask, Object marker) {
         if ((mask & 1) != 0) {
            serverRegionCode = bean.serverRegionCode;
         }

         if ((mask & 2) != 0) {
            acceptLang = bean.acceptLang;
         }

         if ((mask & 4) != 0) {
            imgHost = bean.imgHost;
         }

         if ((mask & 8) != 0) {
            tdlsURL = bean.tdlsURL;
         }

         if ((mask & 16) != 0) {
            sid = bean.sid;
         }

         if ((mask & 32) != 0) {
            msno = bean.msno;
         }

         // With bit 64 set, a null encryptedMsno in bean is carried over as null.
         if ((mask & 64) != 0) {
            encryptedMsno = bean.encryptedMsno;
         }

         if ((mask & 128) != 0) {
            status = bean.status;
         }

         if ((mask & 256) != 0) {
            dueDateTimestamp = bean.dueDateTimestamp;
         }

         if ((mask & 512) != 0) {
            territoryId = bean.territoryId;
         }

         if ((mask & 1024) != 0) {
            isMonthFee = bean.isMonthFee;
         }

         if ((mask & 2048) != 0) {
            payment = bean.payment;
         }

         if ((mask & 4096) != 0) {
            licenseContentKey = bean.licenseContentKey;
         }

         if ((mask & 8192) != 0) {
            licenseDueTime = bean.licenseDueTime;
         }

         if ((mask & 16384) != 0) {
            nowTime = bean.nowTime;
         }

         // copy builds a new instance, so bean itself is left unchanged.
         return bean.copy(serverRegionCode, acceptLang, imgHost, tdlsURL, sid, msno, encryptedMsno, status, dueDateTimestamp, territoryId, isMonthFee, payment, licenseContentKey, licenseDueTime, nowTime);
      }

      @Override
      @NonNull
      public String toString() {
         // Prints all fifteen fields in declaration order, with payment printed through
         // PaymentBean.toString; a null encryptedMsno appears as "null" through string
         // concatenation.
         return "DataBean(serverRegionCode=" + this.serverRegionCode + ", acceptLang=" + this.acceptLang + ", imgHost=" + this.imgHost + ", tdlsURL=" + this.tdlsURL + ", sid=" + this.sid + ", msno=" + this.msno + ", encryptedMsno=" + this.encryptedMsno + ", status=" + this.status + ", dueDateTimestamp=" + this.dueDateTimestamp + ", territoryId=" + this.territoryId + ", isMonthFee=" + this.isMonthFee + ", payment=" + this.payment + ", licenseContentKey=" + this.licenseContentKey + ", licenseDueTime=" + this.licenseDueTime + ", nowTime=" + this.nowTime + ")";
      }

      @Override
      public int hashCode() {
         // Folds the fields in declaration order. It starts from this field's hash and then sets
         // result = result * 31 + hash for each of the other fourteen, so after two fields result
         // is 31*h1 + h2. Overflow wraps around in int arithmetic.
         int result = this.serverRegionCode.hashCode();
         result = result * 31 + this.acceptLang.hashCode();
         result = result * 31 + this.imgHost.hashCode();
         result = result * 31 + this.tdlsURL.hashCode();
         result = result * 31 + this.sid.hashCode();
         result = result * 31 + this.msno.hashCode();
         // A null encryptedMsno adds 0 instead of calling hashCode on null.
         result = result * 31 + (this.encryptedMsno == null ? 0 : this.encryptedMsno.hashCode());
         // Int fields are added directly as their own hash.
         result = result * 31 + this.status;
         // Long.hashCode reduces the 64-bit value to 32 bits by XOR-ing its upper and lower
         // halves.
         result = result * 31 + Long.hashCode(this.dueDateTimestamp);
         result = result * 31 + this.territoryId;
         result = result * 31 + this.isMonthFee;
         result = result * 31 + this.payment.hashCode();
         result = result * 31 + this.licenseContentKey.hashCode();
         result = result * 31 + Long.hashCode(this.licenseDueTime);
         return result * 31 + Long.hashCode(this.nowTime);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // Compares fields in declaration order and returns false at the first mismatch. Reference
         // fields go through NullSafety.areEqual, and primitives use ==.
         if (this == other) {
            return true;
         } else if (!(other instanceof ReLoginEntity.DataBean)) {
            return false;
         } else {
            ReLoginEntity.DataBean bean = (ReLoginEntity.DataBean)other;
            if (!NullSafety.areEqual(this.serverRegionCode, bean.serverRegionCode)) {
               return false;
            } else if (!NullSafety.areEqual(this.acceptLang, bean.acceptLang)) {
               return false;
            } else if (!NullSafety.areEqual(this.imgHost, bean.imgHost)) {
               return false;
            } else if (!NullSafety.areEqual(this.tdlsURL, bean.tdlsURL)) {
               return false;
            } else if (!NullSafety.areEqual(this.sid, bean.sid)) {
               return false;
            } else if (!NullSafety.areEqual(this.msno, bean.msno)) {
               return false;
            } else if (!NullSafety.areEqual(this.encryptedMsno, bean.encryptedMsno)) {
               return false;
            } else if (this.status != bean.status) {
               return false;
            } else if (this.dueDateTimestamp != bean.dueDateTimestamp) {
               return false;
            } else if (this.territoryId != bean.territoryId) {
               return false;
            } else if (this.isMonthFee != bean.isMonthFee) {
               return false;
            } else if (!NullSafety.areEqual(this.payment, bean.payment)) {
               return false;
            } else if (!NullSafety.areEqual(this.licenseContentKey, bean.licenseContentKey)) {
               return false;
            } else if (this.licenseDueTime != bean.licenseDueTime) {
               return false;
            } else {
               // Once all other fields match, nowTime alone decides the result.
               return this.nowTime == bean.nowTime;
            }
         }
      }
   }

   /**
    * Payment details: two primitive fields, and three fields that may be null (a boxed Long, a
    * String and a boxed Integer).
    */
   public static final class PaymentBean {
      @FieldName(
         value = "is_b2b"
      )
      private final boolean isB2B;
      /**
       * The serialized key is "package", while the Java name is packageType.
       */
      @FieldName(
         value = "package"
      )
      private final int packageType;
      /**
       * Boxed so it can be null. equals compares it through NullSafety.areEqual rather than ==,
       * which on Long objects would compare references.
       */
      @FieldName(
         value = "grace_period_due_date"
      )
      @Nullable
      private final Long gracePeriodDueDate;
      @FieldName(
         value = "iab_product_id"
      )
      @Nullable
      private final String iabProductId;
      /**
       * Boxed Integer that may be null; hashCode maps null to 0.
       */
      @FieldName(
         value = "purchase_token_status"
      )
      @Nullable
      private final Integer purchaseTokenStatus;

      public final boolean isB2B() {
         return this.isB2B;
      }

      public final int getPackageType() {
         return this.packageType;
      }

      @Nullable
      public final Long getGracePeriodDueDate() {
         return this.gracePeriodDueDate;
      }

      @Nullable
      public final String getIabProductId() {
         return this.iabProductId;
      }

      @Nullable
      public final Integer getPurchaseTokenStatus() {
         return this.purchaseTokenStatus;
      }

      /**
       * Stores the arguments without checks; this order fixes component1 through component5 and
       * the copy parameters.
       */
      public PaymentBean(boolean isB2B, int packageType, @Nullable Long gracePeriodDueDate, @Nullable String iabProductId, @Nullable Integer purchaseTokenStatus) {
         super();
         this.isB2B = isB2B;
         this.packageType = packageType;
         this.gracePeriodDueDate = gracePeriodDueDate;
         this.iabProductId = iabProductId;
         this.purchaseTokenStatus = purchaseTokenStatus;
      }

      public final boolean component1() {
         return this.isB2B;
      }

      public final int component2() {
         return this.packageType;
      }

      @Nullable
      public final Long component3() {
         return this.gracePeriodDueDate;
      }

      @Nullable
      public final String component4() {
         return this.iabProductId;
      }

      @Nullable
      public final Integer component5() {
         return this.purchaseTokenStatus;
      }

      @NonNull
      public final ReLoginEntity.PaymentBean copy(boolean isB2B, int packageType, @Nullable Long gracePeriodDueDate, @Nullable String iabProductId, @Nullable Integer purchaseTokenStatus) {
         return new ReLoginEntity.PaymentBean(isB2B, packageType, gracePeriodDueDate, iabProductId, purchaseTokenStatus);
      }

      /**
       * Uses the same mask scheme with five bits: 1 isB2B, 2 packageType, 4 gracePeriodDueDate, 8
       * iabProductId, 16 purchaseTokenStatus. For example, mask 31 - 2 = 29 takes every field
       * except packageType from bean. The marker argument is never read.
       */
      public static ReLoginEntity.PaymentBean copy$default(ReLoginEntity.PaymentBean bean, boolean isB2B, int packageType, Long gracePeriodDueDate, String iabProductId, Integer purchaseTokenStatus, int mask, Object marker) {
         if ((mask & 1) != 0) {
            isB2B = bean.isB2B;
         }

         if ((mask & 2) != 0) {
            packageType = bean.packageType;
         }

         if ((mask & 4) != 0) {
            gracePeriodDueDate = bean.gracePeriodDueDate;
         }

         if ((mask & 8) != 0) {
            iabProductId = bean.iabProductId;
         }

         if ((mask & 16) != 0) {
            purchaseTokenStatus = bean.purchaseTokenStatus;
         }

         return bean.copy(isB2B, packageType, gracePeriodDueDate, iabProductId, purchaseTokenStatus);
      }

      @Override
      @NonNull
      public String toString() {
         return "PaymentBean(isB2B=" + this.isB2B + ", packageType=" + this.packageType + ", gracePeriodDueDate=" + this.gracePeriodDueDate + ", iabProductId=" + this.iabProductId + ", purchaseTokenStatus=" + this.purchaseTokenStatus + ")";
      }

      @Override
      public int hashCode() {
         // Boolean.hashCode gives 1231 for true and 1237 for false. Later steps use the same
         // times-31 fold as DataBean, with 0 for each null field.
         int result = Boolean.hashCode(this.isB2B);
         result = result * 31 + this.packageType;
         result = result * 31 + (this.gracePeriodDueDate == null ? 0 : this.gracePeriodDueDate.hashCode());
         result = result * 31 + (this.iabProductId == null ? 0 : this.iabProductId.hashCode());
         return result * 31 + (this.purchaseTokenStatus == null ? 0 : this.purchaseTokenStatus.hashCode());
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ReLoginEntity.PaymentBean)) {
            return false;
         } else {
            ReLoginEntity.PaymentBean bean = (ReLoginEntity.PaymentBean)other;
            // Compares the two primitives first, then checks the nullable fields through
            // NullSafety.areEqual.
            if (this.isB2B != bean.isB2B) {
               return false;
            } else if (this.packageType != bean.packageType) {
               return false;
            } else if (!NullSafety.areEqual(this.gracePeriodDueDate, bean.gracePeriodDueDate)) {
               return false;
            } else if (!NullSafety.areEqual(this.iabProductId, bean.iabProductId)) {
               return false;
            } else {
               return NullSafety.areEqual(this.purchaseTokenStatus, bean.purchaseTokenStatus);
            }
         }
      }
   }
}
