/*
 * Carries one record of nullable timestamps, ids, two Boolean flags and text values that Gson
 * fills from JSON, and lets it pass between Android components as a Parcelable. The fields are
 * final and are set once, by Gson, by a constructor or by the nested Creator. writeToParcel marks
 * each boxed number or Boolean with an int presence flag and writes Strings directly.
 * Creator.createFromParcel must read the same twelve fields in the same order, or later values
 * shift.
 */
package com.renbevex.common.core.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class HypertensionInfoResponse implements Parcelable {
   @SerializedName("createdTime")
   private final Long createdTime;
   @SerializedName("findHypertensionTime")
   private final Long findHypertensionTime;
   @SerializedName("healthRecordId")
   private final Integer healthRecordId;
   @SerializedName("highPressure")
   private final String highPressure;
   @SerializedName("id")
   private final Integer id;
   @SerializedName("lowPressure")
   private final String lowPressure;
   @SerializedName("mdelete")
   private final Boolean mdelete;
   @SerializedName("parentHypertension")
   private final Boolean parentHypertension;
   @SerializedName("takeDrugName")
   private final String takeDrugName;
   @SerializedName("takeDrugTime")
   private final Long takeDrugTime;
   @SerializedName("updatedTime")
   private final Long updatedTime;
   @SerializedName("userId")
   private final Integer userId;
   /**
    * Android looks up this public static CREATOR field by name to rebuild instances from a Parcel.
    */
   public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new HypertensionInfoResponse.Creator());

   /**
    * Zero means no file descriptors are written into the parcel.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Writes the fields in constructor order. A boxed value becomes a presence int, 1 followed by
    * the value or 0 alone: id = 42 writes 1 and then 42, and a null id writes only 0.
    * highPressure, lowPressure and takeDrugName use writeString, which records null without a
    * flag.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      Long createdTime = this.createdTime;
      if (createdTime != null) {
         parcel.writeInt(1);
         parcel.writeLong(createdTime.longValue());
      } else {
         parcel.writeInt(0);
      }

      Long findHypertensionTime = this.findHypertensionTime;
      if (findHypertensionTime != null) {
         parcel.writeInt(1);
         parcel.writeLong(findHypertensionTime.longValue());
      } else {
         parcel.writeInt(0);
      }

      Integer healthRecordId = this.healthRecordId;
      if (healthRecordId != null) {
         parcel.writeInt(1);
         parcel.writeInt(healthRecordId.intValue());
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.highPressure);
      Integer id = this.id;
      if (id != null) {
         parcel.writeInt(1);
         parcel.writeInt(id.intValue());
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.lowPressure);
      Boolean mdelete = this.mdelete;
      if (mdelete != null) {
         parcel.writeInt(1);
         // A present Boolean costs two ints, 1 and then 1 or 0, while null costs one int, so the
         // parcel's size depends on how many fields are null.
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

   public final Long getFindHypertensionTime() {
      return this.findHypertensionTime;
   }

   public final Integer getHealthRecordId() {
      return this.healthRecordId;
   }

   public final String getHighPressure() {
      return this.highPressure;
   }

   public final Integer getId() {
      return this.id;
   }

   public final String getLowPressure() {
      return this.lowPressure;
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

   public final Long getUpdatedTime() {
      return this.updatedTime;
   }

   public final Integer getUserId() {
      return this.userId;
   }

   public HypertensionInfoResponse(Long createdTime, Long findHypertensionTime, Integer healthRecordId, String highPressure, Integer id, String lowPressure, Boolean mdelete, Boolean parentHypertension, String takeDrugName, Long takeDrugTime, Long updatedTime, Integer userId) {
      this.createdTime = createdTime;
      this.findHypertensionTime = findHypertensionTime;
      this.healthRecordId = healthRecordId;
      this.highPressure = highPressure;
      this.id = id;
      this.lowPressure = lowPressure;
      this.mdelete = mdelete;
      this.parentHypertension = parentHypertension;
      this.takeDrugName = takeDrugName;
      this.takeDrugTime = takeDrugTime;
      this.updatedTime = updatedTime;
      this.userId = userId;
   }

   // Default-argument constructor: set bits in mask replace mdelete / parentHypertension with false.
   public HypertensionInfoResponse(Long createdTime, Long findHypertensionTime, Integer healthRecordId, String highPressure, Integer id, String lowPressure, Boolean mdelete, Boolean parentHypertension, String takeDrugName, Long takeDrugTime, Long updatedTime, Integer userId, int mask, DefaultConstructorMarker marker) {
      // Each bit value follows the zero-based parameter position: mdelete is position 6, so its
      // bit is 1 << 6 = 64, and parentHypertension is position 7, so its bit is 128. A mask of 192
      // sets both to false, a mask of 0 leaves both as passed, and the marker argument is never
      // read.
      this(createdTime, findHypertensionTime, healthRecordId, highPressure, id, lowPressure, (mask & 64) != 0 ? Boolean.FALSE : mdelete, (mask & 128) != 0 ? Boolean.FALSE : parentHypertension, takeDrugName, takeDrugTime, updatedTime, userId);
   }

   /**
    * Reads each field in writeToParcel's order and passes the values to the twelve-argument
    * constructor.
    */
   public static final class Creator implements android.os.Parcelable.Creator {
      public final Object createFromParcel(Parcel in) {
         // For each flagged field, the presence int is read first and the value is read only if
         // the flag is non-zero. This keeps a null field at exactly one consumed int, matching
         // what was written.
         Long createdTime = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
         Long findHypertensionTime = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
         Integer healthRecordId = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
         String highPressure = in.readString();
         Integer id = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
         String lowPressure = in.readString();
         // Any non-zero second int becomes true, so both 1 and 0 round-trip exactly.
         Boolean mdelete = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
         Boolean parentHypertension = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
         String takeDrugName = in.readString();
         Long takeDrugTime = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
         Long updatedTime = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
         Integer userId = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
         return new HypertensionInfoResponse(createdTime, findHypertensionTime, healthRecordId, highPressure, id, lowPressure, mdelete, parentHypertension, takeDrugName, takeDrugTime, updatedTime, userId);
      }

      /**
       * Returns an array of nulls with the requested length, which Parcel uses for typed arrays of
       * this class.
       */
      public final Object[] newArray(int size) {
         return new HypertensionInfoResponse[size];
      }
   }
}
