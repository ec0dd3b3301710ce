/*
 * Lays out a share popup as a ConstraintLayout with a content area stacked above a bottom bar. The
 * content area shows a title and a top bar, then a panel picked by selectedNetworkName, with a
 * second panel that slides up over it while instagramSharing is true. The bottom bar shows a link
 * row for InstagramStory and a share button for any other selection. The MutableState holders
 * belong to the caller and are read or written here. Both network panels get a second callback
 * that clears instagramSharing and then resets the selection to null.
 */
package app.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fennotro.model.ShareNetworkName

@Composable
private fun ShareContent(
   selectedNetworkName: ShareNetworkName?,
   onNetworkSelect: (ShareNetworkName?) -> Unit,
   link: String,
   shareMessage: String,
   useAlternateTitle: Boolean,
   showTitle: Boolean,
   isEnabled: Boolean,
   firstHeaderState: MutableState<Boolean>,
   secondHeaderState: MutableState<Boolean>,
   instagramSharing: MutableState<Boolean>,
   contentState: MutableState<Boolean>,
   onBack: () -> Unit,
   onClose: () -> Unit,
   onShare: () -> Unit,
   onAction: () -> Unit,
   onSecondaryAction: () -> Unit,
   onDismiss: () -> Unit,
   modifier: Modifier = Modifier,
) {
   ConstraintLayout(modifier = modifier) {
      val (contentRef, bottomBarRef) = createRefs()

      // The content box runs from the parent top to the bottom bar's top, and fillToConstraints
      // makes its height whatever space the bottom bar leaves.
      Box(
         modifier = Modifier.constrainAs(contentRef) {
            top.linkTo(parent.top)
            bottom.linkTo(bottomBarRef.top)
            height = Dimension.fillToConstraints
         }
      ) {
         val title = if (useAlternateTitle) stringResource(2131952610) else stringResource(2131952085)
         ShareTitle(title, firstHeaderState, secondHeaderState)
         ShareTopBar(onBack, onClose)

         Box(modifier = Modifier.fillMaxSize()) {
            // Only InstagramStory and Youtube get a panel here, so any other value, null included,
            // shows none, although the sliding panel below can still appear.
            if (selectedNetworkName == ShareNetworkName.InstagramStory) {
               ShareToNetworkContent(
                  link,
                  showTitle,
                  useAlternateTitle,
                  isEnabled,
                  onNetworkSelect,
                  {
                     // Clearing the flag first hides the sliding panel, and passing null then
                     // returns the selection to none.
                     instagramSharing.value = false
                     onNetworkSelect(null)
                  }
               )
            } else if (selectedNetworkName == ShareNetworkName.Youtube) {
               ShareToYoutubeContent(
                  link,
                  showTitle,
                  useAlternateTitle,
                  isEnabled,
                  onNetworkSelect,
                  {
                     instagramSharing.value = false
                     onNetworkSelect(null)
                  }
               )
            }

            // The offset lambda returns the panel's full height, so it enters from below and
            // leaves downward, each over 300 ms.
            AnimatedVisibility(
               visible = instagramSharing.value,
               enter = slideInVertically(tween(300)) { it },
               exit = slideOutVertically(tween(300)) { it }
            ) {
               AnimatedShareContent(contentState, link, onShare, onNetworkSelect, isEnabled)
            }
         }
      }

      // This box is pinned only to the parent bottom, so its content sets its height, and that
      // height in turn sets the content box's height.
      Box(
         modifier = Modifier
            .constrainAs(bottomBarRef) {
               bottom.linkTo(parent.bottom)
            }
            .fillMaxWidth()
            .background(ShareBottomBarColor)
      ) {
         if (selectedNetworkName == ShareNetworkName.InstagramStory) {
            ShareLinkRow(showTitle, shareMessage, onAction, onSecondaryAction)
         } else {
            ShareButton(onShare, onDismiss)
         }
      }
   }
}
