// Stand-in for the app's server: chat messages and their history, system messages and file uploads.
package stubs.server;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Messages {
    /** fromUserType / toType / From.userType: the patient, the doctor (3 would be the assistant). */
    static final int PATIENT = 1;
    static final int DOCTOR = 2;

    private final PortalServer server;
    private final Store store;

    Messages(PortalServer server) {
        this.server = server;
        this.store = server.store;
        server.route("POST", "portal/im/msg/send", true, this::send);
        server.route("GET", "doctor/im/msg/list", true, this::history);
        server.route("PUT|POST", "base/msg/read", true, this::markRead);
        server.route("PUT|POST", "portal/sysmsg/getMsgInfo", true, this::systemMessages);
        server.route("POST", "v1/base/upload/uploadImage", true, this::upload);
    }

    private Store.Conversation conversation(Call c) {
        Store.Conversation conv = store.conversation(c.user, c.integer("conversationId"));
        if (conv == null) {
            throw new ApiError(1, "会话不存在");
        }
        return conv;
    }

    /** Stores a message the patient sent in one of their consultations. */
    private Object send(Call c) {
        Store.Conversation conv = conversation(c);
        String type = c.required("type");
        int seq = 0;
        for (Store.Message m : store.messages) {
            if (m.conversationId == conv.id) {
                seq = Math.max(seq, m.seq);
            }
        }
        Store.Message m = new Store.Message();
        m.id = UUID.randomUUID().toString().replace("-", "");
        m.conversationId = conv.id;
        m.seq = seq + 1;
        m.fromId = Integer.toString(c.user.id);
        m.fromUserType = PATIENT;
        m.toId = c.str("to") != null ? c.str("to") : (String) store.doctor(conv.doctorId).get("easemobAccount");
        m.toType = DOCTOR;
        m.type = type;
        Double clientId = c.dbl("clientId");
        m.clientId = clientId == null ? null : clientId.longValue();
        m.content = c.str("content");
        m.bizId = c.str("bizId");
        m.url = c.str("url");
        m.previewUrl = c.str("previewUrl");
        m.voiceLength = c.integer("voiceLength");
        m.fileSize = c.integer("fileSize");
        m.height = c.integer("height");
        m.width = c.integer("width");
        m.createdTime = System.currentTimeMillis();
        m.isRead = 1;
        store.messages.add(m);
        conv.lastMessageTime = m.createdTime;
        conv.updatedTime = m.createdTime;
        return messageResponse(m);
    }

    /**
     * One page of a consultation's messages, oldest first within the page; page 0 holds the newest
     * pageSize messages, page 1 the ones before them, and so on.
     */
    private Object history(Call c) {
        Store.Conversation conv = conversation(c);
        List<Store.Message> all = new ArrayList<>();
        for (Store.Message m : store.messages) {
            if (m.conversationId == conv.id) {
                all.add(m);
            }
        }
        List<Map<String, Object>> newestFirst = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            newestFirst.add(historyItem(all.get(i), conv));
        }
        Map<String, Object> page = PortalServer.page(newestFirst, c);
        @SuppressWarnings("unchecked")
        List<Object> rows = (List<Object>) page.get("rows");
        java.util.Collections.reverse(rows);
        return page;
    }

    /** Marks the consultation's messages read for the patient. */
    private Object markRead(Call c) {
        Store.Conversation conv = conversation(c);
        for (Store.Message m : store.messages) {
            if (m.conversationId == conv.id) {
                m.isRead = 1;
            }
        }
        return true;
    }

    /** The seed's system messages, as sent to this user (SystemMessageResponse rows). */
    private Object systemMessages(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> seed : store.systemMessages) {
            Map<String, Object> m = new LinkedHashMap<>(seed);
            m.put("userId", c.user.id);
            m.put("userType", PATIENT);
            rows.add(m);
        }
        return PortalServer.page(rows, c);
    }

    /** Keeps the uploaded part under the server's temp folder; the body is the URL it is served at. */
    private Object upload(Call c) throws IOException {
        if (c.fileBytes == null) {
            throw new ApiError(1, "没有上传文件");
        }
        String name = c.fileName == null ? "" : c.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.substring(dot).matches("\\.[A-Za-z0-9]{1,8}") ? name.substring(dot) : "";
        String stored = UUID.randomUUID().toString().replace("-", "") + ext;
        Files.write(server.files.resolve(stored), c.fileBytes);
        return server.fileServer.root + "/files/" + stored;
    }

    /** MessageResponse (a consultation's newest message). */
    static Map<String, Object> messageResponse(Store.Message msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("clientId", msg.clientId);
        m.put("content", msg.content);
        m.put("conversationId", msg.conversationId);
        m.put("createdTime", msg.createdTime);
        m.put("fileSize", msg.fileSize);
        m.put("fromId", msg.fromId);
        m.put("fromUserType", msg.fromUserType);
        m.put("id", msg.id);
        m.put("isDelete", false);
        m.put("isRead", msg.isRead);
        m.put("msgType", msg.type);
        m.put("previewUrl", msg.previewUrl);
        m.put("sendTime", msg.createdTime);
        m.put("seq", msg.seq);
        m.put("status", 1);
        m.put("toId", msg.toId);
        m.put("toType", msg.toType);
        m.put("url", msg.url);
        m.put("voiceLength", msg.voiceLength);
        return m;
    }

    /** ChatHistoryResponse with its From and Msgbody. */
    private Map<String, Object> historyItem(Store.Message msg, Store.Conversation conv) {
        Map<String, Object> from = new LinkedHashMap<>();
        if (msg.fromUserType == PATIENT) {
            Store.User u = store.users.get(conv.userId);
            from.put("headUrl", u.headerImg);
            from.put("id", msg.fromId);
            from.put("sex", u.sex == null ? null : u.sex.toString());
            from.put("userName", u.userName != null ? u.userName : u.phone);
        } else {
            Map<String, Object> d = store.doctor(conv.doctorId);
            from.put("headUrl", d.get("headerImg"));
            from.put("id", msg.fromId);
            from.put("sex", String.valueOf(d.get("sex")));
            from.put("userName", d.get("userName"));
        }
        from.put("userType", msg.fromUserType);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("clientId", msg.clientId);
        body.put("content", msg.content);
        body.put("conversationId", msg.conversationId);
        body.put("seq", msg.seq);
        body.put("type", msg.type);
        body.put("height", msg.height);
        body.put("width", msg.width);
        body.put("voiceLength", msg.voiceLength);
        body.put("url", msg.url);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("from", from);
        m.put("id", msg.id);
        m.put("msgbody", body);
        m.put("status", 1);
        m.put("to", msg.toId);
        m.put("toType", msg.toType);
        return m;
    }
}
