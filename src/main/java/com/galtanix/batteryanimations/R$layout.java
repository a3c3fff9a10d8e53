package com.galtanix.batteryanimations;

public final class R$layout {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$layout() {
        throw null;
    }
}
