/*
 * Holds one user's cardiovascular history as Gson maps it from JSON by the SerializedName keys,
 * and lets the record move between Android components as a Parcelable. writeToParcel flattens the
 * seventeen fields in constructor order, and Creator.createFromParcel rebuilds the object by
 * feeding reads straight into that constructor. The write order, the read order and the parameter
 * order must therefore stay identical, or values land in the wrong fields. Nullable numbers and
 * booleans carry a presence flag so null survives the round trip. Every field is final, so an
 * instance does not change after construction.
 */
package com.renbevex.common.core.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which Gson
 * reaches by reflection to fill the fields.
 */
@Keep
public final class CardiovascularHistoryResponse implements Parcelable {
    /**
     * Android looks up this static field, by the name CREATOR, to rebuild the object from a
     * Parcel; renaming or removing it makes unparcelling fail.
     */
    public static final Parcelable.Creator<CardiovascularHistoryResponse> CREATOR = new Creator();

    /**
     * Each condition is a boxed Boolean paired with a Year string, so null (value absent in the
     * JSON) stays distinct from false.
     */
    @SerializedName("cerebralInfarction")
    private final Boolean cerebralInfarction;
    @SerializedName("cerebralInfarctionYear")
    private final String cerebralInfarctionYear;
    @SerializedName("coronaryDisease")
    private final Boolean coronaryDisease;
    @SerializedName("coronaryDiseaseYear")
    private final String coronaryDiseaseYear;
    /**
     * Timestamps are boxed Long, so a missing value stays null instead of silently becoming 0.
     */
    @SerializedName("createdTime")
    private final Long createdTime;
    @SerializedName("diabetes")
    private final Boolean diabetes;
    @SerializedName("diabetesYear")
    private final String diabetesYear;
    @SerializedName("hyperlipemia")
    private final Boolean hyperlipemia;
    @SerializedName("hyperlipemiaYear")
    private final String hyperlipemiaYear;
    @SerializedName("hypertension")
    private final Boolean hypertension;
    @SerializedName("hypertensionYear")
    private final String hypertensionYear;
    /**
     * id and userId are boxed Integer and may be null; code that unboxes them must check first.
     */
    @SerializedName("id")
    private final Integer id;
    @SerializedName("mdelete")
    private final Boolean mdelete;
    @SerializedName("miocardialInfarction")
    private final Boolean miocardialInfarction;
    @SerializedName("miocardialInfarctionYear")
    private final String miocardialInfarctionYear;
    @SerializedName("updatedTime")
    private final Long updatedTime;
    @SerializedName("userId")
    private final Integer userId;

    /**
     * The parameter order here is the contract for the parcel format: writeToParcel writes fields
     * in this order and createFromParcel passes reads in this order, so changing one of the three
     * alone breaks the round trip.
     */
    public CardiovascularHistoryResponse(Boolean cerebralInfarction, String cerebralInfarctionYear, Boolean coronaryDisease, String coronaryDiseaseYear, Long createdTime, Boolean diabetes, String diabetesYear, Boolean hyperlipemia, String hyperlipemiaYear, Boolean hypertension, String hypertensionYear, Integer id, Boolean mdelete, Boolean miocardialInfarction, String miocardialInfarctionYear, Long updatedTime, Integer userId) {
        this.cerebralInfarction = cerebralInfarction;
        this.cerebralInfarctionYear = cerebralInfarctionYear;
        this.coronaryDisease = coronaryDisease;
        this.coronaryDiseaseYear = coronaryDiseaseYear;
        this.createdTime = createdTime;
        this.diabetes = diabetes;
        this.diabetesYear = diabetesYear;
        this.hyperlipemia = hyperlipemia;
        this.hyperlipemiaYear = hyperlipemiaYear;
        this.hypertension = hypertension;
        this.hypertensionYear = hypertensionYear;
        this.id = id;
        this.mdelete = mdelete;
        this.miocardialInfarction = miocardialInfarction;
        this.miocardialInfarctionYear = miocardialInfarctionYear;
        this.updatedTime = updatedTime;
        this.userId = userId;
    }

    /**
     * Getters return the boxed value as stored; unboxing a null into a primitive throws
     * NullPointerException, so callers should test for null first.
     */
    public final Boolean getCerebralInfarction() {
        return this.cerebralInfarction;
    }

    public final String getCerebralInfarctionYear() {
        return this.cerebralInfarctionYear;
    }

    public final Boolean getCoronaryDisease() {
        return this.coronaryDisease;
    }

    public final String getCoronaryDiseaseYear() {
        return this.coronaryDiseaseYear;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final Boolean getDiabetes() {
        return this.diabetes;
    }

    public final String getDiabetesYear() {
        return this.diabetesYear;
    }

    public final Boolean getHyperlipemia() {
        return this.hyperlipemia;
    }

    public final String getHyperlipemiaYear() {
        return this.hyperlipemiaYear;
    }

    public final Boolean getHypertension() {
        return this.hypertension;
    }

    public final String getHypertensionYear() {
        return this.hypertensionYear;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Boolean getMdelete() {
        return this.mdelete;
    }

    public final Boolean getMiocardialInfarction() {
        return this.miocardialInfarction;
    }

    public final String getMiocardialInfarctionYear() {
        return this.miocardialInfarctionYear;
    }

    public final Long getUpdatedTime() {
        return this.updatedTime;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    /**
     * Zero signals that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A nullable Boolean becomes a flag int followed by 1 or 0: true writes 1 then 1, false
        // writes 1 then 0, and null writes a single 0 with no value after it.
        Boolean cerebralInfarction = this.cerebralInfarction;
        if (cerebralInfarction != null) {
            parcel.writeInt(1);
            parcel.writeInt(cerebralInfarction.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // writeString encodes null on its own, so the String fields need no separate presence
        // flag.
        parcel.writeString(this.cerebralInfarctionYear);
        Boolean coronaryDisease = this.coronaryDisease;
        if (coronaryDisease != null) {
            parcel.writeInt(1);
            parcel.writeInt(coronaryDisease.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.coronaryDiseaseYear);
        // Long fields follow the same flag scheme but write the value with writeLong, so the
        // reader must use readLong at exactly this position.
        Long createdTime = this.createdTime;
        if (createdTime != null) {
            parcel.writeInt(1);
            parcel.writeLong(createdTime.longValue());
        } else {
            parcel.writeInt(0);
        }
        Boolean diabetes = this.diabetes;
        if (diabetes != null) {
            parcel.writeInt(1);
            parcel.writeInt(diabetes.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.diabetesYear);
        Boolean hyperlipemia = this.hyperlipemia;
        if (hyperlipemia != null) {
            parcel.writeInt(1);
            parcel.writeInt(hyperlipemia.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.hyperlipemiaYear);
        Boolean hypertension = this.hypertension;
        if (hypertension != null) {
            parcel.writeInt(1);
            parcel.writeInt(hypertension.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.hypertensionYear);
        // Integer fields use the flag followed by writeInt of the value; null again writes only
        // the single 0.
        Integer id = this.id;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        } else {
            parcel.writeInt(0);
        }
        Boolean mdelete = this.mdelete;
        if (mdelete != null) {
            parcel.writeInt(1);
            parcel.writeInt(mdelete.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean miocardialInfarction = this.miocardialInfarction;
        if (miocardialInfarction != null) {
            parcel.writeInt(1);
            parcel.writeInt(miocardialInfarction.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.miocardialInfarctionYear);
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

    /**
     * Parcel calls this creator to rebuild single objects and typed arrays of this class.
     */
    public static final class Creator implements Parcelable.Creator<CardiovascularHistoryResponse> {
        public final CardiovascularHistoryResponse createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each read consumes the next value in
            // exactly the order writeToParcel wrote it. A 0 flag yields null without reading a
            // value: hypertension written as 1, 0 reads back as Boolean false, while a lone 0
            // reads back as null.
            return new CardiovascularHistoryResponse(parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        /**
         * Returns an array of the given length with every slot null, for Parcel to fill.
         */
        public final CardiovascularHistoryResponse[] newArray(int size) {
            return new CardiovascularHistoryResponse[size];
        }
    }
}
