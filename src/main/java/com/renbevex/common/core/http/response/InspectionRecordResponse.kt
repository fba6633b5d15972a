/*
 * Holds one inspection record as Gson maps it from JSON, with the blood values and results kept as
 * strings, and lets it pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order and with the same types.
 * createFromParcel reads each presence flag, then reads the value only when the flag is nonzero,
 * so adding or reordering a field needs the same change in both methods. The Creator instance is
 * published as the static CREATOR field that the Parcel machinery looks up.
 */
package com.renbevex.common.core.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InspectionRecordResponse (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("hemoglobin")
    val hemoglobin: String?,
    @SerializedName("platelet")
    val platelet: String?,
    @SerializedName("creatinine")
    val creatinine: String?,
    @SerializedName("ureaNitrogen")
    val ureaNitrogen: String?,
    @SerializedName("uricAcid")
    val uricAcid: String?,
    @SerializedName("inspectionTypeId")
    val inspectionTypeId: Int?,
    @SerializedName("inspectionResult")
    val inspectionResult: String?,
    @SerializedName("imgUrl")
    val imgUrl: String?,
    @SerializedName("mdelete")
    val mdelete: Boolean?,
    @SerializedName("createdTime")
    val createdTime: Long?,
    @SerializedName("updatedTime")
    val updatedTime: Long?,
    @SerializedName("recordType")
    val recordType: Int?
        ): Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are written as a presence flag (1/0) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
        if (userId != null) {
            dest.writeInt(1)
            dest.writeInt(userId)
        } else {
            dest.writeInt(0)
        }
        // Strings go in without a flag, because writeString accepts null and readString gives null
        // back.
        dest.writeString(hemoglobin)
        dest.writeString(platelet)
        dest.writeString(creatinine)
        dest.writeString(ureaNitrogen)
        dest.writeString(uricAcid)
        if (inspectionTypeId != null) {
            dest.writeInt(1)
            dest.writeInt(inspectionTypeId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(inspectionResult)
        dest.writeString(imgUrl)
        // The Boolean is stored as an int, so a present true becomes 1,1, a present false becomes
        // 1,0, and null is a single 0.
        if (mdelete != null) {
            dest.writeInt(1)
            dest.writeInt(if (mdelete) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // Both timestamps are written with writeLong, so the reader must use readLong for them to
        // keep the later fields aligned.
        if (createdTime != null) {
            dest.writeInt(1)
            dest.writeLong(createdTime)
        } else {
            dest.writeInt(0)
        }
        if (updatedTime != null) {
            dest.writeInt(1)
            dest.writeLong(updatedTime)
        } else {
            dest.writeInt(0)
        }
        if (recordType != null) {
            dest.writeInt(1)
            dest.writeInt(recordType)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<InspectionRecordResponse> {
        override fun createFromParcel(source: Parcel): InspectionRecordResponse {
            return InspectionRecordResponse(
                 id =  when(source.readInt()!=0){
                    true ->source.readInt()
                    false->null
                },
                 userId =  when(source.readInt()!=0){
                    true ->source.readInt()
                    false->null
                },
                 hemoglobin  = source.readString(),
                 platelet  = source.readString(),
                 creatinine  = source.readString(),
                 ureaNitrogen  = source.readString(),
                 uricAcid  = source.readString(),
                 inspectionTypeId =  when(source.readInt()!=0){
                    true ->source.readInt()
                    false->null
                },
                 inspectionResult  = source.readString(),
                 imgUrl  = source.readString(),
                 mdelete =  when(source.readInt()!=0){
                    // Any nonzero stored int comes back as true.
                    true ->source.readInt()!=0
                    false->null
                },
                 createdTime =  when(source.readInt()!=0){
                    true ->source.readLong()
                    false->null
                },
                updatedTime =  when(source.readInt()!=0){
                    true ->source.readLong()
                    false->null
                },
                 recordType =   when(source.readInt()!=0){
                    true ->source.readInt()
                    false->null
                },
            )
        }

        /**
         * Returns a null-filled array of the requested size, used when Parcel reads typed arrays
         * of this class.
         */
        override fun newArray(size: Int): Array<InspectionRecordResponse?> {
            return arrayOfNulls(size)
        }

    }

}
