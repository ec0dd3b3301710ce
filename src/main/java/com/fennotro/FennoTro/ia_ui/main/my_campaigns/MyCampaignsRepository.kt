/*
 * Supplies fund lists to the presenter from two sources: the local database and the person
 * endpoint of the API. The database observable is fetched once at construction, and the same
 * instance is returned on every call. The network path maps the API response to the funds listed
 * in its references, and single funds are read from the database by id.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.db.IFennoTroDBService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.Observable
import io.reactivex.functions.Function

class MyCampaignsRepository(private val context: Context,
                            private val fennoTroApiService: IFennoTroApiService,
                            private val realmRepository: RealmRepository,
                            private val errorHandlingService: IErrorHandlingService,
                            private val logger: BaseLogger,
                            private val sharedPreferences: SharedPreferences,
                            private val fennoTroDBService: IFennoTroDBService,
                            private val unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService)
    : IMyCampaignsRepository {

    private val myCampaignsFromDB: Observable<List<FundModel>>

    init {
        // Captured once, so later calls share one Observable instead of asking the DB service
        // again.
        myCampaignsFromDB = fennoTroDBService.campaignsAsync
    }

    override fun getMyCampaignsFromDB(): Observable<List<FundModel>> {
        return myCampaignsFromDB
    }

    override fun getMyCampaignsFromNetwork(token: String): Observable<List<FundModel>> {
        // cache() replays the first response to later subscribers of the returned Observable, so
        // subscribing again does not repeat the request.
        val response = fennoTroApiService.getPerson(token).cache()
        return response.map(Function<GFMApiResponse, List<FundModel>> { gfmApiResponse -> gfmApiResponse.references.funds })
    }

    /**
     * The token is ignored; the result is the same Observable as the no-argument overload.
     */
    override fun getMyCampaignsFromDB(token: String): Observable<List<FundModel>> {
        return getMyCampaignsFromDB()
    }

    override fun getMyCampaignFromDBById(fundId: Long): Observable<FundModel> {
        return fennoTroDBService.getFundById(fundId)
    }

    companion object {
        private val TAG = MyCampaignsPresenter::class.java.canonicalName
    }
}
