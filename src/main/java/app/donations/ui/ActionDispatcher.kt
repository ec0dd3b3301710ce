/*
 * Routes one stored target object through an integer kind code, so a single Function0 instance can
 * stand in for many different zero-argument callbacks. invoke either hands off to performAction
 * for UI side effects, such as logging an analytics event and launching a view-model coroutine, or
 * returns a value built from the target. The largest branch lists classpath roots: plain
 * directories are paired with the system file system, and each jar with a manifest gets a
 * read-only zip file system built by reading its central directory directly. The type the target
 * must have depends entirely on kind, and a mismatch fails with a ClassCastException at the cast.
 */
package app.donations.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.account.ResetPasswordJob
import app.analytics2.AnalyticsLogger
import app.common.JobHolder
import app.donations.flows.SaveOfflineDonationAction
import app.fundraiser.FundraiserStepFragment
import app.fundraiser2.NonProfitLoadJob
import campaign.locationselector.ZipCodeFetchCoroutine
import app.manage.TokenSessionLoader
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.manage.ui.viewModels.ManageViewModel
import com.fennotro.network.model.OfflineDonationModel
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okio.Path.Companion.toOkioPath
import okio.buffer

@OptIn(InternalSerializationApi::class)
class ActionDispatcher(
    private val target: Any?,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0–6 and 9–13 run performAction and return Unit, and kinds 8 and 14–21 return a
     * computed value. Every other kind, including 7, falls to the classpath-scanning else branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13 -> {
                performAction()
                Unit
            }

            // Reading value makes the lazy owner initialise on the first call.
            8 -> (target as Lazy<ViewModelStoreOwner>).value.viewModelStore

            14 -> k.a_2(target as l9.a_2, 2)

            15 -> Sb.r_2(target as R1.j_2)

            // Returns a view of the IO dispatcher that runs at most four tasks at once.
            16 -> Dispatchers.IO.limitedParallelism(4)

            17 -> (target as vd.q_2).c

            18 -> rb.w0_2.o0(target as Array<Any?>)

            // Returns the target unchanged.
            19 -> target

            20 -> {
                val serializer = target as PolymorphicSerializer<*>
                // The descriptor is named kotlinx.serialization.Polymorphic with the OPEN kind,
                // and is then paired with the serializer's base class.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builderAction = oe.m_2(serializer, 3),
                )
                De.b_2(descriptor, serializer.baseClass)
            }

            21 -> {
                val descriptor = target as De.g_2
                kotlin.jvm.internal.m_2.r(descriptor, descriptor.k)
            }

            // Lists the classpath roots: plain directories and jar files that carry a manifest.
            else -> {
                val resourceFileSystem = target as Me.e_2
                val classLoader = resourceFileSystem.b
                val systemFileSystem = resourceFileSystem.c
                // getResources with an empty name yields directory-style roots, and any URL whose
                // protocol is not file is dropped here; jar roots are found through their
                // manifests below.
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, File(url.toURI()).toOkioPath())
                    }
                }
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    if (!urlString.startsWith("jar:file:")) return@mapNotNull null
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) return@mapNotNull null
                    // Strip the "jar:" prefix and the "!/..." suffix to get the jar's file URI.
                    val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                    // use closes the file handle once the zip file system has been built, so every
                    // header read must happen inside this block.
                    val zipFileSystem = systemFileSystem.openReadOnly(zipPath).use { fileHandle ->
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=${fileHandle.size()}")
                        }
                        // The trailing comment length is an unsigned 16-bit value, so the record
                        // can start at most 65536 bytes before the minimal position. For example,
                        // a 100-byte file is scanned from offset 78 down to 0.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)
                        lateinit var record: j.Q_2
                        // Scan backwards for the end of central directory record.
                        while (true) {
                            // A fresh buffered source is opened at each candidate offset and
                            // closed in finally, so a failed match leaves nothing open.
                            val source = fileHandle.source(scanOffset).buffer()
                            try {
                                // Compares four little-endian bytes against the record signature.
                                // When they match, scanOffset stays at the record start, which the
                                // zip64 check below relies on.
                                if (source.readIntLe() == 101010256) {
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                    // The 0xffff mask reads the counts as unsigned 16-bit values.
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // Multi-disk archives are rejected: the entry count on this
                                    // disk must equal the total, and both disk numbers must be
                                    // zero.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.skip(4L)
                                    // Masking with 0xffffffffL keeps offsets at or above 2^31
                                    // positive instead of sign-extended.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    val commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = j.Q_2(commentByteCount, entryCount, centralDirectoryOffset)
                                    // The comment bytes are consumed and discarded.
                                    source.readUtf8(commentByteCount.toLong())
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            // Steps back one byte per attempt; the offsets from the start down to
                            // stopOffset inclusive are all tried.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A zip64 locator, when present, sits right before the end of central directory record.
                        val zip64LocatorOffset = scanOffset - 20
                        // 20 bytes is the locator length as read here: a 4-byte signature, a
                        // 4-byte disk number, an 8-byte offset and a 4-byte disk count. The > 0
                        // guard skips the check when there is no room before the record.
                        if (zip64LocatorOffset > 0L) {
                            fileHandle.source(zip64LocatorOffset).buffer().use { locatorSource ->
                                if (locatorSource.readIntLe() == 117853008) {
                                    val diskWithCentralDir = locatorSource.readIntLe()
                                    val zip64RecordOffset = locatorSource.readLongLe()
                                    val diskCount = locatorSource.readIntLe()
                                    if (diskCount != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    fileHandle.source(zip64RecordOffset).buffer().use { zip64Source ->
                                        val signature = zip64Source.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + g6.g_2.B0(101075792) +
                                                    " but was " + g6.g_2.B0(signature)
                                            )
                                        }
                                        // Skips the 12 bytes that come before the disk numbers,
                                        // which this code does not use.
                                        zip64Source.skip(12L)
                                        val diskNumber = zip64Source.readIntLe()
                                        val diskWithCentralDirStart = zip64Source.readIntLe()
                                        val entryCount = zip64Source.readLongLe()
                                        if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64Source.skip(8L)
                                        val centralDirectoryOffset = zip64Source.readLongLe()
                                        // Replaces the 16-bit entry count and 32-bit offset with
                                        // the 64-bit values, keeping record.c from the earlier
                                        // record.
                                        record = j.Q_2(record.c, entryCount, centralDirectoryOffset)
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<Me.f_2>()
                        // Headers are parsed one after another from offset record.b, record.a
                        // times. Any header whose g value is at or past record.b is rejected.
                        fileHandle.source(record.b).buffer().use { source ->
                            var entryIndex = 0L
                            while (entryIndex < record.a) {
                                val entry = g6.g_2.U0(source)
                                if (entry.g >= record.b) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries whose entry.a fails the A2.B_2.F check are still read,
                                // so the stream stays aligned, but they are not kept.
                                if (A2.B_2.F(entry.a)) {
                                    entries.add(entry)
                                }
                                entryIndex++
                            }
                        }
                        Le.M_2(zipPath, systemFileSystem, g6.g_2.m0(entries))
                    }
                    Pair(zipFileSystem, Me.e_2.e)
                }
                // Jar roots come before directory roots in the returned list.
                jarRoots + fileRoots
            }
        }
    }

    /**
     * From invoke, kind 13 is the only kind that reaches the else branch here.
     */
    fun performAction() {
        when (kind) {
            0 -> {
                AnalyticsLogger.logEvent("AddOfflineDonationScreenAddDonationClicked")
                val model = target as OfflineDonationViewModel
                val selectedMembers = model.selectedTeamMembers
                // Prefers the first selected member, else the first team member, else 0. With
                // nothing selected and an empty team list, the donation is saved with teamMemberId
                // 0.
                var teamMemberId = 0L
                if (selectedMembers.isEmpty()) {
                    model.teamMembers.firstOrNull()?.id?.let { teamMemberId = it }
                } else {
                    selectedMembers.firstOrNull()?.id?.let { teamMemberId = it }
                }
                val donation = OfflineDonationModel(
                    model.amount.value,
                    model.firstName.value,
                    model.lastName.value,
                    model.email.value,
                    model.isAnonymous.value,
                    teamMemberId,
                )
                // The save runs asynchronously in viewModelScope, so this method returns before it
                // finishes, and the save is cancelled if the view model is cleared.
                model.viewModelScope.launch(block = SaveOfflineDonationAction(model, donation, null))
            }

            1 -> (target as WebView).goBack()

            2 -> (target as n0.q_2).b()

            // Does nothing when the holder has no job.
            3 -> (target as JobHolder).job?.cancel()

            4 -> {
                val model = target as LocationSelectorViewModel
                model.viewModelScope.launch(block = ZipCodeFetchCoroutine(model, null))
            }

            5 -> {
                AnalyticsLogger.logEvent("CharitiesSearchScreenClearSearch")
                (target as NonProfitSearchViewModel).clearSearch()
            }

            6 -> {
                AnalyticsLogger.logEvent("FundraiserCharitySelectedScreenRemoveCharityClicked")
                val model = target as SelectedNonProfitViewModel
                // The flag is cleared before the reload starts, so the UI drops the selection at
                // once. update retries the copy if the state changes concurrently.
                model.uiState.update { it.copy(isNonProfitSelected = false) }
                // Runs on model.dispatcher instead of the scope's default dispatcher.
                model.viewModelScope.launch(model.dispatcher, block = NonProfitLoadJob(model, null))
            }

            9 -> (target as FundraiserStepFragment).parentFragmentManager.popBackStack()

            10 -> {
                val model = target as ManageViewModel
                model.viewModelScope.launch(model.dispatcher, block = TokenSessionLoader(model, null))
            }

            11 -> {
                val model = target as ForgotPasswordViewModel
                model.viewModelScope.launch(block = ResetPasswordJob(model, null))
            }

            12 -> {
                val counter = target as MutableIntState
                // Adds 10 per call, so 5 becomes 15. Writing intValue triggers recomposition
                // wherever it is read.
                counter.intValue += 10
            }

            else -> {
                AnalyticsLogger.logEvent("EditUpdateScreenGoBackClicked")
                (target as EditUpdateViewModel).handleBack(false)
            }
        }
    }
}
