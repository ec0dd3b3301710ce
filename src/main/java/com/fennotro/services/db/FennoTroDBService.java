/*
 * Reads funds and search campaign records from the local Realm database and returns them as
 * single-value RxJava Observables or plain objects. Every query goes through a RealmRepository
 * built on the injected Realm and runs at call time, before anything subscribes. When a lookup
 * finds no match, the Observable methods emit a new empty model instead of nothing.
 */
package com.FennoTro.services.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class FennoTroDBService implements IFennoTroDBService {


    private int default_paging_size = 10;


    protected RealmRepository realmRepository;

    private Context context;
    private IAsyncFactory asyncFactory;
    private Realm realm;
    private IErrorHandlingService errorHandlingService;
    private BaseLogger logger;

    private SharedPreferences sharedPreferences;

    public FennoTroDBService(Context context,
                             IAsyncFactory asyncFactory,
                             Realm realm,
                             IErrorHandlingService errorHandlingService,
                             BaseLogger logger,
                             SharedPreferences sharedPreferences) {
        this.context = context;
        this.asyncFactory = asyncFactory;

        this.errorHandlingService = errorHandlingService;
        this.logger = logger;

        this.sharedPreferences = sharedPreferences;

        this.realm = realm;

        // The repository shares the Realm instance passed in, so it queries the same database the
        // service was given.
        this.realmRepository = new RealmRepository(realm);

    }

    @Override
    public Observable<List<FundModel>> getCampaignsAsync() {

        // Emits the query results for every stored fund as one list item.
        RealmResults<FundModel> funds = realmRepository.get(FundModel.class);

        logger.info("funds.size: " + funds);
        return Observable.just(funds);
    }

    @Override
    public Observable<AlgoliaCampaignModel> getAlgoliaCampaignAsync(final String fundUrl) {
        logger.info("algolia campaign url search by: " + fundUrl);

        // Finds the first campaign whose "url" field equals the given fund url.
        AlgoliaCampaignModel algoliaCampaign = realmRepository.getFirstById(AlgoliaCampaignModel.class, "url", fundUrl);
        if (algoliaCampaign != null) {
            logger.info("algolia campaign found by: " + fundUrl);
            return Observable.just(algoliaCampaign);
        }
        // RxJava 2's Observable.just rejects null, so a miss emits a blank model that callers must
        // tell apart from a real match.
        return Observable.just(new AlgoliaCampaignModel());
    }

    @Override
    public AlgoliaCampaignModel getAlgoliaCampaign(final String fundUrl) {
        logger.info("algolia campaign url search by: " + fundUrl);

        // Unlike the async version, this returns null when nothing matches.
        AlgoliaCampaignModel algoliaCampaign = realmRepository.getFirstById(AlgoliaCampaignModel.class, "url", fundUrl);
        return algoliaCampaign;
    }

    @Override
    public Observable<FundModel> getFundById(long fundId) {

        // Finds the first fund whose "id" field equals fundId, and falls back to an empty
        // FundModel on a miss.
        FundModel fund = realmRepository.getFirstById(FundModel.class, "id", fundId);
        if (fund != null) {
            return Observable.just(fund);
        }
        return Observable.just(new FundModel());
    }

}
