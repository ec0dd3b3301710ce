/*
 * Holds eight c_2 constants built like those in EducationExperimentFlags, each pairing false and a
 * distinct int with an ActionButton entry of EducationComposables or an IconButton entry of
 * EducationIconContent.
 */
package app.education;

import e0.c_2;
import e0.d_2;

public abstract class EducationFeatureFlags {
    static {
        // Reading this field makes sure e0.d_2 is initialised.
        Object unused = d_2.a;
    }

    /**
     * Created only after the static block above has read d_2.a, because static initialisers run in
     * source order.
     */
    public static final c_2 enabledFlag = new c_2(false,-1654829576, EducationComposables.ActionButtonA);
    public static final c_2 darkModeFlag = new c_2(false,1726894390, EducationIconContent.IconButtonA);
    public static final c_2 bannerFlag = new c_2(false, 1673955353, EducationIconContent.IconButtonB);
    public static final c_2 autoplayFlag = new c_2(false, 728374721, EducationIconContent.IconButtonC);

    public static final c_2 captionsFlag = new c_2(false, 136286688, EducationIconContent.IconButtonD);
    public static final c_2 shareHintFlag = new c_2(false, -376122793, EducationIconContent.IconButtonE);

    public static final c_2 pinnedFlag = new c_2(false, -252198160, EducationComposables.ActionButtonB);

    public static final c_2 resumeFlag = new c_2(false, -2013308647, EducationComposables.ActionButtonC);
}
