/*
 * Value pair of two integer resource references, a label and an icon, with equality, hashing and
 * toString based on both fields.
 */
package app.share;

import app.main.SerialHelper;

public final class ShareNetworkRow {
    public final int iconRes;
    public final int labelRes;

    /**
     * The constructor takes the label first and the icon second, the reverse of the field
     * declaration order.
     */
    public ShareNetworkRow(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareNetworkRow)) {
            return false;
        }
        ShareNetworkRow shareNetworkRow = (ShareNetworkRow) obj;
        return this.labelRes == shareNetworkRow.labelRes && this.iconRes == shareNetworkRow.iconRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so label 2 with icon 5 hashes to 5 + 2*31 =
        // 67.
        return Integer.hashCode(this.iconRes) + (Integer.hashCode(this.labelRes) * 31);
    }

    @Override
    public final String toString() {
        // The fields print as label and icon, not as labelRes and iconRes.
        StringBuilder sb = new StringBuilder("ShareNetworkRow(label=");
        sb.append(this.labelRes);
        sb.append(", icon=");
        return SerialHelper.finish(sb, this.iconRes, ")");
    }
}
