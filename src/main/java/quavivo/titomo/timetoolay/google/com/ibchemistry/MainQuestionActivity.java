/*
 * Despite its name, this is a support Fragment and not an Activity. It only inflates the question
 * layout with attachToRoot set to false, so the hosting fragment transaction attaches the view.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MainQuestionActivity extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.activity_main_question, container, false);
    }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

}
