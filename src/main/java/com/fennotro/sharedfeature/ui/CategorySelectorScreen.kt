/*
 * Shows a scrollable list of categories to pick one from, switching on the view model's selector
 * state between nothing, a loading view, the list, or an error dialog that pops back. On entry, a
 * category found in the current back stack entry's saved state is passed to the view model and
 * switches both titles to their edit variants. Picking a row stores the category in the view
 * model, passes it with the previous back stack entry's saved state handle, and pops back. The
 * small header title stays blank until the list scrolls past its first item, which carries its own
 * large title.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.common.util.categorySelector.CategorySelectorState
import com.fennotro.common.util.categorySelector.GetSelectedCategory
import com.fennotro.common.util.categorySelector.setSelectedCategory
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreyF2
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderWithOneIconAndTitle
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.Separator
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel

/**
 * Category id that gets no spacer or separator below its row; the check is on the id, not on the
 * row's position in the list.
 */
const val LAST_CATEGORY = 20

@Composable
fun CategorySelectorScreen(
    navController: NavController, model: CategorySelectorViewModel = hiltViewModel()
) {
    // Shared by the LazyColumn and the derived header flag, so the header title follows the list's
    // scroll position.
    val listState = rememberLazyListState()
    // Recomposes this screen each time the view model's selector state changes, which picks the
    // branch of the when below.
    val categorySelectorState = model.categorySelectorState.collectAsState()
    // Starts false, so the plain titles show until a stored category arrives through
    // GetSelectedCategory.
    var isEditing by remember {
        mutableStateOf(false)
    }
    // Despite the name, this is true once the first item has scrolled off, so index 0 gives false
    // and index 3 gives true. derivedStateOf recomposes readers only when the boolean flips, not
    // on every index change.
    val firstItemVisible = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex != 0
        }
    }
    // Reads from the current entry's saved state, while row clicks below write through the
    // previous entry's handle.
    GetSelectedCategory(savedStateHandle = navController.currentBackStackEntry?.savedStateHandle) {
        // Ignores a missing id or a blank name, so neither the view model nor the edit titles
        // change in that case.
        if (it.categoryId == null || it.categoryName == "") return@GetSelectedCategory

        model.setCategoryData(
            CategoryData(
                it.categoryId, it.categoryName
            )
        )
        // Setting this after the view model has the category makes both titles use the edit
        // wording.
        isEditing = true
    }

    // Initial draws nothing and Loading shows the loading widget. Every state other than these and
    // Completed falls to the error dialog.
    when (categorySelectorState.value) {
        is CategorySelectorState.Initial -> {
            //Nothing
        }

        is CategorySelectorState.Loading -> Loading()

        is CategorySelectorState.Completed -> {
            Surface(Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FennoTroWhite)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(dimensionResource(id = R.dimen.layout_margin_large)),
                    ) {
                        // Stays blank while the list's first item is still the first visible one,
                        // so the title never shows twice. It takes a value only after that item
                        // scrolls off.
                        var title = ""
                        if (firstItemVisible.value) {
                            // Same choice as the large title in the list, so header and body
                            // always agree on edit versus new wording.
                            title = if (!isEditing) {
                                stringResource(id = R.string.category_component_title)
                            } else {
                                stringResource(id = R.string.edit_category_component_title)
                            }
                        }
                        HeaderWithOneIconAndTitle(
                            title,
                            Alignment.Center,
                            titleStyle = TextStyle(
                                color = FennoTroBlack,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = GFMFont,
                                textAlign = TextAlign.Center,
                            ),
                        ) {
                            // Back icon leaves without storing any category.
                            navController.popBackStack()
                        }
                        LazyColumn(state = listState) {
                            // Single leading item holding the large title, which is index 0 and
                            // drives the firstItemVisible flag.
                            item {
                                Text(
                                    if (!isEditing) {
                                        stringResource(id = R.string.category_component_title)
                                    } else {
                                        stringResource(id = R.string.edit_category_component_title)
                                    },
                                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_medium)),
                                    color = FennoTroBlack,
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight(500),
                                    fontFamily = GFMFont,
                                )
                                Spacer(Modifier.size(dimensionResource(id = R.dimen.layout_margin_medium)))
                            }
                            // Each row's check mark comes from the view model's current selection,
                            // so a category set through GetSelectedCategory shows checked.
                            itemsIndexed(model.categoriesList) { _, item ->
                                CategoryComponentRow(item,
                                    model.isSelectedCategory(item.id),
                                    { category ->
                                        model.setCategoryData(category)
                                        // The category is passed with the caller's saved state
                                        // handle before the row's navigateBack pops this screen.
                                        setSelectedCategory(navController.previousBackStackEntry?.savedStateHandle, category)
                                    }) {
                                    navController.popBackStack()
                                }
                            }
                        }
                    }
                }
            }
        }

        else -> {
            GenericErrorDialog {
                navController.popBackStack()
            }
        }
    }
}

/**
 * Draws one tappable category row with icon, name and an optional check mark. A tap builds
 * CategoryData from the row's id and name, passes it to setCategoryData, then calls navigateBack,
 * in that order.
 */
@Composable
fun CategoryComponentRow(
    categoryItem: CategorySelectorModel,
    isChecked: Boolean,
    setCategoryData: (CategoryData) -> Unit,
    navigateBack: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(R.dimen.layout_margin_small))
                .clickable(
                    indication = null, onClick = {
                        setCategoryData(
                            CategoryData(
                                categoryId = categoryItem.id,
                                categoryName = categoryItem.categoryName
                            )
                        )
                        navigateBack()
                    }, interactionSource = remember {
                        MutableInteractionSource()
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .width(48.dp)
                        .height(48.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = categoryItem.icon), contentDescription = ""
                    )
                }
                Text(
                    text = categoryItem.categoryName,
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.layout_margin_medium)),
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(450),
                    fontFamily = GFMFont,
                )
            }
            // Check icon appears only on the row whose id the caller marked as selected.
            if (isChecked) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check), contentDescription = ""
                )
            }
        }
        // With LAST_CATEGORY at 20, a row with id 20 ends without a separator, and every other id
        // gets a small spacer plus a grey separator.
        if (categoryItem.id != LAST_CATEGORY) {
            Spacer(
                modifier = Modifier.size(dimensionResource(R.dimen.layout_margin_small))
            )
            Separator(
                color = FennoTroGreyF2
            )
        }
    }
}
