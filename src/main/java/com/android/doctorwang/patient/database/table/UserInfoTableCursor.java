/*
 * Writes UserInfoTable objects into the store through Cursor's collect calls. The static block
 * copies each property id from UserInfoTableInfo once, at class load. put sends the fields in four
 * fixed batches and reads back the row id, and Factory makes one cursor per transaction for the
 * store.
 */
package com.android.doctorwang.patient.database.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class UserInfoTableCursor extends Cursor<UserInfoTable> {
    private static final int loginPhoneProp;
    private static final int userNameProp;
    private static final int headerImgProp;
    private static final int registrationIdProp;
    private static final int sessionKeyProp;
    private static final int statusProp;
    private static final int genderProp;
    private static final int heightProp;
    private static final int weightProp;
    private static final int birthdayProp;
    private static final int isLoginProp;
    private static final int easemobAccountProp;
    private static final int easemobPasswordProp;
    private static final int hospitalIdProp;
    private static final int hospitalProp;
    private static final int idProp;
    /**
     * This reads tableId from an entity, and getId forwards to it.
     */
    private static final UserInfoTableInfo.TableIdGetter idGetter;

    public UserInfoTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfoTableInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserInfoTable entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(UserInfoTable entity) {
        // 字符串为 null 时属性 id 传 0
        String loginPhone = entity.getLoginPhone();
        int absent = 0;
        // Example: setLoginPhone(null) makes loginPhonePropId 0 here; otherwise the empty-string
        // default keeps the field non-null.
        int loginPhonePropId = loginPhone != null ? loginPhoneProp : 0;
        String userName = entity.getUserName();
        int userNamePropId = userName != null ? userNameProp : 0;
        String headerImg = entity.getHeaderImg();
        int headerImgPropId = headerImg != null ? headerImgProp : 0;
        String registrationId = entity.getRegistrationId();
        int registrationIdPropId = registrationId != null ? registrationIdProp : 0;
        // put keeps this order: the batch passing 1 as its third argument comes first, the one
        // passing 2 comes last, and the two between pass 0.
        Cursor.collect400000(this.cursor, 0L, 1, loginPhonePropId, loginPhone, userNamePropId, userName, headerImgPropId, headerImg, registrationIdPropId, registrationId);
        String sessionKey = entity.getSessionKey();
        int sessionKeyPropId = sessionKey != null ? sessionKeyProp : 0;
        String easemobAccount = entity.getEasemobAccount();
        int easemobAccountPropId = easemobAccount != null ? easemobAccountProp : 0;
        String easemobPassword = entity.getEasemobPassword();
        int easemobPasswordPropId = easemobPassword != null ? easemobPasswordProp : 0;
        String hospitalId = entity.getHospitalId();
        int hospitalIdPropId = hospitalId != null ? hospitalIdProp : 0;
        Cursor.collect400000(this.cursor, 0L, 0, sessionKeyPropId, sessionKey, easemobAccountPropId, easemobAccount, easemobPasswordPropId, easemobPassword, hospitalIdPropId, hospitalId);
        String hospital = entity.getHospital();
        int hospitalPropId = hospital != null ? hospitalProp : absent;
        // Sends hospital, the two longs id and birthday, and the four ints status, gender, height
        // and weight; the unused string, float and double slots pass property id 0.
        Cursor.collect313311(this.cursor, 0L, 0, hospitalPropId, hospital, 0, null, 0, null, 0, null, idProp, entity.getId(), birthdayProp, entity.getBirthday(), statusProp, entity.getStatus(), genderProp, entity.getGender(), heightProp, entity.getHeight(), weightProp, entity.getWeight(), 0, 0.0F, 0, 0.0);
        // This last batch carries isLogin as 1 or 0 along with the current tableId and returns the
        // row id; when tableId is 0, the store assigns a new one.
        long tableId = Cursor.collect004000(this.cursor, entity.getTableId(), 2, isLoginProp, entity.isLogin() ? 1L : 0L, 0, 0L, 0, 0L, 0, 0L);
        // Writing the id back means a later put of the same object updates that row instead of
        // adding another.
        entity.setTableId(tableId);
        return tableId;
    }

    static {
        // Ids are read once here so that put does no lookups; they come from UserInfoTableInfo,
        // which createBuilder also registers with the store.
        idGetter = UserInfoTableInfo.tId;
        // 初始化参数
        idProp = UserInfoTableInfo.id.id;
        loginPhoneProp = UserInfoTableInfo.loginPhone.id;
        userNameProp = UserInfoTableInfo.userName.id;
        headerImgProp = UserInfoTableInfo.headerImg.id;
        registrationIdProp = UserInfoTableInfo.registrationId.id;
        statusProp = UserInfoTableInfo.status.id;
        sessionKeyProp = UserInfoTableInfo.sessionKey.id;
        genderProp = UserInfoTableInfo.gender.id;
        heightProp = UserInfoTableInfo.height.id;
        weightProp = UserInfoTableInfo.weight.id;
        birthdayProp = UserInfoTableInfo.birthday.id;
        isLoginProp = UserInfoTableInfo.isLogin.id;
        easemobAccountProp = UserInfoTableInfo.easemobAccount.id;
        easemobPasswordProp = UserInfoTableInfo.easemobPassword.id;
        hospitalIdProp = UserInfoTableInfo.hospitalId.id;
        hospitalProp = UserInfoTableInfo.hospital.id;
    }
    /**
     * Creates a new UserInfoTableCursor for each transaction and native cursor handle it is given.
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<UserInfoTable> {
        @Override
        public Cursor<UserInfoTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserInfoTableCursor(tx, cursor, boxStore);
        }
    }

}
