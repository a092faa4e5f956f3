// Stand-in for the ad network's AdView, which can't be had here: once an ad is loaded it shows a
// plain placeholder banner instead of a served ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Banner view. Empty until loadAd is called.
 */
public class AdView extends TextView {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.rgb(255, 235, 59));
        setTextColor(Color.BLACK);
        setText("Advertisement");
    }
}
