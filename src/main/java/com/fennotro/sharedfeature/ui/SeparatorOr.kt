/*
 * Two shared Compose pieces: a divider row with "or" in the middle, and a centred notice whose
 * terms and privacy names open their URLs when tapped.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import com.fennotro.feature.sharedfeature.R

/** "or" between two rules, separating alternative actions. */
@Composable
fun SeparatorOr() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Both dividers take weight 1f, so they split the width left after the text equally and
        // keep "or" centred, with spacedBy adding 8 dp on each side of it.
        HorizontalDivider(modifier = Modifier.weight(1f))
        Text(stringResource(R.string.or))
        HorizontalDivider(modifier = Modifier.weight(1f))
    }
}

/** The terms-of-service and privacy-policy notice, each name linking to its page. */
@Composable
fun buildClickableText(modifier: Modifier = Modifier) {
    val termsUrl = stringResource(R.string.gfm_terms_of_service_url)
    val privacyUrl = stringResource(R.string.default_privacy_policy_url, "")
    // The notice is one annotated string: the message, a space, the linked terms name, " · ", and
    // the linked privacy name.
    val text = buildAnnotatedString {
        append(stringResource(R.string.terms_and_privacy_policy_message))
        append(" ")
        // withLink tags only the appended name, so tapping it opens termsUrl through the platform
        // URI handler while the rest of the text does nothing.
        withLink(LinkAnnotation.Url(termsUrl)) { append(stringResource(R.string.terms_of_service)) }
        append(" · ")
        withLink(LinkAnnotation.Url(privacyUrl)) { append(stringResource(R.string.privacy_policy)) }
    }
    Text(text = text, modifier = modifier, textAlign = TextAlign.Center)
}
