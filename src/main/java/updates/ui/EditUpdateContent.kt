/*
 * Draws either an edit button or the edit-update bottom bar, chosen by a kind fixed at
 * construction; invoke must run inside composition, where it reads the shared post-update state.
 */
package updates.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.buttons.EditUpdateBottomBar
import app.buttons.UpdateButton
import app.education.EducationClickHandler
import app.createflow.NavActionLambda
import com.fennotro.updates.R
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import post.edit.PostUpdateState

class EditUpdateContent private constructor(
    private val kind: Int,
    private val model: EditUpdateViewModel,
    private val state: State<PostUpdateState>,
    private val navController: NavHostController,
) {

    /**
     * Parameter order alone selects the form: the model-first constructor gives kind 1, the bottom
     * bar, while the navController-first one gives kind 0, the button.
     */
    constructor(
        model: EditUpdateViewModel,
        state: MutableState<PostUpdateState>,
        navController: NavHostController,
    ) : this(1, model, state, navController)

    constructor(
        navController: NavHostController,
        model: EditUpdateViewModel,
        state: MutableState<PostUpdateState>,
    ) : this(0, model, state, navController)

    @Composable
    operator fun invoke() {
        if (kind == 0) {
            UpdateButton(
                stringResource(R.string.edit_update_button),
                EducationClickHandler(
                    navController,
                    model,
                    state,
                    3
                )
            )
            return
        }

        // Reading state.value here subscribes this composition to the state, so the bar is
        // recomposed when isValid changes; ViewModelAction kind 0 launches EditUpdateAction.
        EditUpdateBottomBar(
            ViewModelAction(model, 0),
            state.value.isValid,
            NavActionLambda(navController, 17),
        )
    }
}
