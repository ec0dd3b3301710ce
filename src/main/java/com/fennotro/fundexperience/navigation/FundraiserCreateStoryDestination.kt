/*
 * Contract for destinations that each expose one route string for navigation lookup.
 */
package com.fennotro.fundexperience.navigation

interface FundraiserCreateStoryDestination {
    val route: String
}
