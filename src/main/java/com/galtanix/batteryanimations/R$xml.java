package com.galtanix.batteryanimations;

public final class R$xml {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$xml() {
        throw null;
    }
}
