/*
 * Builds the manage-edit screen in Compose. ManageEditScreen collects uiState from
 * ManageEditViewModel, and the delete and save states from ManageEditSettingsViewModel. It chooses
 * an error, loading or content view and passes the content work, sheet states and activity
 * launchers down to ManageEditContent. The section composables draw the campaign media, story,
 * goal and amount rows; each uses EditCampaignButton, which either calls its edit callback or sets
 * the caller's shared showCampaignCantBeEditedToast flag. The screen also rebuilds
 * model1.settingItems when initSettings is set, and the image helpers turn the view model's
 * pending image request into a picker, camera or crop launch that reports a Uri back.
 */
package app.manage.edit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.common.util.file.FileUtil
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import components.ActionButton
import components.BackPressHandler
import components.SectionDivider
import components.ShowToast
import components.VideoPlayer
import components.toAnnotatedString
import format.formatCurrency
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui2.BottomSheetOption
import options.ImageSourceOption
import sheets.OptionsBottomSheet
import app.edit.state.CropPhotoRequest
import state.DeleteFundError
import state.DeleteFundFailure
import state.DeleteFundSuccess
import state.EditSettingType
import app.edit.state.EditSettingsItem
import state.EditSettingsState
import app.edit.state.EditState
import state.ManageEditUiState
import app.edit.state.PhotoEditState
import state.SaveSettingsFailure
import state.SaveSettingsLoading
import state.SaveSettingsSuccess
import theme.BannerBackground
import theme.BorderColor
import theme.DangerColor
import theme.SuccessColor
import theme.SurfaceColor
import theme.TextPrimary
import theme.TextSecondary
import utils.ConfirmationDialog
import utils.StatusMessage
import utils.formatAmount
import utils.launchImageCrop
import utils.launchImagePicker
import utils.takeEditedPhoto
import widgets.ErrorScreen
import widgets.LoadingIndicator
import widgets.RemoteImage
import widgets.SettingToggleRow
import widgets.TagLabel
import com.fennotro.dsm.theme.GFMFont


/**
 * Draws a rounded banner with an automation icon and one line of text. When not automated, the
 * text is a clickable invitation that calls onEditClick. When automated and count is non-null, it
 * shows count formatted as a currency amount using label. When automated with a null count, only
 * the icon is drawn. Example: isAutomated=true, count=250, label="$" fills
 * manage_edit_campaign_amount with formatCurrency("$", formatAmount("250")).
 */
@Composable
fun CampaignSummarySection(
    modifier: Modifier = Modifier,
    isAutomated: Boolean,
    count: Int?,
    label: String?,
    onEditClick: () -> Unit
) {
    Row(
        modifier = modifier
            .background(
                BannerBackground,
                RoundedCornerShape(dimensionResource(R.dimen.banner_corner_radius))
            )
            .padding(
                horizontal = dimensionResource(R.dimen.banner_padding_horizontal),
                vertical = dimensionResource(R.dimen.banner_padding_vertical)
            ),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.banner_spacing),
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable is chosen by isAutomated, but the content description stays the same in
        // both states.
        Icon(
            painter = painterResource(
                if (isAutomated) R.drawable.ic_automation_enabled else R.drawable.ic_automation
            ),
            contentDescription = stringResource(R.string.manage_edit_campaign_summary),
            modifier = Modifier.size(dimensionResource(R.dimen.icon_size)),
            tint = TextPrimary
        )

        if (!isAutomated) {
            // The resource text is split around a literal phrase so that only the phrase is
            // underlined; the click handler covers the whole Text, not just the phrase.
            val text = stringResource(R.string.manage_feature_add_video)
            // Underline the "automating your goal" part of the sentence
            val annotatedText = buildAnnotatedString {
                // substringBefore and substringAfter split at the first occurrence. For example,
                // "Try automating your goal today" becomes "Try ", the underlined phrase, and "
                // today".
                append(text.substringBefore("automating your goal"))
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append("automating your goal")
                }
                append(text.substringAfter("automating your goal", text))
            }
            // Only the non-automated text is clickable; the automated amount text below has no
            // click handler.
            Text(
                text = annotatedText,
                modifier = Modifier.clickable { onEditClick() },
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = GFMFont
            )
        } else if (count != null) {
            val annotatedText = buildAnnotatedString {
                // A zero difference fills the placeholder with an empty string instead of a
                // formatted "0" amount.
                if (count == 0) {
                    append(stringResource(R.string.manage_edit_campaign_amount, ""))
                } else {
                    // formatAmount takes the Int as a string, and formatCurrency then combines the
                    // result with label (the caller's prefix).
                    append(
                        stringResource(
                            R.string.manage_edit_campaign_amount,
                            formatCurrency(label, formatAmount(count.toString()))
                        )
                    )
                }
            }
            Text(
                text = annotatedText,
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = GFMFont
            )
        }
    }
}

/**
 * Shows the category heading above the campaign media, then a spacer, and draws a divider after
 * the padded column. A non-blank videoUrl gets a full-width player; otherwise imageUrl is shown as
 * a 193dp-high cropped image with rounded corners. The edit button is overlaid on the media's
 * top-right corner.
 */
@Composable
fun CampaignInfoSection(
    imageUrl: String?,
    videoUrl: String?,
    isEditable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>,
    onEditClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.spacing_horizontal))
    ) {
        Text(
            text = stringResource(R.string.manage_edit_category),
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // A null, empty or whitespace-only videoUrl falls back to the image, so imageUrl is
            // passed through even when it may be null.
            if (videoUrl != null && !videoUrl.isBlank()) {
                VideoPlayer(
                    modifier = Modifier.fillMaxWidth(),
                    videoUrl = videoUrl
                )
            } else {
                RemoteImage(
                    url = imageUrl,
                    contentDescription = "campaign image",
                    modifier = Modifier
                        .height(193.dp)
                        .padding(top = dimensionResource(R.dimen.option_padding_vertical))
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            // This Box is declared after the media inside the same parent Box, so it is drawn on
            // top of it, pinned to the top-end corner.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.TopEnd)
                    .padding(
                        top = dimensionResource(R.dimen.button_padding_horizontal),
                        end = dimensionResource(R.dimen.button_padding_horizontal)
                    )
            ) {
                EditCampaignButton(
                    { onEditClick() },
                    isEditable,
                    showCampaignCantBeEditedToast
                )
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
    // The divider sits outside the Column, so it does not get the column's horizontal padding.
    SectionDivider()
}

/**
 * Draws one pill-shaped option. When selected, the fill and text colours swap (TextPrimary fill
 * with SurfaceColor text). onClick receives the current selected value, so the caller decides
 * whether a click changes anything.
 */
@Composable
fun SettingsOption(
    selected: Boolean,
    optionText: String,
    onClick: (Boolean) -> Unit
) {
    // clip comes before clickable, so the press indication is confined to the circle.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(if (selected) TextPrimary else SurfaceColor, CircleShape)
            .clip(CircleShape)
            .clickable { onClick(selected) }
    ) {
        // Padding sits inside the pill, so the clickable area includes the padded space around the
        // text.
        Text(
            text = optionText,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.button_padding_horizontal),
                top = dimensionResource(R.dimen.option_padding_vertical),
                end = dimensionResource(R.dimen.button_padding_horizontal),
                bottom = dimensionResource(R.dimen.option_padding_vertical)
            ),
            color = if (selected) SurfaceColor else TextSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont
        )
    }
}

/**
 * Draws two mutually exclusive pills that share a single toggle callback. The first is selected
 * when visible is true, the second when it is false. The parent has to flip visible in
 * onDetailsSelectedChange for the selection to move.
 */
@Composable
fun DetailsVisibilityOptions(
    visible: Boolean,
    onDetailsSelectedChange: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(R.dimen.section_padding_top))
    ) {
        // Only a click on the option that is not selected yet switches the selection
        SettingsOption(
            selected = visible,
            optionText = stringResource(R.string.form_picker_details_selection_label),
            onClick = { isSelected -> if (!isSelected) onDetailsSelectedChange() }
        )

        Spacer(modifier = Modifier.size(8.dp))

        // This pill uses the negated flag, so exactly one of the two pills is selected at any
        // time.
        SettingsOption(
            selected = !visible,
            optionText = stringResource(R.string.manage_feature_visibility_label),
            onClick = { isSelected -> if (!isSelected) onDetailsSelectedChange() }
        )
    }
}

/**
 * Outlined pill button shared by every section. When isEditable is true, a tap calls onEditClick.
 * Otherwise it only sets showCampaignCantBeEditedToast to true, and nothing here sets the flag
 * back to false, so that is left to the holder of the state.
 */
@Composable
fun EditCampaignButton(
    onEditClick: () -> Unit,
    isEditable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .border(1.dp, BorderColor, CircleShape)
            .background(SurfaceColor, CircleShape)
            .clip(CircleShape)
            .clickable {
                // isEditable is read at click time from the value captured in the current
                // composition.
                if (isEditable) {
                    onEditClick()
                } else {
                    showCampaignCantBeEditedToast.value = true
                }
            }
    ) {
        Text(
            text = stringResource(R.string.manage_edit_campaign),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.button_padding_horizontal),
                top = dimensionResource(R.dimen.button_padding_vertical),
                end = dimensionResource(R.dimen.button_padding_horizontal),
                bottom = dimensionResource(R.dimen.button_padding_vertical)
            ),
            color = TextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont,
            lineHeight = 24.sp
        )
    }
}

/**
 * Shows a fund-updates heading, one SettingToggleRow per item in list order, and a danger section.
 * An empty list shows no rows. The danger button only opens a confirmation dialog;
 * onDeleteFundClick runs only after confirmation. The dialog's open flag is local remembered
 * state, so it resets if this composable leaves composition.
 */
@Composable
fun ManageSettingsContent(
    settings: List<EditSettingsItem>,
    onDeleteFundClick: () -> Unit,
) {
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Confirm launches the delete callback in this scope, which is tied to this composable's time
    // in composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.section_padding_top))
            .padding(horizontal = dimensionResource(R.dimen.spacing_horizontal))
    ) {
        Text(
            text = stringResource(R.string.manage_fund_updates),
            color = TextPrimary,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont,
            style = MaterialTheme.typography.titleMedium,
        )

        Spacer(modifier = Modifier.size(24.dp))

        // Each item is handed to SettingToggleRow whole; the row's toggle behaviour comes from the
        // item's own state and callback.
        settings.forEach { item ->
            SettingToggleRow(item)
        }

        Text(
            text = stringResource(R.string.manage_edit_settings),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.section_padding_top)),
            color = TextPrimary,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont,
            style = MaterialTheme.typography.titleMedium,
        )

        Text(
            text = stringResource(R.string.manage_edit_settings_desc),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_horizontal)),
            color = TextPrimary,
            fontWeight = FontWeight(400),
            fontFamily = GFMFont,
            style = MaterialTheme.typography.titleMedium,
        )

        Spacer(modifier = Modifier.size(24.dp))

        // The button reuses the manage_edit_settings string that also titles the section.
        ActionButton(
            color = DangerColor,
            text = stringResource(R.string.manage_edit_settings),
            onClick = { showDeleteDialog.value = true }
        )

        Spacer(modifier = Modifier.size(24.dp))
    }

    // The dialog is composed after the Column, so it exists only while showDeleteDialog is true.
    if (showDeleteDialog.value) {
        // onConfirm closes the dialog first and then launches onDeleteFundClick. Dismissing only
        // closes the dialog and does not call the callback.
        ConfirmationDialog(
            stringResource(R.string.manage_edit_settings),
            stringResource(R.string.delete_fund),
            stringResource(R.string.dialog_cancel),
            stringResource(R.string.delete_fund_confirm),
            onDismiss = { showDeleteDialog.value = false },
            onConfirm = {
                showDeleteDialog.value = false
                coroutineScope.launch { onDeleteFundClick() }
            }
        )
    }
}

/**
 * Bold 16sp heading with a 24sp line height, used by the section and card composables in this
 * file.
 */
@Composable
fun SectionHeader(
    text: String,
) {
    Text(
        text = text,
        color = TextPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight(700),
        fontFamily = GFMFont,
        lineHeight = 24.sp
    )
}

/**
 * Generic section row: a title and body text on the left and an EditCampaignButton on the right,
 * followed by a full-width divider. textColor changes only the body text; the title always uses
 * SectionHeader's colour.
 */
@Composable
fun ManageSectionWithText(
    title: String,
    text: String,
    textColor: Color = TextPrimary,
    isEditable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_horizontal)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // fillMaxWidth(0.75f) leaves a quarter of the row for the spacer and the edit button, so
        // long body text wraps instead of pushing the button out.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(0.75f)
        ) {
            SectionHeader(title)

            Text(
                text = text,
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        EditCampaignButton(
            onClick,
            isEditable,
            showCampaignCantBeEditedToast
        )
    }
    SectionDivider()
}

/**
 * Shows the story heading with an edit button, then the story text. The text is parsed as HTML
 * into spans, converted to an AnnotatedString, and clamped to five lines with an ellipsis. When
 * the layout reaches the limit, a 24dp gradient overlay fades the bottom into the surface colour.
 */
@Composable
fun CampaignDescriptionCard(
    text: String?,
    onEditClick: () -> Unit,
    isEditable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_horizontal))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SectionHeader(stringResource(R.string.manage_edit_story))

            EditCampaignButton(
                { onEditClick() },
                isEditable,
                showCampaignCantBeEditedToast
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(R.dimen.button_padding_vertical))
        ) {
            // lineCount starts at 0 and is updated only from onTextLayout, so the fade can appear
            // only on a recomposition after the first layout.
            val lineCount = remember { mutableIntStateOf(0) }
            // A null story becomes an empty string, so HTML parsing always receives a non-null
            // input.
            val html = SpannableStringBuilder(text ?: "").toString()
            // FROM_HTML_MODE_COMPACT separates block-level elements with single newlines, which
            // counts toward the five-line limit.
            val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)

            // maxLines caps the reported lineCount at 5, so the check below is true exactly when
            // the laid-out text fills the limit.
            Text(
                text = spanned.toAnnotatedString(),
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                onTextLayout = { lineCount.intValue = it.lineCount }
            )

            // Fade out the bottom of the text once it reaches the line limit
            if (lineCount.intValue >= 5) {
                // Declared after the Text in the same Box, the gradient is drawn over the last
                // line, running from transparent to SurfaceColor.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(
                            Brush.verticalGradient(listOf(Color.Transparent, SurfaceColor))
                        )
                )
            }
        }
    }
    SectionDivider()
}

/**
 * Shows the goal heading and one AnnotatedString with an edit button on the right, then a divider.
 * The first span is prefix, the formatted amount and a trailing space, all in TextPrimary. The
 * second span is suffix in TextSecondary. Example: prefix "$", amount 5000, suffix "USD" gives "$"
 * + formatAmount("5000") + " " followed by "USD". A null amount leaves only the suffix span.
 */
@Composable
fun CampaignGoalCard(
    amount: Int?,
    suffix: String?,
    prefix: String?,
    onEditClick: () -> Unit,
    isEditable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_horizontal)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.wrapContentSize()
        ) {
            SectionHeader(stringResource(R.string.manage_edit_goal))

            val goalText = buildAnnotatedString {
                withStyle(SpanStyle(color = TextPrimary, fontSize = 16.sp, fontFamily = GFMFont)) {
                    // The amount span is skipped entirely when amount is null, so the space
                    // separating it from the suffix is dropped too.
                    if (amount != null) {
                        append(prefix + formatAmount(amount.toString()) + " ")
                    }
                }
                // The span styles set colour per part; the Text's own color applies only where a
                // span does not set one.
                withStyle(SpanStyle(color = TextSecondary, fontSize = 16.sp, fontFamily = GFMFont)) {
                    append(suffix)
                }
            }

            Text(
                text = goalText,
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont
            )
        }

        EditCampaignButton(
            { onEditClick() },
            isEditable,
            showCampaignCantBeEditedToast
        )
    }
    SectionDivider()
}

/**
 * Same goal line and edit button as CampaignGoalCard, plus a tag next to the heading when
 * isAutomated is true. Below it, CampaignSummarySection is fed amountDiff as its count and prefix
 * as its currency label. Both the edit button and the banner share the same onEditClick.
 */
@Composable
fun CampaignAmountSection(
    amount: Int?,
    isAutomated: Boolean,
    amountDiff: Int?,
    suffix: String?,
    prefix: String?,
    onEditClick: () -> Unit,
    isEditable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>
) {
    // The row has no bottom padding because a small spacer and the summary banner follow it
    // directly.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_horizontal),
                top = dimensionResource(R.dimen.spacing_horizontal),
                end = dimensionResource(R.dimen.spacing_horizontal)
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.wrapContentSize()
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.banner_padding_vertical),
                    Alignment.Start
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SectionHeader(stringResource(R.string.manage_edit_goal_amount))

                if (isAutomated) {
                    // The tag reuses the manage_edit_campaign_summary string, which is also the
                    // banner icon's content description.
                    TagLabel(text = stringResource(R.string.manage_edit_campaign_summary))
                }
            }

            val goalText = buildAnnotatedString {
                withStyle(SpanStyle(color = TextPrimary, fontSize = 16.sp, fontFamily = GFMFont)) {
                    if (amount != null) {
                        append(prefix + formatAmount(amount.toString()) + " ")
                    }
                }
                withStyle(SpanStyle(color = TextSecondary, fontSize = 16.sp, fontFamily = GFMFont)) {
                    append(suffix)
                }
            }

            Text(
                text = goalText,
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont
            )
        }

        EditCampaignButton(
            { onEditClick() },
            isEditable,
            showCampaignCantBeEditedToast
        )
    }

    Spacer(modifier = Modifier.size(dimensionResource(R.dimen.spacing_small)))

    // This passes prefix, not suffix, as the banner's currency label, and amountDiff, not amount,
    // as its count.
    CampaignSummarySection(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.spacing_horizontal)),
        isAutomated = isAutomated,
        count = amountDiff,
        label = prefix,
        onEditClick = onEditClick
    )

    Spacer(modifier = Modifier.size(dimensionResource(R.dimen.spacing_horizontal)))

    SectionDivider()
}

/**
 * Hosts the manage-edit screen and reacts to state from two view models. Error takes precedence
 * over loading; otherwise the Scaffold content is drawn. After that, one-shot handlers run for
 * edit results, settings initialisation, delete state and save state. Launchers, sheet states and
 * flags are remembered here and passed into ManageEditContent so they survive its recompositions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManageEditScreen(
    model: ManageEditViewModel = hiltViewModel(),
    navController: NavHostController,
    clearCategoryBackStack: () -> Unit,
    navigateToCategorySelectionScreen: () -> Unit,
    showBottomBar: MutableState<Boolean>,
    model1: ManageEditSettingsViewModel = hiltViewModel()
) {
    // These three collectAsState subscriptions make any emission from either view model recompose
    // this screen.
    val uiState = model.uiState.collectAsState()
    val deleteFundState = model1.deleteFundState.collectAsState()
    val saveSettingsState = model1.saveSettingsState.collectAsState()

    // Only the edit sheet skips the partially expanded state; the two image sheets keep the
    // default behaviour.
    val editSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coverImageSheetState = rememberModalBottomSheetState()
    // These flags control whether the cover and fund image option sheets are shown;
    // ManageEditContent and the crop result callback both write to them.
    val showCoverImageOptions = remember { mutableStateOf(false) }
    val showFundImageOptions = remember { mutableStateOf(false) }
    val fundImageSheetState = rememberModalBottomSheetState()
    // selectedText starts empty and is shared with ManageEditContent through the MutableState
    // reference.
    val selectedText = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // This is a local copy of the view model's description-expanded flag. The LaunchedEffect below
    // overwrites it each time the view model value changes, so local toggles last only until the
    // next change from the model.
    var descriptionExpanded = remember { mutableStateOf(uiState.value.isDescriptionExpanded) }
    LaunchedEffect(uiState.value.isDescriptionExpanded) {
        descriptionExpanded.value = uiState.value.isDescriptionExpanded
    }

    // Both launchers are registered before the error and loading branches, so they exist in every
    // state. The cover callback also closes the cover options sheet after passing the result on;
    // the fund callback only passes the result.
    val coverImageCropLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        model.onCoverImageCropped(result)
        showCoverImageOptions.value = false
    }
    val fundImageCropLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        model.onFundImageCropped(result)
    }

    // Back press runs three steps in order: clear the category back stack, reset unsaved changes
    // in the model, then pop this destination.
    BackPressHandler {
        clearCategoryBackStack()
        model.resetChanges()
        navController.popBackStack()
    }

    // hasError is checked before isLoading, so an error replaces the loading indicator even while
    // loading is still set.
    if (uiState.value.hasError) {
        InfoMessage()
    } else if (uiState.value.isLoading) {
        LoadingIndicator()
    } else {
        // Keyed on editingField, so this effect runs when the content branch first composes and
        // again whenever editingField changes. Leaving and re-entering the content branch runs it
        // again.
        LaunchedEffect(uiState.value.editingField) {
            model.onEditingFieldChanged(uiState.value.editingField)
        }

        Scaffold { paddingValues ->
            ManageEditContent(
                paddingValues = paddingValues,
                showBottomBar = showBottomBar,
                model = model,
                model1 = model1,
                editSheetState = editSheetState,
                showCoverImageOptions = showCoverImageOptions,
                coverImageSheetState = coverImageSheetState,
                showFundImageOptions = showFundImageOptions,
                fundImageSheetState = fundImageSheetState,
                context = context,
                coverImageCropLauncher = coverImageCropLauncher,
                fundImageCropLauncher = fundImageCropLauncher,
                navController = navController,
                uiState = uiState,
                navigateToCategorySelectionScreen = navigateToCategorySelectionScreen,
                descriptionExpanded = descriptionExpanded,
                coroutineScope = coroutineScope,
                selectedText = selectedText
            )
        }

        // The result is handled during composition and then showEditResult is cleared and the
        // editing field set to -1, so each result is acted on once. Only a result code of 2 shows
        // a toast, with fixed English text; any other code, or a missing result, shows nothing.
        if (uiState.value.showEditResult) {
            val resultCode = uiState.value.editResult?.code
            if (resultCode != null && resultCode == 2) {
                ShowToast(message = "Campaign url is not editable.")
            }
            model.mutableUiState.update { it.copy(showEditResult = false) }
            model.setEditingField(-1)
        }

        // ErrorScreen gets an empty action here, so its button does nothing for this error.
        if (uiState.value.showError) {
            ErrorScreen {}
        }

        // Seeds the settings from screenData. Missing values default to false, and to an empty
        // fundUrl. Each toggle is a MutableState paired with its plain initial value.
        // acceptDonations is the inverse of turnOffDonations: turnOffDonations=true gives an
        // acceptDonations state of false.
        if (uiState.value.initSettings) {
            val turnOffDonations = uiState.value.screenData?.turnOffDonations ?: false
            val donationsCommentsEnabled = uiState.value.screenData?.donationsCommentsEnabled ?: false
            val appearInSearchEnabled = uiState.value.screenData?.appearInSearchEnabled ?: false
            val fundUrl = uiState.value.screenData?.fundUrl ?: ""

            val settingsState = EditSettingsState(
                mutableStateOf(!turnOffDonations),
                turnOffDonations,
                mutableStateOf(donationsCommentsEnabled),
                donationsCommentsEnabled,
                mutableStateOf(appearInSearchEnabled),
                appearInSearchEnabled,
                fundUrl
            )
            model1.settingsState.value = settingsState
            // The list is cleared before adding, so re-running initialisation replaces the rows
            // instead of duplicating them. The order added here (accept donations, comments,
            // search) is the order of the rows.
            model1.settingItems.clear()
            model1.settingItems.addAll(
                listOf(
                    EditSettingsItem(
                        model1.settingsState.value.acceptDonations,
                        EditSettingType.AcceptDonations,
                        { checked: Boolean -> model1.onAcceptDonationsChanged(checked) }
                    ),
                    EditSettingsItem(
                        model1.settingsState.value.donorsCanLeaveComments,
                        EditSettingType.DonorsCanLeaveComments,
                        { checked: Boolean -> model1.onDonorsCanLeaveCommentsChanged(checked) }
                    ),
                    EditSettingsItem(
                        model1.settingsState.value.appearInSearchResults,
                        EditSettingType.AppearInSearchResults,
                        { checked: Boolean -> model1.onAppearInSearchResultsChanged(checked) }
                    )
                )
            )
            // Clearing initSettings stops this block from rebuilding the state on the next
            // recomposition.
            model.mutableUiState.update { it.copy(initSettings = false) }
        }

        // On delete success, the message shows only while showDeleteSuccess is true, and
        // LaunchedEffect(Unit) calls hideDeleteSuccess once when that branch enters composition. A
        // DeleteFundError shows the generic info message, and a failure shows an error screen
        // whose action pops back.
        when (deleteFundState.value) {
            is DeleteFundSuccess -> {
                if (model1.showDeleteSuccess.value) {
                    MessageWithIcon()
                    LaunchedEffect(Unit) {
                        model1.hideDeleteSuccess()
                    }
                }
            }

            is DeleteFundError -> InfoMessage()
            is DeleteFundFailure -> ErrorScreen { navController.popBackStack() }
            else -> {}
        }

        // A save success navigates to the manage root once each time the success branch enters
        // composition. A save failure shows an error screen that pops back, and loading overlays
        // an indicator.
        when (saveSettingsState.value) {
            is SaveSettingsLoading -> LoadingIndicator()
            is SaveSettingsSuccess -> LaunchedEffect(Unit) {
                navController.navigate(
                    ManageFeatureDestination.ManageNavigationRoot.route
                )
            }

            is SaveSettingsFailure -> ErrorScreen { navController.popBackStack() }
            else -> {}
        }
    }
}

/**
 * Plain 24sp medium-weight text showing the loading string.
 */
@Composable
fun LoadingMessage() {
    Text(
        text = stringResource(R.string.loading),
        fontSize = 24.sp,
        fontWeight = FontWeight(500),
        fontFamily = GFMFont
    )
}

/**
 * Generic status message using the generics_info string.
 */
@Composable
fun InfoMessage() {
    StatusMessage(text = stringResource(R.string.generics_info))
}

/**
 * Success status with a check-circle icon tinted SuccessColor; ManageEditScreen shows it after a
 * successful delete.
 */
@Composable
fun MessageWithIcon() {
    StatusMessage(
        text = stringResource(R.string.message_label),
        icon = R.drawable.ic_check_circle,
        iconTint = SuccessColor
    )
}

/**
 * Builds the option list in a fixed order and passes it to OptionsBottomSheet with showSheet:
 * upload (Gallery), take photo (Camera), an optional remove option carrying imageUrl, and cancel,
 * which calls onDismiss. The LaunchedEffect opens the sheet once when this composable enters
 * composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageSourceOptions(
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
    hideRemoveOption: Boolean = false,
    imageUrl: String?,
    onSelect: (ImageSourceOption) -> Unit,
    onDismiss: () -> Unit
) {
    // The list is rebuilt on every recomposition, so the options always reflect the current
    // imageUrl and hideRemoveOption.
    val options = ArrayList<BottomSheetOption>()

    // Upload uses the same string for both its title and description; take photo has a separate
    // description string.
    options.add(
        BottomSheetOption(
            R.drawable.ic_upload,
            stringResource(R.string.upload_photo),
            stringResource(R.string.upload_photo),
            { onSelect(ImageSourceOption.Gallery) }
        )
    )

    options.add(
        BottomSheetOption(
            R.drawable.ic_camera,
            stringResource(R.string.take_photo),
            stringResource(R.string.take_photo_description),
            { onSelect(ImageSourceOption.Camera) }
        )
    )

    // With hideRemoveOption true, the sheet has three options instead of four.
    if (!hideRemoveOption) {
        options.add(
            BottomSheetOption(
                R.drawable.ic_delete,
                stringResource(R.string.delete_photo),
                stringResource(R.string.delete_photo),
                { onSelect(ImageSourceOption.Remove(imageUrl)) }
            )
        )
    }

    options.add(
        BottomSheetOption(
            R.drawable.ic_close,
            stringResource(R.string.generics_cancel),
            stringResource(R.string.generics_cancel),
            { onDismiss() }
        )
    )

    OptionsBottomSheet(
        stringResource(R.string.edit_photo_title),
        sheetState,
        options,
        showSheet
    )

    // Keyed on Unit, show() runs only on first composition; re-showing the sheet needs this
    // composable to leave and re-enter composition.
    LaunchedEffect(Unit) {
        sheetState.show()
    }
}

/**
 * Turns state.imageToCrop into a launch: CameraPhoto goes to launchImagePicker, GalleryPhoto to
 * takeEditedPhoto, both with a file Uri from FileUtil, and a crop request goes to launchImageCrop
 * through launcher. Success calls onSelected and then onDone; failures call onSelected(null)
 * without onDone. The matching branch runs again on every recomposition while imageToCrop holds
 * the same request.
 */
@Composable
fun HandleCoverImageSelection(
    state: ManageEditUiState,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    onSelected: (Uri?) -> Unit,
    onDone: () -> Unit
) {
    val request = state.imageToCrop
    // A null request and EditState.NoImage both fall through with no launch.
    if (request != null && request != EditState.NoImage) {
        if (request == EditState.CameraPhoto) {
            val createdImage = FileUtil.createAndSaveImageFile(context)
            // If no image file is created, a null uri is passed on to the utility unchanged.
            val uri = createdImage?.let { Uri.fromFile(it) }
            launchImagePicker(
                uri = uri,
                onSelected = { selectedUri: Uri? ->
                    onSelected(selectedUri)
                    onDone()
                },
                onFailure = { _: Any?, _: Any? -> onSelected(null) }
            )
        } else if (request == EditState.GalleryPhoto) {
            val createdImage = FileUtil.createAndSaveImageFile(context)
            val uri = createdImage?.let { Uri.fromFile(it) }
            takeEditedPhoto(
                uri = uri,
                onPhotoSelected = { selectedUri: Uri? ->
                    onSelected(selectedUri)
                    onDone()
                },
                onFailure = { _: Any?, _: Any? -> onSelected(null) },
                onEditedPhotoDone = { onSelected(null) }
            )
        } else if (request is CropPhotoRequest) {
            // A crop request without an image string launches nothing.
            val imageToCrop = (request as? CropPhotoRequest)?.imageToCrop
            if (imageToCrop != null) {
                // Uri.parse does not check that the string points to an existing resource; the
                // crop launch receives it as is.
                val imgUri = Uri.parse(imageToCrop)
                launchImageCrop(
                    uri = imgUri,
                    onSelected = { selectedUri: Uri? ->
                        onSelected(selectedUri)
                        onDone()
                    },
                    context = context,
                    launcher = launcher
                )
            }
        }
    }
}

/**
 * Same mapping as HandleCoverImageSelection, applied to state.photo and the PhotoEditState
 * variants. Here the camera and gallery success callbacks call only onSelected, and only a crop
 * success also calls onDone. Null and NoPhoto launch nothing, and the branch runs again on each
 * recomposition while photo is unchanged.
 */
@Composable
fun HandleFundImageSelection(
    state: ManageEditUiState,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    onSelected: (Uri?) -> Unit,
    onDone: () -> Unit
) {
    val photo = state.photo
    if (photo != null && photo != PhotoEditState.NoPhoto) {
        if (photo == PhotoEditState.CameraFundPhoto) {
            val createdImage = FileUtil.createAndSaveImageFile(context)
            // A file that fails to be created yields a null uri, which is handed on to
            // launchImagePicker.
            val uri = createdImage?.let { Uri.fromFile(it) }
            launchImagePicker(
                uri = uri,
                onSelected = { selectedUri: Uri? -> onSelected(selectedUri) },
                onFailure = { _: Any?, _: Any? -> onSelected(null) }
            )
        } else if (photo == PhotoEditState.GalleryFundPhoto) {
            val createdImage = FileUtil.createAndSaveImageFile(context)
            val uri = createdImage?.let { Uri.fromFile(it) }
            takeEditedPhoto(
                uri = uri,
                onPhotoSelected = { selectedUri: Uri? -> onSelected(selectedUri) },
                onFailure = { _: Any?, _: Any? -> onSelected(null) },
                onEditedPhotoDone = { onSelected(null) }
            )
        } else if (photo is PhotoEditState.CropPhotoRequest) {
            // The crop branch reads imageToCrop from PhotoEditState.CropPhotoRequest, not the
            // top-level CropPhotoRequest used for the cover image.
            val imageToCrop = (photo as? PhotoEditState.CropPhotoRequest)?.imageToCrop
            if (imageToCrop != null) {
                val imgUri = Uri.parse(imageToCrop)
                // The crop result comes back through launcher, which ManageEditScreen registers as
                // fundImageCropLauncher and forwards to onFundImageCropped.
                launchImageCrop(
                    uri = imgUri,
                    onSelected = { selectedUri: Uri? ->
                        onSelected(selectedUri)
                        onDone()
                    },
                    context = context,
                    launcher = launcher
                )
            }
        }
    }
}
