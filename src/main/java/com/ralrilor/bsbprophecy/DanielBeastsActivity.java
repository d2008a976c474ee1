package com.ralrilor.bsbprophecy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * Daniel 7 charts, the beasts. A button swaps the list for its chart in a zoomable WebView;
 * back returns to the list. click is 1 while a chart is open, menu_tap 1 while the menu is open.
 */
public class DanielBeastsActivity extends Activity {
	
	private double menu_tap = 0;
	private double click = 0;
	
	private Intent open_screen = new Intent();
	
	private ScrollView vscroll;
	private WebView webview_zoom;
	private ImageView home_m;
	private ImageView menu_button;
	private Button daniel_beasts_1;
	private Button daniel_beasts_2;
	private Button daniel_beasts_3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daniel_beasts);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		vscroll = (ScrollView) findViewById(R.id.vscroll);
		webview_zoom = (WebView) findViewById(R.id.webview_zoom);
		home_m = (ImageView) findViewById(R.id.home_m);
		menu_button = (ImageView) findViewById(R.id.menu_button);
		daniel_beasts_1 = (Button) findViewById(R.id.daniel_beasts_1);
		daniel_beasts_2 = (Button) findViewById(R.id.daniel_beasts_2);
		daniel_beasts_3 = (Button) findViewById(R.id.daniel_beasts_3);
		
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
		
		daniel_beasts_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				showChart("file:///android_res/drawable/dan7_1.jpg");
			}
		});
		
		daniel_beasts_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				showChart("file:///android_res/drawable/dan7_2.jpg");
			}
		});
		
		daniel_beasts_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				showChart("file:///android_res/drawable/dan7_3.jpg");
			}
		});
	}
	
	private void initializeLogic() {
		menu_tap = 0;
		click = 0;
		home_m.setVisibility(View.GONE);
		webview_zoom.setVisibility(View.GONE);
		//allow zoom on webview
		webview_zoom.getSettings().setBuiltInZoomControls(true);
		webview_zoom.getSettings().setDisplayZoomControls(false);
		webview_zoom.getSettings().setLoadWithOverviewMode(true);
		webview_zoom.getSettings().setUseWideViewPort(true);
		// Make scrollbar disappear
		webview_zoom.setVerticalScrollBarEnabled(false);
		webview_zoom.setHorizontalScrollBarEnabled(false);
	}
	
	// Swaps the list for the chart with the menu closed. click tells back to return to the list.
	private void showChart(String _url) {
		click = 1;
		menu_tap = 0;
		home_m.setVisibility(View.INVISIBLE);
		menu_button.setImageResource(R.drawable.open_m);
		vscroll.setVisibility(View.GONE);
		webview_zoom.setVisibility(View.VISIBLE);
		webview_zoom.loadUrl(_url);
	}
	
	@Override
	public void onBackPressed() {
		// From a chart, back returns to the list with the menu closed. From the list it finishes.
		if (click == 1) {
			menu_tap = 0;
			click = 0;
			vscroll.setVisibility(View.VISIBLE);
			webview_zoom.setVisibility(View.GONE);
			home_m.setVisibility(View.INVISIBLE);
			menu_button.setImageResource(R.drawable.open_m);
		}
		else {
			finish();
		}
	}
	
}
