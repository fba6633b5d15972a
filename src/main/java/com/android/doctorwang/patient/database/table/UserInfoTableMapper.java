/*
 * Converts a UserResponse into a new UserInfoTable, replaces each missing value with a fixed
 * default, and always marks the user as logged in. It then consults the user held by AppLogger,
 * and if that user already has a non-empty easemobAccount, its account and password replace the
 * ones from the response.
 */
package com.android.doctorwang.patient.database.table;

import com.android.doctorwang.patient.http.response.UserResponse;

import app.log.AppLogger;

public final class UserInfoTableMapper {
    /**
     * Missing strings become "", except hospitalId, which becomes "-1". Missing numbers become 0,
     * except gender 2, height 130 and weight 30. For example, a response with only userName set
     * yields id 0, status 0, gender 2, height 130, weight 30, birthday 0 and hospitalId "-1". The
     * response itself must be non-null, since its getters are called directly.
     */
    public static final UserInfoTable toUserInfoTable(UserResponse userResponse) {
        UserInfoTable userInfoTable = new UserInfoTable();
        Integer num = userResponse.getId();
        // The Integer id is widened to long, and null gives 0.
        userInfoTable.setId(num != null ? (long)num.intValue() : 0L);
        String value = userResponse.getLoginPhone();
        if (value == null) {
            value = "";
        }

        userInfoTable.setLoginPhone(value);
        value = userResponse.getUserName();
        if (value == null) {
            value = "";
        }

        userInfoTable.setUserName(value);
        value = userResponse.getHeaderImg();
        if (value == null) {
            value = "";
        }

        userInfoTable.setHeaderImg(value);
        value = userResponse.getRegistrationId();
        if (value == null) {
            value = "";
        }

        userInfoTable.setRegistrationId(value);
        Integer number = userResponse.getStatus();
        userInfoTable.setStatus(number != null ? number.intValue() : 0);
        value = userResponse.getSessionKey();
        if (value == null) {
            value = "";
        }

        userInfoTable.setSessionKey(value);
        // Set unconditionally, not taken from the response.
        userInfoTable.setLogin(true);
        number = userResponse.getSex();
        userInfoTable.setGender(number != null ? number.intValue() : 2);
        number = userResponse.getUserHeight();
        userInfoTable.setHeight(number != null ? number.intValue() : 130);
        number = userResponse.getUserWeight();
        userInfoTable.setWeight(number != null ? number.intValue() : 30);
        Long birthday = userResponse.getBirthday();
        userInfoTable.setBirthday(birthday != null ? birthday.longValue() : 0L);
        value = userResponse.getEasemobAccount();
        if (value == null) {
            value = "";
        }

        userInfoTable.setEasemobAccount(value);
        value = userResponse.getEasemobPassword();
        if (value == null) {
            value = "";
        }

        userInfoTable.setEasemobPassword(value);
        value = userResponse.getHospital();
        if (value == null) {
            value = "";
        }

        userInfoTable.setHospital(value);
        value = userResponse.getHospitalId();
        if (value == null) {
            value = "-1";
        }

        userInfoTable.setHospitalId(value);
        // Runs after all response fields are copied, so stored credentials win over the
        // response's.
        UserInfoTable storedUser = AppLogger.getInstance().getUserInfo();
        CharSequence storedAccount = storedUser != null ? storedUser.getEasemobAccount() : null;
        // Reuse the easemob credentials of the stored user when it has an account
        if (storedAccount != null && storedAccount.length() != 0) {
            // Example: a response account "a" with a stored account "b" gives "b", and the
            // password also comes from the stored user whatever the response held. With a null or
            // empty stored account, the response values stay.
            userInfoTable.setEasemobAccount(AppLogger.getInstance().getUserInfo().getEasemobAccount());
            userInfoTable.setEasemobPassword(AppLogger.getInstance().getUserInfo().getEasemobPassword());
        }

        return userInfoTable;
    }
}
