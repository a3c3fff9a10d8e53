package com.galtanix.batteryanimations;

public final class R$anim {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$anim() {
        throw null;
    }
}
