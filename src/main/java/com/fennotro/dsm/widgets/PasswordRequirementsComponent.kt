/*
 * Shows a live checklist of four password rules and reports whether all of them pass. On each
 * recomposition the four private validators test the current text, and each result is paired with
 * a localized label in a PasswordRequirementsItem. The combined result is written into the
 * caller's MutableState, and each item becomes a row with a met or not-met icon and a colored
 * label.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray

@Composable
fun PasswordRequirementComponent(
    passwordText: String,
    modifier: Modifier = Modifier, allPasswordRequirementsMatch: MutableState<Boolean>
) {
    val doesMeetMinimumPasswordRequirements = validateMinimum(passwordText)
    val doesMeetCapitalizedLetter = validateCapitalizedLetter(password = passwordText)
    val doesMeetNumberCharacter = validateNumberCharacter(password = passwordText)
    val doesMeetSpecialCharacter = validateSpecialCharacter(password = passwordText)

    val requirements = arrayListOf<PasswordRequirementsItem>()
    requirements.add(
        PasswordRequirementsItem(
            label = stringResource(R.string.twelve_characters_or_more),
            isValid = doesMeetMinimumPasswordRequirements
        )
    )
    requirements.add(
        PasswordRequirementsItem(
            label = stringResource(R.string.one_uppercase_letter),
            isValid = doesMeetCapitalizedLetter
        )
    )
    requirements.add(
        PasswordRequirementsItem(
            label = stringResource(R.string.one_number),
            isValid = doesMeetNumberCharacter
        )
    )
    requirements.add(
        PasswordRequirementsItem(
            label = stringResource(R.string.one_special_character),
            isValid = doesMeetSpecialCharacter
        )
    )

    // This writes the caller's state during composition, so it is refreshed every time the text
    // changes. A null isValid would count as passing here, but the four values are always
    // non-null, so the state is true only when all four validators return true.
    allPasswordRequirementsMatch.value = requirements.all { it.isValid != false }
    requirements.forEach {
        // Met items get padding on all four sides, while unmet items get only 6dp at the end.
        val iconPadding = if (it.isValid == true) {
            Modifier.padding(
                start = 3.dp,
                top = 3.dp,
                end = 10.dp,
                bottom = 4.dp
            )
        } else {
            Modifier.padding(end = 6.dp)
        }
        // The caller's modifier is applied to every row separately, not to one wrapper around the
        // list.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = getRequirementMetIcon(it.isValid),
                contentDescription = "requirement icon",
                modifier = iconPadding,
                contentScale = ContentScale.Crop,
            )
            Text(
                text = it.label.toString(),
                color = getLabelColor(it.isValid),
                fontFamily = GFMFont,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun getRequirementMetIcon(isValid: Boolean?): Painter {
    val icon =
        if (isValid == true) R.drawable.ic_requirement_met else R.drawable.ic_requirement_not_met
    return painterResource(icon)
}

@Composable
fun getLabelColor(isValid: Boolean?): Color {
    // As with the icon, null is treated the same as false.
    return if (isValid == true) FennoTroBlack else FennoTroLightGray
}

private fun validateMinimum(password: String): Boolean {
    // matches needs the whole string to fit, and . skips line terminators. So 11 characters fail,
    // 12 pass, and any newline in the text makes it fail.
    return password.matches(".{12,}".toRegex())
}

private fun validateCapitalizedLetter(password: String): Boolean {
    // Only ASCII A–Z count, so an accented capital such as É does not satisfy this rule.
    return password.matches(".*[A-Z].*".toRegex())
}

private fun validateNumberCharacter(password: String): Boolean {
    // contains finds a digit at any position, for example "abc1" passes.
    return password.contains("\\d".toRegex())
}

private fun validateSpecialCharacter(password: String): Boolean {
    // Only the listed ASCII punctuation counts. A space, ~ or ` does not satisfy this rule.
    return password.contains("[!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]".toRegex())
}
