/*
 * Holds ten c_2 constants, each built from false, a distinct int and one entry from
 * EducationComposables or EducationIconContent. fullscreenFlag is the only one drawn from
 * EducationIconContent. All are created once, when the class is first initialised.
 */
package app.education;

import e0.c_2;
import e0.d_2;

public abstract class EducationExperimentFlags {
    static {
        // Reading this field makes sure e0.d_2 is initialised.
        Object unused = d_2.a;
    }

    /**
     * Static initialisers run in textual order, so the d_2.a read above happens before any c_2
     * here is constructed.
     */
    public static final c_2 muteFlag = new c_2(false, -1088408208, EducationComposables.ListItemWithIconB);
    public static final c_2 loopFlag = new c_2(false, 1244496706, EducationComposables.ListItemWithIconD);

    public static final c_2 subtitleFlag = new c_2(false, -1438052839, EducationComposables.ListItemWithIconC);
    public static final c_2 qualityFlag = new c_2(false, 1229736064, EducationComposables.ListItemWithIconF);

    public static final c_2 speedFlag = new c_2(false, 1237116385, EducationComposables.ListItemWithIconE);
    public static final c_2 volumeFlag = new c_2(false, 1222355743, EducationComposables.ListItemFooter);

    public static final c_2 pipFlag = new c_2(false, 409037903, EducationComposables.ListItemSimple);
    public static final c_2 liveFlag = new c_2(false, 759377832, EducationComposables.ListHeaderItem);

    public static final c_2 fullscreenFlag = new c_2(false, -1599766286, EducationIconContent.IconButtonF);
    public static final c_2 replayFlag = new c_2(false, 1709112977, EducationComposables.ListItemWithIconA);
}
