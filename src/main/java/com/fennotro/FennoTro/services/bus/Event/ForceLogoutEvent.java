package com.FennoTro.FennoTro.services.bus.Event;

/**
 * Bus event sent when the API answers that the session is no longer valid.
 */
public class ForceLogoutEvent {
}
