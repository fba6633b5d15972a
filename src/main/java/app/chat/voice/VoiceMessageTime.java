/*
 * Holds one shared formatter for the time in call messages, precise to the second.
 */
package app.chat.voice;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time written into call messages.
 */
public final class VoiceMessageTime {

    /**
     * The locale is read once, when the class loads.
     */
    public static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private VoiceMessageTime() {
    }
}
