/*
 * Lets the user pick the app language from two image buttons on the language_choose layout. Each
 * click stores "hindi" or "english" under the "language" key through BMSPrefs, opens MainActivity
 * and then finishes.
 */
package com.telsalin.amit.lovesms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telsalin.amit.lovesms.util.BMSPrefs;

public class LanguageSelect extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_choose);
        ImageView hindilang=(ImageView)findViewById(R.id.hindilang_btn);
        ImageView englang=(ImageView)findViewById(R.id.enlishlang_btn);
        hindilang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is written before MainActivity starts, so the new screen can read the
                // choice as it opens.
                BMSPrefs.putString(LanguageSelect.this,"language","hindi");
                startActivity(new Intent(LanguageSelect.this,MainActivity.class));
                // Finishing removes this chooser from the back stack, so pressing back in
                // MainActivity never returns here.
                finish();
            }
        });

        englang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BMSPrefs.putString(LanguageSelect.this,"language","english");
                startActivity(new Intent(LanguageSelect.this,MainActivity.class));
                finish();
            }
        });
    }
}
