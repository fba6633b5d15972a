// Stand-in for the app's server: consultations (conversations), WeChat orders and appointments.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An order is created unpaid (status 0). Its payment result would come from WeChat's servers, which
 * are not here, so nothing marks an order paid: check-order keeps answering 0 and order-bind
 * hasSuccessOrder=false. The pay parameters are generated values; no real WeChat signature can be
 * made without a merchant key, so "sign" is a local digest that WeChat would not accept.
 */
final class Consultations {
    private final Store store;
    /** Stands in for the merchant key in the generated "sign". */
    private final String signKey;

    Consultations(PortalServer server) {
        this.store = server.store;
        this.signKey = store.randomHex(16);
        server.route("POST", "portal/conversations/saveConversation", true, this::save);
        server.route("GET", "portal/conversations/check-conversation", true,
                c -> store.openConversation(c.user, c.integer("doctorId", 0)) != null);
        server.route("PUT|POST", "protal/inquiry/findConversationPage", true, this::page);
        server.route("PUT|POST", "portal/conversations/upgrade-conversation", true, this::upgrade);
        server.route("POST", "protal/pay/makeOrderInfo", true, this::makeOrder);
        server.route("GET", "protal/pay/check-order", true, this::checkOrder);
        server.route("GET", "protal/pay/order-bind", true, this::orderBind);
        server.route("GET", "portal/appointment/findAppointment", true, this::findAppointment);
        server.route("PUT|POST", "portal/appointment/makeAppointment", true, this::makeAppointment);
        new HealthRecords(server);
    }

    private Map<String, Object> doctor(Integer id) {
        Map<String, Object> d = store.doctor(id);
        if (d == null) {
            throw new ApiError(1, "医生不存在");
        }
        return d;
    }

    private Store.Conversation conversation(Call c, Integer id) {
        Store.Conversation conv = store.conversation(c.user, id);
        if (conv == null) {
            throw new ApiError(1, "会话不存在");
        }
        return conv;
    }

    // ---- conversations

    private Object save(Call c) {
        Map<String, Object> d = doctor(c.integer("doctorUserId"));
        Store.Conversation conv = new Store.Conversation();
        conv.id = store.nextId();
        conv.userId = c.user.id;
        conv.doctorId = PortalServer.intOf(d.get("id"));
        conv.inquiryType = c.integer("inquiryType", 3);
        conv.paymentId = c.integer("paymentId");
        Integer healthId = c.integer("healthId");
        Store.HealthRecord record = null;
        for (Store.HealthRecord r : store.healthRecords) {
            if (healthId != null && r.id == healthId && r.userId == c.user.id) {
                record = r;
            }
        }
        if (record == null) {
            record = store.latestHealthRecord(c.user);
        }
        conv.healthRecordId = record == null ? null : record.id;
        conv.createdTime = conv.updatedTime = System.currentTimeMillis();
        store.conversations.add(conv);
        return record(conv);
    }

    /** The user's consultations, newest first. type is taken but not used to filter. */
    private Object page(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = store.conversations.size() - 1; i >= 0; i--) {
            Store.Conversation conv = store.conversations.get(i);
            if (conv.userId == c.user.id) {
                rows.add(record(conv));
            }
        }
        return PortalServer.page(rows, c);
    }

    /** Takes the JSON body {conversationId, inquiryType} (or the same names as parameters). */
    private Object upgrade(Call c) {
        Store.Conversation conv = conversation(c, c.integer("conversationId"));
        Integer type = c.integer("inquiryType");
        if (type == null) {
            throw new ApiError(1, "缺少参数 inquiryType");
        }
        conv.inquiryType = type;
        conv.appointmentTime = null;
        conv.updatedTime = System.currentTimeMillis();
        return true;
    }

    /** ConsultingRecordResponse. conversationId is sent as text, as the app turns it into a string. */
    Map<String, Object> record(Store.Conversation conv) {
        Store.User u = store.users.get(conv.userId);
        Map<String, Object> d = store.doctor(conv.doctorId);
        Map<String, Object> health = null;
        for (Store.HealthRecord r : store.healthRecords) {
            if (conv.healthRecordId != null && r.id == conv.healthRecordId) {
                health = r.record;
            }
        }
        Store.Message last = null;
        int unread = 0;
        for (Store.Message msg : store.messages) {
            if (msg.conversationId == conv.id) {
                last = msg;
                if (msg.isRead == 0) {
                    unread++;
                }
            }
        }
        String userName = health != null ? (String) health.get("userName") : null;
        if (userName == null) {
            userName = u.userName != null ? u.userName : u.phone;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appointmentTime", conv.appointmentTime);
        m.put("aviStatus", conv.inquiryType == 2 ? 1 : 0);
        m.put("birthday", u.birthday);
        m.put("conversationId", Integer.toString(conv.id));
        m.put("createdTime", conv.createdTime);
        m.put("doctorHeaderImg", d.get("headerImg"));
        m.put("doctorName", d.get("userName"));
        m.put("doctorStatus", 1);
        m.put("doctorUserId", conv.doctorId);
        m.put("headImg", u.headerImg);
        m.put("healthRecordId", conv.healthRecordId);
        m.put("id", conv.id);
        m.put("imgStatus", conv.inquiryType == 0 ? 1 : 0);
        m.put("inquiryType", conv.inquiryType);
        m.put("isDelete", false);
        m.put("isRead", unread == 0);
        m.put("lastMessageTime", conv.lastMessageTime);
        m.put("newMsg", last == null ? null : Messages.messageResponse(last));
        m.put("newMsgCount", unread);
        m.put("paymentId", conv.paymentId);
        m.put("questionTypes", health == null ? null : health.get("questionTypes"));
        m.put("sex", u.sex);
        m.put("status", conv.status);
        m.put("symptomRemark", health == null ? null : health.get("symptomRemark"));
        m.put("updatedTime", conv.updatedTime);
        m.put("userHeaderImg", u.headerImg);
        m.put("userId", u.id);
        m.put("userName", userName);
        m.put("voiceStatus", conv.inquiryType == 1 ? 1 : 0);
        m.put("wordStatus", 1);
        m.put("easemobAccount", d.get("easemobAccount"));
        return m;
    }

    // ---- orders

    private Object makeOrder(Call c) {
        Map<String, Object> d = doctor(c.integer("doctorId"));
        Store.Order o = new Store.Order();
        o.id = store.nextId();
        o.userId = c.user.id;
        o.doctorId = PortalServer.intOf(d.get("id"));
        Store.Conversation conv = store.conversation(c.user, c.integer("conversationId"));
        if (conv == null) {
            conv = store.openConversation(c.user, o.doctorId);
        }
        o.conversationId = conv == null ? 0 : conv.id;
        o.inquiryType = c.integer("inquiryType", 3);
        o.payType = c.integer("payType");
        o.trxPayway = c.str("trxPayway");
        o.payMoney = c.dbl("payMoney");
        o.totalPayMoney = c.dbl("totalPayMoney");
        o.createdTime = System.currentTimeMillis();
        Map<String, String> p = new TreeMap<>();
        p.put("appid", (String) store.wxPay.get("appid"));
        p.put("noncestr", store.randomHex(16));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", (String) store.wxPay.get("partnerid"));
        p.put("prepayid", "wx" + store.randomHex(14));
        p.put("timestamp", Long.toString(o.createdTime / 1000));
        StringBuilder text = new StringBuilder();
        p.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        o.payConfig = new LinkedHashMap<>();
        o.payConfig.put("appid", p.get("appid"));
        o.payConfig.put("nonceStr", p.get("noncestr"));
        o.payConfig.put("packageValue", p.get("package"));
        o.payConfig.put("partnerid", p.get("partnerid"));
        o.payConfig.put("prepayid", p.get("prepayid"));
        o.payConfig.put("sign", sha256(text + "key=" + signKey));
        o.payConfig.put("timestamp", p.get("timestamp"));
        store.orders.add(o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appsdkPayConfig", o.payConfig);
        m.put("doctorId", o.doctorId);
        m.put("orderId", o.id);
        return m;
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().withUpperCase().formatHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object checkOrder(Call c) {
        Integer id = c.integer("orderId");
        for (Store.Order o : store.orders) {
            if (id != null && o.id == id && o.userId == c.user.id) {
                return orderState(o, "status", o.status);
            }
        }
        throw new ApiError(1, "订单不存在");
    }

    /** The user's latest order: paid (hasSuccessOrder) or not. */
    private Object orderBind(Call c) {
        Store.Order latest = null;
        for (Store.Order o : store.orders) {
            if (o.userId == c.user.id) {
                latest = o;
            }
        }
        if (latest == null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hasSuccessOrder", false);
            m.put("conversationId", 0);
            m.put("doctorEasemobAccount", "");
            return m;
        }
        return orderState(latest, "hasSuccessOrder", latest.status == 1);
    }

    private Map<String, Object> orderState(Store.Order o, String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        m.put("conversationId", o.conversationId);
        m.put("doctorEasemobAccount", store.doctor(o.doctorId).get("easemobAccount"));
        return m;
    }

    // ---- appointments

    private static LocalDate day(Long millis) {
        return millis == null ? LocalDate.now()
                : Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Times taken on that day: the doctor's fixed ones from the seed and those booked here. */
    @SuppressWarnings("unchecked")
    private List<String> taken(Map<String, Object> d, LocalDate day) {
        List<String> times = new ArrayList<>((List<String>) d.get("booked"));
        for (Store.Appointment a : store.appointments) {
            if (a.doctorId == PortalServer.intOf(d.get("id")) && a.day.equals(day.toString())) {
                times.add(a.time);
            }
        }
        return times;
    }

    /** AppointTimeResponse; timeSubscribeList holds each taken time as the JSON text {"time":...}. */
    private Object findAppointment(Call c) {
        Map<String, Object> d = doctor(c.integer("doctorId"));
        LocalDate day = day(c.date("schedulingTime"));
        List<String> times = taken(d, day);
        List<String> list = new ArrayList<>();
        for (String t : times) {
            list.add(PortalServer.GSON.toJson(Map.of("time", t)));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("consultNum", times.size());
        m.put("createdTime", d.get("createdDate"));
        m.put("doctorUserId", d.get("id"));
        m.put("id", d.get("id"));
        m.put("maxNum", d.get("maxNum"));
        m.put("repeatResult", false);
        m.put("schedulingTime", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        m.put("timeSubscribe", String.join(",", times));
        m.put("timeSubscribeList", list);
        m.put("week", c.integer("week", day.getDayOfWeek().getValue() % 7 + 1));
        return m;
    }

    /**
     * Books the time; the consultation it belongs to (the order's, or the user's open one with that
     * doctor) becomes "appointment" (status 4) with that time and inquiry type.
     */
    private Object makeAppointment(Call c) {
        Map<String, Object> d = doctor(c.integer("doctorId"));
        LocalDate day = day(c.date("appointmentTime"));
        String time = c.required("timeSubscribe");
        List<String> taken = taken(d, day);
        if (taken.contains(time)) {
            throw new ApiError(1, "该时段已被预约");
        }
        if (taken.size() >= PortalServer.intOf(d.get("maxNum"))) {
            throw new ApiError(1, "当日预约已满");
        }
        Store.Appointment a = new Store.Appointment();
        a.id = store.nextId();
        a.userId = c.user.id;
        a.doctorId = PortalServer.intOf(d.get("id"));
        a.appointmentType = c.integer("appointmentType", 1);
        a.paymentId = c.integer("paymentId");
        a.day = day.toString();
        a.time = time;
        a.createdTime = System.currentTimeMillis();
        store.appointments.add(a);
        Store.Conversation conv = null;
        for (Store.Order o : store.orders) {
            if (a.paymentId != null && o.id == a.paymentId && o.userId == c.user.id) {
                conv = store.conversation(c.user, o.conversationId);
            }
        }
        if (conv == null) {
            conv = store.openConversation(c.user, a.doctorId);
        }
        Long when = Call.parseDate(a.day + " " + time);
        if (conv != null) {
            conv.status = Store.Conversation.APPOINTED;
            conv.inquiryType = a.appointmentType;
            conv.appointmentTime = when;
            conv.updatedTime = a.createdTime;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("doctorId", a.doctorId);
        m.put("appointmentType", a.appointmentType);
        m.put("appointmentTime", when);
        m.put("timeSubscribe", time);
        m.put("conversationId", conv == null ? null : conv.id);
        return m;
    }
}
