package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * An element button of the periodic table: opens its fragment over the table, on the back stack.
 * The button stays unclickable until the fragment's view is destroyed.
 */
class MainElementClickListener implements View.OnClickListener {

    final MainActivity activity;
    final Class<? extends Fragment> fragmentClass;

    MainElementClickListener(MainActivity activity, Class<? extends Fragment> fragmentClass) {
        this.activity = activity;
        this.fragmentClass = fragmentClass;
    }

    @Override
    public void onClick(View view) {
        view.setClickable(false);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.circleLayout, Fragment.instantiate(activity, fragmentClass.getName()))
                .addToBackStack(null)
                .commit();
    }
}
