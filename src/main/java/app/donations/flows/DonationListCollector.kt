/*
 * Applies each Resource from the donation list stream to the donations view model and its store.
 * Loading chooses between a load-more state and a full loading state. Success merges the page into
 * donations, fills pending entries, the first and second pending slots and the pending count,
 * updates fund totals, progress and hasNext, and moves the attributionId cursor on paging
 * requests. A blank attributionId marks a fresh load, which clears both lists before the merge.
 * Errors map two server codes to the empty and no-fund states and everything else to ErrorState.
 */
package app.donations.flows

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.stringutil.StringUtil
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import app.donation.ui.ErrorState
import app.donation.ui.EmptyState
import app.donation.ui.NoActiveFundState
import app.donation.ui.LoadingState
import app.donation.ui.LoadingMoreState
import app.donation.ui.SuccessState
import app.thanks.DonationsScreenData
import kotlinx.coroutines.flow.FlowCollector

class DonationListCollector(
    private val viewModel: DonationsViewModel
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {
                // isRecurring marks a paging request, which shows LoadingMoreState and sets
                // isFirstDonation to true. Any other load shows the full LoadingState and sets it
                // to false.
                if (viewModel.isRecurring.value) {
                    viewModel.isFirstDonation.value = true
                    viewModel.donationsStore.uiState.value = LoadingMoreState
                } else {
                    viewModel.isFirstDonation.value = false
                    viewModel.donationsStore.uiState.value = LoadingState
                }
            }
            is Resource.Success<*> -> {
                // A success with no payload becomes an unexpected error, and the store lists are
                // left as they were.
                if (value.data == null) {
                    viewModel.donationsStore.uiState.value = ErrorState(Errors.UnexpectedError)
                } else {
                    // With no cursor held, both lists are reset so that this page replaces them.
                    // Once a cursor is set, new rows are merged into the existing ones.
                    if (viewModel.attributionId.value.isBlank()) {
                        viewModel.donationsStore.donations.clear()
                        viewModel.donationsStore.pending.clear()
                    }

                    viewModel.isFirstDonation.value = false

                    // An empty page still goes on to success but sets hasError. A null list leaves
                    // hasError untouched, because the comparison with true fails.
                    if ((value.data as DonationsScreenData?)?.donationsList?.isEmpty() == true) {
                        viewModel.hasError.value = true
                    }

                    (value.data as DonationsScreenData?)?.donationsList
                        ?.forEach { donationModel ->
                            donationModel.donationId?.let { donationId ->
                                this.viewModel.donationsStore.donations.removeIf { it.donationId == donationId.toLong() }
                            }

                            // A row with the same id is removed before this one is added, so a
                            // re-fetched donation replaces its old entry instead of duplicating
                            // it. A model without an id skips that removal and is stored with id
                            // 0.
                            this.viewModel.donationsStore.donations.add(
                                DonationsDonorInformation(
                                    donationId = donationModel.donationId?.toLong() ?: 0,
                                    name = donationModel.name.toString(),
                                    amount = donationModel.amount ?: 0,
                                    comment = donationModel.comment.toString(),
                                    thankYouSent = donationModel.thankYouSent?.isEmpty() ?: false,
                                    timeStamp = donationModel.createdAt.toString(),
                                    timeCreated = StringUtil.timeSince(donationModel.createdAt.toString()),
                                    profileUrl = donationModel.profileUrl.toString(),
                                    isOfflineDonation = donationModel.isOffline,
                                    isAnonymous = donationModel.isAnonymous
                                )
                            )
                        }

                    // Only the first two pending online donations are published
                    var pendingFirstTrue = false
                    // A donation is pending when it is online and its thankYouSent value is empty
                    // but not null. For example, with pending rows A, B and C, A fills
                    // firstPending, B fills secondPending, and C is skipped once pendingSecondTrue
                    // is set. If the page holds fewer than two pending rows, the unfilled slots
                    // keep their earlier values.
                    var pendingSecondTrue = false
                    (value.data as DonationsScreenData?)?.donationsList
                        ?.forEach { donationModel ->
                            if (!pendingSecondTrue && !donationModel.isOffline && donationModel.thankYouSent?.isEmpty() == true) {
                                val donationsDonorInformationPending =
                                    DonationsDonorInformation.toDonationsDonorInformation(donationModel)
                                if (!pendingFirstTrue) {
                                    pendingFirstTrue = true
                                    this.viewModel.donationsStore.firstPending.value = donationsDonorInformationPending
                                } else {
                                    pendingSecondTrue = true
                                    this.viewModel.donationsStore.secondPending.value = donationsDonorInformationPending
                                }
                            }
                        }

                    // The count uses the same pending filter over this page only. On paging it
                    // therefore reflects the newest page, not the accumulated pending list.
                    val pendingCount = (value.data as DonationsScreenData?)?.donationsList
                        ?.filter {
                            !it.isOffline && it.thankYouSent?.isEmpty() == true
                        }
                        ?.size

                    this.viewModel.pendingCount.value = pendingCount ?: 0

                    (value.data as DonationsScreenData?)?.donationsList
                        ?.filter {
                            // Pending rows are appended without an id check. Only a fresh load,
                            // which cleared the list above, prevents repeats.
                            !it.isOffline && it.thankYouSent?.isEmpty() == true
                        }
                        ?.forEach { donationModel ->
                            this.viewModel.donationsStore.pending.add(
                                DonationsDonorInformation.toDonationsDonorInformation(donationModel)
                            )
                        }

                    this.viewModel.amountRaised.value =
                        (value.data as DonationsScreenData?)?.amountRaised ?: 0

                    this.viewModel.goalAmount.value =
                        (value.data as DonationsScreenData?)?.goalAmount ?: 0

                    // A zero goal gives a fixed ratio of 0.01 instead of dividing by zero.
                    // Otherwise, for example, 250 raised toward a goal of 1000 gives 0.25.
                    this.viewModel.progressRatio.value =
                        if (viewModel.goalAmount.value == 0) {
                            0.01f
                        } else {
                            viewModel.amountRaised.value.toFloat() / viewModel.goalAmount.value.toFloat()
                        }

                    // A missing hasNext defaults to false.
                    this.viewModel.hasNext.value =
                        (value.data as DonationsScreenData?)?.hasNext ?: false

                    // Only paging requests move the cursor, to the createdAt of the page's first
                    // donation. An empty or null list turns the null into the text "null" through
                    // toString, which is not blank and so does not trigger a reset on the next
                    // load.
                    if (viewModel.isRecurring.value) {
                        this.viewModel.attributionId.value =
                            (value.data as DonationsScreenData?)?.donationsList
                                ?.firstOrNull()
                                ?.createdAt
                                .toString()
                    }

                    // Every successful page sets hasActiveFund back to true, undoing an earlier
                    // NO_ACTIVE_FUND error.
                    this.viewModel.hasActiveFund.value = true
                    this.viewModel.donationsStore.uiState.value = SuccessState
                }
            }
            is Resource.Error -> {
                // The two known server codes get their own states and set hasError. Any other
                // message is looked up by name in Errors.
                when (value.message) {
                    "EMPTY_STATE" -> {
                        viewModel.hasError.value = true
                        viewModel.donationsStore.uiState.value = EmptyState
                    }
                    "NO_ACTIVE_FUND" -> {
                        // The no-fund case also clears hasActiveFund, and a later successful page
                        // sets it again.
                        viewModel.hasError.value = true
                        viewModel.hasActiveFund.value = false
                        viewModel.donationsStore.uiState.value = NoActiveFundState
                    }
                    else -> viewModel.donationsStore.uiState.value = ErrorState(Errors.valueOf(value.message))
                }
            }
        }
    }
}
