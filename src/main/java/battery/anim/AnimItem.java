/*
 * Holds one animation string as a value: two items are equal, and hash alike, exactly when their
 * anim strings are equal.
 */
package battery.anim;

import kotlin.jvm.internal.Intrinsics;

public final class AnimItem {
    public String anim;

    public AnimItem(String anim) {
        // A null anim is rejected here with an exception rather than stored.
        Intrinsics.checkNotNullParameter(anim, "anim");
        this.anim = anim;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimItem)) {
            return false;
        }
        AnimItem animItem = (AnimItem) other;
        if (!Intrinsics.areEqual(this.anim, animItem.anim)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.anim.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemViewModel(anim=" + this.anim + ')';
    }
}
