/*
 * Pairs the enabled and disabled comment states with integers 1 and -1.
 */
package com.fennotro.manage.ui.utils

enum class DonorCommentsStatus(val value: Int) {
    Enabled(1),
    Disabled(-1)
}
