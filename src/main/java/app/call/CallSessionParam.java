/*
 * Immutable call-session description holding the peer's avatar, nickname and conversation id, read
 * from JSON by Gson field name and passed between Android components as a Parcelable. A Parcel is
 * read back by position, so writeToParcel and the nested Creator must keep the same field order.
 */
package app.call;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CallSessionParam implements Parcelable {
    /**对方头像*/
    @SerializedName("avatar")
    private final String avatar;
    /**对方昵称*/
    @SerializedName("name")
    private final String nickName;
    /**会话ID*/
    @SerializedName("cron")
    private final int conversationId;

    /**
     * A null avatar or nickname throws at once from the Kotlin check. createFromParcel also goes
     * through this constructor, so strings read from a Parcel get the same check.
     */
    public CallSessionParam(String avatar, String nickName, int conversationId) {
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");
        Intrinsics.checkParameterIsNotNull(nickName, "nickName");
        this.avatar = avatar;
        this.nickName = nickName;
        this.conversationId=conversationId;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getNickName() {
        return nickName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "CallSessionParam(avatar=" + this.avatar + ", nickName=" + this.nickName + ", conversationId=" + this.conversationId + ")";
    }

    @Override
    public boolean equals(Object other) {
        if(this!=other){
            if(other instanceof CallSessionParam){
                CallSessionParam param = (CallSessionParam)other;
                if(Intrinsics.areEqual((Object) this.avatar, (Object) param.avatar)&&Intrinsics.areEqual((Object) this.nickName, (Object) param.nickName)&&this.conversationId == param.conversationId){
                    return true;
                }
            }
            return false;
        }else{
            return true;
        }
    }

    @Override
    public int hashCode() {
        String avatarValue = this.avatar;
        // Fields are combined with multiplier 31 as (a*31 + n)*31 + id, with int overflow wrapping
        // silently. For example, avatar hash 1, nickname hash 2 and id 3 give (31+2)*31+3 = 1026.
        int avatarHashCode=(avatarValue != null ? avatarValue.hashCode() : 0)* 31;
        String nickNameValue=this.nickName;
        return (avatarHashCode+ (nickNameValue != null ? nickNameValue.hashCode() : 0))* 31+this.conversationId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.avatar);
        parcel.writeString(this.nickName);
        parcel.writeInt(this.conversationId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel ins) {
            Intrinsics.checkParameterIsNotNull(ins, "in");
            // Reads avatar, then nickname, then id, matching writeToParcel. Java evaluates
            // arguments left to right, which keeps the reads in that order.
            return new CallSessionParam(ins.readString(), ins.readString(),ins.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CallSessionParam[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();
}
