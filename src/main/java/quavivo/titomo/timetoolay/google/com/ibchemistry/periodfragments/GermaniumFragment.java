/*
 * Drives one element screen through three lifecycle callbacks that share the timer, hideTask, fab
 * and button fields. Every view creation builds a fresh Timer and a fresh GermaniumHideTask, and
 * schedules that task once for 440 ms later. The two buttons are looked up in the activity, not in
 * the inflated layout. Teardown stops the Timer before it touches either button.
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
 * Inflates the germanium layout, schedules a GermaniumHideTask and reveals the period button when
 * onDestroyView() runs.
 */
public class GermaniumFragment extends Fragment {

    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        hideTask=new GermaniumHideTask(this);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.germanium, container, false);

        startTimer();

        return viewCreated;
    }

    public void startTimer(){
        // A new Timer on each call; its thread can outlive the fragment unless cancel() stops it,
        // which onDestroyView() does.
        timer=new Timer();
        createTask();
        timer.schedule(hideTask,440);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fab=(FloatingActionButton)getActivity().findViewById(R.id.periodbutton);
        button=(Button)getActivity().findViewById(R.id.Ge);

    }

    @Override
    public void onDestroyView() {

        timer.cancel();
        button.setClickable(true);
        // Reveal the period button with a circular animation where supported
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            // The circle is centred on the fab and grows from radius 0 to the fab's height. For a
            // 56 px square fab the centre is (28, 28), and the end radius of 56 passes the corner
            // distance of about 39.6, so the whole button is uncovered.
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
