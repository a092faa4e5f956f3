package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * The period button: circleLayout grows from the button with a circular reveal, and
 * MainRevealAnimatorListener shows the table at its end. Below API 21 the same views are shown
 * without animation.
 */
class MainPeriodClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainPeriodClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.circleLayout.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator animator = ViewAnimationUtils.createCircularReveal(activity.circleLayout,
                    (view.getLeft() + view.getRight()) / 2, (view.getTop() + view.getBottom()) / 2,
                    0, Math.max(activity.circleLayout.getWidth(), activity.circleLayout.getHeight()));
            animator.setDuration(450);
            animator.addListener(new MainRevealAnimatorListener(activity));
            animator.start();
        } else {
            activity.homeButton.setVisibility(View.VISIBLE);
            activity.periodicTableScroll.setVisibility(View.VISIBLE);
            activity.fragmentContainer.setVisibility(View.INVISIBLE);
        }
    }
}
