/*
 * Process-wide logging settings held in static fields and reached through the INSTANCE singleton.
 * Because the fields are static, a change is shared by all callers. Only stackOffset and level
 * have setters; the other fields keep their initial values.
 */
package app.logconfig;

public final class LogConfig {

    public static final LogConfig INSTANCE = new LogConfig();
    /**
     * Defaults to false, and nothing here changes it.
     */
    private static boolean enabled;
    private static int level = 2;
    private static int maxLines = 4;
    private static int fileLevel = 2;
    private static int stackOffset = 6;
    private static int methodCount = 3;
    private static int lineOffset = -1;
    private static String tag = "GLog";
    private static String prefix = "GGDemo";
    private static String folder = "logs";
    private static int jsonIndent = 4;
    /**
     * 0 leaves messages at full length.
     */
    private static int maxLength;

    private LogConfig() {
    }

    public final int getStackOffset() {
        return stackOffset;
    }

    public final void setStackOffset(int i) {
        stackOffset = i;
    }

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int i) {
        level = i;
    }

    public final int getMethodCount() {
        return methodCount;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getMaxLines() {
        return maxLines;
    }

    public final int getFileLevel() {
        return fileLevel;
    }

    /**
     * Returns the same field as getMethodCount.
     */
    public final int getMethodCountSetting() {
        return methodCount;
    }

    public final String getTag() {
        return tag;
    }

    public final int getJsonIndent() {
        return jsonIndent;
    }

    public final int getMaxLength() {
        return maxLength;
    }

}
