package com.ralrilor.bsbprophecy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

/**
 * Menu of study topics. Each button opens one study screen, and the home icon, hidden at first,
 * returns to HomeActivity.
 */
public class StudiesActivity extends Activity {
    private Button daniel;
    private Button giant_charts;
    private ImageView home_m;
    private Button matthew;
    private ImageView menu_button;
    private Button prophecy_2300;
    private Button revelation;
    /**
     * Menu state: 0 means the home icon is hidden and 1 means it is shown. The toggle only moves
     * it between these two values.
     */
    private double menu_tap = 0.0d;
    /**
     * One Intent is reused for every navigation. setClass changes only its target, so anything
     * else put on it would carry over to later screens.
     */
    private Intent open_screen = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize(), because findViewById finds nothing until
        // then.
        setContentView(R.layout.studies);
        initialize();
        // Runs after initialize() because it uses home_m.
        initializeLogic();
    }

    private void initialize() {
        this.home_m = (ImageView) findViewById(R.id.home_m);
        this.menu_button = (ImageView) findViewById(R.id.menu_button);
        this.daniel = (Button) findViewById(R.id.daniel);
        this.prophecy_2300 = (Button) findViewById(R.id.prophecy_2300);
        this.revelation = (Button) findViewById(R.id.revelation);
        this.giant_charts = (Button) findViewById(R.id.giant_charts);
        this.matthew = (Button) findViewById(R.id.matthew);
        this.home_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                open_screen.setClass(getApplicationContext(), HomeActivity.class);
                startActivity(open_screen);
            }
        });
        this.menu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (menu_tap == 1.0d) {
                    // INVISIBLE (4) keeps the icon's layout space. The first hide in
                    // initializeLogic uses GONE (8), which frees it.
                    home_m.setVisibility(View.INVISIBLE);
                    menu_button.setImageResource(R.drawable.open_m);
                    menu_tap -= 1.0d;
                    return;
                }
                home_m.setVisibility(View.VISIBLE);
                menu_button.setImageResource(R.drawable.close_m);
                menu_tap += 1.0d;
            }
        });
        this.daniel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                open_screen.setClass(getApplicationContext(), StudiesDanielActivity.class);
                startActivity(open_screen);
            }
        });
        this.prophecy_2300.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                open_screen.setClass(getApplicationContext(), Studies_2300Activity.class);
                startActivity(open_screen);
            }
        });
        this.matthew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                open_screen.setClass(getApplicationContext(), MatthewActivity.class);
                startActivity(open_screen);
            }
        });
        this.revelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                open_screen.setClass(getApplicationContext(), RevelationActivity.class);
                startActivity(open_screen);
            }
        });
        this.giant_charts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                open_screen.setClass(getApplicationContext(), GiantChartsActivity.class);
                startActivity(open_screen);
            }
        });
    }

    private void initializeLogic() {
        this.menu_tap = 0.0d;
        // GONE (8) means the home icon starts hidden and takes no space until the menu button is
        // tapped.
        this.home_m.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
    }

    @Override
    public void onBackPressed() {
        // This ends only this screen and returns to whatever is beneath it.
        finish();
    }

    @Deprecated
    public void showMessage(String message) {
        // Duration 0 is the short Toast length.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Deprecated
    public int getLocationX(View _view) {
        int[] _location = new int[2];
        // Coordinates are relative to the window, not the screen.
        _view.getLocationInWindow(_location);
        return _location[0];
    }

    @Deprecated
    public int getLocationY(View _view) {
        int[] _location = new int[2];
        _view.getLocationInWindow(_location);
        return _location[1];
    }

    @Deprecated
    public int getRandom(int min, int max) {
        // The result lies in [min, max] inclusive, so min 3 and max 5 gives 3, 4 or 5. A max below
        // min makes nextInt throw IllegalArgumentException.
        return new Random().nextInt((max - min) + 1) + min;
    }

    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<>();
        // The list needs a choice mode set, or this array is null.
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            // The array can also hold unchecked positions stored as false, so only true entries
            // are kept.
            if (_arr.valueAt(_iIdx)) {
                _result.add(Double.valueOf(_arr.keyAt(_iIdx)));
            }
        }
        return _result;
    }

    @Deprecated
    public float getDip(int input) {
        // The unit is dp, so at density 2.0 getDip(10) returns 20.0f pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, input, getResources().getDisplayMetrics());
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
