package app.chat.voice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time at the head of a system message.
 */
public final class VoiceTimeFormat {

    private VoiceTimeFormat() {
    }

    public static String format(Long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
