/*
 * Stores one user per row in ObjectBox; every string field defaults to an empty string and isLogin
 * defaults to true. The EntityInfo companion is the access point, and most of its methods delegate
 * to EntityType.DefaultImpls. logoutAll and findFirst build on getAll, putAllEntities and query to
 * track which row is the logged-in user. The entity class reaches EntityType through a lazy value
 * that ClassProvider fills on first use.
 */
package com.android.doctorwang.patient.database.table;

import framework.core.base.database.objectbox.EntityType;

import io.objectbox.Box;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 存储用户信息
 *
 */
@Entity
public final class UserInfoTable {
    /**
     * This row key is filled by UserInfoTableCursor.put with the id the store returns; a new
     * object starts at 0.
     */
    @Id
    private long tableId;

    /**
     * A second long, stored as the id property and set only by the caller, kept separate from
     * tableId.
     */
    private long id;
    private String loginPhone = "";
    private String userName = "";
    private String headerImg = "";
    private String registrationId = "";
    private int status;
    private String sessionKey = "";

    /**
     * New objects start with these values until the setters change them, and findFirst's fallback
     * object returns them as well.
     */
    private int gender = 2;
    private int height = 130;
    private int weight = 30;

    private long birthday;

    /**
     * Because this defaults to true, a new user that is put without setLogin(false) counts as
     * logged in for findFirst.
     */
    private boolean isLogin = true;

    private String easemobAccount = "";
    private String easemobPassword = "";

    private String hospitalId = "";
    private String hospital = "";

    public static final EntityInfo Companion = new EntityInfo();

    /**
     * There is a single instance, reached as UserInfoTable.Companion.
     */
    public static final class EntityInfo implements EntityType<UserInfoTable> {

        private EntityInfo() {
        }

        // 将所有用户标记为未登录
        public final void logoutAll() {
            // Loads every row, flips each flag in memory, then writes the whole list back with one
            // putAllEntities call. An empty table yields an empty list and nothing changes.
            List<UserInfoTable> all = getAll();
            for (UserInfoTable userInfoTable : all) {
                userInfoTable.setLogin(false);
            }
            putAllEntities(all);
        }


        // 获取当前登录的用户，没有则返回空对象

        public final UserInfoTable findFirst() {
            QueryBuilder<UserInfoTable> builder = newQueryBuilder();
            builder.equal(UserInfoTableInfo.isLogin, true);
            Query<UserInfoTable> query = query(builder);
            // If several rows have isLogin true, the builder sets no order, so this code does not
            // choose which row comes first.
            UserInfoTable table = query.findFirst();
            if (table == null)
                table = new UserInfoTable();
            return table;
        }

        @Override
        public long getId(UserInfoTable table) {
            return EntityType.DefaultImpls.getId(this, table);
        }

        public Query<UserInfoTable> query(QueryBuilder<UserInfoTable> queryBuilder) {
            return EntityType.DefaultImpls.query(this, queryBuilder);
        }

        @Override
        public Class<UserInfoTable> getEntityClass() {
            // The first getValue call runs ClassProvider once, and later calls reuse the cached
            // class.
            Lazy tableClass = UserInfoTable.getTableClass();
            EntityInfo companion = UserInfoTable.Companion;
            return (Class<UserInfoTable>) tableClass.getValue();
        }

        @Override
        public void removeEntities(List<UserInfoTable> tables) {
            EntityType.DefaultImpls.removeEntities(this, tables);
        }

        public long put(UserInfoTable table) {
            return EntityType.DefaultImpls.put(this, table);
        }

        @Override
        public Box<UserInfoTable> box() {
            return EntityType.DefaultImpls.box(this);
        }

        public void putAllEntities(List<UserInfoTable> tables) {
            EntityType.DefaultImpls.putAllEntities(this, tables);
        }

        public List<UserInfoTable> getAll() {
            return EntityType.DefaultImpls.getAll(this);
        }

        public QueryBuilder<UserInfoTable> newQueryBuilder() {
            return EntityType.DefaultImpls.newQueryBuilder(this);
        }


    }


    public static final Lazy getTableClass() {
        return tableClassDelegate;
    }

    /**
     * Built with LazyKt.lazy, so ClassProvider.invoke is put off until getEntityClass first asks
     * for the class.
     */
    private static final Lazy tableClassDelegate = LazyKt.lazy(ClassProvider.INSTANCE);

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * The name is setLogin, not setIsLogin; logoutAll calls it to clear the flag.
     */
    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setEasemobAccount(String easemobAccount) {
        this.easemobAccount = easemobAccount;
    }

    public void setEasemobPassword(String easemobPassword) {
        this.easemobPassword = easemobPassword;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public long getTableId() {
        return tableId;
    }

    public long getId() {
        return id;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public int getStatus() {
        return status;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public long getBirthday() {
        return birthday;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public String getEasemobAccount() {
        return easemobAccount;
    }

    public String getEasemobPassword() {
        return easemobPassword;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospital() {
        return hospital;
    }
}
