package account.ui

/**
 * Empty semantics block passed to clearAndSetSemantics.
 */
object ClearSemanticsLambda : Function1<M0.v_2, Unit> {
    /**
     * Adds no properties, so the cleared semantics stay empty.
     */
    override fun invoke(semanticsScope: M0.v_2) {
    }
}
