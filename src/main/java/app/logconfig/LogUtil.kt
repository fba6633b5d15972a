/*
 * Each public level method first drops the call when the configured minimum level is above its
 * priority. The object is then turned into text: null or empty gives a placeholder, text that
 * looks like JSON is pretty-printed, and the result is cut to the configured maximum length. Text
 * longer than 3 500 characters is split into pieces, and each piece goes to android.util.Log at
 * the same priority with the same tag and throwable. The object keeps no state of its own and only
 * reads the shared configuration.
 */
package app.logconfig

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import app.logconfig.LogConfig.INSTANCE as AppConfig

/**
 * Thin wrapper over [Log] that respects [AppConfig] (log level, JSON formatting & maximum length).
 *
 * Long messages (> 3 500 chars) are split into several log calls.
 */
object LogUtil {

    /*──────────────────── internal helpers ────────────────────*/

    /** Convert an arbitrary object to a printable string (apply JSON pretty-printing). */
    private fun stringify(o: Any?): String {
        // A null object and an object whose toString() is empty both give the placeholder text
        // instead of an empty log line.
        return if (o != null && !o.toString().isNullOrEmpty()) formatBody(o.toString()) else "Empty/Null log content"
    }

    /** Split very long messages into chunks before printing. */
    private fun logChunked(priority: Int, tag: String, msg: String, tr: Throwable?) {
        // Truncation in formatBody runs before this check, so when maxLength is 3 500 or less no
        // message is split.
        if (msg.length > 3_500) {
            for (chunk in splitChunks(msg)) {
                printLog(priority, tag, chunk, tr)
            }
        } else {
            printLog(priority, tag, msg, tr)
        }
    }

    private fun splitChunks(s: String): Array<String> {
        val maxLen = 3_500
        // Number of pieces is the length divided by 3 500, rounded up; for example, 7 001
        // characters give 2 + 1 = 3 pieces.
        val parts  = s.length / maxLen + (if (s.length % maxLen > 0) 1 else 0)
        return Array(parts) { idx ->
            val start = idx * maxLen
            // The last piece ends at the string's end, so in the 7 001 example it holds only the
            // single character at index 7 000.
            val end   = if (idx == parts - 1) s.length else (idx + 1) * maxLen
            s.substring(start, end)
        }
    }

    /** Pretty-print JSON bodies if they look like JSON and prefix marker. */
    private fun formatBody(src: String): String {
        var msg = src
        // A parse failure leaves msg as it was, because msg is only reassigned after toString
        // succeeds.
        try {
            when {
                msg.startsWith("{\"") && msg.endsWith("}") ->
                    msg = "JSONObject\r\n" + JSONObject(msg).toString(AppConfig.jsonIndent)

                msg.startsWith("[{\"") && msg.endsWith("}]") ->
                    msg = "JSONObject\r\n" + JSONArray(msg).toString(AppConfig.jsonIndent)
            }
        } catch (_: Exception) { /* ignore – not JSON */ }

        // hard-truncate if asked (0 == disabled)
        if (AppConfig.maxLength > 0 && msg.length > AppConfig.maxLength) {
            // The cut applies to the pretty-printed text, including its marker line.
            msg = msg.substring(0, AppConfig.maxLength)
        }
        return msg
    }

    private fun printLog(priority: Int, tag: String, msg: String, tr: Throwable?) {
        // Any priority other than the five named levels prints nothing.
        when (priority) {
            Log.VERBOSE -> if (tr == null) Log.v(tag, msg) else Log.v(tag, msg, tr)
            Log.DEBUG   -> if (tr == null) Log.d(tag, msg) else Log.d(tag, msg, tr)
            Log.INFO    -> if (tr == null) Log.i(tag, msg) else Log.i(tag, msg, tr)
            Log.WARN    -> if (tr == null) Log.w(tag, msg) else Log.w(tag, msg, tr)
            Log.ERROR   -> if (tr == null) Log.e(tag, msg) else Log.e(tag, msg, tr)
        }
    }

    /*──────────────────── public API ────────────────────*/

    fun debug(
        tag: String,
        printObj: Any?,
        tr: Throwable?
    ): Int {
        // A message passes only when the configured level is at or below its priority; with level
        // WARN (5), DEBUG (3) is dropped and ERROR (6) is printed.
        if (AppConfig.level > Log.DEBUG) return 0
        logChunked(Log.DEBUG, tag, stringify(printObj), tr)
        // The result is 0 whether or not anything was printed.
        return 0
    }

    fun error(
        tag: String,
        printObj: Any?,
        tr: Throwable?
    ): Int {
        if (AppConfig.level > Log.ERROR) return 0
        logChunked(Log.ERROR, tag, stringify(printObj), tr)
        return 0
    }

    fun info(
        tag: String,
        printObj: Any?,
        tr: Throwable?
    ): Int {
        if (AppConfig.level > Log.INFO) return 0
        logChunked(Log.INFO, tag, stringify(printObj), tr)
        return 0
    }

    fun verbose(
        tag: String,
        printObj: Any?,
        tr: Throwable?
    ): Int {
        if (AppConfig.level > Log.VERBOSE) return 0
        logChunked(Log.VERBOSE, tag, stringify(printObj), tr)
        return 0
    }

    fun warn(
        tag: String,
        printObj: Any?,
        tr: Throwable?
    ): Int {
        if (AppConfig.level > Log.WARN) return 0
        logChunked(Log.WARN, tag, stringify(printObj), tr)
        return 0
    }
}
