/*
 * A Material 3 large top app bar that shrinks as the page scrolls, wrapped in a Scaffold that
 * stacks optional pinned content above the main content. One exit-until-collapsed scroll behavior
 * links all the parts. Its nested scroll connection on the Scaffold lets scrolling inside the body
 * drive the bar. Its state's collapsedFraction and contentOffset feed derived values that swap the
 * title style, fade the navigation icon and show a shadow under the pinned content.
 */
package com.fennotro.dsm.widgets

import androidx.compose.ui.text.TextStyle
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * collapsedFraction runs from 0 (expanded) to 1 (collapsed). At exactly 0.7 the title still uses
 * the expanded style, because the check is strict greater-than, while the navigation icon is
 * already hidden, because its check is strict less-than.
 */
private const val COLLAPSED_THRESHOLD = 0.7f
/**
 * contentOffset goes negative as content scrolls up. An offset of -25 shows the shadow; an offset
 * of -5 does not.
 */
private const val SCROLL_DOWN_THRESHOLD = -10f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsableTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    content: @Composable () -> Unit,
    titleColor: Color = FennoTroBlack,
    backgroundColor: Color = FennoTroWhite,
    navigationIcon: ImageVector = ImageVector.vectorResource(id = R.drawable.navigation_back_icon),
    onNavigationIconClick: () -> Unit = {},
    onCloseActionClick: (() -> Unit)? = null,
    rightContentActions: (@Composable () -> Unit)? = null,
    pinnedContent: (@Composable () -> Unit)? = null,
) {
    // The bar collapses as the content scrolls up and expands again only when the content returns
    // to its top. The remembered state keeps the offsets across recompositions.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // This value is recomputed from the scroll state as it changes. For example, a fraction of 0.8
    // gives Collapsed and 0.5 gives Expanded, and the title text reads its fontSize and textAlign
    // from the result.
    val titleProperties by remember {
        derivedStateOf {
            if (scrollBehavior.state.collapsedFraction > COLLAPSED_THRESHOLD) {
                TitleProperties.Collapsed()
            } else {
                TitleProperties.Expanded()
            }
        }
    }

    // Because the result is a Boolean, anything reading it recomposes only when the fraction
    // crosses the threshold, not on every scroll frame.
    val navigationIconEnabled by remember {
        derivedStateOf {
            scrollBehavior.state.collapsedFraction < COLLAPSED_THRESHOLD
        }
    }

    // The bar collapses only if the content passed in contains its own scrollable, since the
    // Column below does not scroll.
    Scaffold(
        modifier = modifier
            .padding(vertical = dimensionResource(id = R.dimen.layout_margin_small))
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = {
                    if (title != null) {
                        // The title is kept to one line and ellipsized so the collapsed bar never
                        // grows. If the title is null, the title slot stays empty.
                        Text(
                            text = title,
                            style = TextStyle(fontSize = titleProperties.fontSize, textAlign = titleProperties.textAlign),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                },
                navigationIcon = {
                    val navigationIconColor by animateColorAsState(
                        targetValue = if (navigationIconEnabled) {
                            // Only the tint animates toward transparent. The button keeps its
                            // onClick and size while hidden.
                            FennoTroBlack
                        } else {
                            Color.Transparent
                        },
                        label = "navigationIconColor"
                    )
                    IconButton(
                        onClick = onNavigationIconClick,
                        modifier = Modifier.padding(start = 16.dp),
                        content = {
                            Icon(
                                imageVector = navigationIcon, contentDescription = "Back Icon",
                                modifier = Modifier.size(24.dp),
                                tint = navigationIconColor
                            )
                        }
                    )
                },
                actions = {
                    if (onCloseActionClick != null) {
                        // The close button is emitted before any custom actions, so it sits
                        // leftmost in the actions row.
                        NavigationCloseIcon(onCloseActionClick)
                    }
                    rightContentActions?.invoke()
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = backgroundColor,
                    scrolledContainerColor = backgroundColor,
                    titleContentColor = titleColor,
                ),
                scrollBehavior = scrollBehavior,
            )
        },
        contentColor = contentColorFor(MaterialTheme.colorScheme.background),
    ) { paddingValue ->
        Column(
            modifier = Modifier.padding(paddingValue),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pinned content is laid out in the padded Column below the bar, ahead of the main
            // content.
            if (pinnedContent != null) {
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    // Shadow is shown once the content has been scrolled past the threshold
                    val isScrolled by remember {
                        derivedStateOf { scrollBehavior.state.contentOffset < SCROLL_DOWN_THRESHOLD }
                    }
                    pinnedContent.invoke()
                    if (isScrolled) {
                        // The shadow is drawn after the pinned content inside the Box, so it
                        // overlays the pinned content's bottom edge instead of taking extra
                        // height.
                        ScrollShadow(modifier = Modifier.align(Alignment.BottomCenter))
                    }
                }
            }
            content.invoke()
        }
    }
}

@Composable
fun NavigationCloseIcon(onCloseClick: () -> Unit) {
    // The tint is fixed to the theme black and ignores the bar's titleColor.
    IconButton(
        onClick = onCloseClick,
        modifier = Modifier.padding(end = 12.dp)
    ) {
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = stringResource(id = R.string.content_description_close),
            modifier = Modifier.size(24.dp),
            tint = FennoTroBlack
        )
    }
}

@Composable
fun ScrollShadow(
    modifier: Modifier = Modifier,
    height: Dp = 8.dp
) {
    // This draws a vertical gradient from 2.5% black at the top to fully transparent at the
    // bottom, over the given height (8dp by default). Both stops share the same RGB, so only the
    // opacity fades.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        FennoTroBlack.copy(alpha = 0.025f),
                        FennoTroBlack.copy(alpha = 0.025f).copy(alpha = 0f),
                    )
                )
            )
    )
}

@Composable
@PreviewLightDark
private fun CollapsableTopBarPreview() {
    // The preview sets a close action and three-line pinned content so both appear. The content is
    // a plain Text with nothing scrollable, so the bar is shown expanded.
    CollapsableTopBar(
        modifier = Modifier.padding(),
        title = "Collapsable Top Bar",
        content = { Text("Content") },
        onCloseActionClick = {},
        pinnedContent = { Text("Pinned Content\nPinned Content\nPinned Content") },
    )
}
