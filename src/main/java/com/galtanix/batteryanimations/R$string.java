package com.galtanix.batteryanimations;

public final class R$string {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$string() {
        throw null;
    }
}
