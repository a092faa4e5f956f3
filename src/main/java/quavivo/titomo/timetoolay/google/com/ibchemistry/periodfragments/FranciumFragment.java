/*
 * Inflates the francium layout and, on each view creation, starts a new Timer whose thread runs a
 * FranciumHideTask once. onActivityCreated finds the period button and the Fr button in the host
 * activity. onDestroyView cancels the timer, makes Fr clickable again and shows the period button.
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
 * Inflates the francium layout and schedules a FranciumHideTask 440 ms after every view creation.
 */
public class FranciumFragment extends Fragment {

    /**
     * Built on the constructing thread, it runs posted work on that thread's Looper, whichever
     * thread posts it, the timer's included.
     */
    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        hideTask=new FranciumHideTask(this);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.francium, container, false);

        startTimer();

        return viewCreated;
    }

    /**
     * A fresh Timer and task on each call, because a cancelled Timer or a task that was already
     * scheduled cannot be scheduled again.
     */
    public void startTimer(){
        timer=new Timer();
        createTask();
        timer.schedule(hideTask,440);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fab=(FloatingActionButton)getActivity().findViewById(R.id.periodbutton);
        // Fields are null until this runs; onDestroyView() dereferences both without checks.
        button=(Button)getActivity().findViewById(R.id.Fr);

    }

    @Override
    public void onDestroyView() {

        // Drops the task if it has not run yet and ends the timer thread.
        timer.cancel();
        button.setClickable(true);
        // Reveal the period button with a circular animation where supported
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            // The circle grows from the fab's centre, radius 0 to its height: for a 56 px fab,
            // centre (28, 28), radius 0 to 56.
            Animator enterAnim = ViewAnimationUtils.createCircularReveal(fab, fab.getWidth() / 2, fab.getHeight() / 2, 0, fab.getHeight());
            enterAnim.setDuration(450);
            fab.setVisibility(View.VISIBLE);
            enterAnim.start();
        }
        else {
            fab.setVisibility(View.VISIBLE);
        }
        super.onDestroyView();
    }
}
