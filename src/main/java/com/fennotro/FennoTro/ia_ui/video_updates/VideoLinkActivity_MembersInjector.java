/*
 * Sets the presenter field of a VideoLinkActivity from a single provider. injectMembers must run
 * before the activity uses presenter, and injectPresenter lets a caller supply a presenter
 * directly.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLinkActivity_MembersInjector implements MembersInjector<VideoLinkActivity> {
    private final Provider<IVideoLinkPresenter> presenterProvider;

    public VideoLinkActivity_MembersInjector(Provider<IVideoLinkPresenter> presenterProvider) {  
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoLinkActivity> create(Provider<IVideoLinkPresenter> presenterProvider) {  
        return new VideoLinkActivity_MembersInjector(presenterProvider);
    }

    @Override 
    public void injectMembers(VideoLinkActivity instance) {  
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(VideoLinkActivity instance, IVideoLinkPresenter presenter) {  
        // Writes the field directly, so the field must be reachable from this package.
        instance.presenter = presenter;
    }
}
