package recorder;

import android.media.MediaRecorder;

import base.common.logger.TopLog;

/**
 * Builds and starts the voice-message recorder: microphone, AMR narrow band (the .amr files of
 * AudioStore).
 */
public class AudioRecorderFactory {

    /**
     * A recorder already recording into outputPath, or null when it could not be prepared or
     * started (e.g. no microphone permission); a failed recorder is released.
     */
    public static MediaRecorder createRecorder(String outputPath) {
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputPath);
            recorder.prepare();
            recorder.start();
            return recorder;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            try {
                recorder.release();
            } catch (Throwable ignored) {
            }
            return null;
        }
    }
}
