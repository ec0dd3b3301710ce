package com.fennotro.account.ui.viewmodels

/**
 * Top-level constant, so callers need no NotificationsViewModel instance.
 */
const val NOTIFICATION_READ = "read"
