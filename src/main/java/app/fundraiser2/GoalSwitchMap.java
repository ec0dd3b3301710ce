/*
 * Lookup table, built once, that is indexed by positions of b8.a_2 values and gives switch case
 * numbers 1 to 5.
 */
package app.fundraiser2;

public abstract class GoalSwitchMap {
    public static final int[] $SwitchMap$b8$a_2;

    static {
        // The length matches b8.a_2.values(), and slots not set below stay 0.
        int[] mapping = new int[b8.a_2.values().length];
        try {
            m1.o_2 companion = b8.a_2.a;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            m1.o_2 companion = b8.a_2.a;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            m1.o_2 companion = b8.a_2.a;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            m1.o_2 companion = b8.a_2.a;
            // Positions 14 and 10 map to cases 4 and 5, and a NoSuchFieldError leaves that slot at
            // 0.
            mapping[14] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            m1.o_2 companion = b8.a_2.a;
            mapping[10] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$b8$a_2 = mapping;
    }
}
