package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.b.a;
import android.support.v4.view.cf;
import android.support.v4.view.fb;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Hides the floating action button when content scrolls down and shows it when content scrolls up.
 */
public class ScrollAwareFABBehaviour extends FloatingActionButton.Behavior {
	
	
	private static final Interpolator interpolator = new a();
	
	boolean hiding = false;


	/**
	 * CoordinatorLayout builds behaviours named in layout XML through this (Context, AttributeSet)
	 * constructor, so its signature must stay.
	 */
	public ScrollAwareFABBehaviour(Context context, AttributeSet attrs) {
		super();
	}
	
	// Accepts vertical nested scrolls.
	@Override
	public boolean a(CoordinatorLayout coordinatorLayout,
									   FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
		return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL || super.a(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
	}
	
	@Override
	public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
		super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
		
		// The hiding check avoids starting another hide while one is already marked in progress.
		if(dyConsumed > 0 && !this.hiding && child.getVisibility() == View.VISIBLE ){
			
			hide(child);
			
		}
		
		else if(dyConsumed < 0 && child.getVisibility() != View.VISIBLE ){
			
			// Only runs when the button is not visible, so repeated upward scrolls do not restart
			// the show.
			show(child);
			
		}
		
		
	}
	
	private void hide(FloatingActionButton button){

		// Below API 14, a 200 ms view Animation is used instead of the other path.
		if (Build.VERSION.SDK_INT < 14) {
			Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.design_fab_out);
			anim.setInterpolator(interpolator);
			anim.setDuration(200);
			anim.setAnimationListener(new FabAnimationListener(this, button));
			button.startAnimation(anim);
		}
		else{

			cf.s(button)
			.d(0.f)
			.e(0.f)
			.a(0.f)
			.a(interpolator)
			.d()
			.a(new FabVisibilityListener(this))
			.c();
		}
		
	}
	
	private void show(FloatingActionButton button){
		
		// Made visible first, since an invisible view would not draw its own entry animation.
		button.setVisibility(View.VISIBLE);
		
		if (Build.VERSION.SDK_INT < 14) {
			Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.design_fab_in);
			anim.setDuration(200);
			anim.setInterpolator(interpolator);
			button.startAnimation(anim);
		}
		
		else{
			
			cf.s(button)
			.d(1.f)
			.e(1.f)
			.a(1.f)
			.a(interpolator)
			.d()
			.a((fb)null)
			.c();
		}
		
		
	}



}
