package app.chat.voice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time shown above a chat bubble; a missing time gives "".
 */
public final class ChatTimeFormat {

    private ChatTimeFormat() {
    }

    public static String format(Long time) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
