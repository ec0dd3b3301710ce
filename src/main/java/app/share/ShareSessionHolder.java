/*
 * Holds one ShareData reference, which is fixed at construction.
 */
package app.share;

public final class ShareSessionHolder {
    public final ShareData session;

    public ShareSessionHolder(ShareData shareData) {
        this.session = shareData;
    }
}
