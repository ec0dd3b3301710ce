package app.kit;

public abstract class IndexUtils {
    public static final int[] VALUES = {1, 2, 3, 4, 5, 6};

    // Converts a 1-based constant to its 0-based index; 0 is not a valid constant
    public static int toIndex(int value) {
        if (value == 0) {
            // throw null raises a NullPointerException, so an input of 0 fails immediately.
            throw null;
        }
        return value - 1;
    }
}
