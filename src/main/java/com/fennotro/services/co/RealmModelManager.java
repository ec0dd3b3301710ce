/*
 * Writes API results into a Realm database through one shared Realm instance, upserting each
 * object by primary key with copyToRealmOrUpdate. The public save methods open a write transaction
 * and then call saveReferencesOnlyToRealm, which has no transaction of its own and so only works
 * inside one. A screen save stores the whole response as JSON under a screen key, then stores
 * every reference collection the response carries, including nested fund teams, team member
 * contacts and experiments.
 */
package com.FennoTro.services.co;

import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.database.realms.ExperimentModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.ScreenDbModel;
import com.FennoTro.data.database.realms.teams.TeamMembersModel;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.ApiReferencesModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public class RealmModelManager {

    private Realm realm;

    private BaseLogger logger;

    public RealmModelManager(Realm realm, BaseLogger logger) {
        this.realm = realm;
        this.logger = logger;
    }

    /**
     * Returns at once on a null list; otherwise upserts the whole list in one transaction, so
     * existing rows with the same primary key are overwritten rather than duplicated.
     */
    public <T extends RealmObject> void saveReferencesToRealm(final List<T> referenceList) {
        if (referenceList == null) return;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(referenceList);
            }
        });
    }

    /**
     * Opens no transaction, so the caller must already be inside a Realm write transaction, as
     * saveReferenceToDB and the screen-cache save are. Returns without writing when the response
     * or its references block is null.
     */
    public <T extends GFMApiResponse> void saveReferencesOnlyToRealm(final T listing) {
        if (listing == null || listing.getReferences() == null) return;
        realm.copyToRealmOrUpdate(listing.getReferences().getUsers());
        realm.copyToRealmOrUpdate(listing.getReferences().getDonations());
        realm.copyToRealmOrUpdate(listing.getReferences().getComments());
        realm.copyToRealmOrUpdate(listing.getReferences().getContents());
        realm.copyToRealmOrUpdate(listing.getReferences().getActions());
        realm.copyToRealmOrUpdate(listing.getReferences().getPersons());
        realm.copyToRealmOrUpdate(listing.getReferences().getFunds());
       // Teams nested inside funds are upserted on their own after the fund list, and only when
       // the fund list is non-null and non-empty.
       if(listing.getReferences().getFunds() != null && listing.getReferences().getFunds().size() > 0) {
           for(FundModel fund : listing.getReferences().getFunds()) {
               if(fund.getTeam() != null) {
                   realm.copyToRealmOrUpdate(fund.getTeam());
               }
           }
       }
        realm.copyToRealmOrUpdate(listing.getReferences().getSupporters());
        realm.copyToRealmOrUpdate(listing.getReferences().getCampaigns());
        realm.copyToRealmOrUpdate(listing.getReferences().getUpdates());
        realm.copyToRealmOrUpdate(listing.getReferences().getPermissions());
        realm.copyToRealmOrUpdate(listing.getReferences().getPhotos());
        realm.copyToRealmOrUpdate(listing.getReferences().getTeamMembers());
        // Same pattern as for fund teams: each team member's contact is upserted separately, and
        // members without one are skipped.
        if(listing.getReferences().getTeamMembers() != null && listing.getReferences().getTeamMembers().size() > 0) {
            for(TeamMembersModel teamMember : listing.getReferences().getTeamMembers()) {
                if(teamMember.getContact() != null) {
                    realm.copyToRealmOrUpdate(teamMember.getContact());
                }
            }
        }
        realm.copyToRealmOrUpdate(listing.getReferences().getTeamInvitations());
        realm.copyToRealmOrUpdate(listing.getReferences().getFundUserPermissions());

        // Experiments go last, through their own method, so their compound keys are set before
        // they are written.
        saveExperimentReferencesToRealm(listing.getReferences());
    }

    /**
     * Like saveReferencesOnlyToRealm, this writes without opening a transaction. It returns
     * without writing if the references or their experiment list are null.
     */
    public void saveExperimentReferencesToRealm(ApiReferencesModel referencesModel){
        if (referencesModel == null) return;
        List<ExperimentModel> experiments = referencesModel.getExperiments();

        if(experiments == null){ return; }

        for (ExperimentModel experiment : experiments) {
            // Each experiment's compound key is derived from the experiment itself and set before
            // the upsert.
            experiment.setCompoundKey(ExperimentModel.parseCompoundKey(experiment));
        }

        realm.copyToRealmOrUpdate(experiments);
    }

    /**
     * Wraps the transaction-less reference save in a write transaction.
     */
    public void saveReferenceToDB(final GFMApiResponse gfmApiResponse) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                saveReferencesOnlyToRealm(gfmApiResponse);
            }
        });
    }

    /**
     * Converts the enum key to its database key string and delegates to the string overload.
     */
    public <T extends GFMApiResponse> void saveReferencesToRealm(final ScreenCacheKeys screenKey, final T gfmApiResponseModel) {
        saveReferencesToRealm(screenKey.getScreenDbKey(), gfmApiResponseModel);
    }

    public <T extends GFMApiResponse> void saveReferencesToRealm(final String screenCacheKey, final T gfmApiResponseModel) {
        if (gfmApiResponseModel == null) return;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Field visibility ANY lets private fields be serialized even when they have no
                // getters.
                ObjectMapper mapper = new ObjectMapper();
                // make fields of any visibility serializable
                mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
                ObjectWriter ow = mapper.writer().withDefaultPrettyPrinter();
                try {
                    String json = ow.writeValueAsString(gfmApiResponseModel);

                    ScreenDbModel screenDbModel = new ScreenDbModel();
                    // The screen key identifies the cache row, and the simple class name records
                    // which response type the JSON came from.
                    screenDbModel.setScreen_id(screenCacheKey);
                    screenDbModel.setModel_class(gfmApiResponseModel.getClass().getSimpleName());
                    screenDbModel.setModel_json(json);
                    realm.copyToRealmOrUpdate(screenDbModel);
                } catch (JsonProcessingException e) {
                    // A serialization failure only skips the screen row; the references below are
                    // still saved in the same transaction.
                    logger.error("Error Saving Screen Cache for type + " + screenCacheKey, e);
                }
                if (gfmApiResponseModel.getReferences() != null)
                    saveReferencesOnlyToRealm(gfmApiResponseModel);
            }
        });

    }

    public <T extends RealmObject> void saveEntityToRealm(final T model) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A null model still opens a transaction, which then writes nothing.
                if (model != null)
                    realm.copyToRealmOrUpdate(model);
            }
        });
    }

    public <T extends RealmObject> void saveEntityToRealm(final List<T> models) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (models != null)
                    realm.copyToRealmOrUpdate(models);
            }
        });
    }

    /**
     * Removes every stored object of the given class, not a single entity.
     */
    public <T extends RealmObject> void deleteEntityFromRealm(final Class<T> realmModelClass) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realmModelClass != null)
                    realm.delete(realmModelClass);
            }
        });
    }

}
