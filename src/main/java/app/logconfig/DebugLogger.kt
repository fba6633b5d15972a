package app.logconfig

import android.util.Log
import app.logging.Printer
import java.util.Locale
import app.logconfig.LogConfig.INSTANCE as AppConfig

/**
 * [Printer] that tags each message with the calling class and method.
 *
 * When a one-shot override asks for it, or when [AppConfig.enabled] is set and the level
 * reaches [AppConfig.fileLevel], the message is wrapped in banner lines together with the
 * thread name and the caller's stack.
 *
 * Per-thread one-shot overrides for the method count, the extra output and the tag are held
 * in [ThreadLocal]s and reset after use.
 */
open class DebugLogger : Printer {

    /*──────────────────── Per‑thread overrides ────────────────────*/
    private val showExtraLocal = ThreadLocal<Boolean?>().apply { set(false) }
    /**
     * Set only on the constructing thread. Other threads start with null, which the consume
     * helpers map to their defaults.
     */
    private val tagLocal       = ThreadLocal<String?>().apply { set("default_tag") }
    /**
     * -1 means no one-shot override; the method count then comes from AppConfig.
     */
    private val methodLocal    = ThreadLocal<Int?>   ().apply { set(-1) }

    /*──────────────────── Stack helpers ────────────────────*/
    private fun consumeMethodCount(): Int  = (methodLocal.get() ?: -1).also { if (it != -1) methodLocal.set(-1) }

    /* Index of the first stack frame that belongs to this class */
    private fun findCallerIndex(trace: Array<StackTraceElement>): Int {
        // First frame whose class is exactly this class. Frames from a subclass do not match.
        return (0 until trace.size).firstOrNull {
            trace[it].className == DebugLogger::class.java.name
        } ?: 2            // if we didn't see the helpers, fall back to “2”
    }

    private fun simpleClassName(full: String): String {
        // Works without a dot because lastIndexOf gives -1; e.g. "a.b.Foo" gives "Foo".
        return full.substring(full.lastIndexOf(".") + 1)
    }

    private fun printBanner(tag: String, logLevel: Int) {
        printToLog(tag, logLevel, BANNER_LINE, null)
    }

    private fun printToLog(
        tag     : String,
        logLevel: Int,
        message : Any?,
        tr      : Throwable?
    )
    {
        when (logLevel) {
            Log.VERBOSE -> LogUtil.verbose(tag, message, tr)
            Log.DEBUG   -> LogUtil.debug(tag, message, tr)
            Log.INFO    -> LogUtil.info(tag, message, tr)
            Log.WARN    -> LogUtil.warn(tag, message, tr)
            Log.ERROR   -> LogUtil.error(tag, message, tr)
        }
    }
    private fun logStack(
        threadName : String,
        trace      : Array<StackTraceElement>,
        offset     : Int,
        tag        : String,
        level      : Int,
        tr         : Throwable?
    ) {
        printToLog(tag, level, "Thread : $threadName", tr)

        var len = consumeMethodCount()
        if (len == -1) len = AppConfig.methodCount

        var spacing = ""
        var i = len - 1
        // Walks from the deepest frame, offset + len - 1, down to offset, so the caller prints
        // last with the most indentation.
        while (i >= 0) {
            val el = trace[offset + i]
            printToLog(
                tag, level,
                "$spacing${simpleClassName(el.className)}.${el.methodName} " +
                        " (${el.fileName}:${el.lineNumber})",
                tr
            )
            // visual indentation for nested traces
            spacing += "  "
            --i
        }
    }

    /*────────── helpers for one-shot overrides ──────────*/
    private fun consumeExtraFlag(): Boolean =
        (showExtraLocal.get() ?: false).also { if (it) showExtraLocal.set(false) }

    /**
     * An explicit tag equal to "default_tag" cannot be told apart from no override.
     */
    private fun consumeTag(): String =
        (tagLocal.get() ?: "default_tag").also { if (it != "default_tag") tagLocal.set("default_tag") }

    /*──────────────────── Util helpers ────────────────────*/

    private fun formatMessage(message: String?, vararg args: Any?): String =
        if (message.isNullOrEmpty()) "" else if (args.isEmpty()) message else String.format(Locale.getDefault(), message, *args)

    /*───── Core logging pipeline ──────*/
    open fun log(logLevel: Int, messageObj: Any?, tr: Throwable?) {
        val thread = Thread.currentThread()
        val threadName = thread.name
        val trace      = thread.stackTrace

        val loggerOn   = AppConfig.isEnabled && (logLevel >= AppConfig.fileLevel)

        // The flag is the left operand, so it is always consumed, even when loggerOn already
        // forces the extra output.
        val wantExtra  = consumeExtraFlag() || loggerOn

        /* Offset of the caller's frame */
        val offset = findCallerIndex(trace) + (if (wantExtra) 2 else 3)

        // ---------- TAG construction ----------
        val tagPrefix = AppConfig.tag + "#"
        // E.g. class "a.b.Foo", method "bar" gives "Foo.bar() ", trailing space included.
        val callerSimple  =
            "${simpleClassName(trace[offset].className)}.${trace[offset].methodName}() "

        // Consumed on every call, so an override tag applies to one message only.
        val overrideTag = consumeTag()
        val finalTag = if (overrideTag == "default_tag")
            tagPrefix + callerSimple
        else
            tagPrefix + overrideTag         // use the explicit tag

        // Output order is banner, thread and stack, message, then banner.
        if (wantExtra) printBanner(finalTag, logLevel)
        if (wantExtra) logStack(threadName, trace, offset, finalTag, logLevel, tr)
        printToLog(finalTag, logLevel, messageObj, tr)
        if (wantExtra) printBanner(finalTag, logLevel)
    }

    /*──────────── Printer API ────────────*/
    override fun printObject (obj: Any?)                                   { log(Log.DEBUG, obj, null) }
    override fun printVerbose(message: String?, vararg args: Any?)         { log(Log.VERBOSE, formatMessage(message, *args), null) }
    override fun printDebug  (message: String?, vararg args: Any?)         { log(Log.DEBUG, formatMessage(message, *args), null) }
    override fun printError  (message: String?, vararg args: Any?)         { log(Log.ERROR, formatMessage(message, *args), null) }

    companion object {
        private const val BANNER_LINE = "********************************************************************************"
    }
}
