package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * The home button: the fragment container comes back and circleLayout shrinks into the button,
 * with MainHideAnimatorListener hiding the table at its end. Below API 21 the same views change
 * without animation.
 */
class MainHomeClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainHomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fragmentContainer.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator animator = ViewAnimationUtils.createCircularReveal(activity.circleLayout,
                    (view.getLeft() + view.getRight()) / 2, (view.getTop() + view.getBottom()) / 2,
                    Math.max(activity.circleLayout.getWidth(), activity.circleLayout.getHeight()), 0);
            animator.setDuration(450);
            animator.addListener(new MainHideAnimatorListener(activity));
            animator.start();
        } else {
            activity.circleLayout.setVisibility(View.INVISIBLE);
            activity.periodButton.setVisibility(View.VISIBLE);
            activity.homeButton.setVisibility(View.INVISIBLE);
            activity.periodicTableScroll.setVisibility(View.INVISIBLE);
        }
    }
}
