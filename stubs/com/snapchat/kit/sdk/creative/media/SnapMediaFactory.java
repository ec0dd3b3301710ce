// Stand-in for Snap Creative Kit's media factory.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;
import java.io.FileNotFoundException;

public class SnapMediaFactory {
    public SnapSticker getSnapStickerFromFile(File file) throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return new SnapSticker(file);
    }
}
