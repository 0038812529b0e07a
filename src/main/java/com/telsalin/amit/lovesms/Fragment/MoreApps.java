package com.telsalin.amit.lovesms.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telsalin.amit.lovesms.R;

/**
 * The drawer's "More Apps" screen: its button opens the store's list of this publisher's apps,
 * on the web where no store app takes the market: link.
 */
public class MoreApps extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_more_apps, container, false);
        rootview.findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String query = "search?q=pub:" + getString(R.string.publisher);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/" + query)));
                }
            }
        });
        return rootview;
    }
}
