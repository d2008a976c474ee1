/*
 * Robolectric tests for the chart screens: list screens must swap their list for the right chart
 * and back out to it, and single-chart screens must load their chart on start and finish on back.
 * Both helpers share assertLoaded, which ShareTest also calls.
 */
package com.ralrilor.bsbprophecy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartScreensTest {

    @Test
    public void danielStatueOpensItsCharts() {
        assertOpensCharts(DanielStatueActivity.class, new int[] {R.id.daniel_statue_1, R.id.daniel_statue_2}, "dan2_1", "dan2_2");
    }

    @Test
    public void danielBeastsOpensItsCharts() {
        assertOpensCharts(DanielBeastsActivity.class, new int[] {R.id.daniel_beasts_1, R.id.daniel_beasts_2, R.id.daniel_beasts_3}, "dan7_1", "dan7_2", "dan7_3");
    }

    @Test
    public void danielRamGoatHornOpensItsCharts() {
        assertOpensCharts(DanielRamgoathornActivity.class, new int[] {R.id.daniel_rgh_1, R.id.daniel_rgh_2}, "dan8_1", "dan8_2");
    }

    @Test
    public void prophecy2300OpensItsCharts() {
        assertOpensCharts(Studies_2300Activity.class, new int[] {R.id.studies_2300_1, R.id.studies_2300_2, R.id.studies_2300_3}, "dan2300_1", "dan2300_2", "dan2300_3");
    }

    @Test
    public void danielHowLongOpensOnItsChart() {
        assertOpensOnChart(DanielHowlongActivity.class, "dan12");
    }

    @Test
    public void matthewOpensOnItsChart() {
        assertOpensOnChart(MatthewActivity.class, "matt");
    }

    /**
     * buttons and charts pair up by index, so charts needs at least as many entries as buttons.
     * Each click must hide the list and show that chart, and one back must restore the list
     * without finishing; only the back after the loop may finish.
     */
    private static void assertOpensCharts(Class<? extends Activity> type, int[] buttons, String... charts) {
        // setup() drives the activity through create, start and resume, so the views are bound and
        // the click handlers wired before any click.
        Activity screen = Robolectric.buildActivity(type).setup().get();
        View list = screen.findViewById(R.id.vscroll);
        WebView web = screen.findViewById(R.id.webview_zoom);
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(View.GONE, list.getVisibility());
            assertEquals(View.VISIBLE, web.getVisibility());
            assertLoaded(web, charts[i]);
            screen.onBackPressed();
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(View.GONE, web.getVisibility());
            assertFalse(screen.isFinishing());
        }
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    private static void assertOpensOnChart(Class<? extends Activity> type, String chart) {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        assertLoaded(screen.findViewById(R.id.webview_zoom), chart);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** The WebView shows the chart, and the file its URL names is the drawable in the app. */
    static void assertLoaded(WebView web, String chart) {
        String url = shadowOf(web).getLastLoadedUrl();
        TypedValue file = new TypedValue();
        // Resolves the drawable named chart to its packaged path in file.string; with resolveRefs
        // true any reference is followed through to the file.
        web.getResources().getValue(web.getResources().getIdentifier(chart, "drawable", web.getContext().getPackageName()), file, true);
        assertEquals("file:///android_" + file.string, url);
    }
}
