/*
 * Runs one of three formatting actions on the rich-text item whose index is held in selectedIndex,
 * with kind choosing the action. Kind 0 applies a span style built with T0.D_2.k, kind 1 applies
 * one built with T0.z_2(1), and any other kind toggles bullet paragraphs. Each action first logs
 * its event name and does nothing more when the index falls outside items. The secondary
 * constructor fixes kind to 0.
 */
package app.ui2

class RichTextActionHandler(
    val items: List<RichTextItem>,
    val selectedIndex: W.k0_2,
    val kind: Int,
) : () -> Unit {
    constructor(selectedIndex: W.k0_2, items: List<RichTextItem>) : this(items, selectedIndex, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                p7.a_2.b("RichTextBoldClicked", false, null, null, 14)
                // selectedIndex is declared as W.k0_2 but is read as W.a1_2, so any other
                // implementation throws ClassCastException.
                val indexState = selectedIndex as W.a1_2
                // Both ends are checked: with three items, index 3 or -1 skips the update, while 0
                // to 2 proceed.
                if (indexState.e() >= 0 && indexState.e() < items.size) {
                    items[indexState.e()].state.t(
                        O0.C_2(
                            0L, 0L, T0.D_2.k, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65531,
                        ),
                    )
                }
                return
            }
            1 -> {
                p7.a_2.b("RichTextItalicClicked", false, null, null, 14)
                val indexState = selectedIndex as W.a1_2
                if (indexState.e() < 0 || indexState.e() >= items.size) return
                items[indexState.e()].state.t(
                    O0.C_2(
                        0L, 0L, null, T0.z_2(1), null, null, null, 0L, null, null, null, 0L, null, null,
                        65527,
                    ),
                )
                return
            }
            else -> {
                p7.a_2.b("RichTextBulletsClicked", false, null, null, 14)
                val indexState = selectedIndex as W.a1_2
                if (indexState.e() < 0 || indexState.e() >= items.size) return
                val richState = items[indexState.e()].state
                // Paragraphs are looked up for richState.k().b, and k() is read again for each w()
                // call below.
                val paragraphs = richState.g(richState.k().b)

                if (!paragraphs.isEmpty()) {
                    // Toggle: when the first selected paragraph is a bullet, remove bullets, else add them
                    val isBullet = (Td.s_2.T0(paragraphs) as kc.a_2).c is lc.e_2
                    for (paragraph in paragraphs as List<kc.a_2>) {
                        if (isBullet) {
                            if (paragraph.c !is lc.e_2) {
                                continue
                            }
                            // Each matching paragraph is passed through w() and then y() on its
                            // own, so the paragraphs are updated one at a time.
                            richState.y(richState.w(paragraph, lc.a_2(), richState.k()))
                            continue
                        }
                        if (paragraph.c is lc.e_2) {
                            continue
                        }
                        // New bullets take richState.s.g as their lc.e_2 argument.
                        richState.y(richState.w(paragraph, lc.e_2(richState.s.g), richState.k()))
                    }
                }
                return
            }
        }
    }
}
