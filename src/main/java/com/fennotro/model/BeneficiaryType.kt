/*
 * Maps the kinds of beneficiary to integer codes and display strings; fromValue turns a code back
 * into a kind.
 */
package com.fennotro.model

enum class BeneficiaryType(val value: Int) {
    Personal(1),
    SomeoneElse(2),
    Charity(3);

    fun getStringRepresentation(): String {

        return when (this) {
            Personal -> "personal"
            SomeoneElse -> "someone else"
            Charity -> "charity"
        }

    }

    companion object {

        /**
         * A null or unmatched code gives null: for example, 3 gives Charity and 4 gives null.
         */
        fun fromValue(value: Int?): BeneficiaryType? {
            for (type in BeneficiaryType.values()) {
                if (value != null && type.value == value) {
                    return type
                }
            }
            return null
        }
    }

}
