/*
 * Inflates the galium layout and, on each view creation, starts a one-shot Timer that hands a
 * GaliumHideTask to a background thread 440 ms later. onActivityCreated() then finds the period
 * button and the element button in the activity. onDestroyView() cancels the Timer, makes the
 * element button clickable again and shows the period button. The timer, task and view fields are
 * shared by these callbacks, so the code depends on the fragment lifecycle calling them in that
 * order.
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

public class GaliumFragment extends Fragment {

    /**
     * Built along with the fragment, so it is bound to the Looper of the constructing thread; no
     * method in this class posts to it.
     */
    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        hideTask=new GaliumHideTask(this);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.galium, container, false);

        startTimer();

        return viewCreated;
    }

    public void startTimer(){
        timer=new Timer();
        createTask();
        // Runs the task once, 440 ms from now, on the Timer's own thread rather than on the UI
        // thread.
        timer.schedule(hideTask,440);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both fields stay null until this runs; onDestroyView() dereferences them and would throw
        // NullPointerException otherwise.
        fab=(FloatingActionButton)getActivity().findViewById(R.id.periodbutton);
        button=(Button)getActivity().findViewById(R.id.Ga);

    }

    @Override
    public void onDestroyView() {

        timer.cancel();
        button.setClickable(true);
        // Reveal the period button with a circular animation where supported
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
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
