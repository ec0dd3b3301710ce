package com.FennoTro.FennoTro.ia_ui.co_coaching;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Activity held by COCoachingActivityModule (written in the style of the generated
 * factories beside it). Every get() asks the module again.
 */
public final class COCoachingActivityModule_ActivityFactory implements Factory<Activity> {
    private final COCoachingActivityModule module;

    public COCoachingActivityModule_ActivityFactory(COCoachingActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return activity(module);
    }

    public static COCoachingActivityModule_ActivityFactory create(COCoachingActivityModule module) {
        return new COCoachingActivityModule_ActivityFactory(module);
    }

    public static Activity activity(COCoachingActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.activity());
    }
}
