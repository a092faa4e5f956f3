/*
 * Displays the iron layout and, each time the view is created, schedules one IronHideTimerTask on
 * a new Timer to run 440 ms later off the UI thread. The activity's period button and Fe button
 * are cached once the activity exists. When the view is destroyed, the Timer is cancelled, the Fe
 * button is re-enabled for clicks and the period button is shown, animated from API 21 upward. The
 * fields link these callbacks, so they must run in lifecycle order.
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

public class IronFragment extends Fragment {

    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        hideTask=new IronHideTimerTask(this);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.iron, container, false);

        // The countdown starts during view creation, so a recreated view gets its own Timer and
        // task.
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
        // Both lookups must finish before onDestroyView(), which uses fab and button without null checks.
        fab=(FloatingActionButton)getActivity().findViewById(R.id.periodbutton);
        button=(Button)getActivity().findViewById(R.id.Fe);

    }

    @Override
    public void onDestroyView() {

        // Stops any pending run and lets the Timer's thread end; a task already executing is not
        // interrupted.
        timer.cancel();
        button.setClickable(true);
        // Reveal the period button with a circular animation where supported
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            // The integer division truncates odd sizes, so a 55 px fab centres at (27, 27) and the
            // reveal grows to radius 55.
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
