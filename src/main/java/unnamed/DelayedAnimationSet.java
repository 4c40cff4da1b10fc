/*
 * Wraps one animation so that the view transition of child in container ends only after the
 * animation has finished and a later frame has drawn. The getTransformation overrides keep
 * reporting progress, and on the animation's last step they register this object as a one-shot
 * pre-draw listener. run is reached through posts and that listener, and it calls
 * endViewTransition once no further frames are pending or the set has ended.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import androidx.core.view.OneShotPreDrawListener;

public final class DelayedAnimationSet extends AnimationSet implements Runnable {

    public final ViewGroup container;
    public final View child;

    /**
     * pending is set on every frame step and cleared by run. ended marks that the wrapped
     * animation is done, and finished marks that endViewTransition has been called.
     */
    public boolean pending, ended, finished;

    public DelayedAnimationSet(Animation animation, ViewGroup viewGroup, View child) {
        super(false);
        this.pending = true;
        this.container = viewGroup;
        this.child = child;
        addAnimation(animation);
        // Posting once here lets run end the transition even if the animation never steps: the
        // first run sees pending and reposts, and a second run with no frame in between finishes.
        this.container.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.pending = true;
        if (this.ended) {
            // After the end, true is returned until run has finished the transition, so the child
            // keeps being drawn in the meantime.
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.ended = true;
            OneShotPreDrawListener.add(this.container, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.pending = true;
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, outTransformation)) {
            this.ended = true;
            OneShotPreDrawListener.add(this.container, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // While frames keep arriving, pending is set again between posts, so run keeps reposting.
        // A pass without a frame step, or the end of the animation, lets it finish.
        if (!this.ended && this.pending) {
            this.pending = false;
            this.container.post(this);
            return;
        }
        this.container.endViewTransition(this.child);
        this.finished = true;
    }
}
