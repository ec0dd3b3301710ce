/*
 * Lays out Compose screens for picking a country and reviewing a draft fund, plus two standalone
 * helpers: one reads the GPU's maximum texture size through a throwaway EGL context, and the other
 * snaps a target value onto a step grid. CountrySearchScreen owns the search text. It passes that
 * text and the caller's selected-country state through CountryPickerContent to CountryList, so a
 * pick is written into the caller's state and the back stack is popped. FundDetailScreen reads a
 * nullable draft campaign and uses empty or null values for missing fields.
 */
package app.countrycode.ui

import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import account.ui.sheets.searchTopBar
import app.events.model.ActionButton
import app.ui.compose4.textLabel
import app.entity.DraftCampaignEntity
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * Draws a heading, then passes every parameter unchanged to CountryList, so selection and search
 * behaviour come from that list and the callbacks supplied by the caller.
 */
@Composable
fun CountryPickerContent(
    countryState: MutableState<CountryModel?>,
    searchValue: MutableState<String>,
    countries: List<CountryModel>,
    onCountryClick: () -> Unit,
    setCountryModel: (CountryModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        textLabel(text = stringResource(R.string.select_fund_country), color = FennoTroBlack, fontWeight = FontWeight(500))
        Spacer(modifier = Modifier.height(24.dp))
        CountryList(countryState, searchValue, countries, onCountryClick, setCountryModel)
    }

}

/**
 * Creates a 64x64 pbuffer surface and an OpenGL ES 2 context only so that GL_MAX_TEXTURE_SIZE can
 * be queried, because glGetIntegerv needs a context current on the calling thread. Returns 0 when
 * no config matches the requested attributes. Afterwards the calling thread has no EGL context
 * current, so any context that was current before the call is not restored.
 */
fun maxTextureSize(): Int {
    val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    val major = IntArray(1)
    val minor = IntArray(1)
    EGL14.eglInitialize(display, major, 0, minor, 0)

    val eglAttribs = intArrayOf(
        EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
        EGL14.EGL_LEVEL, 0,
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
        EGL14.EGL_NONE
    )

    // Only one config is requested, and numConfigs reports whether any matched, which the check
    // below relies on.
    val configs = arrayOfNulls<EGLConfig>(1)
    val numConfigs = IntArray(1)
    EGL14.eglChooseConfig(
        display,
        eglAttribs,
        0,
        configs,
        0,
        1,
        numConfigs,
        0
    )

    // Terminates the display it initialized before returning, so the failure path does not leave
    // it initialized.
    if (numConfigs[0] == 0) {
        EGL14.eglTerminate(display)
        return 0
    }

    val config = configs[0]
    val surfaceAttribs = intArrayOf(
        EGL14.EGL_WIDTH, 64,
        EGL14.EGL_HEIGHT, 64,
        EGL14.EGL_NONE
    )
    val surface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttribs, 0)

    val contextAttribs = intArrayOf(
        EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
        EGL14.EGL_NONE
    )
    val context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0)

    EGL14.eglMakeCurrent(display, surface, surface, context)

    val maxSize = IntArray(1)
    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0)

    // The context is released from this thread before the destroy calls, because a context that is
    // still current is only marked for deletion instead of being freed.
    EGL14.eglMakeCurrent(
        display,
        EGL14.EGL_NO_SURFACE,
        EGL14.EGL_NO_SURFACE,
        EGL14.EGL_NO_CONTEXT
    )
    EGL14.eglDestroySurface(display, surface)
    EGL14.eglDestroyContext(display, context)
    EGL14.eglTerminate(display)

    return maxSize[0]
}

@Composable
fun CountrySearchScreen(
    isCloseButtonClicked: MutableState<Boolean>,
    navBackStackEntry: r3.l_2?,
    countries: List<CountryModel>,
    countryModel: MutableState<CountryModel?>,
    popBackStack: ()->Unit
) {
    // The search text lives only as long as this composition through remember. The same state
    // object is shared by the top bar that edits it and the list that receives it.
    val searchValue = remember { mutableStateOf("") }

    Column (
        modifier= Modifier
            .fillMaxSize()
            .background(FennoTroWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda pops the back stack, the same exit taken after a country is picked.
        searchTopBar(isCloseButtonClicked, searchValue){
            popBackStack()
        }

        // background paints the top-rounded white sheet, and the clip that follows keeps child
        // content inside the same outline.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    FennoTroWhite,
                    RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                )
                .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // The chosen country is written into the caller's countryModel state, so the choice
            // reaches the caller through shared state rather than a return value.
            CountryPickerContent(
                countryState=countryModel,
                searchValue=searchValue,
                countries=countries,
                onCountryClick = { popBackStack() },
                setCountryModel={ country ->
                    countryModel.value = country
                }
            )
        }
    }
}

/**
 * Stacks a top bar, a fixed header, a scrollable fund body and a Next button vertically. Because
 * missing campaign fields fall back to empty strings and a null goal, the screen still renders
 * when campaign is null.
 */
@Composable
fun FundDetailScreen(
    campaign: DraftCampaignEntity?,
    fundDescription: String?,
    fundDetails: String?,
    fundDescriptionAsPlainText: String,
    onBackButton: ()->Unit,
    onCloseButton: ()-> Unit,
    buttonClicked: (String)-> Unit
) {
    Column (
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        NavigationTopBar({ onBackButton() }, { onCloseButton() })
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(2131165542))

        ) {
            FundDetailHeader()

            // Scrollable fund content between the header and the action button
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                // A null campaign or image URI produces an empty Uri rather than null, so
                // FundImage always receives a Uri.
                val uri = Uri.parse(campaign?.imageUri ?: "")
                FundImage(
                    imageUri = uri,
                )
                val title = campaign?.title ?: ""
                val goal = campaign?.goalAmount
                val currency = campaign?.currency?:""
                FundSummary(
                    title = title,
                    goalAmount = goal,
                    currency = currency
                )
                val tabTitle = stringResource(R.string.story)
                FundStorySection(campaign, fundDescription, tabTitle, fundDetails, fundDescriptionAsPlainText)
                FundDetailFooter()
            }
            // The button sits outside the scrolling column, which takes all remaining height
            // through weight, so it stays on screen however long the story is.
            ActionButton(
                onClick = { buttonClicked("") },
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                text = stringResource(R.string.next),
                color = FennoTroBlack2,
            )
        }

    }
}

// Last element of the progression from currValue towards targetValue with the given step.
fun alignToStep(currValue: Int, targetValue: Int, steps: Int): Int {
    // With a positive step the progression only rises, so a target at or below currValue falls
    // through and is returned unchanged. The same happens with a negative step when the target is
    // not below currValue.
    if (steps > 0) {
        if (currValue < targetValue) {
            // Adding steps before the second modulo maps negative remainders into the range 0 to
            // steps minus 1, so -1 with step 3 becomes 2.
            val targetAligned = ((targetValue % steps) + steps) % steps
            val currAligned = ((currValue % steps) + steps) % steps

            // diff is how far targetValue lies past the last reachable element. For currValue 2,
            // targetValue 10 and steps 3, the remainders are 1 and 2, so diff is -1, adjusted to
            // 2, giving 8, the last of 2, 5, 8.
            var diff = (targetAligned - currAligned) % steps
            if (diff < 0) diff += steps
            return targetValue - diff
        }
    } else if (steps < 0) {
        if (currValue > targetValue) {
            // Mirrors the rising case using the step's magnitude. For currValue 10, targetValue 2
            // and steps -3, the remainders are 2 and 1, so diff is -1, adjusted to 2, giving 4,
            // the last of 10, 7, 4.
            val targetAligned = ((targetValue % -steps) + -steps) % -steps
            val currAligned = ((currValue % -steps) + -steps) % -steps

            var diff = (currAligned - targetAligned) % -steps
            if (diff < 0) diff += -steps
            return targetValue + diff
        }
    } else {
        // A zero step never advances, so there is no last element to return.
        throw IllegalArgumentException("Step is zero.")
    }

    return targetValue
}
