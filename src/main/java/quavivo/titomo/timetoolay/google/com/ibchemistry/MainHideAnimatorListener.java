/*
 * Runs when an earlier animator ends and switches MainActivity from the periodic table back to the
 * period button. The circular reveal grows from the button's center, with a radius from 0 up to
 * the button's height over 450 ms. For a 56-pixel-high square button, the corners are about 40
 * pixels from the center, so the button is fully shown before the radius reaches 56.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Reverse of the reveal listener: it hides circleLayout, homeButton and periodicTableScroll, and
 * reveals periodButton.
 */
class MainHideAnimatorListener extends AnimatorListenerAdapter {


    final MainActivity activity;

    MainHideAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.circleLayout.setVisibility(View.INVISIBLE);
        // periodButton is made visible before its reveal starts, because an invisible view shows
        // nothing while the reveal runs.
        activity.periodButton.setVisibility(View.VISIBLE);

        Animator animator =
                ViewAnimationUtils.createCircularReveal(
                        activity.periodButton,
                        activity.periodButton.getWidth() / 2,
                        activity.periodButton.getHeight() / 2,
                        0,
                        activity.periodButton.getHeight());
        animator.setDuration(450);
        animator.start();
        activity.homeButton.setVisibility(View.INVISIBLE);
        activity.periodicTableScroll.setVisibility(View.INVISIBLE);
    }
}
