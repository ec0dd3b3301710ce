/*
 * Four enum values whose ordinals follow declaration order, from HOME as 0 to EDIT as 3.
 */
package com.FennoTro.FennoTro.constants

enum class FundraiserCreateEntryPoint{
    HOME, INTRO, MANAGE, EDIT
}
