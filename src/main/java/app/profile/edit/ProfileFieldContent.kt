/*
 * Defers one of two profile field layouts until a composer is available. The modifier constructor
 * leads to ComposeEffectUtils.ContentRow, and the three-string constructor leads to
 * ProfileEditSections.LabeledSectionCard. Both pass text, color, content and flags unchanged, and
 * changed is ORed with 1 and passed through u_2.p first.
 */
package app.profile.edit

import D.f_2
import W.Composer
import W.u_2
import effects.ComposeEffectUtils
import i0.Modifier
import u0.b_2

/**
 * first, second and third are untyped so both shapes fit one class, and invoke casts them back
 * according to kind.
 */
class ProfileFieldContent private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val text: String,
    private val color: Long,
    private val content: Function0<Unit>,
    private val changed: Int,
    private val flags: Int,
) : Function2<Composer?, Int, Unit> {
    constructor(
        modifier: Modifier,
        layout: f_2,
        image: b_2,
        text: String,
        color: Long,
        content: Function0<Unit>,
        changed: Int,
        flags: Int,
    ) : this(1, modifier, layout, image, text, color, content, changed, flags)

    /**
     * text comes first in this constructor, but it is stored apart from firstText, secondText and
     * thirdText, which fill first, second and third in that order.
     */
    constructor(
        text: String,
        firstText: String,
        secondText: String,
        thirdText: String,
        content: Function0<Unit>,
        color: Long,
        changed: Int,
        flags: Int,
    ) : this(0, firstText, secondText, thirdText, text, color, content, changed, flags)

    override fun invoke(p1: Composer?, p2: Int) {
        val updated = u_2.p(changed or 1)
        when (kind) {
            0 -> ProfileEditSections.LabeledSectionCard(
                text,
                first as String,
                second as String,
                third as String,
                content,
                color,
                p1,
                updated,
                flags
            )
            else -> ComposeEffectUtils.ContentRow(
                first as Modifier,
                second as f_2,
                third as b_2,
                text,
                color,
                content,
                p1,
                updated,
                flags
            )
        }
    }
}
