/*
 * Shows a list of fifteen buttons, each tied to one drawable image, and when one is tapped hides
 * the list and loads that image into a zoomable WebView. Three double fields carry the screen
 * state between the listeners: click marks whether an image is open, webview holds which image is
 * open (1 to 15, or 0 for none), and menu_tap marks whether the small overlay menu is open. The
 * menu button toggles the home and share icons, and share decodes the current image again, writes
 * it as a JPEG to the external cache and offers it through a system chooser. Back closes an open
 * image first and finishes the activity only from the list.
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
import java.util.ArrayList;
import java.util.Random;

/**
 * Setup runs once per creation: onCreate sets the layout, then initialize binds views and
 * listeners, then initializeLogic sets the starting state and the WebView zoom settings.
 */
public class RevelationActivity extends Activity {
	
	
	/**
	 * 1 while the overlay menu is open and 0 while it is closed. The menu button only moves it
	 * from 1 to 0 or from 0 to 1, and image buttons and back only set it to 0, so it never holds
	 * any other value.
	 */
	private double menu_tap;
	/**
	 * Set to 1 by every image button and back to 0 when back returns to the list; onBackPressed
	 * reads it to choose between closing the image and finishing.
	 */
	private double click;
	/**
	 * Number of the image on screen, 1 to 15 in button order, or 0 while the list shows; the share
	 * handler picks its drawable and title from it, and the menu button shows share only for 1 to
	 * 15.
	 */
	private double webview;
	
	/**
	 * One Intent reused by the home button; its target class is set again on each tap before it is
	 * started.
	 */
	private Intent open_screen = new Intent();
	
	private ScrollView vscroll;
	private ImageView home_m;
	private ImageView share_m;
	private ImageView menu_button;
	private Button rev2_6;
	private Button rev3_6;
	private Button rev4_5;
	private Button rev8_9;
	private Button rev9;
	private Button rev10;
	private Button rev11_1;
	private Button rec11_2;
	private Button rev12;
	private Button rev13;
	private Button rev14;
	private Button rev15_16;
	private Button rev17;
	private Button rev18_19;
	private Button rev19_22;
	
	private WebView webview_zoom;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize looks up views, and initialize must run before
		// initializeLogic, which uses the fields it fills.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.revelation);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		vscroll = (ScrollView) findViewById(R.id.vscroll);
		home_m = (ImageView) findViewById(R.id.home_m);
		share_m = (ImageView) findViewById(R.id.share_m);
		menu_button = (ImageView) findViewById(R.id.menu_button);
		rev2_6 = (Button) findViewById(R.id.rev2_6);
		rev3_6 = (Button) findViewById(R.id.rev3_6);
		rev4_5 = (Button) findViewById(R.id.rev4_5);
		rev8_9 = (Button) findViewById(R.id.rev8_9);
		rev9 = (Button) findViewById(R.id.rev9);
		rev10 = (Button) findViewById(R.id.rev10);
		rev11_1 = (Button) findViewById(R.id.rev11_1);
		rec11_2 = (Button) findViewById(R.id.rec11_2);
		rev12 = (Button) findViewById(R.id.rev12);
		rev13 = (Button) findViewById(R.id.rev13);
		rev14 = (Button) findViewById(R.id.rev14);
		rev15_16 = (Button) findViewById(R.id.rev15_16);
		rev17 = (Button) findViewById(R.id.rev17);
		rev18_19 = (Button) findViewById(R.id.rev18_19);
		rev19_22 = (Button) findViewById(R.id.rev19_22);
		webview_zoom = (WebView) findViewById(R.id.webview_zoom);
		// JavaScript and zoom support are turned on here; the pinch and overview settings that
		// shape how the image first appears are added in initializeLogic.
		webview_zoom.getSettings().setJavaScriptEnabled(true);
		webview_zoom.getSettings().setSupportZoom(true);
		// A WebView holds one client at a time, so the client set at the end of initialize
		// replaces this one; both only pass the page events on to the base class.
		webview_zoom.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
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
				// Starts the home screen on top of this one; this activity is not finished here.
				open_screen.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(open_screen);
			}
		});
		
		share_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each of the fifteen blocks below runs the same steps and differs only in its
				// drawable and title. Because webview holds a single value, at most one block
				// runs; at 0 none does, and the share icon is kept hidden at 0 anyway.
				if (webview == 1) {
					// Decodes the full drawable from resources instead of reading the WebView, so
					// the shared picture is the whole image whatever the current zoom.
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev2_6);
					// Every share writes to the same file name, so each share overwrites the
					// previous image and the cache keeps one file.
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						// JPEG at quality 100, the highest setting. If opening or writing the file
						// throws, the trace is printed and nothing is shared.
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					// The URI points straight at the cache file path through the file scheme.
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					// The new-task flag is set on the inner send intent; the chooser wraps it and
					// is started from this activity.
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					// The same title goes into both the text and the subject extras, so apps that
					// read either one get it.
					intimg.putExtra(Intent.EXTRA_TEXT, "The Seven Churches and Seven Seals #1 - Revelation 2 & 6:1-8");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "The Seven Churches and Seven Seals #1 - Revelation 2 & 6:1-8");
					// The declared type lets the chooser offer only apps that accept images.
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 2: same steps as the block above with its own drawable and title.
				if (webview == 2) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev3_6);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "The Seven Churches and Seven Seals #2 - Revelation 3 & 6:9-17; 8:1");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "The Seven Churches and Seven Seals #2 - Revelation 3 & 6:9-17; 8:1");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 3: same steps with its own drawable and title.
				if (webview == 3) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev4_5);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "Before the Throne of God and the Sealed Book - Revelation 4 & 5");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "Before the Throne of God and the Sealed Book - Revelation 4 & 5");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 4: same steps with its own drawable and title.
				if (webview == 4) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev8_9);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "First Five Trumpets and First Woe - Revelation 8:6-13; 9:1-12");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "First Five Trumpets and First Woe - Revelation 8:6-13; 9:1-12");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 5: same steps with its own drawable and title.
				if (webview == 5) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev9);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "The Sixth and Seventh Trumpets and Second and  Third Woe - Revelation 9:13-21; 11:15-19");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "The Sixth and Seventh Trumpets and Second and  Third Woe - Revelation 9:13-21; 11:15-19");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 6: same steps with its own drawable and title.
				if (webview == 6) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev10);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "A World-Wide Proclamation - Revelation 10");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "A World-Wide Proclamation - Revelation 10");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 7: same steps with its own drawable and title.
				if (webview == 7) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev11_1);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "War Against the Bible #1 - Revelation 11:1-13");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "War Against the Bible #1 - Revelation 11:1-13");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 8 is the one the rec11_2 button opens, and it shares the rev11_2 drawable
				// that button loads.
				if (webview == 8) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev11_2);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "War Against the Bible #2 - Revelation 11:1-13");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "War Against the Bible #2 - Revelation 11:1-13");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 9: same steps with its own drawable and title.
				if (webview == 9) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev12);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "The Great Controversy between the Woman and the Great Red Dragon - Revelation 12");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "The Great Controversy between the Woman and the Great Red Dragon - Revelation 12");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 10: same steps with its own drawable and title.
				if (webview == 10) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev13);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "Here is Wisdom - Count the Number - 666 - Revelation 13");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "Here is Wisdom - Count the Number - 666 - Revelation 13");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 11: same steps with its own drawable and title.
				if (webview == 11) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev14);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "God's Final Warning - Revelation 14");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "God's Final Warning - Revelation 14");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 12: same steps with its own drawable and title.
				if (webview == 12) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev15_16);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "The Seven Last Plagues - Revelation 15-16");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "The Seven Last Plagues - Revelation 15-16");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 13: same steps with its own drawable and title.
				if (webview == 13) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev17);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "World Union of State and Church - Revelation 17");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "World Union of State and Church - Revelation 17");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 14: same steps with its own drawable and title.
				if (webview == 14) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev18_19);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "Babylon is Fallen, is Fallen - Revelation 18-19");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "Babylon is Fallen, is Fallen - Revelation 18-19");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
				// Image 15, the last button: same steps with its own drawable and title.
				if (webview == 15) {
					Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.rev19_22);
					String path = getExternalCacheDir() + "/shareimage.jpg";
					File imageFile = new File(path);
					
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						bm.compress(Bitmap.CompressFormat.JPEG,100,fos);
						fos.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri uri = Uri.parse("file://" + imageFile.getPath());
					Intent intimg = new Intent(Intent.ACTION_SEND);
					intimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intimg.putExtra(Intent.EXTRA_STREAM, uri);
					intimg.putExtra(Intent.EXTRA_TEXT, "1000 Years of Peace - Revelation 19-22");
					intimg.putExtra(Intent.EXTRA_SUBJECT, "1000 Years of Peace - Revelation 19-22");
					intimg.setType("image/jpg");
					startActivity(Intent.createChooser(intimg, "Share with"));
				}
			}
		});
		
		menu_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A value of 1 means the menu is open, so this tap closes it; any other value
				// opens it.
				if (menu_tap == 1) {
					home_m.setVisibility(View.INVISIBLE);
					// Home is made INVISIBLE and keeps its layout space, while share is set to
					// GONE and takes no space until it is shown again.
					share_m.setVisibility(View.GONE);
					menu_button.setImageResource(R.drawable.open_m);
					menu_tap--;
				}
				else {
					// This lists each value from 1 to 15, so share appears only while an image is
					// open. For example, opened from the list with webview at 0, only home
					// appears.
					if (webview == 1 || webview == 2 || webview == 3 || webview == 4 || webview == 5 || webview == 6 || webview == 7 || webview == 8 || webview == 9 || webview == 10 || webview == 11 || webview == 12 || webview == 13 || webview == 14 || webview == 15) {
						share_m.setVisibility(View.VISIBLE);
					}
					home_m.setVisibility(View.VISIBLE);
					menu_button.setImageResource(R.drawable.close_m);
					// Moves menu_tap from 0 to 1, so the next tap takes the closing branch.
					menu_tap++;
				}
			}
		});
		
		// Every image button runs the same steps as this one and differs only in the webview
		// number and the file it loads.
		rev2_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 1;
				// Resets the menu to closed, with home hidden and the open icon shown, so the
				// first menu tap on the image opens it.
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				// The list is removed from the layout and the WebView takes its place; back
				// reverses both.
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				// The android_res URL loads a drawable from the app's resources by file name, so
				// the name must match a drawable in the project.
				webview_zoom.loadUrl("file:///android_res/drawable/rev2_6.jpg");
			}
		});
		
		rev3_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 2;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev3_6.jpg");
			}
		});
		
		rev4_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 3;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev4_5.jpg");
			}
		});
		
		rev8_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 4;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev8_9.jpg");
			}
		});
		
		rev9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 5;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev9.jpg");
			}
		});
		
		rev10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 6;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev10.jpg");
			}
		});
		
		rev11_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 7;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev11_1.jpg");
			}
		});
		
		// The rec11_2 button sets image 8 and loads the rev11_2 drawable.
		rec11_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 8;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev11_2.jpg");
			}
		});
		
		rev12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 9;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev12.jpg");
			}
		});
		
		rev13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 10;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev13.jpg");
			}
		});
		
		rev14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 11;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev14.jpg");
			}
		});
		
		rev15_16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 12;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev15_16.jpg");
			}
		});
		
		rev17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 13;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev17.jpg");
			}
		});
		
		rev18_19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 14;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev18_19.jpg");
			}
		});
		
		rev19_22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 15;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/rev19_22.jpg");
			}
		});
		
		// This is the client the WebView keeps, because it is set after the earlier one.
		webview_zoom.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
	}
	
	private void initializeLogic() {
		// Starting state is list view, menu closed and no image. Home starts GONE, but later code
		// hides it with INVISIBLE.
		menu_tap = 0;
		click = 0;
		webview = 0;
		home_m.setVisibility(View.GONE);
		share_m.setVisibility(View.GONE);
		webview_zoom.setVisibility(View.GONE);
		
		// Built-in zoom allows pinch zooming, and hiding the display controls keeps the on-screen
		// zoom buttons off.
		webview_zoom.getSettings().setBuiltInZoomControls(true);
		webview_zoom.getSettings().setDisplayZoomControls(false);
		// Overview mode with a wide viewport starts each image zoomed out to fit the view's width
		// instead of showing it at full pixel size.
		webview_zoom.getSettings().setLoadWithOverviewMode(true);
		webview_zoom.getSettings().setUseWideViewPort(true);
		// Scrollbars are hidden while the user pans a zoomed image.
		webview_zoom.setVerticalScrollBarEnabled(false);
		webview_zoom.setHorizontalScrollBarEnabled(false);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are handled; the result goes straight to the base class.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Cleared before the branch so that, once back returns to the list, opening the menu
		// leaves share hidden. For example, with image 4 open, back sets webview to 0, and a later
		// menu tap fails the 1 to 15 test.
		webview = 0;
		// With an image open, back returns to the list and resets the menu; from the list, back
		// finishes the activity.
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
		// Shows a short toast through the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Window coordinates are filled into a two-slot array, x first and y second; this returns
		// the x slot.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, returning the y slot.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Both ends are included. For example, min 1 and max 6 give nextInt(6), which yields 0 to
		// 5, and adding 1 gives 1 to 6. The bound max - min + 1 must be positive, or nextInt
		// throws IllegalArgumentException.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can keep false entries for positions that were unchecked, so only true
		// values are copied. It is null when the list has no choice mode.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels for the current display; at density 2.0,
		// an input of 16 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in pixels from the current resources' display metrics, so it can change with
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height in pixels from the same display metrics as the width.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
