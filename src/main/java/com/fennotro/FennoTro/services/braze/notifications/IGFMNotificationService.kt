/*
 * Declares an empty interface that has no members.
 */
package com.FennoTro.FennoTro.services.braze.notifications

interface IGFMNotificationService
