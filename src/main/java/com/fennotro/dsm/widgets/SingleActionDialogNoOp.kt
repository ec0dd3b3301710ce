package com.fennotro.dsm.widgets

/** Пустая лямбда для [SingleActionDialog]. */
private object SingleActionDialogNoOp : () -> Unit {

    /**
     * Returns Unit and does nothing; every use shares this one object instance.
     */
    override fun invoke() = Unit
}
