/*
 * Carries one record of nullable timestamps, ids, flags and text values that Gson fills from JSON,
 * and lets it pass between Android components as a Parcelable. Every field is final, so an
 * instance is built once, by Gson, by a constructor or by the nested Creator, and is only read
 * after that. writeToParcel and Creator.createFromParcel share one fixed field order and one
 * encoding: each boxed number or Boolean is preceded by an int presence flag. The two methods must
 * change together, or reads will land on the wrong values.
 */
package com.renbevex.common.core.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class HyperlipemiaInfoResponse implements Parcelable {
   @SerializedName("createdTime")
   private final Long createdTime;
   @SerializedName("findHyperlipemiaTime")
   private final Long findHyperlipemiaTime;
   @SerializedName("glycerinThreeFat")
   private final String glycerinThreeFat;
   @SerializedName("healthRecordId")
   private final Integer healthRecordId;
   @SerializedName("highDensityLipoprotein")
   private final String highDensityLipoprotein;
   @SerializedName("id")
   private final Integer id;
   @SerializedName("lowDensityLipoprotein")
   private final String lowDensityLipoprotein;
   @SerializedName("mdelete")
   private final Boolean mdelete;
   @SerializedName("parentHypertension")
   private final Boolean parentHypertension;
   @SerializedName("takeDrugName")
   private final String takeDrugName;
   @SerializedName("takeDrugTime")
   private final Long takeDrugTime;
   @SerializedName("totalCholesterol")
   private final String totalCholesterol;
   @SerializedName("updatedTime")
   private final Long updatedTime;
   @SerializedName("userId")
   private final Integer userId;
   /**
    * Android finds this public static CREATOR field by name when unparcelling; because it is a raw
    * type, createFromParcel returns Object and callers cast the result.
    */
   public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new HyperlipemiaInfoResponse.Creator());

   /**
    * Zero declares that the parcel carries no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Writes the fields in constructor order. A nullable number or Boolean is written as a presence
    * int, either 1 followed by the value or 0 alone: createdTime = 5 writes 1 and then 5L, and
    * null writes only 0. Strings need no flag because Parcel.writeString records null itself.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      Long createdTime = this.createdTime;
      if (createdTime != null) {
         parcel.writeInt(1);
         parcel.writeLong(createdTime.longValue());
      } else {
         parcel.writeInt(0);
      }

      Long findHyperlipemiaTime = this.findHyperlipemiaTime;
      if (findHyperlipemiaTime != null) {
         parcel.writeInt(1);
         parcel.writeLong(findHyperlipemiaTime.longValue());
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.glycerinThreeFat);
      Integer healthRecordId = this.healthRecordId;
      if (healthRecordId != null) {
         parcel.writeInt(1);
         parcel.writeInt(healthRecordId.intValue());
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.highDensityLipoprotein);
      Integer id = this.id;
      if (id != null) {
         parcel.writeInt(1);
         parcel.writeInt(id.intValue());
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.lowDensityLipoprotein);
      Boolean mdelete = this.mdelete;
      if (mdelete != null) {
         parcel.writeInt(1);
         // A present Boolean costs two ints. Boolean.FALSE writes 1 then 0, Boolean.TRUE writes 1
         // then 1, and null writes only 0.
         parcel.writeInt(mdelete.booleanValue() ? 1 : 0);
      } else {
         parcel.writeInt(0);
      }

      Boolean parentHypertension = this.parentHypertension;
      if (parentHypertension != null) {
         parcel.writeInt(1);
         parcel.writeInt(parentHypertension.booleanValue() ? 1 : 0);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.takeDrugName);
      Long takeDrugTime = this.takeDrugTime;
      if (takeDrugTime != null) {
         parcel.writeInt(1);
         parcel.writeLong(takeDrugTime.longValue());
      } else {
         parcel.writeInt(0);
      }

      // totalCholesterol is written between takeDrugTime and updatedTime, which matches the
      // Creator's reads; moving it would shift every later field.
      parcel.writeString(this.totalCholesterol);
      Long updatedTime = this.updatedTime;
      if (updatedTime != null) {
         parcel.writeInt(1);
         parcel.writeLong(updatedTime.longValue());
      } else {
         parcel.writeInt(0);
      }

      Integer userId = this.userId;
      if (userId != null) {
         parcel.writeInt(1);
         parcel.writeInt(userId.intValue());
      } else {
         parcel.writeInt(0);
      }

   }

   public final Long getCreatedTime() {
      return this.createdTime;
   }

   public final Long getFindHyperlipemiaTime() {
      return this.findHyperlipemiaTime;
   }

   public final String getGlycerinThreeFat() {
      return this.glycerinThreeFat;
   }

   public final Integer getHealthRecordId() {
      return this.healthRecordId;
   }

   public final String getHighDensityLipoprotein() {
      return this.highDensityLipoprotein;
   }

   public final Integer getId() {
      return this.id;
   }

   public final String getLowDensityLipoprotein() {
      return this.lowDensityLipoprotein;
   }

   /**
    * Returns null when no value was given, so a caller that unboxes it must check for null first.
    */
   public final Boolean getMdelete() {
      return this.mdelete;
   }

   public final Boolean getParentHypertension() {
      return this.parentHypertension;
   }

   public final String getTakeDrugName() {
      return this.takeDrugName;
   }

   public final Long getTakeDrugTime() {
      return this.takeDrugTime;
   }

   public final String getTotalCholesterol() {
      return this.totalCholesterol;
   }

   public final Long getUpdatedTime() {
      return this.updatedTime;
   }

   public final Integer getUserId() {
      return this.userId;
   }

   public HyperlipemiaInfoResponse(Long createdTime, Long findHyperlipemiaTime, String glycerinThreeFat, Integer healthRecordId, String highDensityLipoprotein, Integer id, String lowDensityLipoprotein, Boolean mdelete, Boolean parentHypertension, String takeDrugName, Long takeDrugTime, String totalCholesterol, Long updatedTime, Integer userId) {
      this.createdTime = createdTime;
      this.findHyperlipemiaTime = findHyperlipemiaTime;
      this.glycerinThreeFat = glycerinThreeFat;
      this.healthRecordId = healthRecordId;
      this.highDensityLipoprotein = highDensityLipoprotein;
      this.id = id;
      this.lowDensityLipoprotein = lowDensityLipoprotein;
      this.mdelete = mdelete;
      this.parentHypertension = parentHypertension;
      this.takeDrugName = takeDrugName;
      this.takeDrugTime = takeDrugTime;
      this.totalCholesterol = totalCholesterol;
      this.updatedTime = updatedTime;
      this.userId = userId;
   }

   // Default-argument constructor: set bits in mask replace mdelete / parentHypertension with false.
   public HyperlipemiaInfoResponse(Long createdTime, Long findHyperlipemiaTime, String glycerinThreeFat, Integer healthRecordId, String highDensityLipoprotein, Integer id, String lowDensityLipoprotein, Boolean mdelete, Boolean parentHypertension, String takeDrugName, Long takeDrugTime, String totalCholesterol, Long updatedTime, Integer userId, int mask, DefaultConstructorMarker marker) {
      // Each bit value follows the zero-based parameter position: mdelete is position 7, so its
      // bit is 1 << 7 = 128, and parentHypertension is position 8, so its bit is 256. A mask of
      // 384 sets both to false, a mask of 0 passes every argument through unchanged, other bits
      // are ignored, and the marker argument is never read.
      this(createdTime, findHyperlipemiaTime, glycerinThreeFat, healthRecordId, highDensityLipoprotein, id, lowDensityLipoprotein, (mask & 128) != 0 ? Boolean.FALSE : mdelete, (mask & 256) != 0 ? Boolean.FALSE : parentHypertension, takeDrugName, takeDrugTime, totalCholesterol, updatedTime, userId);
   }

   /**
    * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them.
    */
   public static final class Creator implements android.os.Parcelable.Creator {
      public final Object createFromParcel(Parcel in) {
         // The presence int is read first, and the long after it is read only when the flag is
         // non-zero. A null therefore consumes one int, just as it wrote one.
         Long createdTime = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
         Long findHyperlipemiaTime = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
         String glycerinThreeFat = in.readString();
         Integer healthRecordId = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
         String highDensityLipoprotein = in.readString();
         Integer id = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
         String lowDensityLipoprotein = in.readString();
         // Reads the presence flag and then the stored 1 or 0; any non-zero second int becomes
         // true.
         Boolean mdelete = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
         Boolean parentHypertension = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
         String takeDrugName = in.readString();
         Long takeDrugTime = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
         String totalCholesterol = in.readString();
         Long updatedTime = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
         Integer userId = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
         return new HyperlipemiaInfoResponse(createdTime, findHyperlipemiaTime, glycerinThreeFat, healthRecordId, highDensityLipoprotein, id, lowDensityLipoprotein, mdelete, parentHypertension, takeDrugName, takeDrugTime, totalCholesterol, updatedTime, userId);
      }

      /**
       * Returns an array of nulls with the requested length, which Parcel uses when it reads typed
       * arrays of this class.
       */
      public final Object[] newArray(int size) {
         return new HyperlipemiaInfoResponse[size];
      }
   }
}
