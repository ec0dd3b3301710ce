/*
 * Pairs the API repository with an integer kind for the thank-you steps.
 */
package app.thanks

import com.fennotro.data.repository.FennoTroApiRepository

class ThankYouSource(
    val repository : FennoTroApiRepository,
    val kind : Int
)
