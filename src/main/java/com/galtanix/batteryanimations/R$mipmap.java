package com.galtanix.batteryanimations;

public final class R$mipmap {
    /**
     * The constructor always throws NullPointerException, so no instance is ever created.
     */
    public R$mipmap() {
        throw null;
    }
}
