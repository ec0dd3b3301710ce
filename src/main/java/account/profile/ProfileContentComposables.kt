/*
 * Renders a profile's content entries as clickable cards, with a separate async image helper.
 * ContentItem picks a card layout by content type: fundraisers get a progress card and NPOs get a
 * title-and-count card. Both layouts wrap BaseCardItem, which maps the content type to a
 * FundraiserUrlBuilder fund type. On click, BaseCardItem builds the entry's URL and hands it to
 * the caller's callback. ContentTypeIcon loads an image through Coil and picks its scaling by
 * content type; none of these composables hold state.
 */
package account.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.common.util.fundraiser.FundraiserUrlBuilder
import com.fennotro.network.model.profiles.ContentData
import com.fennotro.network.model.profiles.ProfileContentType

/**
 * Clickable, bordered card for a profile content entry; clicking builds the
 * content's URL and passes it to [onUrlReady].
 */
@Composable
private fun BaseCardItem(
    data: ContentData,
    slug: String?,
    onUrlReady: (String) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // This when is used as a value with no else branch, so Kotlin requires it to cover every
    // ProfileContentType; a new type would fail to compile until it is mapped here.
    val fundType =
        when (data.type) {
            ProfileContentType.Fundraiser -> FundraiserUrlBuilder.FundType.Fundraiser
            ProfileContentType.Npo -> FundraiserUrlBuilder.FundType.Npo
        }
    AppCard(
        modifier =
            modifier.clickable {
                // The URL is built only when the card is clicked, not during composition. It
                // combines the entry's own slug, its fund type and the profile slug passed in,
                // which may be null.
                onUrlReady(FundraiserUrlBuilder.buildUrl(data.slug, fundType, slug))
            },
        shape = RoundedCornerShape(dimensionResource(R.dimen.profile_content_card_radius)),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
        border = BorderStroke(1.dp, BorderColor),
    ) {
        // The Row gives the content lambda a RowScope, which the callers need for alignByBaseline
        // and weight on their columns.
        Row {
            content()
        }
    }
}

/**
 * Fundraiser card: shows an optional donation count line, then the title, then a progress bar and
 * raised amount only when a goal amount exists.
 */
@Composable
private fun ContentCard(
    data: ContentData,
    slug: String?,
    onUrlReady: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    BaseCardItem(data, slug, onUrlReady, modifier) {
        // weight(1f, fill = true) lets the column take all the row width left in the card.
        Column(modifier = Modifier.fillMaxWidth().alignByBaseline().weight(1f, fill = true)) {
            // Copying into a local val lets the null check smart-cast the value, which a property
            // read through data may not allow.
            val donationCount = data.donationCount
            if (donationCount != null) {
                BodyText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.content_data_fundraiser_count).format(donationCount.toInt()),
                    color = TextSecondary,
                )
            }
            HeadlineText(
                modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                text = data.title,
                color = TextPrimary,
                fontWeight = FontWeight.SemiBold,
            )
            val goalAmount = data.goalAmount
            if (goalAmount != null) {
                // A missing current amount counts as 0, so the bar is empty and the raised text
                // shows zero. With a goal of 200 and a current amount of 50, progress is 50 / 200
                // = 0.25.
                val currentAmount = data.currentAmount?.amount ?: 0f
                // The currency symbol comes from the current amount's currency code, not the
                // goal's, and is looked up even when that code is null.
                val currency = CurrencyUtil.getSymbol(data.currentAmount?.currencyCode)
                ProgressBar(
                    progress = currentAmount / goalAmount.amount,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.progress_bar_top_padding))
                            .height(8.dp),
                )
                BodyText(
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                    text = stringResource(R.string.content_data_raised).format(currency, currentAmount),
                    color = TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * NPO card: shows the title and the NPO's total fundraiser count, with no progress bar.
 */
@Composable
private fun AlternateContentCard(
    data: ContentData,
    slug: String?,
    onUrlReady: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    BaseCardItem(data, slug, onUrlReady, modifier) {
        Column(modifier = Modifier.fillMaxWidth().alignByBaseline().weight(1f, fill = true)) {
            HeadlineText(
                modifier = Modifier.fillMaxWidth(),
                text = data.title,
                color = TextPrimary,
                fontWeight = FontWeight.SemiBold,
            )
            BodyText(
                modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                text = stringResource(R.string.public_profile_npo_type_fundraisers).format(data.totalFundraisers),
                color = TextPrimary,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

@Composable
fun ContentTypeIcon(
    imageUrl: String?,
    contentType: ProfileContentType,
    modifier: Modifier = Modifier,
) {
    // ImageRequest.Builder needs an Android context, read from the composition here.
    val context = LocalContext.current
    // Fundraiser images are cropped to fill the bounds, while NPO images are fitted so the whole
    // image stays visible.
    val contentScale =
        when (contentType) {
            ProfileContentType.Fundraiser -> ContentScale.Crop
            ProfileContentType.Npo -> ContentScale.Fit
        }
    // Coil shows the placeholder while loading and the error drawable if the load fails,
    // crossfading to the result. The clip rounds the corners of whatever is drawn.
    AsyncImage(
        model =
            ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_error)
                .build(),
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(dimensionResource(R.dimen.profile_content_image_radius))),
        contentScale = contentScale,
    )
}

/**
 * Public entry point for one content entry; onClick receives the URL built by BaseCardItem, not
 * the entry itself.
 */
@Composable
fun ContentItem(
    contentData: ContentData,
    slug: String?,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (contentData.type) {
        ProfileContentType.Fundraiser -> ContentCard(
            data = contentData,
            slug = slug,
            onUrlReady = onClick,
            modifier = modifier,
        )
        ProfileContentType.Npo -> AlternateContentCard(
            data = contentData,
            slug = slug,
            onUrlReady = onClick,
            modifier = modifier,
        )
        // Any other content type is not shown.
        else -> {}
    }
}
