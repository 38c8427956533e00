/*
 * The intent comes from the package manager, and the activity it names is built, rather than
 * MainActivity by class. Output goes to standard out and to a PNG under target, and nothing is
 * asserted, so this test only fails if a step throws. NATIVE graphics mode makes Robolectric paint
 * real pixels, which the screenshot needs.
 */
package com.u8.ui.gamebox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

import gamedata.GameDataServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start (README): launches the manifest's launcher activity under Robolectric with the
 * game-data replacement serving, waits for the list, prints the screen and the SDK's log, and
 * writes a screenshot. Run only by name: mvn test -Dtest=StartGameBox.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGameBox {

    @Test
    public void start() throws Exception {
        GameDataServer server = GameDataServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Resolves the manifest's launcher intent; its component's class is loaded by name, so
            // whichever activity the manifest marks as launcher is the one started.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<?> launcher = Class.forName(launch.getComponent().getClassName());
            android.app.Activity activity = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch)
                    .setup().get();
            View screen = activity.getWindow().getDecorView();
            RecyclerView list = screen.findViewById(R.id.rc_list);
            // idleUntil gives up after about ten seconds without failing, so the printout may show
            // a partly loaded list.
            AppTestSupport.idleUntil(() -> loaded(list));
            for (int id : new int[] {R.id.tv_allocated, R.id.tv_ongoing, R.id.tv_completed, R.id.tv_cancelled,
                    R.id.rdo_home, R.id.rdo_user_home}) {
                System.out.println("tab: " + ((TextView) screen.findViewById(id)).getText());
            }
            // Prints only the laid-out rows, which can be fewer than the adapter's items if
            // waiting timed out.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println("game: " + ((TextView) row.findViewById(R.id.tv_game_name)).getText()
                        + " - " + ((TextView) row.findViewById(R.id.tv_introduce)).getText());
            }
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("U8SDK")) {
                System.out.println("log: " + item.msg);
            }
            // The bitmap takes the decor view's size after setup; createBitmap needs both sizes
            // above zero.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            // The path is relative to the working directory, which is the project folder when run
            // through mvn.
            File png = new File("target/gamebox-screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png);
        } finally {
            // Runs even if a step throws, so the server and Glide never outlive the test.
            server.stop();
            Glide.tearDown();
        }
    }

    /** All rows are laid out and each has its image. */
    private static boolean loaded(RecyclerView list) {
        // Keeps waiting while the adapter is empty or some item has no row yet; with 5 items but 3
        // laid-out rows, for example, it returns false.
        if (list.getAdapter().getItemCount() == 0 || list.getChildCount() < list.getAdapter().getItemCount()) {
            return false;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are laid out before their images arrive, so each row's image is checked too.
            if (((android.widget.ImageView) list.getChildAt(i).findViewById(R.id.iv_game)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
