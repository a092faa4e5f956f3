/*
 * Receives card taps from CardViewHolder. Each method matches one adapter position from 0 to 9 and
 * gets the tapped card view and that position; taps at other positions call nothing.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.view.View;

public interface CardClickListener {

    void onCardAction0(View view, int position);

    void onCardAction1(View view, int position);

    void onCardAction2(View view, int position);

    void onCardAction3(View view, int position);

    void onCardAction4(View view, int position);

    void onCardAction5(View view, int position);

    void onCardAction6(View view, int position);

    void onCardAction7(View view, int position);

    void onCardAction8(View view, int position);

    void onCardAction9(View view, int position);
}
