package battery.anim;

import cd.l_2;

/**
 * Equality and hash code depend only on anim, so items with the same string are interchangeable in
 * sets and lists.
 */
public final class AnimItem {
    public String anim;

    public AnimItem(String anim) {
        l_2.f(anim, "anim");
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
        if (!l_2.a(this.anim, animItem.anim)) {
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
        return androidx.constraintlayout.core.motion.a_2.c(androidx.activity.d_2.c("ItemViewModel(anim="), this.anim, ')');
    }
}
