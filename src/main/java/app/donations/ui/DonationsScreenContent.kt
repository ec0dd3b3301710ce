/*
 * Replays the thank-you sheet from a stored snapshot of its arguments. The constructor holds
 * twenty sheet parameters, two change-flag words and a default-flags word, and invoke passes them
 * back in the same order with the given Composer. No value is derived or altered here.
 */
package app.donations.ui

import T.I2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.events.model.showThankYouSheet
import com.fennotro.data.model.DonationsDonorInformation
import r3.F_2

/**
 * Recomposition entry that calls the thank-you sheet again with the captured arguments.
 */
class DonationsScreenContent(
    private val onBack: () -> Unit,
    private val donation: DonationsDonorInformation,
    private val previousDonation: DonationsDonorInformation,
    private val latestDonation: DonationsDonorInformation,
    private val screenMode: Int,
    private val onRetry: () -> Unit,
    private val fundUrl: String,
    private val isLoading: Boolean,
    private val onDonate: (Triple<String, String, String>) -> Unit,
    private val onSave: (DonationsDonorInformation) -> Unit,
    private val showDialog: Boolean,
    private val onDismiss: (Any?) -> Unit,
    private val navigator: F_2,
    private val isOffline: Boolean,
    private val colors: I2_2,
    private val items: List<*>,
    private val isRefreshing: Boolean,
    private val onSelect: () -> Unit,
    private val isEnabled: Boolean,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The first flag word gets its lowest bit set, the second goes through updateChangedFlags as
     * stored, and defaultFlags is forwarded without any updateChangedFlags call.
     */
    override operator fun invoke(
        p0: Composer?,
        p1: Int,
    ) {
        // Order matters: donation, previousDonation and latestDonation share one type, onBack,
        // onRetry, onSelect and onClose share another, and isLoading, showDialog, isOffline,
        // isRefreshing and isEnabled are all Boolean, so a reordering compiles but sends values to
        // the wrong parameters.
        showThankYouSheet(
            onBack,
            donation,
            previousDonation,
            latestDonation,
            screenMode,
            onRetry,
            fundUrl,
            isLoading,
            onDonate,
            onSave,
            showDialog,
            onDismiss,
            navigator,
            isOffline,
            colors,
            items,
            isRefreshing,
            onSelect,
            isEnabled,
            onClose,
            p0,
            updateChangedFlags(changedFlags or 0b00000000000000000000000000000001),
            updateChangedFlags(changedFlags1),
            defaultFlags,
        )
    }
}
