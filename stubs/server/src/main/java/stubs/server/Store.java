// Stand-in for the app's server: its data in memory (accounts, sessions, SMS codes, consultations, orders, messages, ...) and the seed file.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Every method that reads or changes the data runs under the server's lock (the endpoints
 * synchronize on the Store), so the plain collections here need no locking of their own.
 */
final class Store {
    /** Where the seed file lives on the class path, next to these classes. */
    static final String SEED = "seed.json";
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    final SecureRandom random = new SecureRandom();
    final List<Map<String, Object>> hospitals;
    final List<Map<String, Object>> doctors;
    final List<Map<String, Object>> homePage;
    final List<Map<String, Object>> systemMessages;
    final Map<String, Object> chargeInfo;
    final Map<String, Object> wxPay;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    /** phone -> {code, time sent} */
    private final Map<String, String[]> codes = new HashMap<>();
    final List<Conversation> conversations = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<HealthRecord> healthRecords = new ArrayList<>();
    final List<Appointment> appointments = new ArrayList<>();
    private int lastId = 1000;

    /** root is "http://127.0.0.1:port"; seed strings starting with "/files/" are made absolute with it. */
    @SuppressWarnings("unchecked")
    Store(String root) {
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        Map<String, Object> seed;
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException("stubs/server/" + SEED + " is not on the class path");
            }
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed = (Map<String, Object>) absolute(seed, root);
        hospitals = (List<Map<String, Object>>) seed.get("hospitals");
        doctors = (List<Map<String, Object>>) seed.get("doctors");
        homePage = (List<Map<String, Object>>) seed.get("homePage");
        systemMessages = (List<Map<String, Object>>) seed.get("systemMessages");
        chargeInfo = (Map<String, Object>) seed.get("chargeInfo");
        wxPay = (Map<String, Object>) seed.get("wxPay");
    }

    @SuppressWarnings("unchecked")
    private static Object absolute(Object value, String root) {
        if (value instanceof String && ((String) value).startsWith("/files/")) {
            return root + value;
        }
        if (value instanceof Map) {
            ((Map<String, Object>) value).replaceAll((k, v) -> absolute(v, root));
        } else if (value instanceof List) {
            ((List<Object>) value).replaceAll(v -> absolute(v, root));
        }
        return value;
    }

    int nextId() {
        return ++lastId;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    // ---- accounts, passwords, SMS codes

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** PBKDF2-HMAC-SHA256 over the password with the user's own salt. */
    String hash(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), HexFormat.of().parseHex(salt), 20000, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return HexFormat.of().formatHex(key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(User u, String password) {
        u.salt = randomHex(16);
        u.passwordHash = hash(password, u.salt);
    }

    boolean checkPassword(User u, String password) {
        return password != null && MessageDigest.isEqual(
                hash(password, u.salt).getBytes(StandardCharsets.US_ASCII),
                u.passwordHash.getBytes(StandardCharsets.US_ASCII));
    }

    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, Long.toString(System.currentTimeMillis())});
        // Here the code is only printed to standard output, so no SMS message reaches the phone; a
        // client has to read it from the server console or through lastCode.
        System.out.println("[portal stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    String lastCode(String phone) {
        String[] entry = codes.get(phone);
        return entry == null ? null : entry[0];
    }

    /** Checks the last code sent to phone; consume drops it once it has been used. */
    void checkCode(String phone, String code, boolean consume) {
        String[] entry = codes.get(phone);
        if (entry == null || code == null || !entry[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(entry[1]) > CODE_LIFETIME_MS) {
            throw new ApiError(1, "验证码错误或已过期");
        }
        if (consume) {
            codes.remove(phone);
        }
    }

    String newSession(User u) {
        String key = randomHex(16);
        sessions.put(key, u.id);
        return key;
    }

    // ---- look-ups

    Map<String, Object> doctor(Integer id) {
        for (Map<String, Object> d : doctors) {
            if (id != null && ((Number) d.get("id")).intValue() == id) {
                return d;
            }
        }
        return null;
    }

    Map<String, Object> hospital(Integer id) {
        for (Map<String, Object> h : hospitals) {
            if (id != null && ((Number) h.get("id")).intValue() == id) {
                return h;
            }
        }
        return null;
    }

    Conversation conversation(User u, Integer id) {
        for (Conversation c : conversations) {
            if (id != null && c.id == id && c.userId == u.id) {
                return c;
            }
        }
        return null;
    }

    /** The user's newest conversation with that doctor that is not finished, or null. */
    Conversation openConversation(User u, int doctorId) {
        for (int i = conversations.size() - 1; i >= 0; i--) {
            Conversation c = conversations.get(i);
            if (c.userId == u.id && c.doctorId == doctorId && c.status != Conversation.FINISHED) {
                return c;
            }
        }
        return null;
    }

    HealthRecord latestHealthRecord(User u) {
        for (int i = healthRecords.size() - 1; i >= 0; i--) {
            if (healthRecords.get(i).userId == u.id) {
                return healthRecords.get(i);
            }
        }
        return null;
    }

    // ---- records

    static final class User {
        int id;
        String phone;
        String salt;
        String passwordHash;
        String userName;
        String headerImg;
        Integer sex;
        Long birthday;
        Integer height;
        Integer weight;
        Integer hospitalId;
        String easemobAccount;
        String easemobPassword;
        long createdDate;
        long updatedDate;
        Long lastLoginTime;
        /** UserBasicHealthInfoResponse keys (smoking, drink, parent*, allergy, ...). */
        final Map<String, Object> basicHealth = new LinkedHashMap<>();
        /** UserCardiovascularHistoryResponse keys (hypertension, diabetes, ... and their years). */
        final Map<String, Object> history = new LinkedHashMap<>();
    }

    static final class Conversation {
        /** In progress: made by saveConversation. */
        static final int OPEN = 1;
        /** An appointment is booked (the app shows 4 and 5 as "appointment"). */
        static final int APPOINTED = 4;
        /** Finished (the app's consulting list shows 6 as done). */
        static final int FINISHED = 6;

        int id;
        int userId;
        int doctorId;
        int inquiryType;
        Integer paymentId;
        Integer healthRecordId;
        int status = OPEN;
        long createdTime;
        long updatedTime;
        Long appointmentTime;
        Long lastMessageTime;
    }

    static final class Order {
        /** 0 pending, 1 paid, 2 failed; only a WeChat payment notice (not here) would change it. */
        int status;
        int id;
        int userId;
        int doctorId;
        int conversationId;
        int inquiryType;
        Integer payType;
        String trxPayway;
        Double payMoney;
        Double totalPayMoney;
        long createdTime;
        Map<String, Object> payConfig;
    }

    static final class Message {
        String id;
        int conversationId;
        int seq;
        String fromId;
        int fromUserType;
        String toId;
        int toType;
        String type;
        Long clientId;
        String content;
        String bizId;
        String url;
        String previewUrl;
        Integer voiceLength;
        Integer fileSize;
        Integer height;
        Integer width;
        long createdTime;
        /** Read by the patient: 1, unread: 0. */
        int isRead;
    }

    static final class HealthRecord {
        int id;
        int userId;
        Map<String, Object> record;
        Map<String, Object> hypertension;
        Map<String, Object> hyperlipemia;
        Map<String, Object> heartDisease;
    }

    static final class Appointment {
        int id;
        int userId;
        int doctorId;
        int appointmentType;
        Integer paymentId;
        /** yyyy-MM-dd */
        String day;
        String time;
        long createdTime;
    }
}
