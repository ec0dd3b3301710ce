/*
 * Two constants, ENABLE_ALL and DISABLE_ALL, with no data or behaviour of their own.
 */
package com.FennoTro.FennoTro.feature.profile.notification.view

enum class ButtonType {
  ENABLE_ALL,
  DISABLE_ALL
}
