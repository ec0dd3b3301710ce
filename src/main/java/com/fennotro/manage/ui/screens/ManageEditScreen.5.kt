package com.fennotro.manage.ui.screens

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.common.util.categorySelector.GetSelectedCategory
import com.fennotro.common.util.categorySelector.setSelectedCategory
import com.fennotro.data.model.ManageEditScreenData
import com.fennotro.dsm.constants.PhotoOptions
import com.fennotro.dsm.widgets.BottomSheetOption
import com.fennotro.dsm.widgets.GFMBottomSheet
import com.fennotro.manage.R
import com.fennotro.manage.ui.utils.EditPhotoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun EditPhotoBottomSheet(
    sheetState: SheetState,
    showBottomSheet: MutableState<Boolean>,
    hasVideo: Boolean = false,
    setState: (EditPhotoState) -> Unit
) {
    val options = mutableListOf<BottomSheetOption>()
    options.add(BottomSheetOption(icon = R.drawable.ic_photo, title = stringResource(R.string.upload_new_photo), subtitle = stringResource(R.string.upload_new_photo)) {
        setState(EditPhotoState.AddPhoto(PhotoOptions.ChoosePhotoFromLibrary))
    })
    options.add(
        BottomSheetOption(
            icon = R.drawable.ic_take_photo,
            title = stringResource(R.string.take_new_photo),
            subtitle = stringResource(R.string.take_photo)
        ) {
            setState(EditPhotoState.AddPhoto(PhotoOptions.TakePhoto))
        })

    // Cropping is offered only when there is no video, so that case shows four options and a video
    // shows three.
    if (!hasVideo) {
        options.add(
            BottomSheetOption(icon = R.drawable.ic_crop_no_bg, title = stringResource(R.string.crop_photo), subtitle = stringResource(R.string.crop_photo)) {
                setState(EditPhotoState.AddPhoto(PhotoOptions.CropPhoto))
            })
    }

    options.add(
        BottomSheetOption(icon = R.drawable.ic_video, title = stringResource(R.string.replace_with_youtube_video), subtitle = stringResource(R.string.replace_with_youtube_video)) {
            setState(EditPhotoState.AddPhoto(PhotoOptions.AddYouTubeVideo))
        })

    GFMBottomSheet(title = stringResource(R.string.edit_media), sheetState = sheetState, options = options, showBottomSheet = showBottomSheet)

    // Keyed on Unit, so the sheet opens once when it enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { sheetState.show() }
}

@Composable
private fun ManageCategory(
    setCategory: MutableState<Boolean>,
    navController: NavHostController,
    manageEditScreenData: MutableState<ManageEditScreenData?>,
    selectedCategory: MutableState<CategoryData?>,
    checkCategory: MutableState<Boolean>,
    clearCategoryBackStack: () -> Unit
) {
    // Hands the current category to the category selector
    if (setCategory.value) {
        // Runs on each composition while setCategory stays true.
        setSelectedCategory(
            navController.currentBackStackEntry?.savedStateHandle,
            CategoryData(manageEditScreenData.value?.categoryId, manageEditScreenData.value?.categoryName)
        )
    }

    // Reads back the category chosen in the selector
    if (checkCategory.value) {
        GetSelectedCategory(navController.currentBackStackEntry?.savedStateHandle) {
            // A pick counts only with an id and a non-empty name; only then is the selector's back
            // stack cleared.
            if (it.categoryId != null && it.categoryName != "") {
                selectedCategory.value = it
                clearCategoryBackStack()
            }
            else {
                // A failed pick stores a placeholder with id 0 instead of null.
                selectedCategory.value = CategoryData(0)
            }
        }
        // Cleared here so the result is read once, not on every recomposition.
        checkCategory.value = false
    }
}

@Composable
private fun ManageBottomSheetState(
    scope: CoroutineScope,
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState
) {
    // The work runs in the caller's scope, so leaving this composable cancels only the effect, not
    // the launched job.
    LaunchedEffect(Unit) { scope.launch { bottomSheetStateEffect(showBottomSheet, sheetState) } }
}
