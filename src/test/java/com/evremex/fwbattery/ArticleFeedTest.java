/*
 * Points the article feed at a local ArticleFeedServer through the default shared preferences,
 * then opens FunContentActivity with the intent MainActivity's tab would send. It checks the list
 * count, the three picture slots of one row and the detail page that row opens. Each test owns one
 * server, started before it and stopped after it. The URL must be written before the feed activity
 * is set up, so that its fragment finds it under FunContentFragment.PREF_FEED_URL.
 */
package com.evremex.fwbattery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import stubserver.ArticleFeedServer;
import com.evremex.fwbattery.modules.content.ui.FunContentActivity;
import com.evremex.fwbattery.modules.content.ui.FunContentDetailActivity;
import com.evremex.fwbattery.modules.content.ui.FunContentFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.FavoriteStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The article feed, from the intent MainActivity's tab listener sends, against the stand-in feed server
 * (drawn natively, so that the pictures' pixels can be read).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleFeedTest {

    private ArticleFeedServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed, so the server is given any free port; the preference stores whatever
        // url() then reports.
        server = new ArticleFeedServer(0);
        // commit() writes synchronously, so the value is in place before any screen is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(FunContentFragment.PREF_FEED_URL, server.url()).commit();
    }

    @After
    public void stopServer() {
        // Runs after every test, failed or not, so no server outlives its test.
        server.stop();
    }

    @Test
    public void feedListsArticlesShowsTheirPicturesInOrderAndOpensOneWithRelatedArticles() {
        Activity main = StartExample.launch();
        FunContentActivity.Companion.start(main);
        // start() only asks main to start the screen; the intent is taken from the shadow and the
        // activity is built by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity feed = Robolectric.buildActivity(FunContentActivity.class, intent).setup().get();
        RecyclerView list = feed.findViewById(R.id.voice_fragment_fun_list_content_rl);
        // ARTICLES is the count the server serves; the list fills only as the looper is pumped.
        awaitItems(list, ArticleFeedServer.ARTICLES);
        // A further 100 ms lets the RecyclerView lay out its rows before getChildAt is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] pictures = {R.id.voice_item_fun_content_three_desc_first, R.id.voice_item_fun_content_three_desc_second,
                R.id.voice_item_fun_content_three_desc_third};
        for (int k = 0; k < pictures.length; k++) {
            // All three pictures come from row 1; its k-th slot must show the k-th colour of
            // PICTURE_COLOURS, which checks both that the images loaded and their order.
            ImageView picture = list.getChildAt(1).findViewById(pictures[k]);
            MediaSteps.await(() -> picture.getDrawable() != null);
            assertEquals(ArticleFeedServer.PICTURE_COLOURS[k], MediaSteps.centre(((BitmapDrawable) picture.getDrawable()).getBitmap()));
        }
        // Clicking that same row opens its article; the expected URL swaps /articles for
        // /article/a2, so row 1 must be article a2.
        list.getChildAt(1).performClick();

        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FunContentDetailActivity detail = Robolectric.buildActivity(FunContentDetailActivity.class, intent).setup().get();
        assertEquals(server.url().replace("/articles", "/article/a2"), shadowOf((android.webkit.WebView) detail.findViewById(R.id.voice_activity_layout_fun_detail_wb)).getLastLoadedUrl());
        // The detail page lists 3 related articles under its web view.
        awaitItems(detail.findViewById(R.id.voice_activity_layout_fun_detail_rlv), 3);
        // findViewById returns the first like icon in the detail's tree; clicking it must mark a2
        // as a favourite.
        detail.findViewById(R.id.voice_item_fun_content_three_like_iv).performClick();
        assertTrue(FavoriteStore.isFavorite("a2"));
    }

    /** Runs the main looper until the list's adapter holds the count (the feed arrives from OkHttp's thread). */
    private static void awaitItems(RecyclerView list, int count) {
        // The cast requires paused looper mode, where the main looper can be polled and its clock
        // moved explicitly.
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // Up to 100 rounds of a 100 ms poll plus 10 ms of clock, about 11 s in all; a null adapter
        // counts as not ready.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            looper.poll(100);
            looper.idleFor(Duration.ofMillis(10));
        }
        // Compared exactly, so a list with more items than expected also fails.
        assertEquals(count, list.getAdapter().getItemCount());
    }
}
