/*
 * Shows the lanthanum layout and pairs it with a one-shot LanthanumHideTimerTask that a new Timer
 * runs 440 ms after view creation. Once the activity exists, its period button and La button are
 * cached. Destroying the view cancels the Timer, restores clicks on the La button and reveals the
 * period button, with a circular animation on API 21 and above. The callbacks exchange state only
 * through instance fields.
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

public class LanthanumFragment extends Fragment {

    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        // A fresh task on every call, because a TimerTask that has been scheduled cannot be
        // scheduled again.
        hideTask=new LanthanumHideTimerTask(this);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.lanthanum, container, false);

        startTimer();

        return viewCreated;
    }

    public void startTimer(){
        timer=new Timer();
        createTask();
        // Runs once, 440 ms after onCreateView(), on the Timer's background thread.
        timer.schedule(hideTask,440);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fab=(FloatingActionButton)getActivity().findViewById(R.id.periodbutton);
        // Fields stay null until this runs; onDestroyView() dereferences both, so it must follow this method.
        button=(Button)getActivity().findViewById(R.id.La);

    }

    @Override
    public void onDestroyView() {

        timer.cancel();
        button.setClickable(true);
        // Reveal the period button with a circular animation where supported
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            // Centred on the fab with the radius growing from 0 to its height. A 56 px square fab
            // gives centre (28, 28) and end radius 56, past its 39.6 px corner distance, so the
            // full button is revealed over 450 ms.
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
