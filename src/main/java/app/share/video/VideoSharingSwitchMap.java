/*
 * Maps ExperimentVariation.VideoSharing ordinals to switch case numbers: Control to 1, VideoType1
 * to 2 and VideoType2 to 3. Unlisted or absent constants keep 0, because each catch swallows
 * NoSuchFieldError and leaves the default slot.
 */
package app.share.video;

import com.fennotro.data.optimizely.ExperimentVariation;

public abstract class VideoSharingSwitchMap {
    public static final int[] $SwitchMap$com$fennotro$data$optimizely$ExperimentVariation$VideoSharing;

    static {
        int[] ordinals = new int[ExperimentVariation.VideoSharing.values().length];
        try {
            ordinals[ExperimentVariation.VideoSharing.Control.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExperimentVariation.VideoSharing.VideoType1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExperimentVariation.VideoSharing.VideoType2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fennotro$data$optimizely$ExperimentVariation$VideoSharing = ordinals;
    }
}
