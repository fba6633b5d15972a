/*
 * Holds one blood-pressure record decoded by Gson and turns it into a flat Parcel. writeToParcel
 * writes the fields one by one, and CREATOR.createFromParcel reads them back in the same order to
 * call the constructor. HealthRecordResponse uses this class for each entry in its hypertension
 * list.
 */
package com.renbevex.common.core.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HypertensionRecordResponse(
    /**
     * 创建时间
     */
    @SerializedName("createdTime")
    val createdTime: Long,
    /**
     * 心率
     */
    @SerializedName("heartRate")
    val heartRate: String,
    /**
     * 高压
     */
    @SerializedName("highPressure")
    val highPressure: String,
    /**
     * id
     */
    @SerializedName("id")
    val id: Int,
    /**
     * 低压
     */
    @SerializedName("lowPressure")
    val lowPressure: String,
    /**
     * 是否已删除
     */
    @SerializedName("mdelete")
    val mdelete: Boolean,
    /**
     * 测量时机
     */
    @SerializedName("measurementOccasion")
    val measurementOccasion: Int,
    /**
     * 数据类型
     */
    @SerializedName("recordType")
    val recordType: Int,
    /**
     * 检测时间
     */
    @SerializedName("testTime")
    val testTime: String,
    /**
     * 时间类型
     */
    @SerializedName("timeType")
    val timeType: Int,
    /**
     * 更新时间
     */
    @SerializedName("updatedTime")
    val updatedTime: Long,
    /**
     * 用户id
     */
    @SerializedName("userId")
    val userId: Int
) : Parcelable {
    /**
     * Values are matched by position alone, so any added field must go in at the same place here
     * and in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(createdTime)
        dest.writeString(heartRate)
        dest.writeString(highPressure)
        dest.writeInt(id)
        dest.writeString(lowPressure)
        // The Boolean is stored as 1 or 0, and on reading any nonzero value maps back to true.
        dest.writeInt(if (mdelete) 1 else 0)
        dest.writeInt(measurementOccasion)
        dest.writeInt(recordType)
        dest.writeString(testTime)
        dest.writeInt(timeType)
        dest.writeLong(updatedTime)
        dest.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so Android can find it, and the Kotlin class can call
     * it without qualification.
     */
    companion object CREATOR : Parcelable.Creator<HypertensionRecordResponse> {
        override fun createFromParcel(parcel: Parcel): HypertensionRecordResponse {
            return HypertensionRecordResponse(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<HypertensionRecordResponse?> {
            return arrayOfNulls(size)
        }
    }

}
