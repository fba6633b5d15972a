/*
 * Holds shared-preference key names, app-wide mutable static values such as the chosen pay type,
 * and identifiers for third-party platforms.
 */
package com.android.doctorwang.patient.app;

import com.android.doctorwang.patient.enums.PayEnum;

public class Constants {

    public static final String SP_IS_FIRST_CHAT = "is_first_chat";
    public static final String IS_LOUAD = "isLouad";

    public static String SP_LOGIN_DATA = "SP_LOGIN_DATA";
    public static String SP_ACCOUNT = "SP_ACCOUNT";
    public static String SP_USERID = "SP_USERID";
    public static String SP_PWD = "SP_PWD";
    public static String SP_VOIDE_VOICE_TYPE = "SP_VOIDE_VOICE_TYPE";

    public static String SP_PUSH_BEAN = "SP_PUSH_BEAN";
    public static String typeVoideVoice = "";

    public static String WX_PAY = "WX_PAY";
    /**
     * Static and unassigned, so it is null until some code stores a PayEnum, and every reader sees
     * that one shared value.
     */
    public static PayEnum payType;


    public static String APP_ID_WECHAT = "YOUR_WECHAT_APP_ID";
    public static String APP_SERECT_WECHAT = "YOUR_WECHAT_APP_SECRET";

    
    public static String OBJECT;
}
