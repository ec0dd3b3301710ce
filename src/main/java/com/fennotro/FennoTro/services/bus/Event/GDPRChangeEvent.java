package com.FennoTro.FennoTro.services.bus.Event;

/**
 * Bus event that carries whether the GDPR terms and conditions apply.
 */
public class GDPRChangeEvent {

    private final boolean isGDPRon;

    public GDPRChangeEvent(boolean isGDPRon) {
        this.isGDPRon = isGDPRon;
    }

    public boolean isGDPRon() {
        return isGDPRon;
    }
}
