/*
 * Resolves a numeric category id to an enum constant that carries the drawable for that category.
 * Each constant pairs an id with a drawable resource. The companion's init block indexes every
 * constant by its id in mappedTypes. getCategoryIconById reads that map and falls back to Others
 * for ids it does not hold.
 */
package com.fennotro.dsm.icon

import androidx.annotation.DrawableRes
import com.fennotro.core.dsm.R

/**
 * Ids are arbitrary values, not ordinal positions, and all 21 are distinct, so each id maps to
 * exactly one constant.
 */
enum class CategoryIcon(var categoryId: Int, @DrawableRes var restId: Int) {
    Medical(11, R.drawable.ic_medical),
    Memorials(9, R.drawable.ic_memorial),
    Emergencies(2, R.drawable.ic_emergency),
    Environments(342, R.drawable.ic_environments),
    Education(17, R.drawable.ic_education),
    Animal(3, R.drawable.ic_animal),
    Sports(16, R.drawable.ic_sports),
    Creative(8, R.drawable.ic_creative),
    Faith(12, R.drawable.ic_faith),
    Volunteer(18, R.drawable.ic_volunteer),
    Wishes(20, R.drawable.ic_wishes),
    Charity(13, R.drawable.ic_charity),
    Community(7, R.drawable.ic_community),
    Events(6, R.drawable.ic_event),
    Travel(10, R.drawable.ic_travel),
    Family(4, R.drawable.ic_family),
    Newlyweds(14, R.drawable.ic_newlywed),
    Business(5, R.drawable.ic_business),
    Others(15, R.drawable.ic_others),
    Competitions(19, R.drawable.ic_category_competitions),
    /**
     * Shares the ic_family drawable with Family, so these two categories show the same icon.
     */
    RentFoodMonthlyBills(344, R.drawable.ic_family);

    companion object {
        /**
         * Filled by the init block below with all 21 constants, keyed by categoryId.
         */
        var mappedTypes: HashMap<Int, CategoryIcon> = HashMap()

        init {
            mappedTypes[Medical.categoryId] = Medical
            mappedTypes[Memorials.categoryId] = Memorials
            mappedTypes[Emergencies.categoryId] = Emergencies
            mappedTypes[Education.categoryId] = Education
            mappedTypes[Environments.categoryId] = Environments
            mappedTypes[Animal.categoryId] = Animal
            mappedTypes[Sports.categoryId] = Sports
            mappedTypes[Creative.categoryId] = Creative
            mappedTypes[Faith.categoryId] = Faith
            mappedTypes[Volunteer.categoryId] = Volunteer
            mappedTypes[Wishes.categoryId] = Wishes
            mappedTypes[Charity.categoryId] = Charity
            mappedTypes[Community.categoryId] = Community
            mappedTypes[Events.categoryId] = Events
            mappedTypes[Travel.categoryId] = Travel
            mappedTypes[Family.categoryId] = Family
            mappedTypes[Newlyweds.categoryId] = Newlyweds
            mappedTypes[Business.categoryId] = Business
            mappedTypes[Competitions.categoryId] = Competitions
            mappedTypes[Others.categoryId] = Others
            mappedTypes[RentFoodMonthlyBills.categoryId] = RentFoodMonthlyBills
        }

        /**
         * A known id returns its constant; for example, 342 gives Environments. An id the map
         * lacks, such as 1, gives Others (id 15).
         */
        fun getCategoryIconById(categoryId: Int): CategoryIcon? {
            return if (mappedTypes.containsKey(categoryId)){
                mappedTypes[categoryId]
            } else mappedTypes[Others.categoryId]
        }
    }
}
