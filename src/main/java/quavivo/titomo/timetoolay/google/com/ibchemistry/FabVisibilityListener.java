/*
 * Keeps ScrollAwareFABBehaviour.hiding true while a ViewPropertyAnimator hide runs. The end of the
 * animation makes the view GONE; a cancel only clears the flag and leaves the view's visibility as
 * it was.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

class FabVisibilityListener implements ViewPropertyAnimatorListener {

    final ScrollAwareFABBehaviour behaviour;

    FabVisibilityListener(ScrollAwareFABBehaviour behaviour) {
        this.behaviour = behaviour;
    }

    @Override
    public void onAnimationStart(View view) {
        behaviour.hiding = true;
    }

    @Override
    public void onAnimationEnd(View view) {
        behaviour.hiding = false;
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
        behaviour.hiding = false;
    }
}
