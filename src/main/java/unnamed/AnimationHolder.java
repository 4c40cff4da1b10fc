/*
 * Holds a view Animation; the constructor that takes an Animator keeps nothing from it and sets
 * the animation to null.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

public final class AnimationHolder {
    public final Animation animation;

    public AnimationHolder(Animation animation) {
        this.animation = animation;
    }

    public AnimationHolder(Animator animator) {
        this.animation = null;
    }
}
