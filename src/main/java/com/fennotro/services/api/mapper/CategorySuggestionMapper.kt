/*
 * Maps a backend category name to a local Category enum value, where each value carries its
 * backend id. Names must match exactly, including case and spacing, or no category is returned.
 */
package com.FennoTro.services.api.mapper

import com.FennoTro.services.api.request.CategoryResponse

class CategorySuggestionMapper {

    //Backend category ids and names
    //2 "Emergencies"
    //3 "Animals"
    //4 "Family"
    //5 "Business"
    //7 "Community"
    //8 "Creative"
    //9 "Funeral Memorial"
    //10 "Travel"
    //11 "Medical"
    //12 "Faith"
    //14 "Newlyweds"
    //16 "Sports"
    //17 "Education"
    //18 "Volunteer"
    //20 "Wishes"
    //344 "Monthly Bills"

    enum class Category(var categoryId: Int) {
        /**
         * The ids are backend ids, not positions. They have gaps, and MonthlyBills uses 344, so
         * ordinal cannot stand in for categoryId.
         */
        Animal(3),
        Business(5),
        Community(7),
        Creative(8),
        Education(17),
        Emergencies(2),
        Faith(12),
        Family(4),
        FuneralMemorial(9),
        Medical(11),
        MonthlyBills(344),
        Newlyweds(14),
        Sports(16),
        Travel(10),
        Volunteer(18),
        Wishes(20),
    }


    /**
     * Names are compared with exact string equality. A name that differs only in case or spacing
     * falls through to the else branch.
     */
    fun mapper(response: CategoryResponse): Category?{
        return when(response.name){
            "Emergencies" -> {
                Category.Emergencies
            }
            "Sports" -> {
                Category.Sports
            }
            "Animals" -> {
                // The backend name is plural, "Animals", but the enum value is singular.
                Category.Animal
            }
            "Travel" -> {
                Category.Travel
            }
            "Wishes" -> {
                Category.Wishes
            }
            "Medical" -> {
                Category.Medical
            }
            "Business" -> {
                Category.Business
            }
            "Family" -> {
                Category.Family
            }
            "Volunteer" -> {
                Category.Volunteer
            }
            "Faith" -> {
                Category.Faith
            }
            "Monthly Bills" -> {
                // The space in "Monthly Bills" must match. "MonthlyBills" would return null.
                Category.MonthlyBills
            }
            "Community" -> {
                Category.Community
            }
            "Funeral Memorial" -> {
                Category.FuneralMemorial
            }
            "Education" -> {
                Category.Education
            }
            "Creative" -> {
                Category.Creative
            }
            "Newlyweds" -> {
                Category.Newlyweds
            }
            else -> {
                // Unknown names give null, so callers must handle a missing suggestion.
                null
            }
        }
    }

}
