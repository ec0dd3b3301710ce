// Stand-in for CameraX's recorder: unbound (no camera), a recording finalizes at once with an inactive-source error; bound, it
// starts, and stopping it finalizes the output file (this host has no sensor: the file holds what was put there while recording).
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;

import androidx.core.util.Consumer;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class Recorder {
    private boolean bound;

    private Recorder() {
    }

    /** Called when the provider binds this recorder's video capture to a camera. */
    public void bind() {
        bound = true;
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(this, options);
    }

    public static final class Builder {
        private QualitySelector qualitySelector;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder();
        }
    }

    public static final class PendingRecording {
        private final Recorder recorder;
        private final FileOutputOptions options;

        PendingRecording(Recorder recorder, FileOutputOptions options) {
            this.recorder = recorder;
            this.options = options;
        }

        public PendingRecording withAudioEnabled() {
            return this;
        }

        public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
            Uri uri = Uri.fromFile(options.getFile());
            if (!recorder.bound) {
                executor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(uri,
                        VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE,
                        new IllegalStateException("No camera is bound"))));
                return new Recording(null);
            }
            executor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
            return new Recording(() -> {
                try {
                    options.getFile().createNewFile();
                } catch (IOException e) {
                    executor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(uri,
                            VideoRecordEvent.Finalize.ERROR_UNKNOWN, e)));
                    return;
                }
                executor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(uri,
                        VideoRecordEvent.Finalize.ERROR_NONE, null)));
            });
        }
    }
}
