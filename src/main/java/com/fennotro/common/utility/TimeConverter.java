package com.fennotro.common.utility;

public final class TimeConverter {
    /**
     * Get a short relative time label for an epoch timestamp given in seconds
     */
    public final String getTimeBreakdown(long epochSeconds) {
        // Scaled by 1000 to milliseconds before subtracting.
        long seconds = ((System.currentTimeMillis() - (epochSeconds * 1000L)) / 1000);
        long minutes = (seconds / 60);
        long hours = (minutes / 60);
        long days = (hours / 24);
        // Months are 30-day blocks, so 45 days gives "1mo".
        long months = (days / 30);
        
        // Future timestamps give negative counts and fall through to "Just now".
        return months >= 1
            ? String.format("%d%s", months, "mo")
            : days >= 1
            ? String.format("%d%s", days, "d")
            : hours >= 1
            ? String.format("%d%s", hours, "h")
            : minutes >= 1
            ? String.format("%d%s", minutes, "m")
            : seconds >= 1
            ? String.format("%d%s", seconds, "s")
            : "Just now";
    }
}
