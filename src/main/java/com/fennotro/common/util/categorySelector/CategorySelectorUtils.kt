/*
 * Passes a picked category through a SavedStateHandle, using the keys "SELECTED_CATEGORY_ID" and
 * "SELECTED_CATEGORY_NAME". setSelectedCategory writes them, and GetSelectedCategory reads them
 * back.
 */
package com.fennotro.common.util.categorySelector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.SavedStateHandle

@Composable
fun GetSelectedCategory(savedStateHandle : SavedStateHandle?,setSelectedCategory: (CategoryData) -> Unit){
    // Does nothing for a null or empty handle. LaunchedEffect(Unit) fires once while in
    // composition, and a missing name becomes "".
    if(savedStateHandle != null &&  !savedStateHandle.keys().isEmpty()){
        LaunchedEffect(Unit){
            setSelectedCategory.invoke(CategoryData(savedStateHandle.get<Int>("SELECTED_CATEGORY_ID"),savedStateHandle.get<String>("SELECTED_CATEGORY_NAME") ?:""))
        }
    }
}
fun setSelectedCategory(savedStateHandle : SavedStateHandle?, categoryData: CategoryData){
    savedStateHandle?.set(
        "SELECTED_CATEGORY_ID", categoryData.categoryId)
    savedStateHandle?.set(
        "SELECTED_CATEGORY_NAME", categoryData.categoryName)
}
