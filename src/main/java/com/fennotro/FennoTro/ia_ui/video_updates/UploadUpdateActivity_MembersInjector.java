/*
 * Fills the presenter and logger fields of an UploadUpdateActivity from two providers.
 * injectMembers fetches and assigns the presenter first, then the logger. It must run on an
 * instance before any code reads either field. The static inject methods let a caller set one
 * field alone.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadUpdateActivity_MembersInjector implements MembersInjector<UploadUpdateActivity> {
    private final Provider<IUploadUpdatePresenter> presenterProvider;

    private final Provider<BaseLogger> loggerProvider;

    public UploadUpdateActivity_MembersInjector(Provider<IUploadUpdatePresenter> presenterProvider, Provider<BaseLogger> loggerProvider) {  
        this.presenterProvider = presenterProvider;
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<UploadUpdateActivity> create(Provider<IUploadUpdatePresenter> presenterProvider, Provider<BaseLogger> loggerProvider) {  
        return new UploadUpdateActivity_MembersInjector(presenterProvider, loggerProvider);
    }

    @Override 
    public void injectMembers(UploadUpdateActivity instance) {  
        injectPresenter(instance, presenterProvider.get());
        injectLogger(instance, loggerProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay visible to this package; any earlier value
     * is overwritten.
     */
    public static void injectPresenter(UploadUpdateActivity instance, IUploadUpdatePresenter presenter) {  
        instance.presenter = presenter;
    }

    public static void injectLogger(UploadUpdateActivity instance, BaseLogger logger) {  
        instance.logger = logger;
    }
}
