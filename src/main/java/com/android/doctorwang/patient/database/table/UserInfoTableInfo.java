/*
 * Describes the UserInfoTable entity to the ObjectBox store: its class, its name, its entity id,
 * its cursor factory, its id getter and the seventeen Property descriptors of its fields. The
 * static block builds each Property against the shared __INSTANCE and collects them in
 * __ALL_PROPERTIES in ordinal order. It also names tableId as the id property, which TableIdGetter
 * reads from each object. The getters only hand out these static values, so every lookup sees the
 * same descriptors.
 */
package com.android.doctorwang.patient.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserInfoTableInfo implements EntityInfo<UserInfoTable> {
    public static final Class<UserInfoTable> class_ = UserInfoTable.class;
    public static final CursorFactory<UserInfoTable> __CURSOR_FACTORY = new
            UserInfoTableCursor.Factory();
    /**
     * Holds no state, so this one getter serves every call to getIdGetter.
     */
    static final UserInfoTableInfo.TableIdGetter tId = new
            UserInfoTableInfo.TableIdGetter();

    /**
     * Declared before the static block, so it is already set when each Property is built with it
     * as owner; placed below that block, the block would pass null instead.
     */
    public static final UserInfoTableInfo __INSTANCE = new UserInfoTableInfo();

    public static final Property<UserInfoTable> tableId;
    public static final Property<UserInfoTable> id;
    public static final Property<UserInfoTable> loginPhone;
    public static final Property<UserInfoTable> userName;
    public static final Property<UserInfoTable> headerImg;
    public static final Property<UserInfoTable> registrationId;
    public static final Property<UserInfoTable> status;
    public static final Property<UserInfoTable> sessionKey;
    public static final Property<UserInfoTable> gender;
    public static final Property<UserInfoTable> height;
    public static final Property<UserInfoTable> weight;
    public static final Property<UserInfoTable> birthday;
    public static final Property<UserInfoTable> isLogin;
    public static final Property<UserInfoTable> easemobAccount;
    public static final Property<UserInfoTable> easemobPassword;
    public static final Property<UserInfoTable> hospitalId;
    public static final Property<UserInfoTable> hospital;
    /**
     * Holds the descriptors indexed by their ordinal, from tableId at 0 to hospital at 16.
     */
    public static final Property<UserInfoTable>[] __ALL_PROPERTIES;
    /**
     * The same object as tableId, the only Property whose id flag is passed as true.
     */
    public static final Property<UserInfoTable> __ID_PROPERTY;

    @Override
    public Class<UserInfoTable> getEntityClass() {
        return class_;
    }

    @Override
    public String getEntityName() {
        return "UserInfoTable";
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public CursorFactory<UserInfoTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserInfoTable> getIdGetter() {
        return tId;
    }

    @Override
    public Property<UserInfoTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    } static {
        // In each call the second number is the ordinal and the third is the property id, and the
        // two orders differ: tableId has ordinal 0 and id 11, and isLogin has ordinal 12 and id
        // 10. A trailing string is the stored column name, such as login_phone for loginPhone; the
        // shorter calls give only the field name.
        Property property;
        // Long.TYPE is primitive long; it is used here for tableId and birthday.
        Class longType = Long.TYPE;
        // The true flag makes tableId the entity's id property, unlike the field named id at
        // ordinal 1, which is an ordinary long.
        property = new Property(__INSTANCE, 0, 11, longType, "tableId", true, "tableId");
        tableId = property;
        property = new Property(__INSTANCE, 1, 1, Long.TYPE, "id");
        id = property;
        property = new Property(__INSTANCE, 2, 4, String.class, "loginPhone", false, "login_phone");
        loginPhone = property;
        property = new Property(__INSTANCE, 3, 5, String.class, "userName", false, "user_name");
        userName = property;
        property = new Property(__INSTANCE, 4, 6, String.class, "headerImg", false, "header_img");
        headerImg = property;
        property = new Property(__INSTANCE, 5, 7, String.class, "registrationId", false, "registration_id");
        registrationId = property;
        property = new Property(__INSTANCE, 6, 8, Integer.TYPE, "status");
        status = property;
        property = new Property(__INSTANCE, 7, 9, String.class, "sessionKey", false, "session_key");
        sessionKey = property;
        property = new Property(__INSTANCE, 8, 12, Integer.TYPE, "gender");
        gender = property;
        property = new Property(__INSTANCE, 9, 13, Integer.TYPE, "height");
        height = property;
        property = new Property(__INSTANCE, 10, 14, Integer.TYPE, "weight");
        weight = property;
        property = new Property(__INSTANCE, 11, 15, longType, "birthday");
        birthday = property;
        property = new Property(__INSTANCE, 12, 10, Boolean.TYPE, "isLogin", false, "is_login");
        isLogin = property;
        property = new Property(__INSTANCE, 13, 16, String.class, "easemobAccount", false, "easemob_account");
        easemobAccount = property;
        property = new Property(__INSTANCE, 14, 17, String.class, "easemobPassword", false, "easemob_password");
        easemobPassword = property;
        property = new Property(__INSTANCE, 15, 18, String.class, "hospitalId");
        hospitalId = property;
        property = new Property(__INSTANCE, 16, 19, String.class, "hospital");
        hospital = property;
        // The order here must match the ordinals passed above, so that index i holds the property
        // with ordinal i.
        Property[] allProperties = new Property[]{tableId, id, loginPhone, userName, headerImg, registrationId, status, sessionKey, gender, height, weight, birthday, isLogin, easemobAccount, easemobPassword, hospitalId, hospital};
        __ALL_PROPERTIES = allProperties;
        __ID_PROPERTY = tableId;
    }

    /**
     * Reads the key through getTableId, matching __ID_PROPERTY.
     */
    static final class TableIdGetter implements IdGetter<UserInfoTable> {
        @Override
        public long getId(UserInfoTable object) {
            return object.getTableId();
        }
    }
}
