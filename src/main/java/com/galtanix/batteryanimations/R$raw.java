package com.galtanix.batteryanimations;

public final class R$raw {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$raw() {
        throw null;
    }
}
