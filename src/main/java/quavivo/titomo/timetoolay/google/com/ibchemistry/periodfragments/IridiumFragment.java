/*
 * Runs a fixed lifecycle sequence for the iridium screen. onCreateView() inflates the layout and
 * schedules an IridiumHideTimerTask for 440 ms later, onActivityCreated() caches two activity
 * views, and onDestroyView() undoes the screen's effects on them. Every step reads or writes the
 * same four fields, so the order of these framework callbacks is what keeps the fields set before
 * use.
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
 * Inflates the iridium layout, schedules an IridiumHideTimerTask and reveals the period button in
 * onDestroyView().
 */
public class IridiumFragment extends Fragment {

    /**
     * Built with the fragment and so bound to the constructing thread's Looper; this class does
     * not post anything to it.
     */
    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        hideTask=new IridiumHideTimerTask(this);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.iridium, container, false);

        startTimer();

        return viewCreated;
    }

    public void startTimer(){
        timer=new Timer();
        createTask();
        timer.schedule(hideTask,440);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up through getActivity(), so both views come from the activity's hierarchy, not
        // from the layout inflated here.
        fab=(FloatingActionButton)getActivity().findViewById(R.id.periodbutton);
        button=(Button)getActivity().findViewById(R.id.Ir);

    }

    @Override
    public void onDestroyView() {

        timer.cancel();
        button.setClickable(true);
        // Reveal the period button with a circular animation where supported
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            // The circle starts at the fab's centre with radius 0 and ends at the fab's height.
            // For a 56 px fab that gives centre (28, 28) and end radius 56, which is beyond the
            // 39.6 px corner distance.
            Animator enterAnim = ViewAnimationUtils.createCircularReveal(fab, fab.getWidth() / 2, fab.getHeight() / 2, 0, fab.getHeight());
            enterAnim.setDuration(450);
            fab.setVisibility(View.VISIBLE);
            enterAnim.start();
        }
        else
            fab.setVisibility(View.VISIBLE);

        super.onDestroyView();
    }
}
