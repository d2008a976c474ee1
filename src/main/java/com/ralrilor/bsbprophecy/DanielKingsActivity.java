/*
 * Shows a scrollable list of seven buttons. Tapping one hides the list and loads the matching
 * drawable JPEG into a zoomable WebView, storing its index in the webview field. A floating menu
 * button toggles a home shortcut, and also a share shortcut while an image is open. The share
 * handler decodes that same drawable again, writes it as a JPEG to the external cache, and offers
 * it through a chooser with a caption. Back returns from an image to the list, or finishes the
 * activity when the list is already showing. The three double fields are the shared state read and
 * reset by all these listeners, initializeLogic and onBackPressed.
 */
package com.ralrilor.bsbprophecy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class DanielKingsActivity extends Activity {
	
	/**
	 * Menu toggle state: 0 closed, 1 open. The menu button increments or decrements it, and each
	 * image button and back reset it to 0.
	 */
	private double menu_tap = 0;
	/**
	 * 1 while an image is open, 0 while the list shows; onBackPressed reads it to choose between
	 * returning to the list and finishing.
	 */
	private double click = 0;
	/**
	 * Index of the open image, 1 to 7, or 0 for none. The share handler and the menu toggle branch
	 * on it, and each value N pairs with drawable dan11_N and its caption.
	 */
	private double webview = 0;
	
	/**
	 * A single Intent is reused for every home navigation; only its target class is set before
	 * each start.
	 */
	private Intent open_screen = new Intent();
	
	private ScrollView vscroll;
	private WebView webview_zoom;
	private ImageView home_m;
	private ImageView share_m;
	private ImageView menu_button;
	private Button daniel_kings_1;
	private Button daniel_kings_2;
	private Button daniel_kings_3;
	private Button daniel_kings_4;
	private Button daniel_kings_5;
	private Button daniel_kings_6;
	private Button daniel_kings_7;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initialize, because findViewById can only find these views
		// once it is inflated.
		setContentView(R.layout.daniel_kings);
		initialize();
		// Runs after initialize so the views it hides and the WebView it configures are already
		// bound.
		initializeLogic();
	}
	
	private void initialize() {
		vscroll = (ScrollView) findViewById(R.id.vscroll);
		webview_zoom = (WebView) findViewById(R.id.webview_zoom);
		// JavaScript and zoom support are switched on here; the remaining zoom and viewport
		// settings are applied in initializeLogic.
		webview_zoom.getSettings().setJavaScriptEnabled(true);
		webview_zoom.getSettings().setSupportZoom(true);
		home_m = (ImageView) findViewById(R.id.home_m);
		share_m = (ImageView) findViewById(R.id.share_m);
		menu_button = (ImageView) findViewById(R.id.menu_button);
		daniel_kings_1 = (Button) findViewById(R.id.daniel_kings_1);
		daniel_kings_2 = (Button) findViewById(R.id.daniel_kings_2);
		daniel_kings_3 = (Button) findViewById(R.id.daniel_kings_3);
		daniel_kings_4 = (Button) findViewById(R.id.daniel_kings_4);
		daniel_kings_5 = (Button) findViewById(R.id.daniel_kings_5);
		daniel_kings_6 = (Button) findViewById(R.id.daniel_kings_6);
		daniel_kings_7 = (Button) findViewById(R.id.daniel_kings_7);
		
		// Both callbacks only defer to the default behaviour; installing a client keeps navigation
		// from a loaded page inside this WebView instead of handing it to a browser app.
		webview_zoom.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, android.graphics.Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		home_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// Starts HomeActivity without finishing this one, so this screen stays on the back
				// stack beneath it.
				open_screen.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(open_screen);
			}
		});
		
		share_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//---start screen image code
				if (webview == 1) {
					Bitmap bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.dan11_1);
					// Every branch writes to the same cache file name, so each share overwrites
					// the previous image. If writing fails, the trace is printed and nothing is
					// shared.
					String extr = getExternalCacheDir() + "/shareimage.jpg";
					File f = new File(extr);
					// Try-with-resources closes the stream even when compress throws, and the
					// return in the catch keeps the chooser from opening on a partial or missing
					// file.
					try (OutputStream outStream = new FileOutputStream(f)) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
						outStream.flush();
					} catch (Exception e){
						e.printStackTrace();
						return;
					}
					//----end share screen code
					Uri it = Uri.parse("file://"+f.getPath());
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					share.putExtra(Intent.EXTRA_STREAM, it);
					// Text and subject carry the same caption, so receiving apps that read either
					// field get it.
					share.putExtra(Intent.EXTRA_TEXT, "Unrolling the Scroll of History #1 - Daniel 11:1-5");
					share.putExtra(Intent.EXTRA_SUBJECT,"Unrolling the Scroll of History #1 - Daniel 11:1-5");
					// The declared type matches the JPEG format chosen in compress.
					share.setType("image/jpg");
					startActivity(Intent.createChooser(share, "Share with"));
				}
				if (webview == 2) {
					Bitmap bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.dan11_2);
					String extr = getExternalCacheDir() + "/shareimage.jpg";
					File f = new File(extr);
					try (OutputStream outStream = new FileOutputStream(f)) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
						outStream.flush();
					} catch (Exception e){
						e.printStackTrace();
						return;
					}
					//----end share screen code
					Uri it = Uri.parse("file://"+f.getPath());
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					share.putExtra(Intent.EXTRA_STREAM, it);
					share.putExtra(Intent.EXTRA_TEXT, "Unrolling the Scroll of History #2 - Daniel 11:6-13");
					share.putExtra(Intent.EXTRA_SUBJECT,"Unrolling the Scroll of History #2 - Daniel 11:6-13");
					share.setType("image/jpg");
					startActivity(Intent.createChooser(share, "Share with"));
				}
				if (webview == 3) {
					Bitmap bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.dan11_3);
					String extr = getExternalCacheDir() + "/shareimage.jpg";
					File f = new File(extr);
					try (OutputStream outStream = new FileOutputStream(f)) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
						outStream.flush();
					} catch (Exception e){
						e.printStackTrace();
						return;
					}
					//----end share screen code
					Uri it = Uri.parse("file://"+f.getPath());
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					share.putExtra(Intent.EXTRA_STREAM, it);
					share.putExtra(Intent.EXTRA_TEXT, "Unrolling the Scroll of History #3 - Daniel 11:14-19, 23-27");
					share.putExtra(Intent.EXTRA_SUBJECT,"Unrolling the Scroll of History #3 - Daniel 11:14-19, 23-27");
					share.setType("image/jpg");
					startActivity(Intent.createChooser(share, "Share with"));
				}
				if (webview == 4) {
					Bitmap bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.dan11_4);
					String extr = getExternalCacheDir() + "/shareimage.jpg";
					File f = new File(extr);
					try (OutputStream outStream = new FileOutputStream(f)) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
						outStream.flush();
					} catch (Exception e){
						e.printStackTrace();
						return;
					}
					//----end share screen code
					Uri it = Uri.parse("file://"+f.getPath());
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					share.putExtra(Intent.EXTRA_STREAM, it);
					share.putExtra(Intent.EXTRA_TEXT, "Unrolling the Scroll of History #4 - Daniel 11:20-29");
					share.putExtra(Intent.EXTRA_SUBJECT,"Unrolling the Scroll of History #4 - Daniel 11:20-29");
					share.setType("image/jpg");
					startActivity(Intent.createChooser(share, "Share with"));
				}
				if (webview == 5) {
					Bitmap bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.dan11_5);
					String extr = getExternalCacheDir() + "/shareimage.jpg";
					File f = new File(extr);
					try (OutputStream outStream = new FileOutputStream(f)) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
						outStream.flush();
					} catch (Exception e){
						e.printStackTrace();
						return;
					}
					//----end share screen code
					Uri it = Uri.parse("file://"+f.getPath());
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					share.putExtra(Intent.EXTRA_STREAM, it);
					share.putExtra(Intent.EXTRA_TEXT, "Unrolling the Scroll of History #5 - Daniel 11:30-35");
					share.putExtra(Intent.EXTRA_SUBJECT,"Unrolling the Scroll of History #5 - Daniel 11:30-35");
					share.setType("image/jpg");
					startActivity(Intent.createChooser(share, "Share with"));
				}
				if (webview == 6) {
					Bitmap bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.dan11_6);
					String extr = getExternalCacheDir() + "/shareimage.jpg";
					File f = new File(extr);
					try (OutputStream outStream = new FileOutputStream(f)) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
						outStream.flush();
					} catch (Exception e){
						e.printStackTrace();
						return;
					}
					//----end share screen code
					Uri it = Uri.parse("file://"+f.getPath());
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					share.putExtra(Intent.EXTRA_STREAM, it);
					share.putExtra(Intent.EXTRA_TEXT, "Unrolling the Scroll of History #6 - Daniel 11:36-39");
					share.putExtra(Intent.EXTRA_SUBJECT,"Unrolling the Scroll of History #6 - Daniel 11:36-39");
					share.setType("image/jpg");
					startActivity(Intent.createChooser(share, "Share with"));
				}
				if (webview == 7) {
					Bitmap bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.dan11_7);
					String extr = getExternalCacheDir() + "/shareimage.jpg";
					File f = new File(extr);
					try (OutputStream outStream = new FileOutputStream(f)) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
						outStream.flush();
					} catch (Exception e){
						e.printStackTrace();
						return;
					}
					//----end share screen code
					Uri it = Uri.parse("file://"+f.getPath());
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					share.putExtra(Intent.EXTRA_STREAM, it);
					share.putExtra(Intent.EXTRA_TEXT, "Unrolling the Scroll of History #7 - Daniel 11:40-45; 12:1-4");
					share.putExtra(Intent.EXTRA_SUBJECT,"Unrolling the Scroll of History #7 - Daniel 11:40-45; 12:1-4");
					share.setType("image/jpg");
					startActivity(Intent.createChooser(share, "Share with"));
				}
				//---- end sharecode
			}
		});
		
		menu_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Although menu_tap is a double, it only takes 0 or 1 here: from 1 the menu closes
				// and drops to 0, otherwise it opens and rises to 1. Home is hidden with
				// INVISIBLE, which keeps its layout space, while share uses GONE.
				if (menu_tap == 1) {
					home_m.setVisibility(View.INVISIBLE);
					share_m.setVisibility(View.GONE);
					menu_button.setImageResource(R.drawable.open_m);
					menu_tap--;
				}
				else {
					//if webview active and menu tapped show share button
					if (webview == 1 || webview == 2 || webview == 3 || webview == 4 || webview == 5 || webview == 6 || webview == 7) share_m.setVisibility(View.VISIBLE);
					// Home shows whenever the menu opens, but share needs an open image, so with
					// webview at 0 only home appears.
					home_m.setVisibility(View.VISIBLE);
					menu_button.setImageResource(R.drawable.close_m);
					menu_tap++;
				}
			}
		});
		
		daniel_kings_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// All seven buttons run the same steps and differ only in the index and the file
				// they load. They must stay paired: button N sets webview to N and loads
				// dan11_N.jpg, which the share handler later decodes as R.drawable.dan11_N.
				click = 1;
				webview = 1;
				// The menu is reset to its closed state, so the next menu tap takes the opening
				// branch.
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				// GONE removes the list from the layout, so the WebView can take its space.
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				//load webview link
				webview_zoom.loadUrl("file:///android_res/drawable/dan11_1.jpg");
			}
		});
		
		daniel_kings_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				click = 1;
				// Same steps as the first button, with index 2 and drawable dan11_2.
				webview = 2;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				//load webview link
				webview_zoom.loadUrl("file:///android_res/drawable/dan11_2.jpg");
			}
		});
		
		daniel_kings_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				click = 1;
				// Index 3 pairs with dan11_3 and the third caption in the share handler.
				webview = 3;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				//load webview link
				webview_zoom.loadUrl("file:///android_res/drawable/dan11_3.jpg");
			}
		});
		
		daniel_kings_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				click = 1;
				// Index 4 pairs with dan11_4.
				webview = 4;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				// load webview link
				webview_zoom.loadUrl("file:///android_res/drawable/dan11_4.jpg");
				
			}
		});
		
		daniel_kings_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				click = 1;
				// Index 5 pairs with dan11_5.
				webview = 5;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				// load webview link
				webview_zoom.loadUrl("file:///android_res/drawable/dan11_5.jpg");
			}
		});
		
		daniel_kings_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				click = 1;
				// Index 6 pairs with dan11_6.
				webview = 6;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				// load webview url
				webview_zoom.loadUrl("file:///android_res/drawable/dan11_6.jpg");
			}
		});
		
		daniel_kings_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				click = 1;
				// Index 7 pairs with dan11_7 and the last share caption.
				webview = 7;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				//load web view url
				webview_zoom.loadUrl("file:///android_res/drawable/dan11_7.jpg");
			}
		});
	}
	
	private void initializeLogic() {
		// Puts all three state fields at their list-showing, menu-closed values, the same values
		// that onBackPressed restores.
		menu_tap = 0;
		click = 0;
		webview = 0;
		// Home starts GONE here but is later hidden with INVISIBLE, so once the menu has been used
		// it keeps its space in the layout.
		home_m.setVisibility(View.GONE);
		share_m.setVisibility(View.GONE);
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
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only defers to the default; this activity starts nothing for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// webview is cleared before the branch, so on either path the share handler and the menu
		// toggle treat no image as open.
		webview = 0;
		// With an image open, back restores the list, hides the WebView and resets the menu, and
		// the press goes no further; only from the list does it finish the activity.
		if (click == 1) {
			menu_tap = 0;
			click = 0;
			vscroll.setVisibility(View.VISIBLE);
			webview_zoom.setVisibility(View.GONE);
			home_m.setVisibility(View.INVISIBLE);
			share_m.setVisibility(View.GONE);
			menu_button.setImageResource(R.drawable.open_m);
		}
		else {
			finish();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the given text as a short toast built on the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window, not the screen; index 0 holds x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Index 1 of the same window-relative pair holds y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Inclusive at both ends: nextInt(max - min + 1) gives 0 to max - min, then min shifts it.
		// For 3 and 5, nextInt(3) yields 0 to 2 and the result is 3 to 5. Each call creates a new
		// Random.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can keep entries whose value is false, so only true entries are copied;
		// each position is stored as a double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the display density, so 16 on a density-2.0 screen gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels, read from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in pixels, read from the same display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
