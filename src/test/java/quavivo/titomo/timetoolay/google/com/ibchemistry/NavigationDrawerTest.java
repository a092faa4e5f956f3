/*
 * Checks the navigation drawer's rows, its open and closed state, and the preference that records
 * it, through a MainActivity started by Host. Rows are read from the drawerList RecyclerView by
 * adapter position. A row's highlight is read as the color of the ColorDrawable behind the row.
 * Drawer moves are checked only after Host.frames, because the drawer scrolls and advances only
 * when the window is drawn. After a row tap the drawer closes late, so a 500 ms real sleep comes
 * before the frames.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    private static RecyclerView rows(MainActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.drawerList);
    }

    /**
     * Throws, and so fails the test, if the row has no laid-out holder or its background is not a
     * ColorDrawable; an unhighlighted row reads 0, fully transparent.
     */
    private static int background(RecyclerView rows, int position) {
        return ((ColorDrawable) rows.findViewHolderForAdapterPosition(position).itemView
                .getBackground()).getColor();
    }

    @Test
    public void questionsRowOpensQuestionsHighlightsItAndClosesTheDrawer() throws Exception {
        MainActivity activity = Host.start(false).get();
        RecyclerView rows = rows(activity);
        // Position 0 is the Home row; position 1, tapped below, must put MainQuestionActivity into
        // container as its fragment.
        assertEquals("Home", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView).getText());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.idle(100);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof MainQuestionActivity);
        // Only the tapped row takes selected_row, and Home drops back to color 0.
        int selected = activity.getResources().getColor(R.color.selected_row);
        assertEquals(selected, background(rows, 1));
        assertEquals(0, background(rows, 0));
        // Right after the tap, with only 100 ms of looper time gone, the drawer is still open:
        // closing comes later.
        assertTrue(activity.navigationDrawer.isDrawerOpen());

        // Real time first, for delayed work on other threads, then drawn frames so the drawer's
        // scroll reaches closed.
        Thread.sleep(500);
        Host.frames(activity, 1000);
        assertFalse(activity.navigationDrawer.isDrawerOpen());
    }

    @Test
    public void openingTheDrawerIsRememberedForTheNextStart() {
        MainActivity activity = Host.start(false).get();
        // The drawer opens on this first start; back closes it so the toggle can open it again by
        // hand.
        activity.onBackPressed();
        Host.frames(activity, 1000);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
        // The toggle is found as an ImageButton among the toolbar's children rather than by id,
        // and every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Host.frames(activity, 1000);
        assertTrue(activity.navigationDrawer.isDrawerOpen());
        // Opening the drawer by hand must store navigation_drawer_learned as true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("navigation_drawer_learned", false));

        // restart leaves the preference as it is, so the stored true must keep the drawer closed
        // on the new start.
        MainActivity next = Host.restart().get();
        assertFalse(next.navigationDrawer.isDrawerOpen());
    }

    @Test
    public void selectionSurvivesRecreation() throws Exception {
        // The controller is kept so that this same activity can be recreated, as on a
        // configuration change.
        ActivityController<MainActivity> controller = Host.start(false);
        rows(controller.get()).findViewHolderForAdapterPosition(1).itemView.performClick();
        Thread.sleep(500);
        Host.frames(controller.get(), 1000);

        // recreate saves the state, destroys the activity and builds a new one from that state, so
        // the new instance must be read from the controller.
        MainActivity activity = controller.recreate().get();
        Host.idle(100);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof MainQuestionActivity);
        // The selected row's highlight must come back from the saved state, not just the screen in
        // container.
        assertEquals(activity.getResources().getColor(R.color.selected_row),
                background(rows(activity), 1));
        assertFalse("a restored drawer is not opened again", activity.navigationDrawer.isDrawerOpen());
    }

    @Test
    public void headerShowsTheNameAndARoundAvatar() {
        MainActivity activity = Host.start(true).get();
        // drawerView is the header the name and avatar are looked up in.
        View header = activity.navigationDrawer.drawerView;
        assertEquals("IB Chemistry student",
                ((TextView) header.findViewById(R.id.txtUsername)).getText().toString());
        // The round look is checked by type only: the avatar's drawable must be a
        // CircleBitmapDrawable.
        assertTrue(((ImageView) header.findViewById(R.id.imgAvatar)).getDrawable()
                instanceof CircleBitmapDrawable);
    }
}
