package app.logconfig;

/**
 * Singleton whose settings are static fields, so every caller shares one set of values.
 */
public final class LogConfig {

    public static final LogConfig INSTANCE = new LogConfig();
    /**
     * Nothing in this class sets it, so isEnabled always returns false.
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

    private LogConfig() {
    }

    public final int getStackOffset() {
        return stackOffset;
    }

    /**
     * This changes the shared static value for every user of INSTANCE.
     */
    public final void setStackOffset(int i) {
        stackOffset = i;
    }

    public final int getLevel() {
        return maxLines;
    }

    public final void setLevel(int i) {
        level = i;
    }

    public final int getMethodCount() {
        return lineOffset;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getMaxLines() {
        return level;
    }

    public final int getFileLevel() {
        return fileLevel;
    }

    public final int getMethodCountSetting() {
        return methodCount;
    }

    public final String getTag() {
        return tag;
    }

}
