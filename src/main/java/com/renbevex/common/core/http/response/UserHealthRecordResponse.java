/*
 * Holds a person's health-record profile, with a birthday and timestamps, ids, integer codes, two
 * boolean flags and text fields, which Gson fills from JSON and which passes between Android
 * components as a Parcelable. Fields are primitives or Strings, so no presence flags are written.
 * writeToParcel and Creator share one fixed order, and that order follows the constructor's
 * parameter list rather than the field declarations. The mask constructor can replace three text
 * arguments with an empty string before delegating to the main constructor.
 */
package com.renbevex.common.core.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class UserHealthRecordResponse implements Parcelable {
   @SerializedName("birthday")
   private final long birthday;
   @SerializedName("conversationId")
   private final String conversationId;
   @SerializedName("createdTime")
   private final long createdTime;
   @SerializedName("drink")
   private final boolean drink;
   @SerializedName("headImg")
   private final String headImg;
   @SerializedName("height")
   private final String height;
   @SerializedName("id")
   private final int id;
   @SerializedName("imgUrl")
   private final String imgUrl;
   @SerializedName("otherDiseases")
   private final String otherDiseases;
   @SerializedName("questionTypes")
   private final String questionTypes;
   @SerializedName("recordStatus")
   private final int recordStatus;
   @SerializedName("relationship")
   private final int relationship;
   @SerializedName("sex")
   private final int sex;
   @SerializedName("smoking")
   private final boolean smoking;
   @SerializedName("symptomRemark")
   private final String symptomRemark;
   @SerializedName("updatedTime")
   private final long updatedTime;
   @SerializedName("userId")
   private final int userId;
   @SerializedName("userName")
   private final String userName;
   @SerializedName("weight")
   private final String weight;
   /**
    * Android finds this public static CREATOR field by name when rebuilding instances from a
    * Parcel.
    */
   public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new UserHealthRecordResponse.Creator());

   public int describeContents() {
      return 0;
   }

   /**
    * height and weight are written last, after userName, even though height is declared before id.
    * This follows the constructor's parameter order and the Creator's reads, so moving either line
    * alone would shift every later read.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.birthday);
      parcel.writeString(this.conversationId);
      parcel.writeLong(this.createdTime);
      // Each boolean is stored as an int, 1 or 0, and the Creator turns any non-zero int back into
      // true.
      parcel.writeInt(this.drink ? 1 : 0);
      parcel.writeString(this.headImg);
      parcel.writeInt(this.id);
      parcel.writeString(this.imgUrl);
      parcel.writeString(this.otherDiseases);
      parcel.writeString(this.questionTypes);
      parcel.writeInt(this.recordStatus);
      parcel.writeInt(this.relationship);
      parcel.writeInt(this.sex);
      parcel.writeInt(this.smoking ? 1 : 0);
      parcel.writeString(this.symptomRemark);
      parcel.writeLong(this.updatedTime);
      parcel.writeInt(this.userId);
      parcel.writeString(this.userName);
      parcel.writeString(this.height);
      parcel.writeString(this.weight);
   }

   public final long getBirthday() {
      return this.birthday;
   }

   public final String getConversationId() {
      return this.conversationId;
   }

   public final long getCreatedTime() {
      return this.createdTime;
   }

   public final boolean getDrink() {
      return this.drink;
   }

   public final String getHeadImg() {
      return this.headImg;
   }

   public final String getHeight() {
      return this.height;
   }

   public final int getId() {
      return this.id;
   }

   public final String getImgUrl() {
      return this.imgUrl;
   }

   public final String getOtherDiseases() {
      return this.otherDiseases;
   }

   public final String getQuestionTypes() {
      return this.questionTypes;
   }

   public final int getRecordStatus() {
      return this.recordStatus;
   }

   public final int getRelationship() {
      return this.relationship;
   }

   public final int getSex() {
      return this.sex;
   }

   public final boolean getSmoking() {
      return this.smoking;
   }

   public final String getSymptomRemark() {
      return this.symptomRemark;
   }

   public final long getUpdatedTime() {
      return this.updatedTime;
   }

   public final int getUserId() {
      return this.userId;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final String getWeight() {
      return this.weight;
   }

   /**
    * The parameter order, with height and weight at the end, is the same order writeToParcel and
    * Creator use.
    */
   public UserHealthRecordResponse(long birthday, String conversationId, long createdTime, boolean drink, String headImg, int id, String imgUrl, String otherDiseases, String questionTypes, int recordStatus, int relationship, int sex, boolean smoking, String symptomRemark, long updatedTime, int userId, String userName, String height, String weight) {
      this.birthday = birthday;
      this.conversationId = conversationId;
      this.createdTime = createdTime;
      this.drink = drink;
      this.headImg = headImg;
      this.id = id;
      this.imgUrl = imgUrl;
      this.otherDiseases = otherDiseases;
      this.questionTypes = questionTypes;
      this.recordStatus = recordStatus;
      this.relationship = relationship;
      this.sex = sex;
      this.smoking = smoking;
      this.symptomRemark = symptomRemark;
      this.updatedTime = updatedTime;
      this.userId = userId;
      this.userName = userName;
      this.height = height;
      this.weight = weight;
   }

   // Default-argument constructor: set bits in mask replace conversationId / headImg / imgUrl with "".
   public UserHealthRecordResponse(long birthday, String conversationId, long createdTime, boolean drink, String headImg, int id, String imgUrl, String otherDiseases, String questionTypes, int recordStatus, int relationship, int sex, boolean smoking, String symptomRemark, long updatedTime, int userId, String userName, String height, String weight, int mask, DefaultConstructorMarker marker) {
      // Each bit value follows the zero-based parameter position: conversationId is position 1, so
      // its bit is 2; headImg is position 4, so its bit is 16; imgUrl is position 6, so its bit is
      // 64. A mask of 82 (2 + 16 + 64) replaces all three. Every other argument is passed through,
      // and the marker argument is never read.
      this(birthday, (mask & 2) != 0 ? "" : conversationId, createdTime, drink, (mask & 16) != 0 ? "" : headImg, id, (mask & 64) != 0 ? "" : imgUrl, otherDiseases, questionTypes, recordStatus, relationship, sex, smoking, symptomRemark, updatedTime, userId, userName, height, weight);
   }

   public static final class Creator implements android.os.Parcelable.Creator {
      /**
       * Reads the nineteen values in exactly the order writeToParcel wrote them. No null checks
       * are needed because primitives cannot be null and readString returns null where null was
       * written.
       */
      public final Object createFromParcel(Parcel in) {
         long birthday = in.readLong();
         String conversationId = in.readString();
         long createdTime = in.readLong();
         boolean drink;
         // Any non-zero int becomes true, which matches the 1 or 0 stored for drink.
         if (in.readInt() != 0) {
            drink = true;
         } else {
            drink = false;
         }

         String headImg = in.readString();
         int id = in.readInt();
         String imgUrl = in.readString();
         String otherDiseases = in.readString();
         String questionTypes = in.readString();
         int recordStatus = in.readInt();
         int relationship = in.readInt();
         int sex = in.readInt();
         boolean smoking;
         if (in.readInt() != 0) {
            smoking = true;
         } else {
            smoking = false;
         }

         String symptomRemark = in.readString();
         long updatedTime = in.readLong();
         int userId = in.readInt();
         String userName = in.readString();
         // height and weight are read after userName, which mirrors their position at the end of
         // writeToParcel.
         String height = in.readString();
         String weight = in.readString();
         return new UserHealthRecordResponse(birthday, conversationId, createdTime, drink, headImg, id, imgUrl, otherDiseases, questionTypes, recordStatus, relationship, sex, smoking, symptomRemark, updatedTime, userId, userName, height, weight);
      }

      /**
       * Returns an array of nulls with the requested length, for Parcel's typed-array reads.
       */
      public final Object[] newArray(int size) {
         return new UserHealthRecordResponse[size];
      }
   }
}
