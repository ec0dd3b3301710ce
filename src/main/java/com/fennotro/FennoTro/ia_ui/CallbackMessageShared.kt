/*
 * Interface with two callbacks, one taking an integer result code, one taking message text.
 */
package com.FennoTro.FennoTro.ia_ui

interface CallbackMessageShared {
    fun getToastShareByResult(codeResult: Int)
    fun getToastShareSend(message: String)
}
