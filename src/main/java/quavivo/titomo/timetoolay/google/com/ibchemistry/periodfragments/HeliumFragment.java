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
 * Inflates the helium layout, schedules a HeliumHideTask and reveals the period button in onDestroyView().
 */
public class HeliumFragment extends Fragment {

    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        hideTask=new HeliumHideTask(this);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.helium, container, false);

        // Started before the view is returned, so the 440 ms delay counts from inflation, not from
        // display.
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
        // onDestroyView() relies on these lookups; it must not run before this method.
        button=(Button)getActivity().findViewById(R.id.He);

    }

    @Override
    public void onDestroyView() {

        timer.cancel();
        button.setClickable(true);
        // Reveal the period button with a circular animation where supported
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            // Ending radius is the full height rather than half, so the circle reaches the
            // corners: for 40 px, 40 against about 28.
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
