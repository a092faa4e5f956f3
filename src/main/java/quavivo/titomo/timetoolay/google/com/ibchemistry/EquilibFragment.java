/*
 * Shows the equilibrium topic screen. onCreateView sets the title on the activity's shared
 * toolbar, inflates the layout, schedules a one-shot load task on a background Timer 670 ms later,
 * and starts initializing two YouTube player fragments, each with its own listener that receives
 * this fragment. onDestroyView puts the title back, cancels the Timer and empties this fragment's
 * Handler queue. It therefore relies on onCreateView having already set toolbar and loadTimer.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.Timer;
import java.util.TimerTask;

public class EquilibFragment extends Fragment {

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * onDestroyView removes every callback and message still pending on it.
     */
    final Handler handler = new Handler();
    TimerTask loadTask;
    Timer loadTimer;
    Toolbar toolbar ;
    YouTubePlayerSupportFragment firstPlayer, secondPlayer;

    public void createLoadTask(){
        // A new task is built on each call because a TimerTask can be scheduled only once;
        // scheduling it again throws IllegalStateException.
        loadTask = new EquilibRefreshTask(this);
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, for example
     * after a configuration change, so this one must stay.
     */
    public EquilibFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The toolbar belongs to the host activity, not to this fragment's layout, so the title
        // stays changed until onDestroyView resets it.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbar.setTitle("Equilibrium");

        firstPlayer = YouTubePlayerSupportFragment.newInstance();
        secondPlayer = YouTubePlayerSupportFragment.newInstance();

        View equilibriumView = inflater.inflate(R.layout.equilibriumactivity, container, false);
        // The task runs on the Timer's own background thread, not on the UI thread.
        startLoadTimer();

        // Each player gets a different listener type, and both listeners hold this fragment.
        firstPlayer.initialize("YOUR_YOUTUBE_API_KEY", new EquilibVideoListener(this));
        secondPlayer.initialize("YOUR_YOUTUBE_API_KEY", new EquilibPlayerListener(this));

        return equilibriumView;
    }


    // Runs the load task once after a short delay.
    public void startLoadTimer(){
        loadTimer = new Timer();
        createLoadTask();
        loadTimer.schedule(loadTask, 670);
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    // Restores the default toolbar title, and drops the players' load if it has not run yet.
    @Override
    public void onDestroyView() {
        toolbar.setTitle("IB Chemistry");
        // Cancelling discards the task if it has not fired yet; a task that is already running is
        // allowed to finish.
        loadTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }








}
