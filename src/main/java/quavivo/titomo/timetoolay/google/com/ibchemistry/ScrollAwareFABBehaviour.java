/*
 * Hides a FloatingActionButton when content in the same CoordinatorLayout scrolls toward its end,
 * and shows it again on scrolls back, using the layout's nested-scroll callbacks. Below Ice Cream
 * Sandwich it plays view animations loaded from resources; from that level on it animates scale
 * and alpha through ViewCompat. The hiding flag is read in onNestedScroll, and both hide paths
 * pass this behaviour to their listeners.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class ScrollAwareFABBehaviour extends FloatingActionButton.Behavior {
	
	
	private static final Interpolator interpolator = new FastOutSlowInInterpolator();
	
	/**
	 * While true, onNestedScroll starts no new hide. It is package-private, so code holding this
	 * behaviour can set it.
	 */
	boolean hiding = false;


	/**
	 * CoordinatorLayout builds behaviours named in layout attributes by reflection, through a
	 * constructor with exactly this signature.
	 */
	public ScrollAwareFABBehaviour(Context context, AttributeSet attrs) {
		super();
	}
	
	// Accepts vertical nested scrolls.
	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
									   FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
		// The axis test uses equality, so a scroll reporting both axes (vertical plus horizontal)
		// does not match and is left to super.
		return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
	}
	
	@Override
	public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
		super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
		
		// A positive dyConsumed means content moved toward its end. For example, 12 on a visible,
		// non-hiding button starts a hide.
		if(dyConsumed > 0 && !this.hiding && child.getVisibility() == View.VISIBLE ){
			
			hide(child);
			
		}
		
		else if(dyConsumed < 0 && child.getVisibility() != View.VISIBLE ){
			
			show(child);
			
		}
		
		
	}
	
	private void hide(FloatingActionButton button){

		// Below API 14 the view-animation path is used; from API 14 on, the property-animator path
		// is used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.design_fab_out);
			anim.setInterpolator(interpolator);
			// Both old-API paths run for 200 ms, while the ViewCompat paths keep the animator's
			// default duration.
			anim.setDuration(200);
			anim.setAnimationListener(new FabAnimationListener(this, button));
			button.startAnimation(anim);
		}
		else{

			// withLayer draws the button into a hardware layer only while the animation runs.
			ViewCompat.animate(button)
			.scaleX(0.f)
			.scaleY(0.f)
			.alpha(0.f)
			.setInterpolator(interpolator)
			.withLayer()
			.setListener(new FabVisibilityListener(this))
			.start();
		}
		
	}
	
	private void show(FloatingActionButton button){
		
		// The button is made visible before animating, so the grow animation is seen from its
		// first frame.
		button.setVisibility(View.VISIBLE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.design_fab_in);
			anim.setDuration(200);
			anim.setInterpolator(interpolator);
			button.startAnimation(anim);
		}
		
		else{
			
			// ViewCompat reuses one animator per view, so setListener(null) clears the listener
			// left by an earlier hide; otherwise the end of this show would run the hide's end
			// handling.
			ViewCompat.animate(button)
			.scaleX(1.f)
			.scaleY(1.f)
			.alpha(1.f)
			.setInterpolator(interpolator)
			.withLayer()
			.setListener(null)
			.start();
		}
		
		
	}



}
