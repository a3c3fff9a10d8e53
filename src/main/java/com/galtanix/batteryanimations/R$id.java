package com.galtanix.batteryanimations;

public final class R$id {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$id() {
        throw null;
    }
}
