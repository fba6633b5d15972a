/*
 * Holds one glucose record parsed by Gson from the JSON keys named in the annotations, and lets it
 * pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * stay in step, because a Parcel has no field names, only a sequence of values. Strings are
 * written directly, while each nullable number or flag sits behind an Int marker of 1 or 0.
 * Reordering, adding or removing a field on only one side shifts every later read.
 */
package com.renbevex.common.core.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GlucoseRecordResponse(

    @field:SerializedName("bloodLevel")
    val bloodLevel: String?,

    @field:SerializedName("createdTime")
    val createdTime: Long?,

    @field:SerializedName("glycosylatedGlycoprotein")
    val glycosylatedGlycoprotein: String?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("mdelete")
    val mdelete: Boolean?,

    @field:SerializedName("measurementOccasion")
    val measurementOccasion: Int?,

    @field:SerializedName("recordType")
    val recordType: Int?,

    @field:SerializedName("testTime")
    val testTime: String?,

    @field:SerializedName("timeType")
    val timeType: Int?,

    @field:SerializedName("updatedTime")
    val updatedTime: Long?,

    @field:SerializedName("userId")
    val userId: Int?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in constructor order. For example, id = 42 writes 1 then 42, while id =
     * null writes only 0, so the reader knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bloodLevel)
        // The value after the marker is written with writeLong, so createFromParcel must use
        // readLong for createdTime and updatedTime, not readInt.
        parcel.run { if(createdTime != null) {writeInt(1);writeLong(createdTime)} else writeInt(0)}
        parcel.writeString(glycosylatedGlycoprotein)
        parcel.run { if(id != null) {writeInt(1);writeInt(id)} else writeInt(0)}
        // The Boolean becomes two Ints: true writes 1,1, false writes 1,0, and null writes 0
        // alone.
        parcel.run { if(mdelete != null) {writeInt(1);writeInt(if(mdelete){1}else{0})} else writeInt(0)}
        parcel.run { if(measurementOccasion != null) {writeInt(1);writeInt(measurementOccasion)} else writeInt(0)}
        parcel.run { if(recordType != null) {writeInt(1);writeInt(recordType)} else writeInt(0)}
        parcel.writeString(testTime)
        parcel.run { if(timeType != null) {writeInt(1);writeInt(timeType)} else writeInt(0)}
        parcel.run { if(updatedTime != null) {writeInt(1);writeLong(updatedTime)} else writeInt(0)}
        parcel.run { if(userId != null) {writeInt(1);writeInt(userId)} else writeInt(0)}
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GlucoseRecordResponse> {
            override fun createFromParcel(parcel: Parcel): GlucoseRecordResponse {
                return GlucoseRecordResponse(
                    bloodLevel = parcel.readString(),
                    createdTime = parcel.run { if(readInt() != 0) readLong() else null },
                    glycosylatedGlycoprotein = parcel.readString(),
                    id = parcel.run { if(readInt() != 0) readInt() else null },
                    mdelete = parcel.run { if(readInt() != 0) {readInt() != 0} else null },
                    measurementOccasion = parcel.run { if(readInt() != 0) readInt() else null },
                    recordType = parcel.run { if(readInt() != 0) readInt() else null },
                    testTime = parcel.readString(),
                    timeType = parcel.run { if(readInt() != 0) readInt() else null },
                    updatedTime = parcel.run { if(readInt() != 0) readLong() else null },
                    userId = parcel.run { if(readInt() != 0) readInt() else null}
                )
            }
            // Gives the framework an all-null array of the requested size for it to fill.
            override fun newArray(size: Int): Array<GlucoseRecordResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
