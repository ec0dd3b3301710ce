/*
 * Pairs an integer id with whether that item is currently selected.
 */
package com.FennoTro.FennoTro.feature.profile.notification.view

class SelectItem(val id: Int, val isSelected: Boolean)
