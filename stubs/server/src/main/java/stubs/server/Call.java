// Stand-in for the app's server: one request, its parameters (query, urlencoded form, JSON body), session cookie and uploaded file.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Query parameters and form fields land in one map (a form field wins over a query parameter of
 * the same name); so do the top-level members of a JSON object body. A multipart body gives its
 * first file part (any part name) as fileName/fileBytes.
 */
final class Call {
    private static final Pattern DIGITS = Pattern.compile("\\d+");

    final String method;
    /** The path after /api/portal/, e.g. "portal/user/getUserDetail". */
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final String sessionKey;
    String fileName;
    byte[] fileBytes;
    /** The signed-in user, set by the server before an endpoint that needs one runs. */
    Store.User user;

    Call(HttpExchange exchange, String path) throws IOException {
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = path;
        parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        this.sessionKey = sessionCookie(exchange.getRequestHeaders().get("Cookie"));
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(
                    exchange.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) {
                parseMultipart(body, m.group(1));
            }
        }
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
    }

    private static String sessionCookie(List<String> headers) {
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String cookie : header.split(";")) {
                String c = cookie.trim();
                if (c.startsWith("JSESSIONID=")) {
                    return c.substring("JSESSIONID=".length());
                }
            }
        }
        return null;
    }

    /** Takes the first part that names a file, or else the first part. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<int[]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0 || headerStart > body.length) {
                break;
            }
            parts.add(new int[]{headerStart, next - 2});
            start = next;
        }
        for (int pass = 0; pass < 2 && fileBytes == null; pass++) {
            for (int[] part : parts) {
                int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), part[0]);
                if (split < 0 || split > part[1]) {
                    continue;
                }
                String headers = new String(body, part[0], split - part[0], StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (pass == 0 && !name.find()) {
                    continue;
                }
                fileName = pass == 0 ? name.group(1) : "upload";
                fileBytes = java.util.Arrays.copyOfRange(body, split + 4, Math.max(split + 4, part[1]));
                break;
            }
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The value, or null when the parameter is absent or empty. */
    String str(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    String required(String name) {
        String value = str(name);
        if (value == null) {
            throw new ApiError(1, "缺少参数 " + name);
        }
        return value;
    }

    Integer integer(String name) {
        String value = str(name);
        if (value == null) {
            return null;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    int integer(String name, int fallback) {
        Integer value = integer(name);
        return value == null ? fallback : value;
    }

    Double dbl(String name) {
        String value = str(name);
        if (value == null) {
            return null;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Boolean bool(String name) {
        String value = str(name);
        if (value == null) {
            return null;
        }
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** A date sent as text ("2020-05-01", "2020/5/1 08:30", "2020", epoch millis...) as epoch millis. */
    Long date(String name) {
        return parseDate(str(name));
    }

    static Long parseDate(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        String v = value.trim();
        if (v.matches("\\d{11,}")) {
            return Long.parseLong(v);
        }
        if (v.matches("\\d{10}")) {
            return Long.parseLong(v) * 1000L;
        }
        if (v.matches("\\d{8}")) {
            v = v.substring(0, 4) + "-" + v.substring(4, 6) + "-" + v.substring(6);
        }
        Matcher m = DIGITS.matcher(v);
        int[] f = {0, 1, 1, 0, 0, 0};
        int i = 0;
        while (m.find() && i < f.length) {
            f[i++] = Integer.parseInt(m.group());
        }
        if (i == 0 || f[0] < 1000) {
            return null;
        }
        try {
            return LocalDateTime.of(f[0], f[1], f[2], f[3], f[4], f[5])
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
