/*
 * Forwards every captured argument to app.countrycode.ui.W_2.x together with the composer it
 * receives, and ignores its own changed argument. Both change masks pass through W.u_2.p first,
 * with bit 1 forced on in the first mask, while flags goes through unchanged.
 */
package app.ui2

// Recomposition entry point: re-invokes the editor composable with the captured arguments
class RichTextEditorContent(
    val modifier: i0.r_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val hint: String,
    val text: String,
    val textState: W.n0_2,
    val selectionState: W.n0_2,
    val styles: List<*>,
    val linkState: W.n0_2,
    val colorState: W.n0_2,
    val onChange: (Any?) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val flags: Int,
) : (W.o_2, Int) -> Unit {
    override fun invoke(
        composer: W.o_2,
        changed: Int,
    ) {
        val updatedFlags = W.u_2.p(changedFlags or 1)
        val updatedFlags2 = W.u_2.p(changedFlags2)
        app.countrycode.ui.W_2.x(
            modifier,
            enabled,
            readOnly,
            hint,
            text,
            textState,
            selectionState,
            styles,
            linkState,
            colorState,
            onChange,
            composer,
            updatedFlags,
            updatedFlags2,
            flags,
        )
    }
}
