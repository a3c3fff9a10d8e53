package com.galtanix.batteryanimations;

public final class R$drawable {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$drawable() {
        throw null;
    }
}
