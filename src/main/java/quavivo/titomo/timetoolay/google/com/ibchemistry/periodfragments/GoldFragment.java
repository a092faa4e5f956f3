/*
 * Works as a short-lived element screen. The view is inflated without attaching it to the
 * container, since the fragment manager attaches it, and a GoldHideTask is queued on a new Timer.
 * Activity-level views are cached once the activity exists. On teardown the pending task is
 * dropped before the activity's buttons are restored, and only then does the superclass cleanup
 * run.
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
 * Inflates the gold layout and schedules a GoldHideTask; onDestroyView() reveals the period button.
 */
public class GoldFragment extends Fragment {


    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        hideTask=new GoldHideTask(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.gold, container, false);

        // Starting the timer here ties the 440 ms countdown to view creation, so every recreated
        // view schedules its own GoldHideTask.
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
        fab=(FloatingActionButton)getActivity().findViewById(R.id.periodbutton);
        button=(Button)getActivity().findViewById(R.id.Au);

    }

    @Override
    public void onDestroyView() {

        // Discards the pending task if it has not run yet; a run that is already under way is not
        // interrupted.
        timer.cancel();
        button.setClickable(true);
        // Reveal the period button with a circular animation where supported
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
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
