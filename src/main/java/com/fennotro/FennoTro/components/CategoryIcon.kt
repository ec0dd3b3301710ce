/*
 * Maps numeric category ids to icon drawables. Each constant pairs an id with a drawable. The
 * companion fills a map from id to constant in its init block, and getCategoryIconById resolves
 * ids through that map, falling back to Others.
 */
package com.FennoTro.FennoTro.components

import com.FennoTro.FennoTro.R

/**
 * Ids are neither sequential nor in declaration order (for example 342 and 344), so a constant's
 * ordinal cannot stand in for its id.
 */
enum class CategoryIcon (var categoryId:Int, var restId:Int)
{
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
    Competitions(19, R.drawable.ic_competition),
    /**
     * Uses the same drawable as Family; only the id tells the two apart.
     */
    RentFoodMonthlyBills(344, R.drawable.ic_family);
    companion object {
        var mappedTypes: HashMap<Int, CategoryIcon> = HashMap()
        /**
         * An id missing from the map falls back to the Others entry (id 15): for example, 1
         * returns Others, while 344 returns RentFoodMonthlyBills.
         */
        fun getCategoryIconById(categoryId:Int) : CategoryIcon? {
            return mappedTypes[categoryId] ?:mappedTypes[Others.categoryId]
        }

        /**
         * Registers every one of the 21 constants once. Their ids are all distinct, so no entry
         * overwrites another and the order of these calls does not matter. A new constant needs
         * its own line here, or lookups of its id return Others.
         */
        init{
            mappedTypes.put(Medical.categoryId, Medical)
            mappedTypes.put(Memorials.categoryId, Memorials)
            mappedTypes.put(Emergencies.categoryId, Emergencies)

            mappedTypes.put(Education.categoryId, Education)
            mappedTypes.put(Environments.categoryId, Environments)
            mappedTypes.put(Animal.categoryId, Animal)
            mappedTypes.put(Sports.categoryId, Sports)
            mappedTypes.put(Creative.categoryId, Creative)
            mappedTypes.put(Faith.categoryId, Faith)
            mappedTypes.put(Volunteer.categoryId, Volunteer)
            mappedTypes.put(Wishes.categoryId, Wishes)
            mappedTypes.put(Charity.categoryId, Charity)
            mappedTypes.put(Community.categoryId, Community)
            mappedTypes.put(Events.categoryId, Events)
            mappedTypes.put(Travel.categoryId, Travel)
            mappedTypes.put(Family.categoryId, Family)
            mappedTypes.put(Newlyweds.categoryId, Newlyweds)
            mappedTypes.put(Business.categoryId, Business)
            mappedTypes.put(Competitions.categoryId, Competitions)
            mappedTypes.put(Others.categoryId, Others)
            mappedTypes.put(RentFoodMonthlyBills.categoryId, RentFoodMonthlyBills)

        }
    }
}
