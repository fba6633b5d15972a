/*
 * Holds one consultation conversation: peer nickname, conversation id, user and IM channel names,
 * avatar, inquiry type, and an optional status and appointment time, passed between Android
 * components as a Parcelable. The four strings are fixed at construction, while id, inquiry type,
 * status and appointment time can be changed through setters. equals and hashCode cover every
 * field, including the settable ones. writeToParcel and the nested Creator share one positional
 * layout, so any field that is added or reordered must be changed in both together.
 */
package app.call;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationParam implements Parcelable {

    /**对方昵称*/
    private final String nickName;
    /**会话ID*/
    private int conversationId;
    /**用户名称*/
    private final String userName;
    /**IM通道名称*/
    private final String imUserName;
    /**头像地址*/
    private final String avatar;
    /**咨询类型*/
    private int inquiryType;
    /**咨询状态*/
    private Integer status;
    /**预约服务时间*/
    private Long appointmentTime;

    /**
     * All four strings must be non-null or the Kotlin check throws. Status and appointmentTime are
     * boxed types and may be null.
     */
    public ConversationParam(String nickName, int conversationId, String userName, String imUserName, String avatar, int inquiryType, Integer status, Long appointmentTime) {
        Intrinsics.checkParameterIsNotNull(nickName, "nickName");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(imUserName, "imUserName");
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");
        this.nickName = nickName;
        this.conversationId = conversationId;
        this.userName = userName;
        this.imUserName = imUserName;
        this.avatar = avatar;
        this.inquiryType = inquiryType;
        this.status = status;
        this.appointmentTime = appointmentTime;
    }

    public final Long getAppointmentTime() {
        return this.appointmentTime;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setAppointmentTime(Long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public final int getConversationId() {
        return this.conversationId;
    }

    public final void setInquiryType(int inquiryType) {
        this.inquiryType = inquiryType;
    }

    public final String getImUserName() {
        return this.imUserName;
    }

    public int describeContents() {
        return 0;
    }

    public final int getInquiryType() {
        return this.inquiryType;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConversationParam) {
                ConversationParam param = (ConversationParam)other;
                // Status and appointment time use a null-aware comparison, so two nulls count as
                // equal and null never equals a set value.
                if (Intrinsics.areEqual((Object) this.nickName, (Object) param.nickName) && this.conversationId == param.conversationId && Intrinsics.areEqual((Object) this.userName, (Object) param.userName) && Intrinsics.areEqual((Object) this.imUserName, (Object) param.imUserName) && Intrinsics.areEqual((Object) this.avatar, (Object) param.avatar) && this.inquiryType == param.inquiryType && Intrinsics.areEqual(this.status, param.status) && Intrinsics.areEqual(this.appointmentTime, param.appointmentTime)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String nickNameValue = this.nickName;
        // Fields are folded in declaration order with multiplier 31, and a null field contributes
        // 0.
        int result = ((nickNameValue != null ? nickNameValue.hashCode() : 0) * 31 + this.conversationId) * 31;
        String userNameValue = this.userName;
        result = (result + (userNameValue != null ? userNameValue.hashCode() : 0)) * 31;
        String imUserNameValue = this.imUserName;
        result = (result + (imUserNameValue != null ? imUserNameValue.hashCode() : 0)) * 31;
        String avatarValue = this.avatar;
        result = ((result + (avatarValue != null ? avatarValue.hashCode() : 0)) * 31 + this.inquiryType) * 31;
        Integer statusValue = this.status;
        result = (result + (statusValue != null ? statusValue.hashCode() : 0)) * 31;
        Long appointmentTimeValue = this.appointmentTime;
        // A Long's hash mixes its high and low halves, so a small non-negative value such as 5000L
        // contributes 5000 itself.
        return result + (appointmentTimeValue != null ? appointmentTimeValue.hashCode() : 0);
    }


    public final String getNickName() {
        return this.nickName;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getUserName() {
        return this.userName;
    }

    public String toString() {
        return "ConversationParam(nickName=" + this.nickName + ", conversationId=" + this.conversationId + ", userName=" + this.userName + ", imUserName=" + this.imUserName + ", avatar=" + this.avatar + ", inquiryType=" + this.inquiryType + ", status=" + this.status + ", appointmentTime=" + this.appointmentTime + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.nickName);
        parcel.writeInt(this.conversationId);
        parcel.writeString(this.userName);
        parcel.writeString(this.imUserName);
        parcel.writeString(this.avatar);
        parcel.writeInt(this.inquiryType);
        // A nullable Integer is written as a presence flag: 1 followed by the value, or 0 alone. A
        // null status therefore takes one int in the Parcel and a set status takes two.
        if (this.status != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.status);
        } else {
            parcel.writeInt(0);
        }

        // The appointment time uses the same flag layout, with its value written as a long.
        if (this.appointmentTime != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.appointmentTime);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel ins) {
            Intrinsics.checkParameterIsNotNull(ins, "in");
            // Arguments are evaluated left to right, so each flag int is read just before its
            // optional value. A flag of 0 yields null and reads nothing more for that field.
            return new ConversationParam(ins.readString(), ins.readInt(), ins.readString(), ins.readString(), ins.readString(), ins.readInt(), ins.readInt() != 0 ? Integer.valueOf(ins.readInt()) : null, ins.readInt() != 0 ? Long.valueOf(ins.readLong()) : null);
        }

        public final Object[] newArray(int size) {
            return new ConversationParam[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();
}
