/*
 * Hosts the comments tab. It inflates the shared recycler layout and has the FeedsActivity
 * component inject the presenter. It then hands the root view to the presenter's view and has the
 * presenter bind its controls.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.FeedsActivity;

import javax.inject.Inject;

/**
 * Simple fragment to host the manage campaign tab recycler view.
 */
public class ManageCampaignCommentsFragment extends Fragment {

    /**
     * Presenter to bind to the view.
     */
    @Inject
    IManageCampaignCommentsPresenter manageCampaignCommentsPresenter;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public ManageCampaignCommentsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.ia_fragment_recycler_layout, container, false);

        ((FeedsActivity) getActivity()).component().inject(this);
        // The presenter field is only set by the injection just above. The root must be attached
        // before bindControls, which in the base presenter skips all setup when the view has no
        // root.
        manageCampaignCommentsPresenter.getView().withRootView(rootView);

        manageCampaignCommentsPresenter.bindControls();

        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
    }

}
