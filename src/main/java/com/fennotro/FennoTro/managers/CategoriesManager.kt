/*
 * Fetches home categories from the unauthenticated API, stores them in Realm and returns them
 * through a callback. getCategories reads the Realm rows only after this instance has saved a
 * non-empty list; until then it calls loadCategories. loadCategories keeps only entries of the
 * home collection type, replaces every stored CategoryModel with them and passes the list on. A
 * failed call is logged and answered with an empty list.
 */
package com.FennoTro.FennoTro.managers

import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.RealmModelManager
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService

/**
 * Class to handle categories API
 *
 * @property realmRepository to access Realm
 * @property unauthenticatedFennoTroApiService to access unauthenticated services
 */
class CategoriesManager(
    val realmRepository: RealmRepository,
    val logger: BaseLogger,
    private val unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService
    ) {

    private val realmModelManager = RealmModelManager(realmRepository.realm, logger)
    /**
     * Stays true until this instance saves a non-empty list, so a new manager refetches even when
     * Realm already holds categories.
     */
    private var firstLoad = true

    /**
     * Call Categories Home API
     */
    private fun loadCategories(callback: ((List<CategoryModel>) -> Unit)? = null) {
        unauthenticatedFennoTroApiService.getHomeCategoriesAsync()
            .map { apiResponse ->  apiResponse.viewModel}
            .subscribe(
                {
                    logger.event("categories_load_loaded")
                    it?.let { appDataResponseViewModelList ->
                        val listOfCategoriesViewModel: MutableList<CategoryModel> = mutableListOf()
                        for (appDataResponseViewModel in appDataResponseViewModelList) {
                            if (appDataResponseViewModel.type == "home_category_collection") {
                                val category = appDataResponseViewModel.asListViewDataType(CategoryModel::class.java) ?: listOf()
                                // The list builds up across every matching entry, so collections
                                // of 3 and 2 categories mean the second pass deletes and re-saves
                                // all 5.
                                listOfCategoriesViewModel.addAll(category)
                                if (listOfCategoriesViewModel.isEmpty()) logger.event("categories_load_empty")
                                else {
                                    // Overwrite existing categories as one view
                                    realmModelManager.deleteEntityFromRealm(CategoryModel::class.java)
                                    realmModelManager.saveReferencesToRealm(listOfCategoriesViewModel)
                                    logger.event("categories_load_success")
                                    firstLoad = false
                                }
                            }
                        }
                        callback?.invoke(listOfCategoriesViewModel)
                    }
                },
                {
                    logger.error("Call Load Categories Failed", it)
                    logger.event("categories_load_error")
                    // Errors still invoke the callback, with an empty list, so a caller on this
                    // path is not left waiting.
                    callback?.invoke(listOf())
                }
            )
    }

    ///region public methods

    /**
     * Return cached categories, or call Categories Home API if none are cached yet
     */
    fun getCategories(callback: (List<CategoryModel>) -> Unit) {
        // With 4 rows cached but firstLoad still true, the API is called anyway.
        if (realmRepository.get(CategoryModel::class.java).isNotEmpty() && !firstLoad) callback((realmRepository.get(CategoryModel::class.java)))
        else loadCategories(callback)
    }

}
