/*
 * Lays out the story editor inside a constraint layout, with a lazy list built by PhotoListContent
 * above a footer that holds the retry button. The list's constraints refer to the footer, so both
 * refs come from one createRefs call. Clicks on the footer button go through TrackedClickAction,
 * which logs analytics before it runs saveAnimationState.
 */
package app.fundraiser

import W.n0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import components.showRetryButton
import constraints.ListConstraints
import storymodel.ProfileDetails
import com.fennotro.dsm.theme.FennoTroBeige
import com.fennotro.dsm.theme.FennoTroWhite

@Composable
fun StoryEditorContent(
    layoutScope: ConstraintLayoutScope,
    onBackClick: () -> Unit,
    onDismiss: () -> Unit,
    imageCount: String,
    photoError: ProfileDetails,
    onNavigation: (Any?) -> Unit,
    errorState: ProfileDetails,
    notificationMessage: n0_2,
    uploadState: n0_2,
    items: List<*>,
    isUploading: n0_2,
    isUploadingFlowValue: n0_2,
    onSaved: (Any?) -> Unit,
    saveAnimationState: () -> Unit,
) {
    // Clears the references from any earlier pass, so recomposition does not keep adding new refs
    // to the scope.
    layoutScope.reset()
    val (listRef, footerRef) = layoutScope.createRefs()

    LazyColumn(
        modifier = with(layoutScope) {
            // The constraints object is remembered per footerRef, so it is rebuilt only when that
            // reference changes.
            Modifier.constrainAs(listRef, remember(footerRef) { ListConstraints(footerRef, 2) })
        }.padding(bottom = dimensionResource(2131165538)),
        content = PhotoListContent(
            onBackClick,
            onDismiss,
            imageCount,
            photoError,
            onNavigation,
            errorState,
            notificationMessage,
            uploadState,
            items,
            isUploading,
            isUploadingFlowValue,
            onSaved,
        ),
    )

    // These are the gradient colors, running from white at the top to beige at the bottom.
    val animationSpec = listOf(FennoTroWhite, FennoTroBeige)

    // Footer with a vertical gradient background, anchored to its own reference
    Column(
        modifier = with(layoutScope) {
            Modifier
                .background(Brush.verticalGradient(animationSpec))
                .padding(top = dimensionResource(2131165548))
                .padding(horizontal = dimensionResource(2131165542))
                .constrainAs(footerRef, LayoutConstraints.footer)
        }
    ) {
        // Variant 3 logs the continue and story-submitted events and then calls
        // saveAnimationState; remember keeps one wrapper for each callback.
        showRetryButton(remember(saveAnimationState) { TrackedClickAction(saveAnimationState, 3) })
    }
}
