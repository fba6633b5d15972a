/*
 * Holds a user's heart-disease record (test results, lipid values, medication and timestamps) as
 * Gson maps it from JSON, and lets it move between Android components as a Parcelable.
 * writeToParcel writes the nineteen fields in constructor order, and Creator.createFromParcel
 * reads them back in the same order as constructor arguments, so those three orders must match.
 * Lab values are kept as plain strings, and nothing here parses or checks them. Boxed fields carry
 * a presence flag in the parcel, while strings and the primitive userId are written directly.
 */
package com.renbevex.common.core.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which Gson
 * accesses by reflection.
 */
@Keep
public final class HeartDiseaseInfoResponse implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when unparcelling; without it the object
     * cannot be read back.
     */
    public static final Parcelable.Creator<HeartDiseaseInfoResponse> CREATOR = new Creator();

    /**
     * Result and lab-value fields are Strings, so any number or unit inside them stays text and
     * may be null.
     */
    @SerializedName("cardiacAngiographyResult")
    private final String cardiacAngiographyResult;
    @SerializedName("cardiacCtResult")
    private final String cardiacCtResult;
    /**
     * Timestamps are boxed Long, so a missing value stays null rather than turning into 0.
     */
    @SerializedName("createdTime")
    private final Long createdTime;
    @SerializedName("ecgResult")
    private final String ecgResult;
    @SerializedName("electrocardiogramResult")
    private final String electrocardiogramResult;
    @SerializedName("findHyperlipemiaTime")
    private final Long findHyperlipemiaTime;
    @SerializedName("glycerinThreeFat")
    private final String glycerinThreeFat;
    @SerializedName("healthRecordId")
    private final Integer healthRecordId;
    @SerializedName("heartDiseaseTypes")
    private final String heartDiseaseTypes;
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
    /**
     * userId is a primitive int, unlike the other numeric fields, so it can never be null and is
     * parcelled with no presence flag.
     */
    @SerializedName("userId")
    private final int userId;

    /**
     * Parameter order is the parcel contract: writeToParcel writes fields in this sequence and
     * createFromParcel passes reads in this sequence, so reordering one alone scrambles fields.
     */
    public HeartDiseaseInfoResponse(String cardiacAngiographyResult, String cardiacCtResult, Long createdTime, String ecgResult, String electrocardiogramResult, Long findHyperlipemiaTime, String glycerinThreeFat, Integer healthRecordId, String heartDiseaseTypes, String highDensityLipoprotein, Integer id, String lowDensityLipoprotein, Boolean mdelete, Boolean parentHypertension, String takeDrugName, Long takeDrugTime, String totalCholesterol, Long updatedTime, int userId) {
        this.cardiacAngiographyResult = cardiacAngiographyResult;
        this.cardiacCtResult = cardiacCtResult;
        this.createdTime = createdTime;
        this.ecgResult = ecgResult;
        this.electrocardiogramResult = electrocardiogramResult;
        this.findHyperlipemiaTime = findHyperlipemiaTime;
        this.glycerinThreeFat = glycerinThreeFat;
        this.healthRecordId = healthRecordId;
        this.heartDiseaseTypes = heartDiseaseTypes;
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

    /**
     * Getters return the stored value unchanged; all but getUserId may return null.
     */
    public final String getCardiacAngiographyResult() {
        return this.cardiacAngiographyResult;
    }

    public final String getCardiacCtResult() {
        return this.cardiacCtResult;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final String getEcgResult() {
        return this.ecgResult;
    }

    public final String getElectrocardiogramResult() {
        return this.electrocardiogramResult;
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

    public final String getHeartDiseaseTypes() {
        return this.heartDiseaseTypes;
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

    public final int getUserId() {
        return this.userId;
    }

    /**
     * Zero signals that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // writeString handles null itself, so String fields are written with no flag.
        parcel.writeString(this.cardiacAngiographyResult);
        parcel.writeString(this.cardiacCtResult);
        // Boxed Long fields write a flag int, then the value only when present: a present time
        // writes 1 then the long, null writes a single 0.
        Long createdTime = this.createdTime;
        if (createdTime != null) {
            parcel.writeInt(1);
            parcel.writeLong(createdTime.longValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.ecgResult);
        parcel.writeString(this.electrocardiogramResult);
        Long findHyperlipemiaTime = this.findHyperlipemiaTime;
        if (findHyperlipemiaTime != null) {
            parcel.writeInt(1);
            parcel.writeLong(findHyperlipemiaTime.longValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.glycerinThreeFat);
        // Integer fields use the same flag with writeInt for the value.
        Integer healthRecordId = this.healthRecordId;
        if (healthRecordId != null) {
            parcel.writeInt(1);
            parcel.writeInt(healthRecordId.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.heartDiseaseTypes);
        parcel.writeString(this.highDensityLipoprotein);
        Integer id = this.id;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.lowDensityLipoprotein);
        // Boolean fields become a flag then 1 or 0: false writes 1 then 0, null writes only 0.
        Boolean mdelete = this.mdelete;
        if (mdelete != null) {
            parcel.writeInt(1);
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
        parcel.writeString(this.totalCholesterol);
        Long updatedTime = this.updatedTime;
        if (updatedTime != null) {
            parcel.writeInt(1);
            parcel.writeLong(updatedTime.longValue());
        } else {
            parcel.writeInt(0);
        }
        // The primitive userId needs no flag, so it is written as a bare int and read back with a
        // bare readInt.
        parcel.writeInt(this.userId);
    }

    /**
     * Parcel uses this creator to rebuild single objects and typed arrays of this class.
     */
    public static final class Creator implements Parcelable.Creator<HeartDiseaseInfoResponse> {
        public final HeartDiseaseInfoResponse createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so each read takes the next value in write
            // order; a 0 flag yields null without consuming a value. For example createdTime
            // written as 1 then a long reads back as that Long, while a lone 0 reads back as null
            // and the next read moves on to ecgResult.
            return new HeartDiseaseInfoResponse(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt());
        }

        /**
         * Returns an array of the given length with every slot null, for Parcel to fill.
         */
        public final HeartDiseaseInfoResponse[] newArray(int size) {
            return new HeartDiseaseInfoResponse[size];
        }
    }
}
