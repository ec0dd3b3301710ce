/*
 * Recognises one of three image container types chosen at construction and hands all reading to an
 * ImageTrackExtractor set up with the matching MIME type. sniff peeks fixed 4-byte words at the
 * start of the input and compares them with constants for that type; read, seek and init just
 * forward to the delegate. A single 4-byte scratch buffer is reused by every sniff call.
 */
package media.image;

import app.ui.compose.PositionHolder;

import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ImageTrackExtractor;
import extractor.MediaExtractor;

import java.io.IOException;

import util.ParsableByteArray;

public final class ImageFormatExtractor implements MediaExtractor {
    public final ImageTrackExtractor delegate;
    public final int formatType;
    /**
     * Scratch for one 4-byte word, reset before each peek; shared, so one instance sniffs one
     * input at a time.
     */
    public final ParsableByteArray buffer = new ParsableByteArray(4);

    public ImageFormatExtractor(int i) {
        this.formatType = i;
        // Type 1 picks image/heif, type 2 image/webp, and any other value, 0 included, image/avif.
        if (i != 1) {
            if (i != 2) {
                this.delegate = new ImageTrackExtractor(-1, -1, "image/avif");
                return;
            } else {
                this.delegate = new ImageTrackExtractor(-1, -1, "image/webp");
                return;
            }
        }
        this.delegate = new ImageTrackExtractor(-1, -1, "image/heif");
    }

    /**
     * Holds nothing of its own to free.
     */
    @Override // extractor.MediaExtractor
    public final void release() {
    }

    @Override // extractor.MediaExtractor
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        int i = this.formatType;
        ImageTrackExtractor imageTrackExtractor = this.delegate;
        // Every branch forwards to the same delegate, so the result does not depend on formatType.
        switch (i) {
            case 0:
                return imageTrackExtractor.read(extractorInput, positionHolder);
            case 1:
                return imageTrackExtractor.read(extractorInput, positionHolder);
            default:
                return imageTrackExtractor.read(extractorInput, positionHolder);
        }
    }

    @Override // extractor.MediaExtractor
    public final void seek(long j, long j2) {
        int i = this.formatType;
        // Forwarded unchanged, as in read.
        ImageTrackExtractor imageTrackExtractor = this.delegate;
        switch (i) {
            case 0:
                imageTrackExtractor.seek(j, j2);
                return;
            case 1:
                imageTrackExtractor.seek(j, j2);
                return;
            default:
                imageTrackExtractor.seek(j, j2);
                return;
        }
    }

    @Override // extractor.MediaExtractor
    public final void init(ExtractorOutput extractorOutput) {
        // Forwarded unchanged, as in read.
        int i = this.formatType;
        ImageTrackExtractor imageTrackExtractor = this.delegate;
        switch (i) {
            case 0:
                imageTrackExtractor.init(extractorOutput);
                return;
            case 1:
                imageTrackExtractor.init(extractorOutput);
                return;
            default:
                imageTrackExtractor.init(extractorOutput);
                return;
        }
    }

    @Override // extractor.MediaExtractor
    public final boolean sniff(ExtractorInput extractorInput) {
        ParsableByteArray parsableByteArray = this.buffer;
        int i = this.formatType;
        boolean matches = false;
        // formatType 2 and every value other than 0 and 1 take the default branch.
        switch (i) {
            case 0:
                // Types 0 and 1 skip the first four bytes, then need two matching words in a row;
                // they differ only in the second constant.
                extractorInput.advancePeekPosition(4);
                parsableByteArray.reset(4);
                extractorInput.peekFully(parsableByteArray.data, 0, 4);
                if (parsableByteArray.readInt() == 1718909296) {
                    parsableByteArray.reset(4);
                    extractorInput.peekFully(parsableByteArray.data, 0, 4);
                    if (parsableByteArray.readInt() == 1635150182) {
                        return true;
                    }
                }
                return false;
            case 1:
                extractorInput.advancePeekPosition(4);
                parsableByteArray.reset(4);
                extractorInput.peekFully(parsableByteArray.data, 0, 4);
                if (parsableByteArray.readInt() == 1718909296) {
                    parsableByteArray.reset(4);
                    extractorInput.peekFully(parsableByteArray.data, 0, 4);
                    if (parsableByteArray.readInt() == 1751476579) {
                        return true;
                    }
                }
                return false;
            default:
                parsableByteArray.reset(4);
                extractorInput.peekFully(parsableByteArray.data, 0, 4);
                // Other types check the first word, skip four bytes, then check one more word; a
                // failed first check leaves matches false.
                if (parsableByteArray.readInt() == 1380533830L) {
                    extractorInput.advancePeekPosition(4);
                    parsableByteArray.reset(4);
                    extractorInput.peekFully(parsableByteArray.data, 0, 4);
                    matches = parsableByteArray.readInt() == 1464156752L;
                }
                return matches;
        }
    }
}
