package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The snackbars' Rate action: opens the app's page in the store.
 */
class MainRateClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainRateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
