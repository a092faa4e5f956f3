/*
 * Tracks a view-animation hide of a FloatingActionButton. behaviour.hiding stays true from the
 * start of the animation until its end, when the button is set to GONE so it no longer takes space
 * or receives clicks.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.animation.Animation;

class FabAnimationListener implements Animation.AnimationListener {

    final ScrollAwareFABBehaviour behaviour;
    final FloatingActionButton button;

    FabAnimationListener(ScrollAwareFABBehaviour behaviour, FloatingActionButton button) {
        this.behaviour = behaviour;
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        behaviour.hiding = false;
        button.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        behaviour.hiding = true;
    }
}
