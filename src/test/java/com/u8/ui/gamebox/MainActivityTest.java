/*
 * UI tests of MainActivity: the game page, the game list fetched from GameDataServer, the category
 * and bottom tabs, the back key and first-launch events. List tests either start a local
 * GameDataServer on its default data or serve a single GameData.txt body from a temp folder. Rows
 * appear only once the main looper runs, so those tests poll with idleUntil. tearDown stops the
 * server and Glide, so no test inherits either from the one before.
 */
package com.u8.ui.gamebox;

import static com.u8.ui.gamebox.AppTestSupport.idleUntil;
import static com.u8.ui.gamebox.AppTestSupport.launch;
import static com.u8.ui.gamebox.AppTestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.u8.ui.gamebox.fragment.GameFragment;
import com.u8.ui.gamebox.fragment.UserFragment;
import com.u8.ui.gamebox.ui.adapter.MainTabAdapter;

import java.nio.file.Files;
import java.nio.file.Path;

import gamedata.GameDataServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set only by tests that start a server; it stays null otherwise, hence the check in tearDown.
     */
    private GameDataServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Drops the Glide singleton, so image loads started in one test do not carry into the
        // next.
        Glide.tearDown();
    }

    @Test
    public void launchShowsTheGamePage() {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.vp_content);

        assertEquals(0, pager.getCurrentItem());
        assertTrue(((MainTabAdapter) pager.getAdapter()).getItem(0) instanceof GameFragment);
        // rc_list belongs to the game page; being shown means that page's view is attached and
        // visible after launch.
        assertTrue(activity.findViewById(R.id.rc_list).isShown());
    }

    @Test
    public void gameListFillsFromTheGameDataServer() throws Exception {
        server = GameDataServer.start();
        RecyclerView list = launch().findViewById(R.id.rc_list);

        // Waits for at least two rows, since row 1 is read below, and for row 0's image, which
        // loads separately from the text.
        idleUntil(() -> list.getChildCount() > 1 && image(list, 0).getDrawable() != null);

        // The default served data holds five games.
        assertEquals(5, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(1).findViewById(R.id.tv_game_name);
        TextView introduce = list.getChildAt(1).findViewById(R.id.tv_introduce);
        assertEquals("星海远征", name.getText().toString());
        assertEquals("组建舰队，探索未知星域", introduce.getText().toString());
        assertTrue(image(list, 0).getDrawable() instanceof BitmapDrawable);
        View look = list.getChildAt(1).findViewById(R.id.btn_look);
        // A click on the look button must start a ScaleAnimation on the button itself.
        look.performClick();
        assertTrue(look.getAnimation() instanceof ScaleAnimation);
    }

    @Test
    public void gameListGrowsOnlyOnTheMainThread() throws Exception {
        server = GameDataServer.start();
        RecyclerView list = launch().findViewById(R.id.rc_list);
        // Sleeps without running the main looper until the response body is logged. Anything
        // posted to the main thread has therefore not run, so the adapter must still be empty at
        // this point.
        for (int i = 0; i < 200 && !logs("U8SDK").contains("data body:"); i++) {
            Thread.sleep(50);
        }

        assertEquals(0, list.getAdapter().getItemCount());
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void gameListStaysEmptyWhenALaterEntryIsBroken() throws Exception {
        // The second array element is a number, not an object, so parsing fails with an "异常:" log,
        // and not even the valid first entry may be added.
        RecyclerView list = launchServing("[{\"gameName\":\"one\"},5]");

        idleUntil(() -> logs("U8SDK").contains("异常:"));

        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void gameListStaysEmptyWhenTheServerCantBeReached() throws Exception {
        // No server is started, so the request fails and onFailure is logged.
        RecyclerView list = launch().findViewById(R.id.rc_list);

        idleUntil(() -> logs("U8SDK").contains("onFailure: "));

        assertTrue(logs("U8SDK").contains("onFailure: "));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void gameListStaysEmptyWhenTheBodyIsNotAJsonArray() throws Exception {
        // The body is a single JSON object rather than an array.
        RecyclerView list = launchServing("{\"gameName\":\"one\"}");

        idleUntil(() -> logs("U8SDK").contains("异常:"));

        assertTrue(logs("U8SDK").contains("异常:"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingACategoryTabMovesTheHighlight() {
        MainActivity activity = launch();
        TextView allocated = activity.findViewById(R.id.tv_allocated);
        TextView completed = activity.findViewById(R.id.tv_completed);
        // At launch the first category tab, tv_allocated, holds the highlight colour.
        assertEquals(Color.parseColor("#F8A826"), allocated.getCurrentTextColor());

        completed.performClick();

        assertEquals(Color.parseColor("#F8A826"), completed.getCurrentTextColor());
        for (int id : new int[] {R.id.tv_allocated, R.id.tv_ongoing, R.id.tv_cancelled}) {
            assertEquals(Color.parseColor("#333333"), ((TextView) activity.findViewById(id)).getCurrentTextColor());
        }
        // The slide animation of the ll_line underline. It is initialised with zero sizes and
        // evaluated at time 0, which starts it, then at 1000 ms to read its end position.
        Animation slide = activity.findViewById(R.id.ll_line).getAnimation();
        slide.initialize(0, 0, 0, 0);
        Transformation end = new Transformation();
        slide.getTransformation(0, end);
        slide.getTransformation(1000, end);
        float[] matrix = new float[9];
        end.getMatrix().getValues(matrix);
        // Completed is the third of four tabs (index 2), and each tab is a quarter of the width.
        // Integer division runs first, so a 720 px screen gives 180 * 2 = 360.
        assertEquals(ScreenUtils.getScreenWidth(activity) / 4 * 2, matrix[Matrix.MTRANS_X], 0.5f);
    }

    @Test
    public void userTabShowsAUserPageAndHomeGoesBackToTheFirst() {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.vp_content);
        MainTabAdapter pages = (MainTabAdapter) pager.getAdapter();

        View userTab = activity.findViewById(R.id.rdo_user_home);
        userTab.performClick();
        // The user page's index is read rather than assumed, then checked to hold a UserFragment.
        int userPage = pager.getCurrentItem();
        assertTrue(pages.getItem(userPage) instanceof UserFragment);
        assertTrue(userTab.getAnimation() instanceof ScaleAnimation);

        activity.findViewById(R.id.rdo_home).performClick();
        assertEquals(0, pager.getCurrentItem());

        activity.findViewById(R.id.rdo_user_home).performClick();
        assertEquals(userPage, pager.getCurrentItem());
        // The adapter has two pages: the game page at 0 and the user page.
        assertEquals(2, pages.getCount());
    }

    @Test
    public void firstBackPressAsksForASecond() {
        MainActivity activity = launch();

        // A single back key press must only show the toast and leave the activity running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registrationGoesOutOnTheFirstLaunchOnly() {
        launch();
        launch();

        String events = logs("U8SDK");
        // Two launches share the same preferences within one test, so the register and
        // create_gamerole events must each appear once. They are counted the same way as in
        // U8PlatformTest, by splitting with a limit of -1.
        assertEquals(1, events.split("AppLog event register ", -1).length - 1);
        assertEquals(1, events.split("AppLog event create_gamerole ", -1).length - 1);
    }

    /** Serves the body as GameData.txt, launches the app and returns its game list. */
    private RecyclerView launchServing(String body) throws Exception {
        // A fresh temp folder holds only GameData.txt, written as UTF-8, so the server has nothing
        // else to serve.
        Path root = Files.createTempDirectory("gamedata");
        Files.write(root.resolve("GameData.txt"), body.getBytes("UTF-8"));
        server = GameDataServer.start(root);
        return launch().findViewById(R.id.rc_list);
    }

    /**
     * row is the index among the laid-out child views, not an adapter position.
     */
    private static ImageView image(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.iv_game);
    }
}
