/*
 * Shows the hafnium layout and times a single HafniumHideTask to fire 440 ms after the view is
 * created, on a java.util.Timer thread. Once the activity exists, the period button and the Hf
 * button are cached from the activity's views. When the view goes away, the Timer is cancelled,
 * the Hf button is made clickable again and the period button is revealed. Because the fields are
 * set in separate callbacks, onDestroyView() needs both earlier callbacks to have run.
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

public class HafniumFragment extends Fragment
{

    /**
     * Bound to the Looper of whichever thread constructs the fragment; this class never uses it
     * directly.
     */
    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        hideTask=new HafniumHideTask(this);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.hafnium, container, false);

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
        button=(Button)getActivity().findViewById(R.id.Hf);

    }

    @Override
    public void onDestroyView() {

        timer.cancel();
        button.setClickable(true);
        // Reveal the period button with a circular animation where supported
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            // The integer divisions truncate, so a 55 px wide fab centres at x = 27.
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
