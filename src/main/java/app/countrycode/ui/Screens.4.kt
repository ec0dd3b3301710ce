/*
 * Encodes a span of characters as UTF-8 into a ByteBuffer at absolute positions, and draws a
 * country-code picker in Jetpack Compose: a clear button for the search text, one clickable row
 * per country, a list filtered by that text, and a screen that reads the selection from navigation
 * saved state and asks a view model to sort the countries. The selection lives in one shared
 * MutableState<CountryModel>. A tapped row writes it, every row reads it to decide whether to show
 * the check icon, and the screen seeds it from the back stack. Small helpers unwrap a Context to
 * its Activity or Application and turn C_2 fields into URL and path text.
 */
package app.countrycode.ui

import Cd.C_2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.common.util.countryUtils.CountryModelFunctions
import com.fennotro.sharedfeature.viewModel.CountryCodeViewModel
import java.nio.ByteBuffer
import kotlinx.coroutines.launch
import theme.CountryNameColor
import theme.CountryNumberColor
import theme.FlagBackgroundColor
import com.fennotro.dsm.theme.GFMFont


// Returns the consumed char count in the upper and the written byte count in the lower 16 bits
fun ByteBuffer.encodeUTF8(
    text: CharSequence,
    beginIndex: Int,
    endIndex: Int,
    byteIndex: Int,
    byteLimit: Int,
): Int {
    // The span is capped at 65535 characters and the byte limit at 65535, so each count fits in
    // the 16 bits it gets in the packed result. byteLimit is an absolute buffer position, so j is
    // compared against it directly.
    val lastCharIndex = minOf(endIndex, beginIndex + 65535)
    val resultLimit = if (byteLimit > 65535) 65535 else byteLimit
    var i = beginIndex
    var j = byteIndex
    // Fast path for a run of ASCII, where each char costs one byte. The first non-ASCII char drops
    // into the staged loops below, and the method returns from inside this loop once they finish.
    while (j < resultLimit && i < lastCharIndex) {
        val character = text[i].code and 0xffff
        // The mask 0xFF80 leaves zero only for codes 0..0x7F.
        if ((character and 0xFF80) == 0) {
            put(j++, character.toByte())
            i++
            continue
        }

        // Stage 1: at least four bytes are left, so any code point fits
        val stage1Limit = resultLimit - 3
        // The condition j < resultLimit - 3 guarantees four free bytes, so even the widest
        // encoding is written without checking its size first. ASCII chars that follow the first
        // non-ASCII one are also handled here, one byte at a time.
        while (stage1Limit - j > 0 && i < lastCharIndex) {
            val current = text[i]
            var codePoint = current.code
            // A high surrogate followed by a low surrogate inside the span becomes one code point
            // and consumes two chars. An unpaired high surrogate, including one that is the last
            // char of the span, is written as '?'.
            if (current.isHighSurrogate()) {
                if (i + 1 != lastCharIndex && text[i + 1].isLowSurrogate()) {
                    // Example: high 0xD83D (55357) and low 0xDE00 (56832) give ((55357 - 55232)
                    // shl 10) or (56832 - 56320) = 128000 or 512 = 128512, which is 0x1F600 and
                    // takes the four-byte branch.
                    codePoint = ((codePoint - 55232) shl 10) or (text[i + 1].code - 56320)
                    i += 2
                } else {
                    codePoint = '?'.code
                    i++
                }
            } else {
                i++
            }
            if (codePoint in 0..0x7f) {
                put(j, codePoint.toByte())
                j += 1
            } else if (codePoint in 0x80..0x7ff) {
                // Example: 'é' (0xE9) gives (0xE9 shr 6) and 0x1f or 0xc0 = 0xC3, then 0xE9 and
                // 0x3f or 0x80 = 0xA9.
                put(j, ((codePoint shr 6) and 0x1f or 0xc0).toByte())
                put(j + 1, (codePoint and 0x3f or 0x80).toByte())
                j += 2
            } else if (codePoint in 0x800..0xffff) {
                // The lead byte carries the top four bits and each continuation byte carries six,
                // so 0x20AC becomes E2 82 AC.
                put(j, ((codePoint shr 12) and 0xf or 0xe0).toByte())
                put(j + 1, ((codePoint shr 6) and 0x3f or 0x80).toByte())
                put(j + 2, (codePoint and 0x3f or 0x80).toByte())
                j += 3
            } else if (codePoint in 0x10000..0x10ffff) {
                // The lead byte keeps only three bits here, so 0x1F600 becomes F0 9F 98 80.
                put(j, ((codePoint shr 18) and 7 or 0xf0).toByte())
                put(j + 1, ((codePoint shr 12) and 0x3f or 0x80).toByte())
                put(j + 2, ((codePoint shr 6) and 0x3f or 0x80).toByte())
                put(j + 3, (codePoint and 0x3f or 0x80).toByte())
                j += 4
            } else {
                throwMalformedCodePoint(codePoint)
            }
        }

        // Stage 2 runs whenever stage 1 stopped at or past stage1Limit.
        if (j >= stage1Limit) {
            // Stage 2: fewer than four bytes are left, so stop before a code point that does not fit
            while (resultLimit - j > 0 && i < lastCharIndex) {
                // charStart records where this character began, so a character that does not fit
                // can be left unconsumed, including both halves of a surrogate pair.
                val charStart = i
                val current = text[i]
                var codePoint = current.code
                if (!current.isHighSurrogate()) {
                    i++
                } else if (i + 1 != lastCharIndex && text[i + 1].isLowSurrogate()) {
                    codePoint = ((codePoint - 55232) shl 10) or (text[i + 1].code - 56320)
                    i += 2
                } else {
                    codePoint = '?'.code
                    i++
                }
                // The size is worked out before any byte is written, so a character is either
                // written whole or not at all.
                val size = when (codePoint) {
                    in 0..0x7f -> 1
                    in 0x80..0x7ff -> 2
                    in 0x800..0xffff -> 3
                    in 0x10000..0x10ffff -> 4
                    else -> throwMalformedCodePoint(codePoint)
                }
                // Example: with resultLimit 10, j = 8 and a three-byte char, 3 > 2, so i goes back
                // to charStart and the loop stops with two bytes unused.
                if (size > resultLimit - j) {
                    i = charStart
                    break
                }
                if (codePoint in 0..0x7f) {
                    put(j, codePoint.toByte())
                    j += 1
                } else if (codePoint in 0x80..0x7ff) {
                    put(j, ((codePoint shr 6) and 0x1f or 0xc0).toByte())
                    put(j + 1, (codePoint and 0x3f or 0x80).toByte())
                    j += 2
                } else if (codePoint in 0x800..0xffff) {
                    put(j, ((codePoint shr 12) and 0xf or 0xe0).toByte())
                    put(j + 1, ((codePoint shr 6) and 0x3f or 0x80).toByte())
                    put(j + 2, (codePoint and 0x3f or 0x80).toByte())
                    j += 3
                } else if (codePoint in 0x10000..0x10ffff) {
                    put(j, ((codePoint shr 18) and 7 or 0xf0).toByte())
                    put(j + 1, ((codePoint shr 12) and 0x3f or 0x80).toByte())
                    put(j + 2, ((codePoint shr 6) and 0x3f or 0x80).toByte())
                    put(j + 3, (codePoint and 0x3f or 0x80).toByte())
                    j += 4
                } else {
                    throwMalformedCodePoint(codePoint)
                }
            }
        }
        // Example: "aé" from char 0, with byteIndex 0 and byteLimit 10. 'a' takes the fast path,
        // 'é' takes two bytes in stage 1, and the result is (2 shl 16) or 3 = 131075.
        return (((i - beginIndex) and 0xffff) shl 16) or ((j - byteIndex) and 0xffff)
    }
    // Reached when the fast path alone ended the loop, so the char count equals the byte count,
    // e.g. "abc" gives (3 shl 16) or 3. An empty span gives 0.
    return (((i - beginIndex) and 0xffff) shl 16) or ((j - byteIndex) and 0xffff)
}

/**
 * Shows only a close button, animated in and out while searchValue is non-empty. Tapping it
 * empties the text before calling onSearchCleared, so the callback already sees the cleared value.
 */
@Composable
fun searchBar(searchValue: MutableState<String>, onSearchCleared: () -> Unit) {
    // derivedStateOf notifies readers only when emptiness flips, not on every keystroke.
    val isClearVisible by remember {
        derivedStateOf { searchValue.value.isNotEmpty() }
    }
    AnimatedVisibility(isClearVisible) {
        IconButton(onClick = {
            searchValue.value = ""
            onSearchCleared()
        }) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
    }
}

/**
 * Follows the ContextWrapper chain through baseContext recursively until it finds an Activity. A
 * chain that ends in a plain Context yields null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * One tappable country row: flag, name and number on the left, and a check icon on the right when
 * this row's countryCode equals the shared selection's.
 */
@Composable
fun countryItem(
    item: CountryModel,
    countryState: MutableState<CountryModel>,
    onCountryClick: () -> Unit,
    setCountryModel: (CountryModel) -> Unit
) {
    val context = LocalContext.current
    // This remembered source, paired with indication = null, makes the row clickable with no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(interactionSource = interactionSource, indication = null) {
                // The shared state is written before setCountryModel and onCountryClick run, so
                // both observe the new selection.
                countryState.value = item
                setCountryModel(item)
                onCountryClick()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The flag is loaded by Coil with the SVG decoder. The clip comes before the
            // background, so the backdrop color is drawn only inside the circle.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(item.countryFlag)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = "avatar",
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(FlagBackgroundColor, RectangleShape),
                placeholder = painterResource(2131231214),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.size(14.dp))
            Text(
                text = item.countryName,
                color = CountryNameColor,
                fontSize = 16.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.W400,
                fontFamily = GFMFont
            )
            Spacer(modifier = Modifier.size(6.dp))
            // The parts are joined with no separator, so a countryNumber of "44" shows as "(+44)".
            Text(
                text = listOf("(+", item.countryNumber, ")").joinToString(""),
                color = CountryNumberColor,
                fontSize = 14.sp,
                fontFamily = GFMFont
            )
        }
        // The comparison uses countryCode only, so a selection rebuilt from saved state still
        // marks its row.
        if (countryState.value.countryCode == item.countryCode) {
            Image(
                painter = painterResource(R.drawable.check_field),
                contentDescription = "check_icon"
            )
        }
    }
}

/**
 * Unlike findActivity, this loops instead of recursing. When no Application is found, it throws
 * IllegalStateException rather than returning null, including when a wrapper's baseContext is
 * null.
 */
fun Context.findApplication(): Application {
    if (this is Application) return this
    var context: Context? = this
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Application) return context
    }
    throw IllegalStateException("Could not find an Application in the given context: $this")
}

/**
 * Lists the countries whose name contains the search text, ignoring case. An empty search text
 * matches every name, so the full list shows.
 */
@Composable
fun countryList(
    countryState: MutableState<CountryModel>,
    searchValue: MutableState<String>,
    countries: List<CountryModel>,
    onCountryClick: () -> Unit,
    setCountryModel: (CountryModel) -> Unit
) {
    LazyColumn {
        items(countries.filter { it.countryName.contains(searchValue.value, ignoreCase = true) }) { country ->
            countryItem(
                item = country,
                countryState = countryState,
                onCountryClick = onCountryClick,
                setCountryModel = setCountryModel
            )
        }
    }
}

/**
 * Appends e, then ":" f when f is non-null, then "@", all only when e is non-null. Then it appends
 * b, and ":" c when c is non-zero and differs from a.b. Example: e = "x", f = null, b = "y", c =
 * 81, a.b = 80 gives "x@y:81", while c = 80 gives "x@y".
 */
fun C_2.toUrlString(): String {
    return buildString {
        buildString {
            if (e != null) {
                append(e)
                if (f != null) {
                    append(":")
                    append(f)
                }
                append("@")
            }
        }.let { append(it) }
        append(b)
        if (c != 0 && c != a.b) {
            append(":")
            append(c.toString())
        }
    }
}


/**
 * Holds the search toggle and the selected country in remembered state and collects the view
 * model's countryPhoneNumbers flow. It passes these to ToggleIcon and CountrySearchScreen,
 * together with the previous back stack entry and a lambda that pops the back stack.
 */
@Composable
fun countryCodeScreen(navController: NavHostController, countryCodeViewModel: CountryCodeViewModel = hiltViewModel()) {
    val isSearchEnabled = remember {
        mutableStateOf(false)
    }
    val selectedCountry = remember {
        mutableStateOf(CountryModel())
    }
    val phoneNumbers by countryCodeViewModel.countryPhoneNumbers.collectAsState()
    val entry = navController.currentBackStackEntry
    val backStackEntry = entry?.savedStateHandle
    // When the current entry's saved state has any key, the selection is rebuilt from
    // COUNTRY_CODE, COUNTRY_NAME and COUNTRY_NUMBER. A missing key reads as null, and toString
    // turns it into the text "null".
    if (backStackEntry != null) {
        if (backStackEntry.keys().isNotEmpty()) {
            selectedCountry.value = CountryModel(
                backStackEntry.get<Any>("COUNTRY_CODE").toString(),
                backStackEntry.get<Any>("COUNTRY_NAME").toString(),
                backStackEntry.get<Any>("COUNTRY_NUMBER").toString()
            )
        }
    }
    val context = LocalContext.current
    val countryNumbers = CountryModelFunctions().createHardCodeArray(context)

    // The hard-coded list is sorted by sortCountryNumbers in viewModelScope on the view model's
    // dispatcher, not in a composition-bound scope.
    countryCodeViewModel.viewModelScope.launch(countryCodeViewModel.dispatcher) {
        countryCodeViewModel.sortCountryNumbers(countryNumbers)
    }
    ToggleIcon(isSearchEnabled)
    CountrySearchScreen(
        isSearchEnabled,
        navController.previousBackStackEntry,
        phoneNumbers,
        selectedCountry,
        popBackStack = {
            navController.popBackStack()
        })
}

/**
 * Turns h into path text. An empty list gives "". A single element gives itself, or "/" when that
 * element is empty. Two or more are joined with "/", so ["", "a"] gives "/a" and ["a", "b"] gives
 * "a/b".
 */
fun C_2.pathString(): String = when {
    h.isEmpty() -> ""
    h.size == 1 -> h.first().ifEmpty { "/" }
    else -> h.joinToString("/")
}
