/*
 * Holds one health-record reply decoded by Gson as five nullable lists, and lets it travel in an
 * Android Parcel. writeToParcel writes the lists in constructor order, and
 * CREATOR.createFromParcel rebuilds them in that same order. Each list is written as a presence
 * marker, then a count and its elements, so a null list and an empty list both survive the round
 * trip.
 */
package com.renbevex.common.core.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HealthRecordResponse(
    /**
     * 处方单列表
     */
    @SerializedName("drugRecordList")
    val drugRecordList: List<DrugResponse>?,
    /**
     * 血糖检测记录列表
     */
    @SerializedName("glucoseRecordList")
    val glucoseRecordResponseList: List<GlucoseRecordResponse>?,
    /**
     * 血脂检测记录列表
     */
    @SerializedName("hyperlipemiaRecordList")
    val hyperlipemiaRecordList: List<HyperlipemiaRecordResponse>?,
    /**
     * 血压检测记录列表
     */
    @SerializedName("hypertensionRecordList")
    val hypertensionRecordResponseList: List<HypertensionRecordResponse>?,
    /**
     * 体检报告列表
     */
    @SerializedName("inspectionReportList")
    val inspectionReportList: List<InspectionRecordResponse>?
) : Parcelable {
    /**
     * The Parcel has no field names, so the read order in createFromParcel must match this order
     * exactly. For example, a null drug list and a glucose list with two records give the ints 0,
     * 1, 2, followed by the two glucose records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // run returns the Unit from forEach, which is never null, so the elvis branch that writes
        // 0 runs only when the list itself is null.
        drugRecordList?.run {
            dest.writeInt(1)
            dest.writeInt(this.size)
            this.forEach {
                // Elements are written inline with no class name, so the reader must already know
                // each element's type and call that type's CREATOR.
                it.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        glucoseRecordResponseList?.run {
            dest.writeInt(1)
            dest.writeInt(this.size)
            this.forEach {
                it.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        hyperlipemiaRecordList?.run {
            dest.writeInt(1)
            dest.writeInt(this.size)
            this.forEach {
                it.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        hypertensionRecordResponseList?.run {
            dest.writeInt(1)
            dest.writeInt(this.size)
            this.forEach {
                it.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)

        inspectionReportList?.run {
            dest.writeInt(1)
            dest.writeInt(this.size)
            this.forEach {
                it.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
    }

    /**
     * Returns 0, so no special contents are flagged for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<HealthRecordResponse> {
        override fun createFromParcel(parcel: Parcel): HealthRecordResponse {
            return HealthRecordResponse(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The ArrayList is given the read count as its starting capacity before it is
                    // filled.
                    ArrayList<DrugResponse>(size).also {
                        repeat(size) { _ ->
                            it.add(DrugResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<GlucoseRecordResponse>(size).also {
                        repeat(size) { _ ->
                            it.add(GlucoseRecordResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<HyperlipemiaRecordResponse>(size).also {
                        repeat(size) { _ ->
                            it.add(HyperlipemiaRecordResponse.CREATOR.createFromParcel(parcel) as HyperlipemiaRecordResponse)
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<HypertensionRecordResponse>(size).also {
                        // The companion of HypertensionRecordResponse is itself CREATOR, so
                        // calling createFromParcel on the class name reaches the same creator.
                        repeat(size) { _ ->
                            it.add(HypertensionRecordResponse.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<InspectionRecordResponse>(size).also {
                        repeat(size) { _ ->
                            it.add(InspectionRecordResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<HealthRecordResponse?> {
            return arrayOfNulls(size)
        }
    }

}
