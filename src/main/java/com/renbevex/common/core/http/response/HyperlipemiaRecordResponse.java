/*
 * Holds one measurement record of timestamps, ids, integer codes and text values that Gson fills
 * from JSON and that passes between Android components as a Parcelable. Every field is a primitive
 * or a String, so the parcel layout is fixed and has no presence flags. writeToParcel emits all
 * thirteen values in declaration order, and the nested Creator reads them back in that same order.
 */
package com.renbevex.common.core.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class HyperlipemiaRecordResponse implements Parcelable {
   /**
    * A primitive field cannot be null, so a key missing from the JSON leaves 0 or false instead.
    */
   @SerializedName("createdTime")
   private final long createdTime;
   @SerializedName("glycerinThreeFat")
   private final String glycerinThreeFat;
   @SerializedName("highDensityLipoprotein")
   private final String highDensityLipoprotein;
   @SerializedName("id")
   private final int id;
   @SerializedName("lowDensityLipoprotein")
   private final String lowDensityLipoprotein;
   @SerializedName("mdelete")
   private final boolean mdelete;
   @SerializedName("measurementOccasion")
   private final int measurementOccasion;
   @SerializedName("recordType")
   private final int recordType;
   @SerializedName("testTime")
   private final String testTime;
   @SerializedName("timeType")
   private final int timeType;
   @SerializedName("totalCholesterol")
   private final String totalCholesterol;
   @SerializedName("updatedTime")
   private final long updatedTime;
   @SerializedName("userId")
   private final int userId;
   /**
    * Android finds this public static CREATOR field by name when unparcelling; its raw type makes
    * createFromParcel return Object.
    */
   public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new HyperlipemiaRecordResponse.Creator());

   public int describeContents() {
      return 0;
   }

   /**
    * Writes in declaration order with no null markers. Each long takes one writeLong, and the
    * boolean mdelete is written as 1 or 0, so any reordering here must be matched exactly in
    * Creator.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.createdTime);
      parcel.writeString(this.glycerinThreeFat);
      parcel.writeString(this.highDensityLipoprotein);
      parcel.writeInt(this.id);
      parcel.writeString(this.lowDensityLipoprotein);
      // Parcel has no separate boolean write here, so the flag becomes an int that the Creator
      // turns back into a boolean.
      parcel.writeInt(this.mdelete ? 1 : 0);
      parcel.writeInt(this.measurementOccasion);
      parcel.writeInt(this.recordType);
      parcel.writeString(this.testTime);
      parcel.writeInt(this.timeType);
      parcel.writeString(this.totalCholesterol);
      parcel.writeLong(this.updatedTime);
      parcel.writeInt(this.userId);
   }

   public final long getCreatedTime() {
      return this.createdTime;
   }

   public final String getGlycerinThreeFat() {
      return this.glycerinThreeFat;
   }

   public final String getHighDensityLipoprotein() {
      return this.highDensityLipoprotein;
   }

   public final int getId() {
      return this.id;
   }

   public final String getLowDensityLipoprotein() {
      return this.lowDensityLipoprotein;
   }

   public final boolean getMdelete() {
      return this.mdelete;
   }

   public final int getMeasurementOccasion() {
      return this.measurementOccasion;
   }

   public final int getRecordType() {
      return this.recordType;
   }

   public final String getTestTime() {
      return this.testTime;
   }

   public final int getTimeType() {
      return this.timeType;
   }

   public final String getTotalCholesterol() {
      return this.totalCholesterol;
   }

   public final long getUpdatedTime() {
      return this.updatedTime;
   }

   public final int getUserId() {
      return this.userId;
   }

   public HyperlipemiaRecordResponse(long createdTime, String glycerinThreeFat, String highDensityLipoprotein, int id, String lowDensityLipoprotein, boolean mdelete, int measurementOccasion, int recordType, String testTime, int timeType, String totalCholesterol, long updatedTime, int userId) {
      this.createdTime = createdTime;
      this.glycerinThreeFat = glycerinThreeFat;
      this.highDensityLipoprotein = highDensityLipoprotein;
      this.id = id;
      this.lowDensityLipoprotein = lowDensityLipoprotein;
      this.mdelete = mdelete;
      this.measurementOccasion = measurementOccasion;
      this.recordType = recordType;
      this.testTime = testTime;
      this.timeType = timeType;
      this.totalCholesterol = totalCholesterol;
      this.updatedTime = updatedTime;
      this.userId = userId;
   }

   public static final class Creator implements android.os.Parcelable.Creator {
      /**
       * Reads the values back in write order. The last readInt, for userId, sits inside the
       * constructor call; Java evaluates arguments left to right after all the statements above
       * it, so it still reads the final value written.
       */
      public final Object createFromParcel(Parcel in) {
         long createdTime = in.readLong();
         String glycerinThreeFat = in.readString();
         String highDensityLipoprotein = in.readString();
         int id = in.readInt();
         String lowDensityLipoprotein = in.readString();
         boolean mdelete;
         // Any non-zero int becomes true, which matches the 1 or 0 that writeToParcel stores.
         if (in.readInt() != 0) {
            mdelete = true;
         } else {
            mdelete = false;
         }

         int measurementOccasion = in.readInt();
         int recordType = in.readInt();
         String testTime = in.readString();
         int timeType = in.readInt();
         String totalCholesterol = in.readString();
         long updatedTime = in.readLong();
         return new HyperlipemiaRecordResponse(createdTime, glycerinThreeFat, highDensityLipoprotein, id, lowDensityLipoprotein, mdelete, measurementOccasion, recordType, testTime, timeType, totalCholesterol, updatedTime, in.readInt());
      }

      /**
       * Returns an array of nulls with the requested length, for Parcel's typed-array reads.
       */
      public final Object[] newArray(int size) {
         return new HyperlipemiaRecordResponse[size];
      }
   }
}
