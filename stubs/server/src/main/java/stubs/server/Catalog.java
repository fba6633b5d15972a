// Stand-in for the app's server: hospitals, doctors, the home page, prices and the doctors a user has consulted (from seed.json).
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Catalog {
    private final Store store;

    Catalog(PortalServer server) {
        this.store = server.store;
        server.route("GET", "base/hospital/list", false, this::hospitalList);
        server.route("GET", "protal/hospital/page", true, this::hospitalPage);
        server.route("GET", "protal/hospital/detail", true, c -> hospitalDetail(hospital(c.integer("id"))));
        server.route("GET", "protal/hospital/doctor", true, this::doctorPage);
        server.route("GET", "portal/doctor/findDoctorInfo", true, c -> doctorInfo(doctor(c.integer("doctorId"))));
        server.route("GET", "protal/inquiry/history", true, this::inquiryHistory);
        server.route("GET", "base/home-page/list", false, c -> store.homePage);
        server.route("GET", "protal/inquiry/getChargeInfo", true, c -> store.chargeInfo);
    }

    private Map<String, Object> hospital(Integer id) {
        Map<String, Object> h = store.hospital(id);
        if (h == null) {
            throw new ApiError(1, "医院不存在");
        }
        return h;
    }

    Map<String, Object> doctor(Integer id) {
        Map<String, Object> d = store.doctor(id);
        if (d == null) {
            throw new ApiError(1, "医生不存在");
        }
        return d;
    }

    /** HospitalResponse rows. */
    private Object hospitalList(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> h : store.hospitals) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", h.get("id"));
            m.put("name", h.get("name"));
            rows.add(m);
        }
        return rows;
    }

    private Object hospitalPage(Call c) {
        String name = c.str("name");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> h : store.hospitals) {
            if (name == null || ((String) h.get("name")).contains(name)) {
                rows.add(hospitalDetail(h));
            }
        }
        return PortalServer.page(rows, c);
    }

    /** HospitalDetailResponse. */
    private Map<String, Object> hospitalDetail(Map<String, Object> h) {
        int doctorNum = 0;
        for (Map<String, Object> d : store.doctors) {
            if (PortalServer.intOf(d.get("hospitalId")) == PortalServer.intOf(h.get("id"))) {
                doctorNum++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("background", h.get("background"));
        m.put("createdAt", h.get("createdAt"));
        m.put("description", h.get("description"));
        m.put("id", h.get("id"));
        m.put("name", h.get("name"));
        m.put("weight", h.get("weight"));
        m.put("doctorNum", doctorNum);
        return m;
    }

    /** Doctors of one hospital (id) or of all, whose name contains name when it is given. */
    private Object doctorPage(Call c) {
        Integer hospitalId = c.integer("id");
        String name = c.str("name");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : store.doctors) {
            if ((hospitalId == null || PortalServer.intOf(d.get("hospitalId")) == hospitalId)
                    && (name == null || ((String) d.get("userName")).contains(name))) {
                rows.add(doctorItem(d));
            }
        }
        return PortalServer.page(rows, c);
    }

    private Object inquiryHistory(Call c) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (int i = store.conversations.size() - 1; i >= 0; i--) {
            Store.Conversation conv = store.conversations.get(i);
            if (conv.userId == c.user.id) {
                ids.add(conv.doctorId);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int id : ids) {
            rows.add(doctorItem(doctor(id)));
        }
        return PortalServer.page(rows, c);
    }

    private int consultations(Map<String, Object> d) {
        int n = 0;
        for (Store.Conversation conv : store.conversations) {
            if (conv.doctorId == PortalServer.intOf(d.get("id"))) {
                n++;
            }
        }
        return n;
    }

    /** DoctorResponse (a row of the doctor lists). */
    private Map<String, Object> doctorItem(Map<String, Object> d) {
        Map<String, Object> h = store.hospital(PortalServer.intOf(d.get("hospitalId")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", d.get("headerImg"));
        m.put("count", PortalServer.intOf(d.get("totalConsultNum")) + consultations(d));
        m.put("hospitalName", h == null ? null : h.get("name"));
        m.put("hospital", h == null ? null : h.get("name"));
        m.put("hospitalId", d.get("hospitalId"));
        m.put("id", d.get("id"));
        m.put("introduction", d.get("introduction"));
        m.put("isFull", d.get("isFull"));
        m.put("name", d.get("userName"));
        m.put("title", d.get("title"));
        return m;
    }

    /** DoctorInfoResponse. Its Kotlin fields are non-null, so the unused ones get empty values rather than null. */
    private Map<String, Object> doctorInfo(Map<String, Object> d) {
        Map<String, Object> h = store.hospital(PortalServer.intOf(d.get("hospitalId")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("aliQrCode", "");
        m.put("assist", false);
        m.put("capital", 0.0);
        m.put("capitalFrozenMoney", 0.0);
        m.put("consultNum", consultations(d));
        m.put("createdDate", d.get("createdDate"));
        m.put("doctorStatus", 1);
        m.put("easemobAccount", d.get("easemobAccount"));
        m.put("easemobPassword", "");
        m.put("hasBindEasemob", 1);
        m.put("headerImg", d.get("headerImg"));
        m.put("hospital", h == null ? null : h.get("name"));
        m.put("hospitalId", d.get("hospitalId"));
        m.put("hospitalName", h == null ? null : h.get("name"));
        m.put("id", d.get("id"));
        m.put("introduction", d.get("introduction"));
        m.put("limit", false);
        m.put("loginPhone", d.get("loginPhone"));
        m.put("mdelete", false);
        m.put("permissionCodes", new ArrayList<>());
        m.put("pid", 0);
        m.put("registrationId", "");
        m.put("roleCodes", "");
        m.put("sessionKey", "");
        m.put("sex", d.get("sex"));
        m.put("showIdentify", 1);
        m.put("superAdmin", false);
        m.put("title", d.get("title"));
        m.put("totalConsultNum", PortalServer.intOf(d.get("totalConsultNum")) + consultations(d));
        m.put("updatedDate", d.get("createdDate"));
        m.put("userName", d.get("userName"));
        m.put("userStatus", "NORMAL");
        m.put("version", 0);
        m.put("weight", d.get("weight"));
        m.put("withdrawal", 0.0);
        m.put("wxQrCode", "");
        m.put("businessLicense", d.get("businessLicense"));
        return m;
    }
}
