/*
 * Checks the topic list and the screens its cards open, including the video screens and how their
 * players are cued and report errors. openCard scrolls a card into view, taps it, waits 900 ms of
 * real time and returns whatever fragment fills container. player reads a screen's
 * YouTubePlayerSupportFragment child back as a StandInPlayer, which keeps the style, video id and
 * start time it was cued with. assertReportsErrors is shared by the listener test and by the
 * YoutubeFragment test. That test hosts the fragment in PlayerHost instead of MainActivity.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.google.android.youtube.player.StandInPlayer;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    /**
     * Taps a card and waits until its screen's players are put in place, 670 ms later.
     */
    private static Fragment openCard(MainActivity activity, int position) throws InterruptedException {
        tapCard(activity, position);
        // The fragment is read only after the wait, so it is the screen the tap leads to.
        Host.runFor(900);
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void tapCard(MainActivity activity, int position) {
        // Cards past the first screenful have no view holder until scrolled to; 100 ms of looper
        // time lets the list lay out the card before it is clicked.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        Host.idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Works only once the screen's players are placed; before that findFragmentById gives null and
     * getPlayer throws.
     */
    private static StandInPlayer player(Fragment screen, int containerId) {
        return ((YouTubePlayerSupportFragment) screen.getChildFragmentManager()
                .findFragmentById(containerId)).getPlayer();
    }

    private static String title(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getTitle().toString();
    }

    @Test
    public void topicListShowsTenCardsWithTitleSummaryAndIcon() {
        MainActivity activity = Host.start(true).get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Ten topics in the app's own adapter; card 0's summary is checked by its opening words
        // only.
        assertEquals(10, list.getAdapter().getItemCount());
        CardViewHolder card = (CardViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Stoichiometric Relationships", card.nameView.getText().toString());
        assertTrue(card.contentView.getText().toString().startsWith("Elements, compounds"));
        assertNotNull(card.iconView.getDrawable());
    }

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        MainActivity activity = Host.start(true).get();
        // The expected screen for each card, in list order: positions 0, 6 and 8 open their own
        // video screens, and every other position opens MainQuestionActivity.
        Class<?>[] screens = {StoichiometryFragment.class, MainQuestionActivity.class,
                MainQuestionActivity.class, MainQuestionActivity.class, MainQuestionActivity.class,
                MainQuestionActivity.class, EquilibFragment.class, MainQuestionActivity.class,
                RedoxFragment.class, MainQuestionActivity.class};
        for (int position = 0; position < screens.length; position++) {
            assertEquals("card " + position, screens[position], openCard(activity, position).getClass());
            // Back must put TopicsFragment back in container, because the next pass taps in the
            // same list.
            activity.onBackPressed();
            Host.idle(500);
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                    instanceof TopicsFragment);
        }
    }

    @Test
    public void stoichiometryScreenCuesItsVideoAndBackRestoresTheTitle() throws Exception {
        MainActivity activity = Host.start(true).get();
        StoichiometryFragment screen = (StoichiometryFragment) openCard(activity, 0);
        assertEquals("Stoichiomety", title(activity));
        // The fragment kept in videoPlayer must be the very one the child manager holds at
        // youtube_view.
        assertSame(screen.videoPlayer,
                screen.getChildFragmentManager().findFragmentById(R.id.youtube_view));
        assertEquals("zWIUphL34aU", player(screen, R.id.youtube_view).getVideoId());
        assertEquals(YouTubePlayer.PlayerStyle.MINIMAL, player(screen, R.id.youtube_view).getStyle());

        activity.onBackPressed();
        // Back restores the list's toolbar title as well as the list.
        Host.idle(500);
        assertEquals("IB Chemistry", title(activity));
    }

    @Test
    public void equilibriumScreenCuesBothVideos() throws Exception {
        MainActivity activity = Host.start(true).get();
        Fragment screen = openCard(activity, 6);
        assertEquals("Equilibrium", title(activity));
        assertEquals("xQ19LBdoLis", player(screen, R.id.youtube_view).getVideoId());
        // The second player lives in its own container, youtube_view2, and is cued separately.
        assertEquals("sehNbIQbfCY", player(screen, R.id.youtube_view2).getVideoId());
    }

    @Test
    public void redoxScreenCuesItsVideoAt8000() throws Exception {
        MainActivity activity = Host.start(true).get();
        Fragment screen = openCard(activity, 8);
        assertEquals("Redox Processes", title(activity));
        assertEquals("rwqvHvT-LU0", player(screen, R.id.youtube_view).getVideoId());
        // The start time goes through cueVideo with a time in milliseconds, which StandInPlayer
        // keeps so it can be read back.
        assertEquals(8000, player(screen, R.id.youtube_view).getStartMillis());
    }

    /**
     * Leaving a video screen, or putting the app in the background, before its players are put in
     * place must not crash; back in front, the screen has its players.
     */
    @Test
    public void videoScreensSurviveBeingLeftBeforeTheirPlayersArePutInPlace() throws Exception {
        ActivityController<MainActivity> app = Host.start(true);
        MainActivity activity = app.get();
        for (int position : new int[]{0, 6, 8}) {
            // First round: back comes 100 ms after the tap, before the players are placed; 900 ms
            // of real time then lets any pending setup run after the screen is gone, and the title
            // shows the list is back.
            tapCard(activity, position);
            Host.idle(100);
            activity.onBackPressed();
            Host.runFor(900);
            assertEquals("IB Chemistry", title(activity));

            tapCard(activity, position);
            Host.idle(100);
            // Second round: the app goes to the background with its state saved before the players
            // are placed, and the pending setup is given time while the app is stopped.
            app.pause().saveInstanceState(new Bundle()).stop();
            Host.runFor(900);
            // The same activity instance comes back to the front without being recreated, so the
            // screen is read from its manager and must now hold a player at youtube_view.
            app.restart().resume();
            Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            assertNotNull(player(screen, R.id.youtube_view));
            // Each position ends back on the list, so the next tap finds the cards.
            activity.onBackPressed();
            Host.idle(500);
        }
    }

    /**
     * A recoverable error shows the player's dialog; any other a long toast from error_player.
     */
    static void assertReportsErrors(Activity activity, YouTubePlayer.OnInitializedListener listener) {
        // The latest dialog is compared by identity with the one before the call, so a dialog left
        // from an earlier call cannot pass the check.
        Dialog before = ShadowDialog.getLatestDialog();
        // SERVICE_MISSING is a result the user can recover from, so a dialog is expected; the
        // provider is null, so the failure path must work without one.
        listener.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Toasts are counted before and after, so exactly one new toast must appear, with
        // error_player formatted by the result's name as its text.
        int toasts = ShadowToast.shownToastCount();
        listener.onInitializationFailure(null, YouTubeInitializationResult.NETWORK_ERROR);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.error_player, "NETWORK_ERROR"),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerListenersReportErrors() throws Exception {
        MainActivity activity = Host.start(true).get();
        // Each listener is built around the screen openCard returned, and is checked while that
        // screen is shown.
        assertReportsErrors(activity,
                new StoichiometryPlayerListener((StoichiometryFragment) openCard(activity, 0)));
        activity.onBackPressed();
        Host.idle(500);
        EquilibFragment equilibrium = (EquilibFragment) openCard(activity, 6);
        // Both equilibrium listeners are checked against the same screen, one after the other.
        assertReportsErrors(activity, new EquilibVideoListener(equilibrium));
        assertReportsErrors(activity, new EquilibPlayerListener(equilibrium));
        activity.onBackPressed();
        Host.idle(500);
        assertReportsErrors(activity, new RedoxPlayerListener((RedoxFragment) openCard(activity, 8)));
    }

    @Test
    public void topicAdapterReportsATapOnPositionNAsOnCardActionN() throws Exception {
        MainActivity activity = Host.start(true).get();
        TopicsFragment topics = (TopicsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // Ten made-up topics replace the app's list; the fragment is set as the click listener, as
        // with the app's own adapter.
        ArrayList<TopicInfo> items = new ArrayList<TopicInfo>();
        for (int i = 0; i < 10; i++) {
            items.add(new TopicInfo("Topic " + i, "Summary " + i));
        }
        TopicAdapter adapter = new TopicAdapter(activity, items);
        adapter.setOnItemClickListener(topics);
        topics.recyclerView.setAdapter(adapter);
        // 100 ms of looper time lets the list bind the new adapter's cards before they are read.
        Host.idle(100);
        CardViewHolder card = (CardViewHolder) topics.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Topic 1", card.nameView.getText().toString());
        assertEquals("Summary 1", card.contentView.getText().toString());

        // Position 8 still opens RedoxFragment with the made-up list in place, so the screen
        // depends on the position the adapter reports, not on the item's text.
        assertTrue(openCard(activity, 8) instanceof RedoxFragment);
    }

    /**
     * A host activity for YoutubeFragment, as the fragment asks for.
     */
    public static class PlayerHost extends FragmentActivity implements YouTubePlayer.OnInitializedListener {

        /**
         * Both callbacks do nothing: the test reads results from the view and the fragment, not
         * from the host.
         */
        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                            boolean wasRestored) {
        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider,
                                            YouTubeInitializationResult result) {
        }
    }

    @Test
    public void youtubeFragmentRetriesItsPlayerOnRequestCode1Only() {
        // setup runs create, start and resume, so the fragment below is added to a resumed
        // activity.
        PlayerHost host = Robolectric.buildActivity(PlayerHost.class).setup().get();
        YoutubeFragment fragment = new YoutubeFragment();
        // executePendingTransactions applies the commit at once, so the fragment's view, with
        // youtube_view in it, exists for the lookup.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        YouTubePlayerView view = (YouTubePlayerView) host.findViewById(R.id.youtube_view);

        // Request code 2 must not start the player, so the view has none yet.
        fragment.onActivityResult(2, Activity.RESULT_OK, null);
        assertNull(view.getPlayer());
        // Request code 1 with RESULT_OK sets up the view's player, which must come up in MINIMAL
        // style.
        fragment.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(YouTubePlayer.PlayerStyle.MINIMAL, view.getPlayer().getStyle());

        // The fragment is its own initialization listener, so the same error checks apply to it,
        // with PlayerHost as the activity.
        assertReportsErrors(host, fragment);
    }
}
