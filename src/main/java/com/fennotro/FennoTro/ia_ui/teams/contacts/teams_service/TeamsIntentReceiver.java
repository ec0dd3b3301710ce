/*
 * Receives a broadcast whose status extra holds a serialized list of team contacts. It logs each
 * contact's email and then rebroadcasts the same list under the "team_contacts" key, using
 * TeamsService.BROADCAST_ACTION. Intents without the status extra are ignored.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.data.database.realms.teams.WrappedTeamContactModel;

import java.util.ArrayList;

import timber.log.Timber;

public class TeamsIntentReceiver extends BroadcastReceiver {

    private RxBus rxBus = RxBus.getInstance();

    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent != null && intent.hasExtra(TeamsService.EXTENDED_DATA_STATUS)){

            // The cast is unchecked, so a sender that puts another Serializable type under this
            // key fails on first use, not here.
            ArrayList<WrappedTeamContactModel> contactModels = (ArrayList<WrappedTeamContactModel>)intent.getSerializableExtra(TeamsService.EXTENDED_DATA_STATUS);

            printList(contactModels);

            Intent broadCastIntent = new Intent(TeamsService.BROADCAST_ACTION);
            // Setting the package limits the rebroadcast to receivers in this app.
            broadCastIntent.setPackage(context.getPackageName());
            broadCastIntent.putExtra("team_contacts",contactModels);

            context.sendBroadcast(broadCastIntent);
        }

    }

    /**
     * Expects a non-null list in which every entry has a client contact model, because each email
     * is read without a null check.
     */
    public void printList(ArrayList<WrappedTeamContactModel> contacts){
        for (WrappedTeamContactModel contact : contacts) {
            Timber.i("contact : %s",contact.getClientContactModel().getEmail());
        }
    }
}
