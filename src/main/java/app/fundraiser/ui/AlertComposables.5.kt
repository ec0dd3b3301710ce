/*
 * Collects Compose UI pieces, JSON converters and small data helpers used by the fundraiser
 * screens. ProfileHeader lays out a photo beside the name and date. BioSection shows either the
 * bio text or a dashed add-bio prompt. PostUpdateScreen reads one view-model state and turns each
 * of its flags into a loader, error, photo-source sheet, discard dialog or back navigation.
 * toJsonObject and toJsonArray call each other to turn nested maps and lists into org.json values,
 * and toList walks a JSONArray back into plain collections.
 */
package app.fundraiser.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fennotro.data.model.AccountUseCaseModel
import com.fennotro.model.AppData
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import components.LoadingIndicator
import components.StyledText
import components.TwoButtonDialog
import app.entity.AppDataEntity
import kotlinx.serialization.descriptors.SerialDescriptor
import modifiers.dashedBorder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ui2.ButtonContentSlot
import sheets.photoSourceBottomSheet
import theme.AppFonts
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1


/**
 * Returns the value for key, or null when it is empty or when getString throws JSONException, such
 * as for a missing key; for example {"a":""} gives null for "a".
 */
fun optNonEmptyString(key: String, jsonObject: JSONObject): String? =
    try {
        jsonObject.getString(key).takeIf { it.isNotEmpty() }
    } catch (e: JSONException) {
        null
    }

// Keeps the visible entry list in step with the lifecycle of each entry in transition.
@Composable
fun PopulateVisibleEntries(
    visibleEntries: MutableList<NavBackStackEntry>,
    transitionsInProgress: Collection<NavBackStackEntry>
) {
    // Preview tools deliver no lifecycle events, so in inspection mode the entry is added at once;
    // otherwise only the observer changes the list.
    val isInspecting = LocalInspectionMode.current
    for (entry in transitionsInProgress) {
        // Keyed on the entry's lifecycle, so a new lifecycle object disposes the old observer and
        // registers a fresh one.
        DisposableEffect(entry.lifecycle) {
            if (isInspecting && !visibleEntries.contains(entry)) {
                visibleEntries.add(entry)
            }
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(entry)
                }
            }
            entry.lifecycle.addObserver(observer)
            // Removing the observer when the entry leaves the transition list stops later events
            // from editing visibleEntries.
            onDispose { entry.lifecycle.removeObserver(observer) }
        }
    }
}

fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
    val missingFields = ArrayList<String>()
    // Each set bit marks a required element that was not read.
    var missingBits = seen.inv() and goldenMask
    for (index in 0 until 32) {
        if (missingBits and 1 != 0) {
            missingFields.add(descriptor.getElementName(index))
        }
        // The unsigned shift moves the next bit into position 0 so that the bit tested always
        // matches index, and no sign bit is copied in from the left.
        missingBits = missingBits ushr 1
    }
    throw Ce.b_2(descriptor.serialName, missingFields)
}

@Throws(JSONException::class)
fun toJsonArray(list: List<Any?>): JSONArray {
    val array = JSONArray()
    for (item in list) {
        when (item) {
            is Map<*, *> -> array.put(toJsonObject(item))
            is List<*> -> array.put(toJsonArray(item))
            else -> item?.let { array.put(it) }
        }
    }
    return array
}

@Composable
fun AddBioPrompt(onAddBioClick: () -> Unit, modifier: Modifier = Modifier) {
    // The background and the dashed border use the same rounded shape, so the fill stays inside
    // the dashes.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(FennoTroNeutralWhiteF1, RoundedCornerShape(dimensionResource(2131166233)))
            .dashedBorder(
                dimensionResource(2131166224),
                FennoTroNeutral4,
                RoundedCornerShape(dimensionResource(2131166233)),
                dimensionResource(2131166223),
                dimensionResource(2131166223)
            )
            .padding(dimensionResource(2131165543)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StyledText(
                modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(2131165547)),
                text = stringResource(2131952384),
                color = FennoTroBlack,
                fontWeight = T0.D_2.h,
                textAlign = TextAlign.Center
            )
            // Clip is applied before clickable, so the press ripple is bounded by the rounded
            // shape.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(2131166234)))
                    .clickable(role = Role.Button) { onAddBioClick() },
                contentAlignment = Alignment.Center
            ) {
                // The padding sits inside the clickable box, so the padded area around the link
                // text also takes taps.
                Text(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(2131165545))
                        .padding(horizontal = dimensionResource(2131165542)),
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = FennoTroDarkGreen, textDecoration = Z0.l_2.c)) {
                            append(stringResource(2131952376))
                        }
                    },
                    color = FennoTroDarkGreen,
                    fontSize = 16.sp,
                    fontWeight = T0.D_2.h,
                    fontFamily = GFMFont,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            }
        }
    }
}

@Throws(JSONException::class)
fun toJsonObject(map: Map<*, *>): JSONObject {
    val jsonObject = JSONObject()
    for ((rawKey, value) in map) {
        val key = rawKey as String
        when (value) {
            is Map<*, *> -> jsonObject.put(key, toJsonObject(value))
            is List<*> -> jsonObject.put(key, toJsonArray(value))
            else -> value?.let { jsonObject.put(key, it) }
        }
    }
    return jsonObject
}

@Composable
fun ProfileHeader(
    model: AccountUseCaseModel?,
    onProfilePhotoClick: () -> Unit,
    isUploadingPhoto: Boolean,
    uri: Uri?
) {
    Row(
        modifier = androidx.compose.foundation.layout.d_2.t(Modifier, null, 3)
            .padding(top = 24.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the stored profile URL and the local uri go to ProfilePhoto, along with the upload
        // flag.
        ProfilePhoto(model?.profileUrl, onProfilePhotoClick, isUploadingPhoto, uri)
        // When model or its date is null, null is passed, so no date text is produced.
        ProfileDetails(model?.fullName, model?.fundraisingSinceDate?.toString())
    }
}

@Composable
fun BioText(text: String, modifier: Modifier) {
    // The caller's modifier is extended with fillMaxWidth, so centred text is centred across the
    // full width.
    StyledText(
        modifier = modifier.fillMaxWidth(),
        text = text,
        color = FennoTroBlack,
        fontWeight = T0.D_2.h,
        textAlign = TextAlign.Center
    )
}

@Composable
fun PostUpdateScreen(
    navController: NavController,
    model: PostUpdateViewModel = hiltViewModel()
) {
    // Each state emission recomposes the screen, and every overlay below is driven only by fields
    // of this state.
    val state by model.state.collectAsState()
    val context = LocalContext.current
    // Whatever the picker returns goes straight to the view model, which owns what happens to the
    // selected photo.
    val launcher = rememberLauncherForActivityResult(h.d_2()) { result ->
        model.onPhotoSelected(result)
    }
    Scaffold(
        modifier = Modifier.padding(dimensionResource(2131165542)),
        topBar = { PostUpdateTopBar(navController, model, state) },
        bottomBar = { PostUpdateBottomBar(state, model) },
        content = { paddingValues -> PostUpdateContent(paddingValues, model, state) }
    )
    if (state.isLoading) {
        LoadingIndicator(stringResource(2131952368))
    }
    if (state.showError) {
        InflatedAdapter({ model.dismissError() })
    }
    if (state.isCompleted) {
        // Keyed on Unit, the pop runs once while isCompleted stays true, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            navController.popBackStack()
        }
    }
    if (state.showAddPhotoOption.value) {
        // The visibility holder itself is passed, not its value, so the sheet gets the same object
        // that controls whether it shows.
        photoSourceBottomSheet(
            listOf(ButtonContentSlot.ChooseFromLibrary, ButtonContentSlot.TakePhotoOption),
            state.showAddPhotoOption,
            { option -> onPhotoSourceSelected(context, launcher, option) }
        )
    }
    if (state.showDiscardPostDialog) {
        val title = stringResource(2131951880)
        val message = stringResource(2131952646)
        val confirmText = stringResource(2131951879)
        // Dismissing only hides the dialog through the view model; confirming pops the back stack
        // and leaves the draft behind.
        TwoButtonDialog(
            title,
            message,
            stringResource(2131952058),
            confirmText,
            onDismiss = { model.hideDiscardDialog() },
            onConfirm = { navController.popBackStack() }
        )
    }
}

/**
 * Copies the entity field by field; emailOptinDefault becomes checkedEmailOptinByDefault, and
 * showMatchDollars is always false whatever the entity holds.
 */
fun AppDataEntity.toAppData(): AppData =
    AppData(
        deviceUuid = deviceUuid,
        funnelUuid = funnelUuid,
        processorFeeInPercentageWithVAT = processorFeeInPercentageWithVAT,
        vatTaxInPercentage = vatTaxInPercentage,
        processorFeeInPercentage = processorFeeInPercentage,
        currency = currency,
        shouldShowSuggestedUpgrade = shouldShowSuggestedUpgrade,
        donorSharePreferences = donorSharePreferences,
        alternativePricingCurrencies = alternativePricingCurrencies,
        countryFeeText = countryFeeText,
        privacyPolicyUrl = privacyPolicyUrl,
        termsOfService = termsOfService,
        feesServiceUrl = feesServiceUrl,
        webView = webView,
        forceCampaignPageToBrowser = forceCampaignPageToBrowser,
        showEmailOptin = showEmailOptin,
        checkedEmailOptinByDefault = emailOptinDefault,
        showMatchDollars = false
    )

@Composable
fun BioSection(
    text: String?,
    showAddBio: Boolean,
    onAddBioClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Three outcomes: non-blank text shows the bio; null or blank text, such as "  ", shows the
    // prompt when showAddBio is true; otherwise nothing is drawn.
    if (text != null && !text.isBlank()) {
        BioText(text, modifier)
    } else {
        if (showAddBio) {
            AddBioPrompt(onAddBioClick, modifier)
        }
    }
}

@Throws(JSONException::class)
fun toList(array: JSONArray): ArrayList<Any> {
    val list = ArrayList<Any>()
    val length = array.length()
    for (i in 0 until length) {
        val part = array.get(i)
        list.add(
            when (part) {
                is JSONObject -> toMap(part)
                is JSONArray -> toList(part)
                else -> part
            }
        )
    }
    return list
}
