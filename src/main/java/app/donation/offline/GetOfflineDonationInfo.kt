/*
 * Loads the offline donation screen data and reports progress to the given collector: Loading
 * first, then one Success or one Error. It takes the fund details from the user's first active
 * fund, or from the server's screen data when there is none. It then fetches team members for that
 * fund's URL and merges both into the screen model. IOExceptions become "NetworkError"; any other
 * failure is logged to Crashlytics and becomes "ServerError".
 */
package app.donation.offline

import app.session2.OfflineDonationRepositories
import com.fennotro.common.Resource
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import com.fennotro.data.model.OfflineDonationScreenInfoModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class GetOfflineDonationInfo(
    private val repositories: OfflineDonationRepositories,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<OfflineDonationScreenInfoModel>>,
    ) {
        try {
            collector.emit(Resource.Loading())
            // Prefer the user's active fund; fall back to the server-provided screen data when there is none.
            val activeFundInfo = when (val fund = repositories.personRepository.getActiveFund().firstOrNull()) {
                // With no active fund, a second network call supplies the fund; an IOException
                // from it ends in NetworkError.
                null -> {
                    val offlineDonationModel = repositories.apiRepository.getOfflineDonationScreenData()
                    OfflineDonationActiveFundInfo(
                        fundId = offlineDonationModel.fundId,
                        fundUrl = offlineDonationModel.fundUrl,
                        currencyCode = offlineDonationModel.currencyCode,
                        goalAmount = offlineDonationModel.goalAmount,
                        countryCode = offlineDonationModel.countryCode,
                    )
                }

                else -> {
                    OfflineDonationActiveFundInfo(
                        fundId = fund.fundId,
                        fundUrl = fund.fundUrl,
                        currencyCode = fund.currency,
                        goalAmount = fund.goalAmount,
                        countryCode = fund.countryCode,
                    )
                }
            }

            // A failure to load team members is not fatal; show the screen without them.
            val teamMembers = try {
                // Any failure except cancellation yields an empty list here, so it never reaches
                // the outer handlers or stops the Success.
                repositories.apiRepository.getTeamMembersByUrl(activeFundInfo.fundUrl).references.teamMembersList
            } catch (e: CancellationException) {
                // Without this rethrow, the generic catch below would swallow cancellation and
                // hide that the coroutine was cancelled.
                throw e
            } catch (e: Exception) {
                emptyList()
            }

            val offlineDonationScreenInfoModel = OfflineDonationScreenInfoModel(
                fundId = activeFundInfo.fundId,
                fundUrl = activeFundInfo.fundUrl,
                currencyCode = activeFundInfo.currencyCode,
                teamMembers = teamMembers,
            )

            // Reached only after both the fund lookup and the team member lookup have finished.
            collector.emit(Resource.Success(offlineDonationScreenInfoModel))
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the coroutine instead of being logged and
            // emitted as ServerError.
            throw e
        } catch (e : Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: GetOfflineDonationInfo")
            crashlytics.recordException(e)
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
