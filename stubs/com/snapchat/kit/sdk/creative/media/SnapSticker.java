// Stand-in for a Snap Creative Kit sticker.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapSticker {
    private final File file;
    private float widthDp;
    private float heightDp;
    private float posX;
    private float posY;
    private float rotation;

    SnapSticker(File file) {
        this.file = file;
    }

    /**
     * Unlike the kit, these values are kept but never reach Snapchat.
     */
    public void setWidthDp(float widthDp) {
        this.widthDp = widthDp;
    }

    public void setHeightDp(float heightDp) {
        this.heightDp = heightDp;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public void setRotationDegreesClockwise(float rotation) {
        this.rotation = rotation;
    }
}
