package com.ralrilor.bsbprophecy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The app's home screen and launcher. Its one button opens the menu of studies, and every other
 * screen's home icon comes back here.
 */
public class HomeActivity extends Activity {
    private Button studies;
    private Intent open_screen = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        initialize();
    }

    private void initialize() {
        this.studies = (Button) findViewById(R.id.studies);
        this.studies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                open_screen.setClass(getApplicationContext(), StudiesActivity.class);
                startActivity(open_screen);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
