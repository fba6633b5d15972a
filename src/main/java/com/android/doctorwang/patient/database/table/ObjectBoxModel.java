/*
 * Describes the single UserInfoTable entity to ObjectBox in code and returns a store builder for
 * it. buildModelBytes sets the model's last entity, index and relation ids, lets defineSchema add
 * the entity with its seventeen properties, then serializes the result. createBuilder wraps those
 * bytes in a BoxStoreBuilder and registers the matching entity info.
 */
package com.android.doctorwang.patient.database.table;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class ObjectBoxModel {

        /**
         * The builder returned here still lacks a context and a name; ObjectBoxPlugin adds both
         * before calling build().
         */
        public static BoxStoreBuilder createBuilder() {
            // The model bytes and UserInfoTableInfo.__INSTANCE must describe the same entity and
            // property ids.
            BoxStoreBuilder builder = new BoxStoreBuilder(buildModelBytes());
            builder.entity(UserInfoTableInfo.__INSTANCE);
           return builder;
        }


        /**
         * Each property's database name is the first argument. secondaryName adds the field name
         * used in UserInfoTable where the two differ, as with login_phone and loginPhone. Property
         * ids are not declared in order and skip 2 and 3.
         */
        private static void defineSchema(ModelBuilder modelBuilder) {
            ModelBuilder.EntityBuilder entit = modelBuilder.entity("UserInfoTable");
            // 给 UserInfoTable 设置 id 与 uid
            entit.id(1, 8146912944318596086L);
            // This pair must equal the highest property, hospital with id 19 below, so an added
            // property takes the next id and this line moves with it.
            entit.lastPropertyId(19, 2573971534055031981L);
            entit.flags(1);

            // tableId is the field that UserInfoTable marks with @Id, kept apart from the stored
            // id property that follows.
            ModelBuilder.PropertyBuilder tableIdEntity = entit.property("tableId", 6);
            // 给 tableId 字段添加 ID
            tableIdEntity.id(11, 5802971779691885257L);
            // 单个主键生效
            tableIdEntity.flags(1);

            ModelBuilder.PropertyBuilder idEntity = entit.property("id", 6);
            // 给字段添加 ID
            idEntity.id(1, 6030701725764197989L);
            idEntity.flags(4);

            // The string properties from here on get no flags call, unlike status and the numeric
            // properties.
            ModelBuilder.PropertyBuilder loginPhoneEntity = entit.property("login_phone", 9);
            loginPhoneEntity.secondaryName("loginPhone");
            loginPhoneEntity.id(4, 3191052962296686608L);

            ModelBuilder.PropertyBuilder userNameEntity = entit.property("user_name", 9);
            userNameEntity.secondaryName("userName");
            userNameEntity.id(5, 3905940040858498232L);

            ModelBuilder.PropertyBuilder headEntity = entit.property("header_img", 9);
            headEntity.secondaryName("headerImg");
            headEntity.id(6, 2843913446947783389L);

            ModelBuilder.PropertyBuilder registrationIdEntity = entit.property("registration_id", 9);
            registrationIdEntity.secondaryName("registrationId");
            registrationIdEntity.id(7, 4803637738948552130L);

            ModelBuilder.PropertyBuilder statusEntity = entit.property("status", 5);
            statusEntity.id(8, 7994931832351585358L);
            statusEntity.flags(4);

            ModelBuilder.PropertyBuilder sessionKeyEntity = entit.property("session_key", 9);
            sessionKeyEntity.secondaryName("sessionKey");
            sessionKeyEntity.id(9, 3524042852354280449L);

            ModelBuilder.PropertyBuilder genderEntity = entit.property("gender", 5);
            genderEntity.id(12, 9030252381593704657L);
            genderEntity.flags(4);

            ModelBuilder.PropertyBuilder heightEntity = entit.property("height", 5);
            heightEntity.id(13, 2054699157285808861L);
            heightEntity.flags(4);

            ModelBuilder.PropertyBuilder weightEntity = entit.property("weight", 5);
            weightEntity.id(14, 5332891766467330174L);
            weightEntity.flags(4);

            ModelBuilder.PropertyBuilder birthdayEntity = entit.property("birthday", 6);
            // 给字段添加 ID
            birthdayEntity.id(15, 8396500915678627084L);
            birthdayEntity.flags(4);

            // isLogin is declared here although its id, 10, falls between sessionKey's 9 and
            // gender's 12; UserInfoTable.findFirst queries on this property.
            ModelBuilder.PropertyBuilder isLoginEntity = entit.property("is_login", 1);
            isLoginEntity.secondaryName("isLogin");
            isLoginEntity.id(10, 8324042376752572223L);
            isLoginEntity.flags(4);

            ModelBuilder.PropertyBuilder easemobAccountEntity = entit.property("easemob_account", 9);
            easemobAccountEntity.secondaryName("easemobAccount");
            easemobAccountEntity.id(16, 180637939176901138L);

            ModelBuilder.PropertyBuilder easemobPasswordEntity = entit.property("easemob_password", 9);
            easemobPasswordEntity.secondaryName("easemobPassword");
            easemobPasswordEntity.id(17, 7342278539565999880L);

            ModelBuilder.PropertyBuilder hospitalIdEntity = entit.property("hospitalId", 9);
            hospitalIdEntity.id(18, 6590922131259116203L);

            ModelBuilder.PropertyBuilder hospitalEntity = entit.property("hospital", 9);
            hospitalEntity.id(19, 2573971534055031981L);
            // This closes the entity, and build() in buildModelBytes runs only after it.
            entit.entityDone();
        }

        private static byte[] buildModelBytes() {
            ModelBuilder modelBuilder = new ModelBuilder();
            // Entity id 1 and this uid repeat the pair that defineSchema gives the only entity, so
            // they are also the last entity id.
            modelBuilder.lastEntityId(1, 8146912944318596086L);
            modelBuilder.lastIndexId(0, 0L);
            modelBuilder.lastRelationId(0, 0L);
            defineSchema(modelBuilder);
        return modelBuilder.build();
       }
}
