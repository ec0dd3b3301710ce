/*
 * Acts as a one-argument callback whose behaviour is picked by kind; its four fields are read
 * differently for each kind. Kind 1 passes coordinates to every item in a list. Kind 2 draws a
 * path with a brush, optionally mirrored. Kind 3 fills semantics with a label and an action. Kind
 * 4 updates two app.paging.O_2 values and hands them on. Any other kind, including 5, registers
 * items and an optional footer on a scope. The three typed constructors fix kinds 2, 1 and 5; the
 * last constructor takes kind from its caller.
 */
package app.ui3

class DispatchLambda : Function1<Any?, Any?> {

    @JvmField val kind: Int

    @JvmField val first: Any?

    @JvmField val second: Any?

    @JvmField val callback: Any?

    @JvmField val flag: Boolean

    constructor(callback: () -> Any?, flag: Boolean, first: p0.E_2, second: p0.n_2) {
        this.kind = 2
        this.callback = callback
        this.flag = flag
        this.first = first
        this.second = second
    }

    constructor(first: ArrayList<*>, second: E.w_2?, flag: Boolean, callback: W.n0_2) {
        this.kind = 1
        this.first = first
        this.second = second
        this.flag = flag
        this.callback = callback
    }

    constructor(first: List<*>, flag: Boolean, second: Function1<Any?, Any?>, callback: () -> Any?) {
        this.kind = 5
        this.first = first
        this.flag = flag
        this.second = second
        this.callback = callback
    }

    constructor(flag: Boolean, first: Any?, second: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.callback = callback
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val coordinates = p1 as E0.f0_2
                val items = first as List<*>
                val selected = second as E.w_2?
                val size = items.size
                // Every item other than selected gets l(coordinates, flag) first, and selected is
                // handled last, outside the loop. It is therefore never called twice even when it
                // appears in items, and a null selected skips only the final call.
                for (i in 0..<size) {
                    val item = items.get(i) as E.w_2
                    if (item !== selected) {
                        item.l(coordinates, flag)
                    }
                }
                if (selected != null) {
                    selected.l(coordinates, flag)
                }
                (callback as W.n0_2).value
                Unit
            }

            2 -> {
                val drawScope = p1 as G0.K_2
                // a() runs before the callback check, so it is called even when nothing is drawn.
                drawScope.a()
                if ((callback as Function0<*>).invoke() as Boolean) {
                    if (flag) {
                        val path = first as p0.E_2
                        val brush = second as p0.n_2
                        val canvasScope = drawScope.a
                        val center = canvasScope.l0()
                        val context = canvasScope.b
                        val previousSize = context.e()
                        // The finally block calls s() and restores the size saved in previousSize,
                        // so the mirror transform is undone even if drawing throws.
                        context.a().h()
                        try {
                            // Mirror horizontally around the center before drawing
                            context.a.d(-1.0f, 1.0f, center)
                            r0.g_2.r(drawScope, path, brush)
                        } finally {
                            context.a().s()
                            context.j(previousSize)
                        }
                    } else {
                        r0.g_2.r(drawScope, first as p0.E_2, second as p0.n_2)
                    }
                }
                Unit
            }

            3 -> {
                val semantics = p1 as M0.v_2
                val label: String
                // flag picks first as the label, otherwise second; whichever is picked must be a
                // String.
                if (flag) {
                    label = first as String
                } else {
                    label = second as String
                }
                M0.r_2.c.a(semantics, label)
                M0.t_2.f(semantics, 6)
                // callback is wrapped and registered as the action under key M0.i_2.b.
                val action = T.O0_2(callback as Function0<Any?>, 0)
                val actionKey = M0.i_2.b
                val accessibilityAction = M0.a_2(null, action)
                (semantics as M0.j_2).p(actionKey, accessibilityAction)
                Unit
            }

            4 -> {
                val states = p1 as t3.q_2?
                var source: app.paging.O_2 = states?.d ?: app.paging.O_2.d
                var mediator: app.paging.O_2? = null
                if (states != null) {
                    mediator = states.e
                }
                // With flag set, mediator is built from app.paging.O_2.d rather than from
                // states.e, so any existing mediator is replaced. Without flag, only source is
                // updated and mediator is kept.
                if (flag) {
                    mediator = app.paging.O_2.d.b(first as app.paging.P_2, second as app.paging.N_2)
                } else {
                    source = source.b(first as app.paging.P_2, second as app.paging.N_2)
                }
                wc.c_2.a(callback as wc.c_2, states, source, mediator)
            }

            else -> {
                val scope = p1 as E.x_2
                val items = first as List<*>
                val keyFactory = Y6.c_2.j
                val onItem = second as Function1<Any?, Any?>
                val typeFactory = Y6.c_2.k
                val size = items.size
                // Keys and types come from the same helper, using different factories and modes 0
                // and 1, and are registered together with size entries.
                val keys = Y6.n_2(keyFactory, items, 0)
                val types = Y6.n_2(typeFactory, items, 1)
                val content = Y6.o_2(items, onItem, 0)
                val itemContent = e0.c_2(true, -632812321, content)
                (scope as E.i_2).f(size, keys, types, itemContent)
                // The footer is added only when flag is true. It follows the items and wraps
                // callback.
                if (flag) {
                    val footer = V6.u_2(callback as Function0<Any?>, 2)
                    E.x_2.a(scope, e0.c_2(true, 79167898, footer))
                }
                Unit
            }
        }
    }

}
