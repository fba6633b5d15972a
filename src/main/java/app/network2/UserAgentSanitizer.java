/*
 * Builds a User-Agent string. getUserAgent reads the WebView default agent, falls back to the
 * http.agent system property or an empty string if that call throws, then passes the result to the
 * implementer's sanitizeUserAgent. escapeNonAscii is a helper an implementation can use for that
 * step. Both helpers take the implementing instance as thisRef.
 */
package app.network2;

import android.content.Context;

public interface UserAgentSanitizer {


    final class UserAgentDefaults {
        public static String getUserAgent(UserAgentSanitizer thisRef, Context context) {
            String sysDefaultUa = null;
            try {
                sysDefaultUa = android.webkit.WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                sysDefaultUa = System.getProperty("http.agent");
                // Keeps sanitizeUserAgent from receiving null when the property is unset.
                if (sysDefaultUa == null) sysDefaultUa = "";
            }

            return thisRef.sanitizeUserAgent(sysDefaultUa);
        }

        // Keeps printable ASCII and writes every other char as a \\uXXXX escape
        public static String escapeNonAscii(UserAgentSanitizer thisRef, String str) {
            StringBuffer sb = new StringBuffer();
            int strLen = str.length();


            for (int i = 0; i < strLen; i++) {
                char c = str.charAt(i);

                if (c <= 0x1f || c >= 0x7f) {
                    String s = String.format("\\u%04x", (int) c);
                    sb.append(s);
                } else {
                    sb.append(c);
                }
            }

            return sb.toString();
        }
    }



    /**
     * Implementers decide the final form; getUserAgent returns whatever this yields.
     */
    String sanitizeUserAgent(String ua);
}
