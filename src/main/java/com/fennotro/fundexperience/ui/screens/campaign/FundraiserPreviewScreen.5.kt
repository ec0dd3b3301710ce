package com.fennotro.fundexperience.ui.screens.campaign

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.core.dsm.R
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.theme.typography
import com.fennotro.dsm.widgets.Separator

/**
 * Emits its sections with no container of its own, so the caller's layout decides how they stack.
 * Each section after the name block is separated by a gray line with 16.dp spacing.
 */
@Composable
fun FundraiserPreviewBodySection(
    entity: DraftCampaignEntity?,
    name: String?,
    organizer: String? = "",
    profileImageUrl: String?,
    fundDescriptionAsPlainText: String,
) {
    YourNameOrganizerSection(
        name = name,
        organizer = organizer,
        profileImageUrl = profileImageUrl
    )
    Separator(color = FennoTroNeutralGray40)
    Spacer(modifier = Modifier.height(16.dp))
    TimeAndCategorySection(
        time = stringResource(R.string.just_now),
        category = entity?.categoryName ?: stringResource(R.string.categories_label)
    )
    Spacer(modifier = Modifier.height(16.dp))
    Separator(color = FennoTroNeutralGray40)
    Spacer(modifier = Modifier.height(16.dp))
    FundraiserDescription(description = fundDescriptionAsPlainText)
    Spacer(modifier = Modifier.height(16.dp))
    Separator(color = FennoTroNeutralGray40)
}

@Composable
fun DonationItemComposable(
    @DrawableRes iconId: Int,
    title: String,
    subtitle: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.size(56.dp), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = iconId),
                    contentDescription = "Donation Item Icon",
                    modifier = Modifier.size(56.dp) // Match icon size
                )
            }
            Spacer(modifier = Modifier.width(16.dp)) // spacing between icon and text
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is cut to one line, but the subtitle below has no line limit and can
                // wrap.
                Text(
                    text = title,
                    maxLines = 1,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        fontFamily = GFMFont,
                        lineHeight = 24.sp
                    )
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_margin_tiny)))
                Text(
                    text = subtitle,
                    style = typography.bodyMedium
                )
            }
        }
    }
}
