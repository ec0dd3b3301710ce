/*
 * Presents the search categories by reading CategoryModel records from the Realm repository and
 * handing them to the view.
 */
package com.FennoTro.FennoTro.ia_ui.main.search

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

class SearchPresenter(
    logger: BaseLogger, internal var fennoTroApiService: IFennoTroApiService, realmRepository: RealmRepository,
    internal var errorHandlingService: IErrorHandlingService
) : MVPBasePresenter<ISearchView>(realmRepository, logger), ISearchPresenter {

    override fun getHomeCategories() {
        val categories = realmRepository.get(CategoryModel::class.java)
        // The repository result is cast to List<CategoryModel> before updateAdapter, so the view
        // receives the categories as a plain list.
        view.updateAdapter(categories as List<CategoryModel>)
    }
}
