// Stand-in for the app's server: accounts, SMS codes, sign-in and the user's profile (UserResponse).
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Accounts {
    /** updateUserInfo's flags that belong to the cardiovascular history, the rest to userInfo. */
    private static final String[] HISTORY = {"hypertension", "hypertensionYear", "diabetes", "diabetesYear",
            "hyperlipemia", "hyperlipemiaYear", "coronaryDisease", "coronaryDiseaseYear", "miocardialInfarction",
            "miocardialInfarctionYear", "cerebralInfarction", "cerebralInfarctionYear"};
    private static final String[] BASIC = {"smoking", "smokingYear", "smokingNum", "drink", "drinkYear", "drinkNum",
            "parentHypertension", "parentDiabetes", "parentHyperlipemia", "parentHeart", "parentCerebralInfarction",
            "otherFamilyDiseases", "menopause", "allergy", "allergyRemark", "longTermDrug", "otherDiseases"};

    private final Store store;

    Accounts(PortalServer server) {
        this.store = server.store;
        server.route("POST", "base/login/portal/login", false, this::signIn);
        server.route("POST", "base/login/portal/codeLogin", false, this::codeSignIn);
        server.route("GET", "v1/base/msgCode/get_login_password_code", false, c -> sendCode(c.required("phone")));
        server.route("POST", "v1/base/msgCode/check_login_password_code", false, this::checkCode);
        server.route("POST", "v1/base/userRegister/forgetLoginPwd", false, this::resetPassword);
        server.route("GET", "v1/base/msgCode/registerCode", false, this::registerCode);
        server.route("POST", "v1/base/msgCode/check_register_code", false, this::checkCode);
        server.route("POST", "v1/base/userRegister/register", false, this::register);
        server.route("GET", "v1/base/userRegister/check-phone", false,
                c -> store.userByPhone(c.required("phone")) != null);
        server.route("GET", "portal/user/getUserDetail", true, c -> user(store, c.user, c.sessionKey));
        server.route("POST", "portal/user/editUserPassword", true, this::changePassword);
        server.route("POST", "portal/user/editUserInfo", true, this::editUserInfo);
        server.route("POST", "portal/user/updateUserInfo", true, this::updateUserInfo);
    }

    private Object signIn(Call c) {
        Store.User u = store.userByPhone(c.required("loginName"));
        if (u == null || !store.checkPassword(u, c.str("password"))) {
            throw new ApiError(1, "手机号或密码错误");
        }
        return signedIn(u);
    }

    private Object codeSignIn(Call c) {
        String phone = c.required("loginName");
        Store.User u = store.userByPhone(phone);
        if (u == null) {
            throw new ApiError(1, "该手机号未注册");
        }
        store.checkCode(phone, c.str("code"), true);
        return signedIn(u);
    }

    private Object signedIn(Store.User u) {
        u.lastLoginTime = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", user(store, u, store.newSession(u)));
        return m;
    }

    /** SendMessageResponse; code "OK" is what the app takes as sent. */
    private Object sendCode(String phone) {
        store.newCode(phone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bizId", store.randomHex(8));
        m.put("code", "OK");
        m.put("message", "OK");
        m.put("requestId", store.randomHex(8));
        return m;
    }

    private Object registerCode(Call c) {
        String phone = c.required("phone");
        if (store.userByPhone(phone) != null) {
            throw new ApiError(1, "该手机号已注册");
        }
        return sendCode(phone);
    }

    private Object checkCode(Call c) {
        store.checkCode(c.required("phone"), c.str("code"), false);
        return true;
    }

    private Object register(Call c) {
        String phone = c.required("phone");
        String pwd = c.required("pwd");
        if (!pwd.equals(c.str("confirmPwd"))) {
            throw new ApiError(1, "两次输入的密码不一致");
        }
        if (store.userByPhone(phone) != null) {
            throw new ApiError(1, "该手机号已注册");
        }
        store.checkCode(phone, c.str("code"), true);
        Store.User u = new Store.User();
        u.id = store.nextId();
        u.phone = phone;
        store.setPassword(u, pwd);
        u.hospitalId = c.integer("hospitalId");
        u.easemobAccount = "patient" + u.id;
        u.easemobPassword = store.randomHex(8);
        u.createdDate = u.updatedDate = System.currentTimeMillis();
        store.users.put(u.id, u);
        return user(store, u, null);
    }

    private Object resetPassword(Call c) {
        String phone = c.required("phone");
        String pwd = c.required("pwd");
        if (!pwd.equals(c.str("confirmPwd"))) {
            throw new ApiError(1, "两次输入的密码不一致");
        }
        Store.User u = store.userByPhone(phone);
        if (u == null) {
            throw new ApiError(1, "该手机号未注册");
        }
        store.checkCode(phone, c.str("code"), true);
        store.setPassword(u, pwd);
        return true;
    }

    private Object changePassword(Call c) {
        if (!store.checkPassword(c.user, c.str("oldPassword"))) {
            throw new ApiError(1, "原密码错误");
        }
        String pwd = c.required("password");
        if (!pwd.equals(c.str("comfirePassword"))) {
            throw new ApiError(1, "两次输入的密码不一致");
        }
        store.setPassword(c.user, pwd);
        return true;
    }

    /** Only the values sent change; a parameter left out keeps its value. */
    private Object editUserInfo(Call c) {
        Store.User u = c.user;
        if (c.str("headerImg") != null) u.headerImg = c.str("headerImg");
        if (c.str("userName") != null) u.userName = c.str("userName");
        if (c.integer("sex") != null) u.sex = c.integer("sex");
        if (c.date("birthday") != null) u.birthday = c.date("birthday");
        if (c.integer("userHeigh") != null) u.height = c.integer("userHeigh");
        if (c.integer("userWeight") != null) u.weight = c.integer("userWeight");
        if (c.integer("hospitalId") != null) u.hospitalId = c.integer("hospitalId");
        u.updatedDate = System.currentTimeMillis();
        return user(store, u, c.sessionKey);
    }

    private Object updateUserInfo(Call c) {
        Store.User u = c.user;
        put(c, u.history, HISTORY);
        put(c, u.basicHealth, BASIC);
        u.updatedDate = System.currentTimeMillis();
        return user(store, u, c.sessionKey);
    }

    private static void put(Call c, Map<String, Object> into, String[] names) {
        for (String name : names) {
            if (c.str(name) == null) {
                continue;
            }
            if (name.endsWith("Num")) {
                into.put(name, c.integer(name));
            } else if (name.endsWith("Year") || name.startsWith("other") || name.endsWith("Remark")
                    || name.equals("longTermDrug")) {
                into.put(name, c.str(name));
            } else {
                into.put(name, c.bool(name));
            }
        }
    }

    /** UserResponse (and the common User model, which has the same keys). */
    static Map<String, Object> user(Store store, Store.User u, String sessionKey) {
        Map<String, Object> hospital = store.hospital(u.hospitalId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("aliOpenid", null);
        m.put("aliStatus", null);
        m.put("birthday", u.birthday);
        m.put("cardiovascularHistory", part(u, u.history, HISTORY));
        m.put("createdDate", u.createdDate);
        m.put("hasBindEasemob", 1);
        m.put("headerImg", u.headerImg);
        m.put("id", u.id);
        m.put("lastLoginTime", u.lastLoginTime);
        m.put("loginPhone", u.phone);
        m.put("mdelete", false);
        m.put("registrationId", null);
        m.put("sessionKey", sessionKey);
        m.put("sex", u.sex);
        m.put("status", 1);
        m.put("updatedDate", u.updatedDate);
        m.put("userHeigh", u.height);
        m.put("userInfo", part(u, u.basicHealth, BASIC));
        m.put("userName", u.userName);
        m.put("userWeight", u.weight);
        m.put("wxAppOpenid", null);
        m.put("wxOpenid", null);
        m.put("wxStatus", null);
        m.put("wxUnionid", null);
        m.put("easemobAccount", u.easemobAccount);
        m.put("easemobPassword", u.easemobPassword);
        m.put("hospitalId", u.hospitalId == null ? null : u.hospitalId.toString());
        m.put("hospital", hospital == null ? null : hospital.get("name"));
        return m;
    }

    private static Map<String, Object> part(Store.User u, Map<String, Object> values, String[] names) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("userId", u.id);
        for (String name : names) {
            m.put(name, values.get(name));
        }
        m.put("mdelete", false);
        m.put("createdTime", u.createdDate);
        m.put("updatedTime", u.updatedDate);
        return m;
    }
}
