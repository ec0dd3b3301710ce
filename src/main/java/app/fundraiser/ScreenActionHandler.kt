/*
 * Dispatches one of many unrelated screen callbacks by tag, casting target, callback and the
 * invoked value to the types that branch needs. Each branch works on its own: it updates a view
 * model, a saved-state handle, the clipboard, a lazy list or a header builder, or it launches a
 * coroutine. Every branch except tag 12 ends at the final return of Unit, so values computed
 * inside other branches are discarded.
 */
package app.fundraiser

import android.content.Context
import android.graphics.Picture
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.amount.AmountFieldConfig
import account.ui.sheets.AppUiComponents
import app.compose.ComposableBlock
import app.compose.IndexedContentType
import app.fundraiser2.CharitySaveJob
import app.handler.HandlerHolder
import app.items.ItemContent
import app.logging.RequestLogger
import app.messaging.InAppMessagingReceiver
import app.paging.PagingItemKey
import app.payment.PaymentController
import app.share.ShareAsset
import app.share.ShareData
import app.share.ShareDataActions
import app.share.ShareFileCoroutine
import app.share.SnapShareJob
import app.status.PaymentStatus
import app.sync.LauncherHolder
import charity.screens.NavigateToSelectedCharity
import charity.screens.NonProfitSearchComposables
import com.braze.models.cards.Card
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.common.util.categorySelector.setSelectedCategory
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.common.util.file.FileUtil
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.model.Charity
import com.fennotro.model.ShareNetworkName
import com.fennotro.model.media.MediaType
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.r_2
import io.ktor.utils.io.s_2
import io.ktor.utils.io.z_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

// Runs one of several screen callbacks, chosen by tag.
class ScreenActionHandler(
        private val tag: Int,
        private val target: Any,
        private val callback: Any?
    ) : (Any?) -> Any? {
            /**
             * The tag fixes which types target, callback and value must have; any mismatch throws
             * ClassCastException.
             */
            override operator fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> (target as FundraiserPhotoViewModel).apply {
                val url = value as String
                // Stores the URL, derives the thumbnail from the extracted video id (with an empty
                // id segment if none is found), marks the UI as a YouTube video with no extension,
                // then runs the callback.
                _youTubeUrl.value = url
                val videoId = AppUiComponents.extractVideoId(url)
                val thumb = "https://i.ytimg.com/vi/${videoId ?: ""}/0.jpg"
                _imageUri.value = Uri.parse(thumb)
                _uiData.update { it.copy(showThumbnail = true, thumbnailUri = thumb, youTubeVideoId = videoId, mediaType = MediaType.YouTubeVideo, extensionType = "") }
                (callback as () -> Unit).invoke()
            }
            1 -> {
                val country = value as CountryModel
                // An empty country code is ignored entirely.
                if (country.countryCode.length > 0) {
                    val countryCode = country.countryCode
                    val model = target as LocationSelectorViewModel
                    // Reselecting the current country keeps the search query. Only a real change
                    // resets it and overwrites COUNTRY_CODE in the previous entry's saved state.
                    if (countryCode != model.selectedCountry.value.countryCode) {
                        model.selectedCountry.value = country
                        model.searchQuery.value = ""
                        (callback as NavHostController).previousBackStackEntry?.savedStateHandle?.set("COUNTRY_CODE", "")
                    }
                }
            }
            2 -> {
                val url = value as String
                (target as ConfirmNonProfitViewModel).run {
                    // Only URLs starting with one of the three listed prefixes reach the callback;
                    // any other URL is dropped silently.
                    if (url.startsWith("https://www.paypal.com/") ||
                        url.startsWith("https://www.fundraiser.example/") ||
                        url.startsWith("https://www.fundraisingregulator.org.uk/"))
                        (callback as (String) -> Unit)(url)
                }
            }
            3 -> {
                val scope = value as LazyListScope
                val pagingItems = target as LazyPagingItems<*>
                // Adds one row per paging item, keyed by PagingItemKey. Loading rows follow the
                // items, and if refresh and append are both loading, two rows are added.
                scope.items(
                    pagingItems.itemCount,
                    PagingItemKey(pagingItems, 6),
                    itemContent = composableLambdaInstance(-1200960942, true, ItemContent(2, pagingItems, callback as Function1<*, *>))
                )
                if (pagingItems.loadState.refresh is LoadState.Loading) {
                    scope.item(content = NonProfitSearchComposables.refreshLoadingItem)
                }
                if (pagingItems.loadState.append is LoadState.Loading) {
                    scope.item(content = NonProfitSearchComposables.appendLoadingItem)
                }
                // A failed load shows the error dialog, and dismissing it retries the load.
                if (pagingItems.loadState.refresh is LoadState.Error || pagingItems.loadState.append is LoadState.Error) {
                    scope.item { GenericErrorDialog { pagingItems.retry() } }
                }
            }
            4 -> (target as NonProfitSearchViewModel).let { model ->
                val charity = value as Charity
                val navigate = NavigateToSelectedCharity(callback as NavController)
                // The charity is saved on ioDispatcher, and CharitySaveJob receives a navigation
                // action built from the NavController.
                model.viewModelScope.launch(model.ioDispatcher, block = CharitySaveJob(model, charity, navigate, null))
            }
            5 -> (target as ManageEditViewModel).also { m ->
                val l = callback as SnapshotStateList<String>
                // The image at index value is removed from the list first, so imageCount reads the
                // new size afterwards.
                m.richTextUtil.removeImage(value as Int, l)
                m.imageCount.intValue = l.size
            }
            // Currency input keeps only digits and accepts at most 1,000,000,000.
            6 -> (target as AmountFieldConfig).takeIf { it.inputType == 1 }
                ?.let { c ->
                    val en = value as TextFieldValue
                    // The currency symbol is stripped, the text trimmed and only digits kept; for
                    // example, "$1,250.50" with symbol "$" becomes "125050". Empty input becomes
                    // "0", so toLong never sees an empty string.
                    with(en.text.replace(CurrencyUtil.getSymbol(c.currencyCode("")), "").trim().filter { it.isDigit() }.ifEmpty { "0" }) {
                        // The length check short-circuits before toLong, so more than ten digits
                        // cannot overflow Long. For "1000000001", ten digits pass the length check
                        // but exceed the limit, so the callback is skipped.
                        if (length > 10 || toLong() > 1_000_000_000) false
                        else (callback as (String) -> Unit).invoke(this)
                    }
                } ?: (callback as (String) -> Unit).invoke((value as TextFieldValue).text)
            7 -> (target as CategorySelectorViewModel).apply {
                val v = value as CategoryData
                // Only a category with a non-null id and a non-empty name is copied into
                // selectedCategory and raises the flag.
                if (v.categoryId != null && v.categoryName != "") {
                    selectedCategory = CategoryData(v.categoryId, v.categoryName)
                    (callback as androidx.compose.runtime.MutableState<Boolean>).value = true
                }
            }
            8 -> (target as CategorySelectorViewModel).apply {
                val v = value as CategoryData
                // Unlike tag 7, the category is stored unchecked and passed on to the previous
                // back stack entry's saved state.
                selectedCategory = v
                setSelectedCategory((callback as NavController).previousBackStackEntry?.savedStateHandle, v)
            }
            9 -> {
                // The state is always set, but name, code and number are written only when a back
                // stack entry was given.
                val country = value as CountryModel
                (target as androidx.compose.runtime.MutableState<CountryModel>).value = country
                (callback as NavBackStackEntry?)?.savedStateHandle?.apply {
                    set("COUNTRY_NAME", country.countryName)
                    set("COUNTRY_CODE", country.countryCode)
                    set("COUNTRY_NUMBER", country.countryNumber)
                }
            }
            10 -> {
                // The card is only type-checked. The flag reflects whether cached content cards
                // exist for the context, whichever card was passed.
                value as Card
                (callback as androidx.compose.runtime.MutableState<Boolean>).value = InAppMessagingReceiver.hasCachedContentCards(target as Context)
            }
            11 -> (target as ShareViewModel).let {
                val n = value as ShareNetworkName
                // The text defaults to the share URL. Facebook always uses the suggested body,
                // even if it is null; Copy and Tiktok keep the URL; Instagram uses the body only
                // when it is non-empty; any other network copies nothing.
                var text: String? = it.stateFlow.value.shareUrl
                val body = it.stateFlow.value.suggestedShareTextMap[n.value]?.body
                when (n) {
                    ShareNetworkName.Facebook -> text = body
                    ShareNetworkName.Copy, ShareNetworkName.Tiktok -> {}
                    ShareNetworkName.InstagramStory, ShareNetworkName.InstagramPost ->
                        if (body != null && body.length != 0) text = body
                    else -> text = null
                }
                // A null result leaves the clipboard untouched.
                if (text != null) (callback as ClipboardManager).setText(AnnotatedString(text))
            }
            12 -> return (target as ShareViewModel).let { n ->
                val picture = value as Picture
                // The picture is saved only when a file was created. A null file instead sets
                // error and disables the QR sticker, and that file or null is what this tag
                // returns.
                FileUtil.createImageFile(callback as Context)?.also { f ->
                    FileUtil.savePictureAsFile(picture, f)
                }.also { if (it == null) n.updateState(isQrCodeAsStickerAvailable = false, error = true) }
            }
            // Starts SnapShareJob in the ShareData's scope with the file and the asset's type and
            // filename.
            13 -> (target as ShareAsset).run {
                (callback as ShareData).scope.launch(
                    block = SnapShareJob(
                        callback,
                        value as File,
                        type,
                        filename,
                        null
                    )
                )
            }
            // Starts ShareFileCoroutine in this ShareData's scope with the given actions and file.
            14 -> (target as ShareData).run {
                scope.launch(
                    block = ShareFileCoroutine(this, callback as ShareDataActions, value as File, null)
                )
            }
            15 -> {
                val scope = value as LazyListScope
                // Builds a header row, then one row per update, then a footer row.
                scope.item(content = composableLambdaInstance(537260963, true, ComposableBlock(callback as NavHostController, 15)))
                val model = target as UpdatesViewModel
                val updates = model.updates
                // A null key leaves each update keyed by its position; the content type comes from
                // IndexedContentType over the same list.
                scope.items(
                    updates.size,
                    null,
                    IndexedContentType(23, updates),
                    composableLambdaInstance(-1091073711, true, ItemContent(4, updates, model))
                )
                scope.item(content = composableLambdaInstance(-1224524966, true, ComposableBlock(model, 16)))
            }
            // A null throwable leaves the status unchanged; any throwable marks the payment
            // FAILED.
            16 -> (value as Throwable?)?.run { (target as PaymentController).status.update(PaymentStatus.FAILED) }
            17 -> {
                val builder = value as HeadersBuilder
                // The target headers are appended first, followed by the outgoing content's own
                // headers, so both sets are kept.
                builder.appendAll(target as Headers)
                builder.appendAll((callback as OutgoingContent).headers)
            }
            // value is not read; the trimmed builder text plus a newline is appended to requestLog
            // and then flushed.
            18 -> {
                val t = callback as StringBuilder
                with(target as RequestLogger) {
                    with(t.toString().trim()) { requestLog.append(this).append('\n') }
                    flush()
                }
            }
            // A non-null throwable goes to target first, then to callback; null does nothing.
            19 -> (value as Throwable?)?.run {
                (target as z_2).a(this)
                (callback as z_2).a(this)
            }
            // Same order as tag 19: target first, then callback, and nothing on null.
            20 -> (value as Throwable?)?.run {
                (target as s_2 as r_2).h(this)
                (callback as s_2 as r_2).h(this)
            }
            // Drops pending posts of that Runnable from the handler; any tag above 21, or below 0,
            // releases the callback through LauncherHolder.
            21 -> (target as HandlerHolder).handler.removeCallbacks((callback as Runnable))
            else -> (target as LauncherHolder).release(callback)
        }
        // Every branch except tag 12 returns Unit here.
        return Unit
    }
}
