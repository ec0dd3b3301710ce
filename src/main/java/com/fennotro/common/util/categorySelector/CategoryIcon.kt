/*
 * Links each category id to its drawable resource and looks categories up by id. When the
 * companion first loads, it fills a HashMap keyed by categoryId with all twenty entries. The ids
 * are all distinct, so no entry overwrites another. Icon lookups fall back to Others, but name
 * lookups do not.
 */
package com.fennotro.common.util.categorySelector

import com.fennotro.common.R

enum class CategoryIcon(var categoryId: Int, var restId: Int) {
    Emergencies(2, R.drawable.emmergencies),
    Animals(3, R.drawable.animals),
    Family(4, R.drawable.family),
    Business(5, R.drawable.business),
    Events(6, R.drawable.events),
    Community(7, R.drawable.community),
    Competitions(19, R.drawable.competitions),
    Creative(8, R.drawable.erativec),
    Wishes(20, R.drawable.wishes),
    Education(17, R.drawable.education),
    Environment(342, R.drawable.environment),
    Memorials(9, R.drawable.memorials),
    Medical(11, R.drawable.medical),
    Faith(12, R.drawable.faith),
    RentFoodMonthlyBills(344, R.drawable.rent),
    Sports(16, R.drawable.sports),
    Travel(10, R.drawable.travel),
    Volunteer(18, R.drawable.volunteer),
    Newlyweds(14, R.drawable.newly_weds),
    Others(15, R.drawable.qt_other);

    companion object{
        /**
         * Public and mutable, so code elsewhere can add or replace entries and change what both
         * lookups return.
         */
        var mappedTypes = HashMap<Int, CategoryIcon>()
        init {
            mappedTypes[Medical.categoryId] = Medical
            mappedTypes[Memorials.categoryId] = Memorials
            mappedTypes[Emergencies.categoryId] = Emergencies
            mappedTypes[Education.categoryId] = Education
            mappedTypes[Environment.categoryId] = Environment
            mappedTypes[Animals.categoryId] = Animals
            mappedTypes[Sports.categoryId] = Sports
            mappedTypes[Creative.categoryId] = Creative
            mappedTypes[Faith.categoryId] = Faith
            mappedTypes[Volunteer.categoryId] = Volunteer
            mappedTypes[Wishes.categoryId] = Wishes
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
         * Any id with no entry resolves to Others. For example, id 1 returns Others, whose id is
         * 15.
         */
        fun getCategoryIconById(id: Int): CategoryIcon? {
            return mappedTypes[id] ?: mappedTypes[Others.categoryId]
        }

        /**
         * Returns the enum constant's name, such as "RentFoodMonthlyBills" for 344. It returns
         * null for a null id or any id with no entry, with no Others fallback.
         */
        fun getCategoryNameById(id: Int?): String? {
            return if(id == null) null else mappedTypes[id]?.name
        }
    }
}
