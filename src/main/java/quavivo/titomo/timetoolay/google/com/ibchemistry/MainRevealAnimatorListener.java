/*
 * Second stage of switching MainActivity to the periodic table. Once the earlier animator ends,
 * homeButton grows in by a circular reveal, the table fades in and the fragment container is
 * hidden. MainHideAnimatorListener makes the opposite change.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Runs after the preceding animation: it reveals homeButton, fades in periodicTableScroll and hides
 * the fragment container.
 */
class MainRevealAnimatorListener extends AnimatorListenerAdapter {

    final MainActivity activity;

    MainRevealAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {


        // The reveal is centered on the button, and its radius runs from 0 to the button's height
        // in 450 ms. For a 48-pixel square button the radius ends at 48, past the 34-pixel
        // distance from center to corner, so no corner stays clipped.
        Animator animator =
                ViewAnimationUtils.createCircularReveal(
                        activity.homeButton,
                        activity.homeButton.getWidth() / 2,
                        activity.homeButton.getHeight() / 2,
                        0,
                        activity.homeButton.getHeight());
        animator.setDuration(450);
        animator.start();
        activity.homeButton.setVisibility(View.VISIBLE);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.abc_fade_in);
        activity.periodicTableScroll.startAnimation(fadeInAnimation);
        activity.periodicTableScroll.setVisibility(View.VISIBLE);
        activity.fragmentContainer.setVisibility(View.INVISIBLE);
    }
}
