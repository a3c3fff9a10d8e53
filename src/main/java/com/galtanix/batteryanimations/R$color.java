package com.galtanix.batteryanimations;

public final class R$color {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$color() {
        throw null;
    }
}
