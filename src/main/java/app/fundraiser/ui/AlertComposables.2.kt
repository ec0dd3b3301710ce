/*
 * Renders several Compose UI pieces through a ComposerImpl: a numbered step card, a progress
 * indicator, a row with a switch, an error icon and a network-error dialog. It also holds small
 * helpers that parse keyframe animations, build serializers, read custom JSON attributes and parse
 * GraphQL responses. Each composable opens a restart group and folds its parameter comparisons
 * into a dirty bit mask. It skips its body when all parameters are unchanged and the composer
 * allows skipping. Otherwise it emits nodes by creating or reusing a node, setting its measure
 * policy, locals, key hash and modifier, and closing it with end(true). After endRestartGroup it
 * stores a restart object built from its original arguments so the composer can run it again.
 */
package app.fundraiser.ui

import analytics.ScreenEvents
import androidx.compose.foundation.layout.LayoutWeightElement
import animatable.AnimatableScalar
import animatable.AnimatableValue
import animation.AnimationData
import blocks.DrawBlocks
import blocks.StepRowRestart
import composition.ComposeContextHelper
import corners.RoundedShapes
import dialogs.DialogRestartBlocks
import app.compose.support.ComposeHelpers
import dividers.Dividers
import errorparsing.ErrorReader
import errors.ComposeErrors
import execution.Variables
import fonts.TextWeight
import formatting.SizeFormatter
import graphics.Shapes
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.GraphQLOperation
import graphql.GraphQLResponse
import graphql.OperationData
import graphql.ResponseContexts
import graphqljson.MapWriter
import graphqljson.ResponseReader
import jsonvalues.JsonValues
import keyed.IndexedBlocks
import kotlinx.serialization.KSerializer
import layouts.ArrangementDefaults
import layouts.BoxLayouts2
import layouts.BoxPolicies
import layouts.ColumnLayouts
import layouts.ColumnScopeModifiers
import material.ProgressIndicators
import material.SwitchComposable
import app.popup.TextComposable
import app.popup.TextStyleDefaults
import app.popup.ThemeLocals
import app.popup.ThemeTextStyles
import modifiers.Alignments
import modifiers.Modifiers
import app.adapters.ComposeNodeConstants
import org.json.JSONException
import org.json.JSONObject
import painters.PainterResources
import parsers.DefaultValueParser
import parsers.FloatValueParser
import parsers.KeyframeParser
import parsers.PointValueParser
import parsers.SecondaryValueParser
import reading.StreamValueReader
import reading.ValueReader
import restarts.RestartBlocks
import runtime.Composer
import runtime.ComposerImpl
import runtime.EmptySentinel
import runtime.NodeApplier
import scaling.ScreenScale
import serializers.ElementListSerializer
import serializers.KeyValueSerializer
import settings.ToggleItem
import toggles.ItemCallbacks
import units.TextUnits
import java.util.UUID
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.theme.FennoTroWhite


/**
 * Builds a card row of height 104 with a rounded border. The row holds a column with the step
 * badge above the description, then a trailing image from iconRes. Each parameter owns a 3-bit
 * slot in changed and dirty: stepNumber uses 0xe, description uses 0x70 and iconRes uses 0x380.
 */
fun StepRow(iconRes: Int, changed: Int, composer: Composer, stepNumber: String, description: String) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-867576675)
    // A slot of 0 means the caller did not know whether the value changed, so the composer is
    // asked. The answer is written as the slot's "different" value (4, 32, 256) or its "same"
    // value (2, 16, 128). When the caller already filled the slot, its flags are kept unchanged.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(stepNumber)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(description)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(iconRes)) 256 else 128)
    }
    // The mask 0x2db keeps bit 0 and the 2 and 8 bits of each slot. With every slot marked same,
    // dirty is 2|16|128 = 146, and 146 and 0x2db is 146, so the body is skipped if the composer
    // permits. A changed stepNumber gives 148, which masks to 144 and forces the body to run.
    if ((dirty and 0x2db) == 146 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = Modifiers.none
        val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
        // The trailing image's modifier reuses cardHeight, so changing it affects both the card
        // and the image.
        val cardHeight = 104.0f
        val sized = androidx.compose.foundation.layout.d_2.e(fullWidth, cardHeight)
        val borderColor = androidx.compose.ui.graphics.a_2.e(4293255639L)
        // The border shape, the clipping shape and the step badge background all use this radius,
        // which keeps their corners matching.
        val cornerRadius = 12.0f
        val clipped = androidx.compose.ui.draw.a_2.b(
            androidx.compose.foundation.a_2.g(sized, 1.0f, borderColor, RoundedShapes.rounded(cornerRadius)),
            RoundedShapes.rounded(cornerRadius)
        )
        val background = FennoTroWhite
        val rectangle = Shapes.rectangle
        val withBackground = androidx.compose.foundation.a_2.f(clipped, background, rectangle)
        val startPadding = 20.0f
        // topPadding reuses the value 20. It goes to the inner column, while startPadding goes to
        // the row modifier.
        val topPadding = startPadding
        val rowModifier = androidx.compose.foundation.layout.a_2.v(withBackground, startPadding, 0.0f, 0.0f, 0.0f, 14)
        val verticalAlignment = Alignments.centerVertically
        // Card row: step column, spacer and trailing image
        val rowPolicy = BoxLayouts2.measurePolicy(ArrangementDefaults.start, verticalAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentLocalMap()
        val rowMaterialized = ComposeContextHelper.materializeModifier(composerImpl, rowModifier)
        val nodeFactory = ComposeNodeConstants.factory
        // hasApplier is computed once and checked again before each of the three node emissions.
        // ComposeErrors.invalidApplier is called whenever the applier is not a NodeApplier.
        val hasApplier = composerImpl.applier is NodeApplier
        if (!hasApplier) {
            ComposeErrors.invalidApplier()
        }
        // Opens the row node. On first composition a node is created from the factory; on later
        // compositions the existing node is reused. The nodes opened next nest inside it until its
        // matching end(true).
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
        kotlin.jvm.internal.l_2.v(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeNodeConstants.setLocals
        kotlin.jvm.internal.l_2.v(composerImpl, rowLocals, setLocals)
        val setKeyHash = ComposeNodeConstants.setKeyHash
        // The key hash is written only on insert, or when the remembered value differs from the
        // current compound key hash. This avoids a redundant update during recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            SizeFormatter.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeConstants.setModifier
        kotlin.jvm.internal.l_2.v(composerImpl, rowMaterialized, setModifier)
        // Column: step badge above the description
        val columnModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
        val columnPolicy = ColumnLayouts.measurePolicy(ArrangementDefaults.top, Alignments.start, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentLocalMap()
        val columnMaterialized = ComposeContextHelper.materializeModifier(composerImpl, columnModifier)
        if (!hasApplier) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.l_2.v(composerImpl, columnPolicy, setMeasurePolicy)
        kotlin.jvm.internal.l_2.v(composerImpl, columnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            SizeFormatter.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        kotlin.jvm.internal.l_2.v(composerImpl, columnMaterialized, setModifier)
        // Also built from the bare modifier, so the badge's background and shape are separate from
        // the card border and clip.
        val badgeModifier = androidx.compose.foundation.layout.a_2.s(
            androidx.compose.foundation.a_2.f(
                modifier,
                androidx.compose.ui.graphics.a_2.e(4293454056L),
                RoundedShapes.rounded(cornerRadius)
            ),
            8.0f,
            4.0f
        )
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentLocalMap()
        val boxMaterialized = ComposeContextHelper.materializeModifier(composerImpl, badgeModifier)
        if (!hasApplier) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.l_2.v(composerImpl, boxPolicy, setMeasurePolicy)
        kotlin.jvm.internal.l_2.v(composerImpl, boxLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            SizeFormatter.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        kotlin.jvm.internal.l_2.v(composerImpl, boxMaterialized, setModifier)
        val stepNumberColor = androidx.compose.ui.graphics.a_2.e(4284440415L)
        val stepNumberWeight = TextWeight.emphasized
        // dirty and 0xe passes only stepNumber's slot to the text call, combined with the constant
        // 0x30d80.
        TextComposable.text(stepNumber, null, stepNumberColor, TextUnits.sp(14), null, stepNumberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty and 0xe or 0x30d80, 0, 131026)
        // Closes the badge box; the next two emissions go into the column.
        composerImpl.end(true)
        androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.e(modifier, 10.0f), composerImpl)
        val descriptionSize = TextUnits.sp(16)
        val descriptionColor = FennoTroBlack
        // dirty shr 3 and 0xe moves description's slot into the first slot. For example, a changed
        // description's 32 becomes 4.
        TextComposable.text(description, ColumnScopeModifiers.weight(modifier, 1.0f), descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty shr 3 and 0xe or 0xc00, 0, 131056)
        // Closes the column, so the weight element and the image that follow belong to the row.
        composerImpl.end(true)
        if (!(1.0f > 0.0)) {
            val message = SizeFormatter.concat("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // A LayoutWeightElement of weight 1 with fill set to true is emitted between the column
        // and the image. coerceAtMost caps the weight at Float.MAX_VALUE.
        androidx.compose.foundation.layout.a_2.e(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), composerImpl)
        // dirty shr 6 and 0xe moves iconRes's slot down; for example, 256 becomes 4. This lets the
        // painter lookup see whether the resource id changed. The image gets a null content
        // description.
        androidx.compose.foundation.a_2.c(
            PainterResources.painter(iconRes, composerImpl, dirty shr 6 and 0xe),
            null,
            androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.m(modifier, cardHeight), FennoTroNeutralWhiteF1, rectangle),
            null, null, 0.0f, null, composerImpl, 56, 120
        )
        // Closes the row opened first, which balances all three startReusableNode calls.
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object stores the original changed value, not dirty, together with the three
        // arguments.
        scope.updateBlock = StepRowRestart(stepNumber, description, iconRes, changed)
    }
}

/**
 * getJSONObject throws JSONException when customAttributes is absent or is not an object. The map
 * conversion sits inside the same try, so a JSONException it throws is caught as well.
 */
fun parseCustomAttributes(jsonObject: JSONObject): Map<*, *> {
    return try {
        val customAttributes = jsonObject.getJSONObject("customAttributes")
        jsonObjectToMap(customAttributes)
    } catch (e: JSONException) {
        emptyMap<Any?, Any?>() // Missing or unreadable custom attributes yield an empty map
    }
}

/**
 * A new ElementListSerializer is constructed on every call, so callers never share one instance.
 */
fun listSerializer(elementSerializer: KSerializer<*>) = ElementListSerializer(elementSerializer, 0)

fun parseValues(scope: StreamValueReader, measurer: AnimationData): AnimatableValue {
    // Parses with scale 1.0, the default value parser and false as the last flag. The result is
    // tagged 0, while createPaddedNode uses tag 2 and parseScaledValues uses tag 3.
    val resolvedModifier = KeyframeParser.parse(scope, measurer, 1.0f, DefaultValueParser.instance, false)
    return AnimatableValue(0, resolvedModifier)
}

fun ProgressIndicator(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(172827328)
    // The composable has no inputs besides the composer, so changed == 0 alone decides whether the
    // body may be skipped.
    if (changed == 0 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // Both the size and the stroke width are read from dimension resources through the
        // composer.
        val sizeModifier = androidx.compose.foundation.layout.d_2.m(Modifiers.none, ComposeHelpers.dimension(2131165512, composerImpl))
        val strokeWidth = ComposeHelpers.dimension(2131165559, composerImpl)
        ProgressIndicators.circular(sizeModifier, FennoTroGreen, strokeWidth, 0L, 0, composerImpl, 0, 24)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // RestartBlocks is built with changed and tag 4; ErrorIcon uses the same class with tag
        // 19.
        scope.updateBlock = RestartBlocks(changed, 4)
    }
}

fun parseScalableValues(scope: ValueReader, measurer: AnimationData, scaled: Boolean): AnimatableScalar {
    // When scaled is true, the screen density is passed as the scale factor; otherwise 1.0 is
    // passed. The float parser's result is wrapped in an AnimatableScalar.
    val alignment = KeyframeParser.parse(scope, measurer, if (scaled) ScreenScale.density() else 1.0f, FloatValueParser.instance, false)
    return AnimatableScalar(alignment, 2)
}

/**
 * Emits a full-width column holding a row and then a divider. The row has a label chosen by
 * item.kind on one side and a switch bound to item.checked on the other.
 */
fun ItemRow(item: ToggleItem, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1104805711)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(item)) 4 else 2) or changed
    } else {
        changed
    }
    // Only item's slot matters here. 0xb keeps bit 0 plus the slot's 2 and 8 bits, so a "same"
    // slot of 2 passes, while a "different" slot of 4 masks to 0 and the body runs.
    if ((dirty and 0xb) == 2 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = Modifiers.none
        val columnModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), null, 3)
        val columnPolicy = ColumnLayouts.measurePolicy(ArrangementDefaults.center, Alignments.start, composerImpl, 6)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentLocalMap()
        val columnMaterialized = ComposeContextHelper.materializeModifier(composerImpl, columnModifier)
        val nodeFactory = ComposeNodeConstants.factory
        val hasApplier = composerImpl.applier is NodeApplier
        if (!hasApplier) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
        kotlin.jvm.internal.l_2.v(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeNodeConstants.setLocals
        kotlin.jvm.internal.l_2.v(composerImpl, columnLocals, setLocals)
        val setKeyHash = ComposeNodeConstants.setKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            SizeFormatter.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeConstants.setModifier
        kotlin.jvm.internal.l_2.v(composerImpl, columnMaterialized, setModifier)
        // Row: label on the left, switch on the right
        val rowModifier = androidx.compose.foundation.layout.a_2.t(
            androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), null, 3),
            0.0f,
            ComposeHelpers.dimension(2131165543, composerImpl),
            1
        )
        val rowPolicy = BoxLayouts2.measurePolicy(ArrangementDefaults.spaceBetween, Alignments.centerVertically, composerImpl, 54)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentLocalMap()
        val rowMaterialized = ComposeContextHelper.materializeModifier(composerImpl, rowModifier)
        if (!hasApplier) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.l_2.v(composerImpl, rowPolicy, setMeasurePolicy)
        kotlin.jvm.internal.l_2.v(composerImpl, rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            SizeFormatter.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        kotlin.jvm.internal.l_2.v(composerImpl, rowMaterialized, setModifier)
        // Maps the three kind ordinals to string resources. Any other ordinal throws
        // NoWhenBranchMatchedException, so adding a kind needs a new branch here.
        val labelRes = when (item.kind.ordinal) {
            0 -> 2131951643
            1 -> 2131951892
            2 -> 2131951692
            else -> throw NoWhenBranchMatchedException()
        }
        val label = ComposeContextHelper.stringResource(labelRes, composerImpl)
        val labelColor = FennoTroLightGray
        // The label style comes from the typography local read with consume. The explicit color,
        // weight 400 and GFMFont are passed alongside that style.
        val labelStyle = (composerImpl.consume(ThemeLocals.typography) as ThemeTextStyles).labelStyle
        TextComposable.text(label, null, labelColor, 0L, null, TextWeight(400), GFMFont, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 196608, 0, 65434)
        val switchModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.q(modifier, 45.0f), 29.0f)
        // The value is cast with as, so a non-Boolean value throws ClassCastException here.
        val checked = item.checked.value as Boolean
        val neutral = FennoTroLightGray
        val background = FennoTroWhite
        val primary = FennoTroGreen
        // The six colors are positional: white, green, green, light gray, white, light gray.
        // Reordering them changes which colors switchColors receives in each slot.
        val switchColors = TextStyleDefaults.switchColors(background, primary, primary, neutral, background, neutral, composerImpl, 65416)
        // The replace group wraps only the remembered callback, which keeps that remembered slot's
        // position stable across recompositions.
        composerImpl.startReplaceGroup(1048129455)
        // itemChanged is true only when item's slot is 4. The callback is rebuilt when the item
        // changed or when nothing is remembered yet (EmptySentinel). Otherwise the same
        // ItemCallbacks instance is handed to the switch again.
        val itemChanged = (dirty and 0xe) == 4
        var onCheckedChange = composerImpl.rememberedValue()
        if (itemChanged || onCheckedChange === EmptySentinel.value) {
            onCheckedChange = ItemCallbacks(item, 10)
            composerImpl.updateRememberedValue(onCheckedChange)
        }
        val onCheckedChangeCallback = onCheckedChange as (Boolean) -> Unit
        // end(false) closes the replace group, which is not a node, before the switch is emitted.
        composerImpl.end(false)
        SwitchComposable.toggle(checked, onCheckedChangeCallback, switchModifier, null, false, switchColors, null, composerImpl, 384, 88)
        // Closes the row; the divider is then emitted in the column, and the following end(true)
        // closes the column.
        composerImpl.end(true)
        Dividers.horizontal(null, 0L, composerImpl, 0, 3)
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The update block captures item itself, so a restart reuses the same object.
        scope.updateBlock = IndexedBlocks(changed, 18, item)
    }
}

fun createPaddedNode(scope: ValueReader, measurer: AnimationData): AnimatableValue {
    // Takes a ValueReader rather than a StreamValueReader and uses SecondaryValueParser at scale
    // 1.0. The result is wrapped with tag 2.
    val resolvedModifier = KeyframeParser.parse(scope, measurer, 1.0f, SecondaryValueParser.instance, false)
    return AnimatableValue(2, resolvedModifier)
}

/**
 * Constructs a new KeyValueSerializer on every call from the given key and value serializers.
 */
fun mapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>) = KeyValueSerializer(keySerializer, valueSerializer, 1)

/**
 * Reads one top-level response object from reader into a GraphQLResponse. reader is closed on both
 * success and failure, and the first failure is rethrown.
 */
fun parseResponse(
    customScalarAdapters: CustomScalarAdapters,
    operation: GraphQLOperation,
    reader: ResponseReader
): GraphQLResponse {
    // Serialize the operation variables so the parsing adapters can resolve them
    val variablesWriter = MapWriter()
    variablesWriter.beginObject()
    // The adapter map is copied into a separate LinkedHashMap for each context, so the writing and
    // parsing adapters never share one mutable map.
    val serializationAdapters = LinkedHashMap<Any?, Any?>()
    val adaptersMap = customScalarAdapters.adaptersMap
    serializationAdapters.putAll(adaptersMap)
    val adapterContext = customScalarAdapters.adapterContext
    val serializationContextBuilder = adapterContext.newBuilder()
    // withDefaultValues is set only on the builder used for writing variables. The parsing builder
    // below starts again from adapterContext and does not set it.
    serializationContextBuilder.withDefaultValues = true
    val serializationContext = serializationContextBuilder.build()
    operation.serializeVariables(variablesWriter, CustomScalarAdapters(serializationAdapters, serializationContext))
    variablesWriter.endObject()
    // The cast assumes that the root written between beginObject and endObject is a map from
    // variable name to value.
    val variablesMap = variablesWriter.root() as Map<String, Any?>
    val variables = Variables(variablesMap)
    val parsingAdapters = LinkedHashMap<Any?, Any?>()
    parsingAdapters.putAll(adaptersMap)
    val parsingContextBuilder = adapterContext.newBuilder()
    // The parsing context differs from the writing one by carrying the Variables built from that
    // map.
    parsingContextBuilder.variables = variables
    val parsingContext = parsingContextBuilder.build()
    val updatedCustomScalarAdapters = CustomScalarAdapters(parsingAdapters, parsingContext)
    var thrown: Throwable? = null
    var response: GraphQLResponse? = null
    try {
        reader.beginObject()
        var extensions: Map<*, *>? = null
        var data: OperationData? = null
        var errors: List<*>? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Unknown
        // keys are skipped, which keeps the reader positioned at the next name.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "data" -> data = Adapters.nullable(operation.adapter()).fromJson(reader, updatedCustomScalarAdapters) as OperationData?
                "errors" -> errors = ErrorReader.readErrors(reader)
                "extensions" -> extensions = JsonValues.readAny(reader) as? Map<*, *>
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        val id = UUID.randomUUID()
        val executionContext = ResponseContexts.empty
        // A missing data or errors key leaves that field null, and missing or non-map extensions
        // become an empty map. Each response gets a fresh random UUID.
        response = GraphQLResponse(id, operation, data, errors, extensions ?: emptyMap<Any?, Any?>(), executionContext, false)
    } catch (e: Throwable) {
        // Any Throwable is held rather than thrown so that reader.close still runs; response stays
        // null in that case.
        thrown = e
    }
    // The reader is always closed; a close failure is kept as suppressed when parsing already failed
    try {
        reader.close()
    } catch (e: Throwable) {
        if (thrown == null) {
            thrown = e
        } else {
            thrown.addSuppressed(e)
        }
    }
    if (thrown != null) {
        throw thrown
    }
    // Control reaches here only when nothing was thrown, which means the try block finished and
    // set response, so the !! cannot fail.
    return response!!
}

fun ErrorIcon(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1070947268)
    // The composable has no inputs besides the composer, so it skips whenever changed is 0 and
    // skipping is allowed.
    if (changed == 0 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = Modifiers.none
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentLocalMap()
        val materialized = ComposeContextHelper.materializeModifier(composerImpl, modifier)
        val nodeFactory = ComposeNodeConstants.factory
        if (composerImpl.applier !is NodeApplier) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.l_2.v(composerImpl, boxPolicy, ComposeNodeConstants.setMeasurePolicy)
        kotlin.jvm.internal.l_2.v(composerImpl, locals, ComposeNodeConstants.setLocals)
        val setKeyHash = ComposeNodeConstants.setKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            SizeFormatter.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        kotlin.jvm.internal.l_2.v(composerImpl, materialized, ComposeNodeConstants.setModifier)
        // The 48 value is applied to the first child, which is drawn with DrawBlocks.iconBackdrop,
        // inside the single box.
        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 48.0f), DrawBlocks.iconBackdrop, composerImpl, 54)
        // The painter comes from a fixed resource id and has an empty string as its content
        // description.
        androidx.compose.foundation.a_2.c(PainterResources.painter(2131231159, composerImpl, 0), "", null, null, null, 0.0f, null, composerImpl, 56, 124)
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartBlocks(changed, 19)
    }
}

fun parseScaledValues(scope: StreamValueReader, measurer: AnimationData): AnimatableValue {
    // Unlike the other keyframe helpers, this one passes screen density as the scale and true as
    // the last flag, and uses PointValueParser. The result is wrapped with tag 3.
    val alignment = KeyframeParser.parse(scope, measurer, ScreenScale.density(), PointValueParser.instance, true)
    return AnimatableValue(3, alignment)
}

/**
 * Both lambdas are compared with changedInstance, so a caller that passes a new lambda instance
 * each time marks that slot as different and the body runs again.
 */
fun showNetworkErrorDialog(onTryAgainPress: () -> Unit, onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1472784930)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changedInstance(onTryAgainPress)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 32 else 16)
    }
    // 0x5b keeps bit 0 plus the 2 and 8 bits of both slots. Both lambdas unchanged gives 2|16 =
    // 18, which permits the skip.
    if ((dirty and 0x5b) == 18 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // The event is recorded every time the body runs, including recompositions, but not when
        // the group is skipped.
        ScreenEvents.record("NetworkErrorDialog", false, null, null, 14)
        val title = ComposeContextHelper.stringResource(2131952296, composerImpl)
        val message = ComposeContextHelper.stringResource(2131952295, composerImpl)
        val confirmLabel = ComposeContextHelper.stringResource(2131951653, composerImpl)
        // Shifting by 9 moves onTryAgainPress's slot from 0xe to 0x1c00 and onDismissRequest's
        // slot from 0x70 to 0xe000. For example, dirty 36 (both different) becomes 18432, which
        // keeps 0x800 and 0x4000.
        val shifted = dirty shl 9
        InfoDialog(shifted and 0x1c00 or (shifted and 0xe000), composerImpl, title, message, confirmLabel, onTryAgainPress, onDismissRequest)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // As in the other composables, the restart object receives the original changed value
        // together with both lambdas.
        scope.updateBlock = DialogRestartBlocks(onTryAgainPress, onDismissRequest, changed, 2)
    }
}
