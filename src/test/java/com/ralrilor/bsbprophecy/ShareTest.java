/*
 * Robolectric tests of the share action on chart screens. assertShares opens a chart, opens the
 * menu, taps share and checks the chooser's SEND intent: its text and subject equal the button's
 * label, and its stream is a file in the external cache whose image matches the chart drawable.
 * shareIsOfferedOnlyWhileAChartIsOpen checks that share stays hidden and inert from the list.
 */
package com.ralrilor.bsbprophecy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void danielKingsSharesTheOpenChart() {
        assertShares(Robolectric.buildActivity(DanielKingsActivity.class).setup().get(), R.id.daniel_kings_3, "dan11_3", "shareimage.jpg");
    }

    @Test
    public void revelationSharesTheOpenChart() {
        assertShares(Robolectric.buildActivity(RevelationActivity.class).setup().get(), R.id.rec11_2, "rev11_2", "shareimage.jpg");
    }

    @Test
    public void giantChartsSharesJpegAndPngCharts() {
        GiantChartsActivity screen = Robolectric.buildActivity(GiantChartsActivity.class).setup().get();
        // Back between the two shares returns to the list, so the second button can be clicked on
        // the same screen.
        assertShares(screen, R.id.gc_visions_1, "gc_visions_1", "shareimage.jpg");
        screen.onBackPressed();
        assertShares(screen, R.id.gc_belshazzar, "gc_belshazzar_parallel", "shareimage.png");
    }

    @Test
    public void shareIsOfferedOnlyWhileAChartIsOpen() {
        DanielKingsActivity screen = Robolectric.buildActivity(DanielKingsActivity.class).setup().get();
        View share = screen.findViewById(R.id.share_m);
        View menu = screen.findViewById(R.id.menu_button);
        menu.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.home_m).getVisibility());
        // From the list, opening the menu shows home but leaves share GONE, and tapping it must
        // start nothing.
        assertEquals(View.GONE, share.getVisibility());
        share.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        NavigationTest.assertStarts(screen, R.id.home_m, HomeActivity.class);

        // Opening and closing a chart must leave share hidden again once the menu reopens on the
        // list.
        screen.findViewById(R.id.daniel_kings_1).performClick();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vscroll).getVisibility());
        menu.performClick();
        assertEquals(View.GONE, share.getVisibility());
        share.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** Opens a chart, opens the menu and shares: the chooser sends that chart's image (same size and colour) and its title. */
    private static void assertShares(Activity screen, int button, String chart, String fileName) {
        screen.findViewById(button).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.vscroll).getVisibility());
        ChartScreensTest.assertLoaded(screen.findViewById(R.id.webview_zoom), chart);
        screen.findViewById(R.id.menu_button).performClick();
        View share = screen.findViewById(R.id.share_m);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();

        // The share click must start a chooser that wraps the SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String title = ((Button) screen.findViewById(button)).getText().toString();
        assertEquals(title, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT));
        File image = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The stream URI's path must be exactly the expected file in getExternalCacheDir().
        assertEquals(new File(screen.getExternalCacheDir(), fileName), image);
        Bitmap shared = BitmapFactory.decodeFile(image.getPath());
        Bitmap original = BitmapFactory.decodeResource(screen.getResources(), screen.getResources().getIdentifier(chart, "drawable", screen.getPackageName()));
        assertEquals(original.getWidth(), shared.getWidth());
        assertEquals(original.getHeight(), shared.getHeight());
        // Only one pixel, at (10,10), is compared for colour; the size checks above cover the
        // dimensions.
        int expected = original.getPixel(10, 10), actual = shared.getPixel(10, 10);
        for (int shift = 0; shift < 24; shift += 8) {
            // Compares the blue, green and red bytes (shifts 0, 8, 16), each within 8; alpha is
            // skipped. Example: 0xFF336699 gives 0x99, 0x66, 0x33.
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 8);
        }
    }
}
