/*
 * Checks ActivityPoolUtil as a stack of activities. Three activities are pushed, and
 * popLastActivity must finish only the newest one, leaving the second on top. finishAllActivity
 * must then finish the remaining two and empty the list, after which getLastActivity gives null.
 */
package com.u8.ui.gamebox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPoolUtilTest {

    @Test
    public void popFinishesTheNewestAndFinishAllTheRest() {
        ActivityPoolUtil pool = ActivityPoolUtil.getInstance();
        // The pool is a shared singleton, so its list is nulled to drop activities from other
        // tests; pushOneActivity must then work from a null list.
        pool.mActivities = null;
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        Activity third = Robolectric.buildActivity(Activity.class).setup().get();
        pool.pushOneActivity(first);
        pool.pushOneActivity(second);
        pool.pushOneActivity(third);

        pool.popLastActivity();
        assertTrue(third.isFinishing());
        assertSame(second, pool.getLastActivity());

        pool.finishAllActivity();
        assertTrue(first.isFinishing() && second.isFinishing());
        assertEquals(0, pool.mActivities.size());
        assertNull(pool.getLastActivity());
    }
}
