/*
 * Shows a scrolling list of chart buttons and, on a tap, swaps the list for a zoomable WebView
 * showing that chart's packaged image, storing its number in the webview field. A floating menu
 * button toggles a home icon and a share icon, and the share icon is revealed only while a chart
 * is open. Sharing decodes the open chart's drawable, writes it to one file in the external cache,
 * and offers it through a send chooser with the chart's title. Back returns from a chart to the
 * list, or closes the activity when the list is already showing. All listeners read and write the
 * same three counter fields, and onCreate must run initialize before initializeLogic because the
 * latter uses the views the former looks up.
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

public class GiantChartsActivity extends Activity {
	
	/**
	 * 1 while the menu is open (home, and share when a chart is shown) and 0 while it is closed;
	 * the menu button raises or lowers it, and chart buttons and back reset it to 0.
	 */
	private double menu_tap = 0;
	/**
	 * Set to 1 by every chart button and back to 0 by onBackPressed, which reads it to choose
	 * between returning to the list and finishing.
	 */
	private double click = 0;
	// Number of the chart shown in the web view; 0 while the chart list is shown.
	private double webview = 0;
	
	/**
	 * Container of the chart buttons; it is hidden while a chart fills webview_zoom and shown
	 * again on back.
	 */
	private ScrollView vscroll;
	/**
	 * Displays one chart image at a time, loaded from the app's drawable resources, with pinch
	 * zoom configured in initializeLogic.
	 */
	private WebView webview_zoom;
	private ImageView home_m;
	private ImageView share_m;
	private ImageView menu_button;
	private Button gc_visions_1;
	private Button gc_visions_2;
	private Button gc_pictorial;
	private Button gc_deliverance;
	private Button gc_truth_host;
	private Button gc_closing_events;
	private Button gc_study_chart;
	private Button gc_number_four;
	private Button gc_reformlines;
	private Button gc_millerite;
	private Button gc_belshazzar;
	private Button gc_the_end;
	private Button gc_timeprophets;
	
	/**
	 * One intent reused for navigation; only the home icon sets its target class, to HomeActivity.
	 */
	private Intent open_screen = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initialize looks up views, or every findViewById
		// would return null.
		setContentView(R.layout.giant_charts);
		initialize();
		// Runs after initialize because it sets visibility and settings on the views found there.
		initializeLogic();
	}
	
	private void initialize() {
		
		vscroll = (ScrollView) findViewById(R.id.vscroll);
		webview_zoom = (WebView) findViewById(R.id.webview_zoom);
		// JavaScript and zoom support are enabled here; the built-in zoom controls needed for
		// pinch gestures are switched on later, in initializeLogic.
		webview_zoom.getSettings().setJavaScriptEnabled(true);
		webview_zoom.getSettings().setSupportZoom(true);
		home_m = (ImageView) findViewById(R.id.home_m);
		share_m = (ImageView) findViewById(R.id.share_m);
		menu_button = (ImageView) findViewById(R.id.menu_button);
		gc_visions_1 = (Button) findViewById(R.id.gc_visions_1);
		gc_visions_2 = (Button) findViewById(R.id.gc_visions_2);
		gc_pictorial = (Button) findViewById(R.id.gc_pictorial);
		gc_deliverance = (Button) findViewById(R.id.gc_deliverance);
		gc_truth_host = (Button) findViewById(R.id.gc_truth_host);
		gc_closing_events = (Button) findViewById(R.id.gc_closing_events);
		gc_study_chart = (Button) findViewById(R.id.gc_study_chart);
		gc_number_four = (Button) findViewById(R.id.gc_number_four);
		gc_reformlines = (Button) findViewById(R.id.gc_reformlines);
		gc_millerite = (Button) findViewById(R.id.gc_millerite);
		gc_belshazzar = (Button) findViewById(R.id.gc_belshazzar);
		gc_the_end = (Button) findViewById(R.id.gc_the_end);
		gc_timeprophets = (Button) findViewById(R.id.gc_timeprophets);
		
		// Both overrides only call super; installing any WebViewClient keeps navigations inside
		// this WebView instead of handing them to another app.
		webview_zoom.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});
		
		home_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This activity is not finished here, so it stays on the back stack under
				// HomeActivity.
				open_screen.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(open_screen);
			}
		});
		
		// One if-block per chart number 1 to 13, each reading the webview field; while the list is
		// shown webview is 0, no block matches, and a tap does nothing.
		share_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (webview == 1) {
					// Each block follows the same four steps: decode the chart drawable, write it
					// to the cache file, build an ACTION_SEND intent with a file URI, and open a
					// chooser.
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_visions_1);
					// When external storage is unavailable getExternalCacheDir returns null, the
					// path becomes "null/shareimage.jpg", opening it throws, and the catch below
					// returns without sharing.
					String picturePath = getExternalCacheDir() + "/shareimage.jpg";
					File shareFile = new File(picturePath);
					
					// try-with-resources closes the stream even when compress or flush throws; any
					// exception is printed and the handler returns before an intent is built.
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						// The same file name is reused by every JPEG share, so each share
						// overwrites the previous image.
						icon.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					// The URI points straight at the cache file; EXTRA_STREAM carries it while
					// EXTRA_TEXT and EXTRA_SUBJECT both carry the chart title.
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					// The share intent itself gets FLAG_ACTIVITY_NEW_TASK; the chooser wrapping it
					// is started from this activity.
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "A Chronological Chart of the Visions of Daniel and John");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "A Chronological Chart of the Visions of Daniel and John");
					// The MIME type matches the compress format of the block: image/jpg with JPEG,
					// image/png with PNG.
					shareIntent.setType("image/jpg");
					// createChooser makes the user pick a receiving app every time instead of
					// using a saved default.
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
				if (webview == 2) {
					// Same steps as chart 1, for the second chart image, again as JPEG in
					// shareimage.jpg.
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_visions_2);
					String picturePath = getExternalCacheDir() + "/shareimage.jpg";
					File shareFile = new File(picturePath);
					
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						icon.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "A Pictorial Illustration of the Visions of Daniel and John and Their Chronology");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "A Pictorial Illustration of the Visions of Daniel and John and Their Chronology");
					shareIntent.setType("image/jpg");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
				if (webview == 3) {
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_pictorial);
					// Charts 3, 4 and 8 to 13 are written as PNG to shareimage.png, while 1, 2, 5,
					// 6 and 7 go to shareimage.jpg, so both files can sit in the cache at once.
					String picturePath = getExternalCacheDir() + "/shareimage.png";
					File shareFile = new File(picturePath);
					
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						// PNG is lossless, so the quality argument of 100 is ignored for this
						// format.
						icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "A Pictorial Chart of Daniel's Visions");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "A Pictorial Chart of Daniel's Visions");
					shareIntent.setType("image/png");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
				if (webview == 4) {
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_deliverance);
					String picturePath = getExternalCacheDir() + "/shareimage.png";
					File shareFile = new File(picturePath);
					
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "The Deliverance of the Church from the Wilderness");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "The Deliverance of the Church from the Wilderness");
					shareIntent.setType("image/png");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
				if (webview == 5) {
					// Chart 5 is shared as a JPEG at full quality, like charts 1, 2 and 7.
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_truth_host);
					String picturePath = getExternalCacheDir() + "/shareimage.jpg";
					File shareFile = new File(picturePath);

					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						icon.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "The Truth and the Host Under Foot - Dan. 8");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "The Truth and the Host Under Foot - Dan. 8");
					shareIntent.setType("image/jpg");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
				if (webview == 6) {
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_closing_events);
					String picturePath = getExternalCacheDir() + "/shareimage.jpg";
					File shareFile = new File(picturePath);
					
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						// Chart 6 is the only one compressed at quality 75; every other JPEG block
						// uses 100.
						icon.compress(Bitmap.CompressFormat.JPEG, 75, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "The Closing Events Chart");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "The Closing Events Chart");
					shareIntent.setType("image/jpg");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
				if (webview == 7) {
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_study_chart);
					String picturePath = getExternalCacheDir() + "/shareimage.jpg";
					File shareFile = new File(picturePath);
					
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						icon.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "The History of Redemption Series Study Chart");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "The History of Redemption Series Study Chart");
					shareIntent.setType("image/jpg");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
				if (webview == 8) {
					// Chart 8 follows the PNG path of charts 3 and 4.
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_number_four);
					String picturePath = getExternalCacheDir() + "/shareimage.png";
					File shareFile = new File(picturePath);
					
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "Number Four Chart");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Number Four Chart");
					shareIntent.setType("image/png");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
				if (webview == 9) {
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_reformlines);
					String picturePath = getExternalCacheDir() + "/shareimage.png";
					File shareFile = new File(picturePath);
					
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "The Great Reformatory Movements");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "The Great Reformatory Movements");
					shareIntent.setType("image/png");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
					if (webview == 10) {
						// Chart 10 pairs with the gc_millerite button, which stores 10 even though
						// it is registered after the button that stores 11.
						Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_millerite);
						String picturePath = getExternalCacheDir() + "/shareimage.png";
						File shareFile = new File(picturePath);
						
						try (OutputStream fOut = new FileOutputStream(shareFile)) {
							icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
							fOut.flush();
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
						Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
						final Intent shareIntent = new Intent();
						shareIntent.setAction(Intent.ACTION_SEND);
						shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
						shareIntent.putExtra(Intent.EXTRA_TEXT, "Millerite History Paralleled");
						shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Millerite History Paralleled");
						shareIntent.setType("image/png");
						startActivity(Intent.createChooser(shareIntent, "Share with"));
					}
					if (webview == 11) {
						// Chart 11 shares the drawable gc_belshazzar_parallel, the same image that
						// the gc_belshazzar button loads into the WebView.
						Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_belshazzar_parallel);
						String picturePath = getExternalCacheDir() + "/shareimage.png";
						File shareFile = new File(picturePath);

						try (OutputStream fOut = new FileOutputStream(shareFile)) {
							icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
							fOut.flush();
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
						Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
						final Intent shareIntent = new Intent();
						shareIntent.setAction(Intent.ACTION_SEND);
						shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
						shareIntent.putExtra(Intent.EXTRA_TEXT, "The Belshazzar Parallel");
						shareIntent.putExtra(Intent.EXTRA_SUBJECT, "The Belshazzar Parallel");
						shareIntent.setType("image/png");
						startActivity(Intent.createChooser(shareIntent, "Share with"));
					}
				if (webview == 12) {
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_the_end);
					String picturePath = getExternalCacheDir() + "/shareimage.png";
					File shareFile = new File(picturePath);
					
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "Last Events Before the Second Coming of Christ");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Last Events Before the Second Coming of Christ");
					shareIntent.setType("image/png");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
				if (webview == 13) {
					// Chart 13, the last number any chart button stores, is handled by this final
					// block.
					Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.gc_timeprophets);
					String picturePath = getExternalCacheDir() + "/shareimage.png";
					File shareFile = new File(picturePath);
					
					try (OutputStream fOut = new FileOutputStream(shareFile)) {
						icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					Uri shareUri = Uri.parse("file://".concat(shareFile.getPath()));
					final Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
					shareIntent.putExtra(Intent.EXTRA_TEXT, "Proclaiming Prophets and Gathering Prophets");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Proclaiming Prophets and Gathering Prophets");
					shareIntent.setType("image/png");
					startActivity(Intent.createChooser(shareIntent, "Share with"));
				}
			}
		});
		
		// Toggles the menu using menu_tap. When it is 1, home and share are hidden, the icon
		// becomes open_m and the value drops to 0. Otherwise both icons are shown, the icon
		// becomes close_m and the value rises to 1. For example, with the list showing (webview 0)
		// a tap shows home only, and share stays gone.
		menu_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (menu_tap == 1) {
					// Home uses INVISIBLE, which keeps its layout space, while share uses GONE,
					// which releases it.
					home_m.setVisibility(View.INVISIBLE);
					share_m.setVisibility(View.GONE);
					menu_button.setImageResource(R.drawable.open_m);
					menu_tap--;
				}
				else {
					// Any nonzero chart number passes this test, so share is offered only while a
					// chart is open and the share handler has a chart to act on.
					if (webview == 1 || webview == 2 || webview == 3 || webview == 4 || webview == 5 || webview == 6 || webview == 7 || webview == 8 || webview == 9 || webview == 10 || webview == 11 || webview == 12 || webview == 13 || webview == 14) {
						share_m.setVisibility(View.VISIBLE);
					}
					home_m.setVisibility(View.VISIBLE);
					menu_button.setImageResource(R.drawable.close_m);
					menu_tap++;
				}
			}
		});
		
		// Each chart button runs the same steps: mark a chart as open, store its number for the
		// share handler, reset the menu to closed, and swap the list for the WebView.
		gc_visions_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 1;
				// Resetting to 0 means the next menu tap opens the menu, matching the open_m icon
				// set just below.
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				// The android_res path makes WebView read the drawable resource of that name from
				// the app package, so the file name must match an existing drawable.
				webview_zoom.loadUrl("file:///android_res/drawable/gc_visions_1.jpg");
			}
		});
		
		gc_visions_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 2, which the share handler maps to the gc_visions_2 drawable.
				webview = 2;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_visions_2.jpg");
			}
		});
		
		gc_pictorial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 3; this chart and the one that follows are PNG files, unlike the first
				// two.
				webview = 3;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_pictorial.png");
			}
		});
		
		gc_deliverance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				webview = 4;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_deliverance.png");
			}
		});
		
			gc_truth_host.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 5, matching the gc_truth_host share block.
				webview = 5;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_truth_host.jpg");
			}
		});
			
			gc_closing_events.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 6, matching the share block that compresses at quality 75.
				webview = 6;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_closing_events.jpg");
			}
		});
			
			gc_study_chart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 7, the last JPEG chart.
				webview = 7;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_study_chart.jpg");
			}
		});
			
			gc_number_four.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 8, matching the gc_number_four share block.
				webview = 8;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_number_four.png");
			}
		});
			
			gc_belshazzar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 11; the stored number, not the order of registration, ties each button to
				// its share block.
				webview = 11;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_belshazzar_parallel.png");
			}
		});
			
			gc_millerite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 10, matching the gc_millerite share block.
				webview = 10;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_millerite.png");
			}
			});
			
			gc_reformlines.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 9, matching the gc_reformlines share block.
				webview = 9;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_reformlines.png");
			}
		});
			
			gc_the_end.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 12, matching the gc_the_end share block.
				webview = 12;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_the_end.png");
			}
		});
			
			gc_timeprophets.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				click = 1;
				// Stores 13, the highest chart number any button stores.
				webview = 13;
				menu_tap = 0;
				home_m.setVisibility(View.INVISIBLE);
				menu_button.setImageResource(R.drawable.open_m);
				vscroll.setVisibility(View.GONE);
				webview_zoom.setVisibility(View.VISIBLE);
				webview_zoom.loadUrl("file:///android_res/drawable/gc_timeprophets.png");
			}
		});
		
		
	}
	
	/**
	 * Puts the screen in list mode: all counters at 0, and home, share and the WebView hidden, so
	 * only the button list and the menu button appear.
	 */
	private void initializeLogic() {
		menu_tap = 0;
		click = 0;
		webview = 0;
		home_m.setVisibility(View.GONE);
		share_m.setVisibility(View.GONE);
		webview_zoom.setVisibility(View.GONE);
		// Built-in zoom turns on pinch gestures, and hiding the display controls keeps the
		// on-screen zoom buttons off the image.
		webview_zoom.getSettings().setBuiltInZoomControls(true);
		webview_zoom.getSettings().setDisplayZoomControls(false);
		// Overview mode with a wide viewport loads each image zoomed out to the screen width, so a
		// large chart first appears whole.
		webview_zoom.getSettings().setLoadWithOverviewMode(true);
		webview_zoom.getSettings().setUseWideViewPort(true);
		// Both scrollbars are hidden, so panning a zoomed chart shows no scroll indicators.
		webview_zoom.setVerticalScrollBarEnabled(false);
	    webview_zoom.setHorizontalScrollBarEnabled(false);
	}
	
	
	/**
	 * Only forwards to the superclass; every activity here is started with startActivity, so no
	 * result arrives to handle.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * webview is cleared first in both branches, so the share handler has no chart to act on
	 * afterwards. With a chart open, back restores the list and a closed menu; with the list
	 * showing, it finishes. For example, chart open, back gives the list, and a second back
	 * finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		webview = 0;
		if (click == 1) {
			menu_tap = 0;
			click = 0;
			vscroll.setVisibility(View.VISIBLE);
			webview_zoom.setVisibility(View.GONE);
			home_m.setVisibility(View.INVISIBLE);
			// Share is hidden along with home because the menu state is reset to closed.
			share_m.setVisibility(View.GONE);
			menu_button.setImageResource(R.drawable.open_m);
		}
		else {
			finish();
		}
	}
	
	/**
	 * Shows a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills a two-element array with x then y in window coordinates; this
	 * returns index 0.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same lookup as getLocationX, returning index 1, the y coordinate.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in the inclusive range from _min to _max: nextInt(_max - _min + 1) yields 0
	 * to _max - _min, and adding _min shifts it. For example, 3 and 5 give nextInt(3), so 0 to 2,
	 * then 3 to 5. _max must be at least _min, or nextInt throws IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts density-independent pixels to raw pixels using the current display density; for
	 * example, 16 at a density of 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input,
		getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
