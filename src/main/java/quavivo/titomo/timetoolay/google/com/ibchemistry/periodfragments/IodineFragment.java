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

public class IodineFragment extends Fragment {

    final Handler handler =new Handler();

    FloatingActionButton fab;
    Button button;



    TimerTask hideTask;
    Timer timer;
    //Init
    public void createTask(){
        // Replaced on every startTimer() call because a TimerTask instance cannot be scheduled
        // twice.
        hideTask=new IodineHideTimerTask(this);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View viewCreated= inflater.inflate(R.layout.iodine, container, false);

        startTimer();

        return viewCreated;
    }

    public void startTimer(){
        timer=new Timer();
        createTask();
        // One execution only, 440 ms after scheduling; the delay counts from onCreateView(), not
        // from when the view appears.
        timer.schedule(hideTask,440);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fab=(FloatingActionButton)getActivity().findViewById(R.id.periodbutton);
        // The cast throws ClassCastException for a view of another type; an absent id leaves
        // button null, which onDestroyView() then dereferences.
        button=(Button)getActivity().findViewById(R.id.I);

    }

    @Override
    public void onDestroyView() {

        // Drops the task if it has not fired yet; a task already running finishes normally.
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
