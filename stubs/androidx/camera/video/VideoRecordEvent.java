// Stand-in for CameraX's recording events.
package androidx.camera.video;

import android.net.Uri;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_UNKNOWN = 1;
        public static final int ERROR_SOURCE_INACTIVE = 4;

        private final OutputResults outputResults;
        private final int error;
        private final Throwable cause;

        Finalize(Uri outputUri, int error, Throwable cause) {
            this.outputResults = new OutputResults(outputUri);
            this.error = error;
            this.cause = cause;
        }

        /**
         * Only hasError is offered here, whereas CameraX's Finalize also gives the error code
         * through getError.
         */
        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }

        public Throwable getCause() {
            return cause;
        }
    }

    public static final class OutputResults {
        private final Uri outputUri;

        OutputResults(Uri outputUri) {
            this.outputUri = outputUri;
        }

        public Uri getOutputUri() {
            return outputUri;
        }
    }
}
