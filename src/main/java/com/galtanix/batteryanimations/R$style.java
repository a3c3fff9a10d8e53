package com.galtanix.batteryanimations;

public final class R$style {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$style() {
        throw null;
    }
}
