package com.FennoTro.FennoTro.services.bus.Event;

/**
 * Bus event sent when the API answers that this app version must be upgraded.
 */
public class ForceUpgradeEvent {
}
