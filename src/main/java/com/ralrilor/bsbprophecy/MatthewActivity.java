/*
 * Opens straight onto one chart in a zoomable WebView; the only other controls are a menu button
 * and the home icon it reveals. onCreate runs initialize to bind views and handlers, then
 * initializeLogic to set the hidden start state and load the image, and back simply finishes.
 */
package com.ralrilor.bsbprophecy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * The Matthew chart, loaded into the zoomable WebView as the screen opens.
 */
public class MatthewActivity extends Activity {
	
	/**
	 * Flag toggled between 0 and 1 by the menu button and reset to 0 in initializeLogic.
	 */
	private double menu_tap = 0;
	
	private Intent open_screen = new Intent();
	
	private WebView webview_zoom;
	private ImageView home_m;
	private ImageView menu_button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.matthew);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		webview_zoom = (WebView) findViewById(R.id.webview_zoom);
		home_m = (ImageView) findViewById(R.id.home_m);
		menu_button = (ImageView) findViewById(R.id.menu_button);
		
		home_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				open_screen.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(open_screen);
			}
		});
		
		menu_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (menu_tap == 1) {
					home_m.setVisibility(View.INVISIBLE);
					menu_button.setImageResource(R.drawable.open_m);
					menu_tap--;
				}
				else {
					home_m.setVisibility(View.VISIBLE);
					menu_button.setImageResource(R.drawable.close_m);
					menu_tap++;
				}
			}
		});
	}
	
	private void initializeLogic() {
		menu_tap = 0;
		// Starts GONE so it takes no space until the menu is first opened.
		home_m.setVisibility(View.GONE);
		//allow zoom on webview
		webview_zoom.getSettings().setBuiltInZoomControls(true);
		webview_zoom.getSettings().setDisplayZoomControls(false);
		// Together with the wide viewport, the image first appears zoomed out to fit the view's
		// width.
		webview_zoom.getSettings().setLoadWithOverviewMode(true);
		webview_zoom.getSettings().setUseWideViewPort(true);
		// Make scrollbar disappear
		webview_zoom.setVerticalScrollBarEnabled(false);
		webview_zoom.setHorizontalScrollBarEnabled(false);
		webview_zoom.loadUrl("file:///android_res/drawable/matt.jpg");
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
}
