package app.call;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Records one chat voice message at a time into an AMR file. duration() ends the recording and
 * keeps its file (voiceFile); stop() ends it and deletes the file.
 */
public final class VoiceRecorder {
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public void start(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        voiceFile = new File(dir != null ? dir : context.getFilesDir(), "voice_" + System.currentTimeMillis() + ".amr");
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(voiceFile.getAbsolutePath());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            throw e;
        }
        recorder = mediaRecorder;
        startTime = System.currentTimeMillis();
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** Ends the recording and throws it away. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        release();
        voiceFile.delete();
    }

    /** Ends the recording and gives its length in whole seconds; 0 when nothing was recording. */
    public int duration() {
        if (recorder == null) {
            return 0;
        }
        release();
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    public File getVoiceFile() {
        return voiceFile;
    }

    private void release() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // A recording stopped right after its start holds no data; the file is still closed.
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
    }
}
