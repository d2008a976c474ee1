/*
 * Robolectric tests of how the screens link up: the launcher entry must be HomeActivity, and the
 * menus must start the right screen for each button. assertStarts clicks a view and checks the
 * next started activity, and assertMenuAndBack checks the shared menu button, home icon and back
 * behaviour on a menu screen.
 */
package com.ralrilor.bsbprophecy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void launcherIsHomeAndItsButtonOpensStudies() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher match for this package; get(0) throws if none is declared.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertStarts(home, R.id.studies, StudiesActivity.class);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void studiesMenuOpensEachStudy() {
        StudiesActivity screen = Robolectric.buildActivity(StudiesActivity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so every assertStarts checks only
        // the start its own click caused.
        assertStarts(screen, R.id.daniel, StudiesDanielActivity.class);
        assertStarts(screen, R.id.prophecy_2300, Studies_2300Activity.class);
        assertStarts(screen, R.id.revelation, RevelationActivity.class);
        assertStarts(screen, R.id.giant_charts, GiantChartsActivity.class);
        assertStarts(screen, R.id.matthew, MatthewActivity.class);
        assertMenuAndBack(screen);
    }

    @Test
    public void danielMenuOpensEachChartScreen() {
        StudiesDanielActivity screen = Robolectric.buildActivity(StudiesDanielActivity.class).setup().get();
        assertStarts(screen, R.id.daniel_statue, DanielStatueActivity.class);
        assertStarts(screen, R.id.daniel_beasts, DanielBeastsActivity.class);
        assertStarts(screen, R.id.daniel_ramgoathorn, DanielRamgoathornActivity.class);
        assertStarts(screen, R.id.daniel_kings, DanielKingsActivity.class);
        assertStarts(screen, R.id.daniel_howlong, DanielHowlongActivity.class);
        assertMenuAndBack(screen);
    }

    /** The menu button shows the hidden home icon, which opens home, then hides it again; back finishes. */
    static void assertMenuAndBack(Activity screen) {
        View home = screen.findViewById(R.id.home_m);
        ImageView menu = screen.findViewById(R.id.menu_button);
        // GONE is the state before the menu is first tapped; the later check uses != VISIBLE
        // because closing the menu sets INVISIBLE instead.
        assertEquals(View.GONE, home.getVisibility());
        menu.performClick();
        assertEquals(View.VISIBLE, home.getVisibility());
        // The shadow records which resource the drawable was built from, so the icon swap is
        // checked without comparing pixels.
        assertEquals(R.drawable.close_m, shadowOf(menu.getDrawable()).getCreatedFromResId());
        // Under Robolectric the home click only records the start, so the same screen can still
        // close its menu and handle back afterwards.
        assertStarts(screen, R.id.home_m, HomeActivity.class);
        menu.performClick();
        assertTrue(home.getVisibility() != View.VISIBLE);
        assertEquals(R.drawable.open_m, shadowOf(menu.getDrawable()).getCreatedFromResId());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    static void assertStarts(Activity screen, int button, Class<?> target) {
        screen.findViewById(button).performClick();
        // Throws if the click started nothing, since getNextStartedActivity then returns null.
        assertEquals(target.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
