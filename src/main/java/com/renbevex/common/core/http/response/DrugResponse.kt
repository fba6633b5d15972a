/*
 * Gson-mapped drug record that can also be passed through a Parcel. Each nullable number or
 * boolean is written as a presence flag, 1 or 0, followed by its value only when present. Strings
 * go through writeString as they are. CREATOR reads exactly the same sequence back, so the field
 * order in writeToParcel, in createFromParcel and in the constructor must change together.
 */
package com.renbevex.common.core.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DrugResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("drugName")
    val drugName: String?,
    @SerializedName("drugTypesId")
    val drugTypesId: Int?,
    @SerializedName("timeType")
    val timeType: Int?,
    @SerializedName("testTime")
    val testTime: String?,
    @SerializedName("measurementOccasion")
    val measurementOccasion: String?,
    @SerializedName("recordTypeId")
    val recordTypeId: Int?,
    @SerializedName("mdelete") // 是否删除
    val mdelete: Boolean?,
    @SerializedName("createdTime")
    val createdTime: Long?,
    @SerializedName("updatedTime") // 更新时间
    val updatedTime: Long?,
    @SerializedName("recordType")
    val recordType: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrugResponse> {
            // Arguments are read left to right in constructor order. A 0 flag gives null and skips
            // the value read, because no value was written after it.
            override fun createFromParcel(parcel: Parcel) = DrugResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // Returns an array of the requested size filled with nulls, which the Parcelable
            // framework fills in.
            override fun newArray(size: Int) = arrayOfNulls<DrugResponse>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * For example, id = 5 writes 1 then 5, while id = null writes only 0. Any mismatch with the
     * reader shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (id != null) {
            writeInt(1)
            writeInt(id)
        } else {
            writeInt(0)
        }
        if (userId != null) {
            writeInt(1)
            writeInt(userId)
        } else {
            writeInt(0)
        }
        writeString(drugName)
        if (drugTypesId != null) {
            writeInt(1)
            writeInt(drugTypesId)
        } else {
            writeInt(0)
        }
        if (timeType != null) {
            writeInt(1)
            writeInt(timeType)
        } else {
            writeInt(0)
        }
        writeString(testTime)
        writeString(measurementOccasion)
        if (recordTypeId != null) {
            writeInt(1)
            writeInt(recordTypeId)
        } else {
            writeInt(0)
        }
        // The boolean is stored as a flag plus 1 or 0 and read back as value != 0, so null, true
        // and false all survive.
        if (mdelete != null) {
            writeInt(1)
            writeInt(if (mdelete) 1 else 0)
        } else {
            writeInt(0)
        }
        // The timestamps use writeLong to match readLong. Writing them as ints would misalign all
        // later reads.
        if (createdTime != null) {
            writeInt(1)
            writeLong(createdTime)
        } else {
            writeInt(0)
        }
        if (updatedTime != null) {
            writeInt(1)
            writeLong(updatedTime)
        } else {
            writeInt(0)
        }
        if (recordType != null) {
            writeInt(1)
            writeInt(recordType)
        } else {
            writeInt(0)
        }
    }
}
