/*
 * Hosts the donations tab. When its view is created it inflates the shared recycler layout and
 * gets its presenter injected through the FeedsActivity component. It then gives the presenter's
 * view the root and has the presenter bind its controls. The only activity result it passes on is
 * a successful one for the refresh-donations request code.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.FeedsActivity;
import com.FennoTro.FennoTro.services.NavigationService;

import javax.inject.Inject;

public class ManageCampaignDonationsFragment extends Fragment {

    @Inject
    IManageCampaignDonationsPresenter manageCampaignDonationsPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ia_fragment_recycler_layout, container, false);
        ((FeedsActivity) getActivity()).component().inject(this);
        manageCampaignDonationsPresenter.getView().withRootView(rootView);
        // Runs only after the presenter's view has received the root view.
        manageCampaignDonationsPresenter.bindControls();
        // Opts the fragment in to options-menu callbacks such as onOptionsItemSelected.
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1313: request code of the offline donation screen
        if (resultCode == Activity.RESULT_OK && requestCode == NavigationService.RequestCodes.REQUEST_CODE_REFRESH_DONATIONS) {
            // Cancelled results and other request codes never reach the presenter.
            manageCampaignDonationsPresenter.refreshDonationsAfterOfflineDonation(requestCode, resultCode, data);
        }
    }
}
