/*
 * Builds the Compose pieces of a profile screen: an info bubble with an icon, a header with a
 * remotely loaded image and name, a visibility chooser, a switch row, a name field, and a function
 * that writes nested rich spans into an AnnotatedString builder. The visibility chooser keeps the
 * user's pending choice in local state, maps Private and Public to option indices 0 and 1, and
 * reports changes through callbacks. Confirmation only starts when the caller flips isLoading to
 * true. The switch and name field write straight into MutableState owned by the caller.
 * layoutRichSpan walks the span tree depth first and records each span's text range as it goes.
 */
package app.countrycode.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.fennotro.network.model.profiles.ProfileVisibility
import components.LabeledSwitch
import components.LabeledTextField
import components.PrimaryButton
import components.Text
import components.TitleText
import jc.e_2
import jc.i_2
import jc.s_2
import jc.t_2
import modifiers.autofill
import options.OptionList
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.theme.FennoTroRed4a

@Composable
fun showInfoText(
    modifier: Modifier = Modifier, text: String, showDialog: Boolean = true
) {
    // The bubble has a fixed width of 276dp, and showDialog picks start or centered alignment for
    // both the text and the icon.
    Box(modifier.width(276.dp)) {
        Column(
            horizontalAlignment = if (showDialog) Alignment.Start else Alignment.CenterHorizontally
        ) {
            Text(
                Modifier
                    .background(
                        FennoTroNeutralWhiteF1,
                        RoundedCornerShape(dimensionResource(2131166233))
                    )
                    .padding(dimensionResource(2131165554)),
                text,
                FennoTroBlack
            )
            // The icon reuses the bubble's inner padding dimension as its start inset.
            showProfileIcon(modifier = Modifier.padding(start = dimensionResource(2131165554)))
        }
    }
}

@Composable
fun showProfileIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(2131231221),
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
fun showProfileHeader(
    name: String?,
    label: String = "",
    imageUrl: String
) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 24.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The URI is loaded asynchronously, and the drawable resource is shown as a
            // placeholder until it arrives.
            Image(
                rememberAsyncImagePainter(
                    Uri.parse(imageUrl),
                    painterResource(2131231044)
                ), "profile image", Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                // A null name falls back to the literal "Name", while an absent label renders as
                // an empty second line.
                Text(
                    name ?: "Name",
                    color = Color.Black,
                    fontSize = 18.sp
                )
                Text(
                    label,
                    color = Color.DarkGray,
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
fun showVisibilitySettings(
    visibility: ProfileVisibility,
    items: List<ProfileVisibility>,
    enabled: Boolean,
    isLoading: Boolean,
    onIsEnabled: (ProfileVisibility) -> Unit,
    onConfirmChanges: (ProfileVisibility) -> Unit,
    onUpdateVisibility: (ProfileVisibility) -> Unit
) {
    // Without a key this index is set only on first composition, so a later change of visibility
    // does not move the selection.
    val selectedIndex = remember {
        mutableIntStateOf(
            when (visibility) {
                ProfileVisibility.Public -> 1
                ProfileVisibility.Private -> 0
            }
        )
    }
    // Holds the pending choice and, like selectedIndex, is set from visibility only once.
    var expandProps by remember { mutableStateOf(visibility) }
    // This is true while the choice differs from the current visibility.
    val expand = remember(visibility) { derivedStateOf { expandProps != visibility } }
    // This runs once each time isLoading becomes true.
    LaunchedEffect(isLoading) {
        // The effect reads expandProps through its state delegate, so it sends the latest choice,
        // not the one present at launch; a switch back to false does nothing.
        if (isLoading) {
            onConfirmChanges(expandProps)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165542))
            .verticalScroll(rememberScrollState())
    ) {
        TitleText(
            stringResource(2131951941),
            Modifier.fillMaxWidth()
        )
        Text(
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(2131165541)),
            stringResource(2131951940),
            FennoTroLightGray
        )
        OptionList(
            items,
            { index: Int ->
                selectedIndex.intValue = index
                // Index 1 means Public and any other index means Private, the same mapping as the
                // initial index, so items must list Private first and Public second.
                expandProps = if (index == 1) ProfileVisibility.Public else ProfileVisibility.Private
                // The callback gets the value that was just stored.
                onUpdateVisibility(expandProps)
            },
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(2131165548)),
            selectedIndex.intValue
        )
        // The button is active only while the choice differs from visibility and enabled is false;
        // for example, choosing Public when visibility is Private with enabled false turns it on.
        // Clicking it passes the pending choice to onIsEnabled.
        PrimaryButton(
            stringResource(2131952451),
            { onIsEnabled(expandProps) },
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(2131165548)),
            expand.value && !enabled,
            enabled,
            bgColor = FennoTroBlack2
        )
    }
}

@Composable
fun showSwitchRow(checked: MutableState<Boolean>) {
    // Reading through the caller's state lets the switch reflect writes made elsewhere.
    val isChecked = remember { derivedStateOf { checked.value } }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The switch receives both the state it writes to and the value to show.
        LabeledSwitch(
            Modifier.padding(top = 24.dp),
            state = checked,
            checked = isChecked.value,
            label = stringResource(2131951893),
            description = stringResource(2131952352)
        )
    }
}

@Composable
fun showNameInput(
    state: MutableState<String>,
    isValid: Boolean
) {
    val isError = !isValid
    // An invalid name gets a red border as well as the error flag, and a valid one gets the
    // neutral border.
    val borderColor = if (isValid) {
        FennoTroNeutral4
    } else {
        FennoTroRed4a
    }
    LabeledTextField(
        Modifier.autofill(listOf(AutofillType.PersonFullName)) { state.value = it },
        state = state,
        onValueChange = { state.value = it },
        color = borderColor,
        label = stringResource(2131951894),
        isError = isError,
        supportingText = stringResource(2131951952),
        cornerRadius = 24.dp
    )
}

// Appends the span and its children to the builder and returns the end offset.
fun layoutRichSpan(
    writer: AnnotatedString.Builder,
    state: t_2,
    richSpan: e_2,
    start: Int,
    callback: s_2
): Int {
    // The span's own style is merged with a style computed from h for state.s, and non-null fields
    // of the computed style win.
    val styleString: SpanStyle =
        richSpan.g.merge(richSpan.h.c().invoke(state.s))
    // pushStyle returns an index, and popping that index in finally also drops any styles pushed
    // after it, so the builder stays balanced even if a child throws.
    val stringResource: Int = writer.pushStyle(styleString)
    try {
        // For example, start 5 with text "abc" records the range (5, 8).
        richSpan.f = TextRange(start, richSpan.e.length + start)
        writer.append(richSpan.e)
        // h works on the builder after this span's own text and before any children are appended.
        richSpan.h.a(writer, state)
        // Spans whose h is an i_2 are not reported to the callback.
        if (richSpan.h !is i_2) {
            callback.invoke(richSpan)
        }
        var offset: Int = start + richSpan.e.length
        val children: List<e_2> = richSpan.b
        val size: Int = children.size
        var index: Int = 0
        while (index < size) {
            // Each child starts where the previous one ended; for example, a parent "ab" at 0 with
            // children "c" and "de" gives (2, 3) and (3, 5) and returns 5.
            offset = layoutRichSpan(
                writer,
                state,
                children.get(index),
                offset,
                callback
            )
            index++
        }
        // The returned offset is the end of the last descendant's text.
        return offset
    } finally {
        writer.pop(stringResource)
    }
}
