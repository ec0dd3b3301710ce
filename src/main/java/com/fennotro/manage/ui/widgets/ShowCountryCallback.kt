package com.fennotro.manage.ui.widgets

/** Пустой каллбэк для ShowCountry: выбранная страна игнорируется. */
internal object ShowCountryCallback : (String) -> Unit {
    /**
     * Any country string, including an empty one, is dropped without effect.
     */
    override fun invoke(it: String) {}
}
