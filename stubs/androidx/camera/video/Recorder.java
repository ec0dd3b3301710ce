// Stand-in for CameraX's recorder: with no camera on this host, every recording finalizes at once with an inactive-source error.
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class Recorder {
    private Recorder() {
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(options);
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
        private final FileOutputOptions options;

        PendingRecording(FileOutputOptions options) {
            this.options = options;
        }

        public PendingRecording withAudioEnabled() {
            return this;
        }

        public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
            Uri uri = Uri.fromFile(options.getFile());
            executor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(uri,
                    VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE,
                    new IllegalStateException("No camera is bound"))));
            return new Recording();
        }
    }
}
