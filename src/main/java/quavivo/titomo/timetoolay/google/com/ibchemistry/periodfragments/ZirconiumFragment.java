/*
 * Inflates the zirconium layout and schedules a one-shot ZirconiumHideTask on a new Timer to run
 * 440 ms later. onActivityCreated then finds the activity's fab and Zr button. onDestroyView
 * cancels the timer, makes the button clickable again and shows the fab, with a circular reveal on
 * API 21 and above.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry.periodfragments;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

import quavivo.titomo.timetoolay.google.com.ibchemistry.R;

/**
 * Hides the shared fab 440 ms after the view is made; onDestroyView() shows it again and makes the Zr button
 * clickable.
 */
public class ZirconiumFragment extends Fragment {
    Timer timer;
    TimerTask hideTask;
    final Handler handler = new Handler();
    FloatingActionButton fab;
    final int REVEAL_DURATION = 450;
    Button button;

    /**
     * A TimerTask can be scheduled only once, so startTimer builds a new one before each schedule.
     */
    public void createHideTask() {
        hideTask = new ZirconiumHideTask(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.zirconium, container, false);
        startTimer();
        return rootView;
    }

    public void startTimer() {
        // A cancelled Timer cannot schedule again, so each start uses a fresh one.
        timer = new Timer();
        createHideTask();
        timer.schedule(hideTask, 440);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fab = (FloatingActionButton) getActivity().findViewById(R.id.periodbutton);
        button = (Button) getActivity().findViewById(R.id.Zr);
    }

    @Override
    public void onDestroyView() {
        // Drops the hide task if its 440 ms have not yet passed.
        timer.cancel();
        button.setClickable(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // The reveal grows from the fab's centre out to its height, for example from radius 0
            // to 56 for a 56 px fab.
            Animator mAnimator = ViewAnimationUtils.createCircularReveal(fab, fab.getWidth() / 2, fab.getHeight() / 2, 0, fab.getHeight()).setDuration(REVEAL_DURATION);
            fab.setVisibility(View.VISIBLE);
            mAnimator.start();
        }
        else {
            fab.setVisibility(View.VISIBLE);
        }
        super.onDestroyView();
    }

}
