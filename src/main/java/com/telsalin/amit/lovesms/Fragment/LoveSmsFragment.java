/*
 * Shows the SMS categories in a list, read from a local database on a background task, with a
 * banner and an interstitial ad around it. onActivityCreated runs InitUI (toolbar, the two
 * drawable lists, ads) and then InitAction (share button, database reset, category loader, item
 * clicks). AsyncLoadCategories fills entity off the main thread and hands it to a CategoryAdapter
 * with the image list that matches the "language" preference. A click stores the row's title and
 * database category, then shows the interstitial; closing it, or finding it not loaded, starts
 * JavaProgram with those two values.
 */
package com.telsalin.amit.lovesms.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telsalin.amit.lovesms.JavaProgram;
import com.telsalin.amit.lovesms.R;
import com.telsalin.amit.lovesms.adapter.CategoryAdapter;
import com.telsalin.amit.lovesms.database.DatabaseHandler;
import com.telsalin.amit.lovesms.model.SmsEntity;
import com.telsalin.amit.lovesms.util.BMSPrefs;

import java.io.IOException;
import java.util.ArrayList;

public class LoveSmsFragment extends Fragment {
  private ListView lovelist;
  private ProgressDialog progress_dialog;
  private DatabaseHandler databaseHandler;
  private ImageView shareicon;
  /**
   * Set together by the item click listener and read only when JavaProgram is started, so they
   * always belong to the same row.
   */
  private String title,dbcategory;
  /**
   * Assigned on the background thread in doInBackground and read in onPostExecute and the click
   * listener; it stays null until the first load succeeds.
   */
  ArrayList<SmsEntity> entity;
    /**
     * Holds 39 drawable ids and is passed to CategoryAdapter with entity when the language
     * preference is not "hindi".
     */
    ArrayList<Integer> imglist = new ArrayList<>();
    InterstitialAd mInterstitialAd;
    /**
     * Zero until the first item click; onAdClosed and showInterstitial open a category only when
     * it is non-zero, so closing an ad before any click opens nothing.
     */
    int ad = 0;
    /**
     * Holds 30 ids in a different order from imglist (goodmorning is ninth here), and is used only
     * when the language preference is "hindi".
     */
    ArrayList<Integer> hindiimglist = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootview = inflater.inflate(R.layout.fragment_lovesms, container, false);
       lovelist = (ListView) rootview.findViewById(R.id.listView);
      return  rootview;
    }

    /**
     * InitUI must run first because it finds shareicon, which InitAction then uses; both read
     * views from the activity's layout, so the activity must already exist.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      InitUI();
      InitAction();
    }

    private void InitUI() {
        // The toolbar belongs to the activity, not to this fragment's inflated view, so it is
        // found through getActivity().
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbarrr);
        TextView title = (TextView) toolbar.findViewById(R.id.label_name);
        title.setText("All Sms Categories");
        shareicon = (ImageView) toolbar.findViewById(R.id.share);
        imglist.add(R.drawable.love_sms_img);
        imglist.add(R.drawable.boy_girl_sms);
        imglist.add(R.drawable.funnny_sms);
        imglist.add(R.drawable.kiss_sms);
        imglist.add(R.drawable.missyou_sms);
        imglist.add(R.drawable.newyear_sms);
        imglist.add(R.drawable.student_sms_img);
        imglist.add(R.drawable.frndship_sms_img);
        imglist.add(R.drawable.wise_sms_img);
        imglist.add(R.drawable.goodnite_sms_img);
        imglist.add(R.drawable.sad_sms_img);
        imglist.add(R.drawable.riddle_sms_img);
        imglist.add(R.drawable.cool_sms_img);
        imglist.add(R.drawable.prayer_sms_img);
        imglist.add(R.drawable.april_fool_sms);
        imglist.add(R.drawable.velentineday_sms_img);
        imglist.add(R.drawable.happybiorthday_sms_img);
        imglist.add(R.drawable.broken_hearth_sms_img);
        imglist.add(R.drawable.happy_chrismas_img);
        imglist.add(R.drawable.angry_sms_img);
        imglist.add(R.drawable.easter_sms_img);
        imglist.add(R.drawable.exam_sms_img);
        imglist.add(R.drawable.flirt_sms_img);
        imglist.add(R.drawable.getwellsoon_sms_img);
        imglist.add(R.drawable.goodluck_sms_img);
        imglist.add(R.drawable.independenceday_sms_img);
        imglist.add(R.drawable.inspiration_sms_img);
        imglist.add(R.drawable.insult_sms_img);
        imglist.add(R.drawable.happy_mariage_sms_img);
        imglist.add(R.drawable.happry_motherday_sms_img);
        imglist.add(R.drawable.political_sms_img);
        imglist.add(R.drawable.raniyday_sms_img);
        imglist.add(R.drawable.romantic_sms_img);
        imglist.add(R.drawable.smile_sms_img);
        imglist.add(R.drawable.sorry_sms_img);
        imglist.add(R.drawable.husband_wife_sms_img);
        imglist.add(R.drawable.wise_of_word_sms_img);
        imglist.add(R.drawable.goodmorning_sms_img);
        imglist.add(R.drawable.breakup_sms_img);
        hindiimglist.add(R.drawable.love_sms_img);
        hindiimglist.add(R.drawable.boy_girl_sms);
        hindiimglist.add(R.drawable.funnny_sms);
        hindiimglist.add(R.drawable.kiss_sms);
        hindiimglist.add(R.drawable.missyou_sms);
        hindiimglist.add(R.drawable.newyear_sms);
        hindiimglist.add(R.drawable.student_sms_img);
        hindiimglist.add(R.drawable.frndship_sms_img);
        hindiimglist.add(R.drawable.goodmorning_sms_img);
        hindiimglist.add(R.drawable.sad_sms_img);
        hindiimglist.add(R.drawable.riddle_sms_img);
        hindiimglist.add(R.drawable.cool_sms_img);
        hindiimglist.add(R.drawable.prayer_sms_img);
        hindiimglist.add(R.drawable.april_fool_sms);
        hindiimglist.add(R.drawable.velentineday_sms_img);
        hindiimglist.add(R.drawable.happybiorthday_sms_img);
        hindiimglist.add(R.drawable.breakup_sms_img);
        hindiimglist.add(R.drawable.broken_hearth_sms_img);
        hindiimglist.add(R.drawable.angry_sms_img);
        hindiimglist.add(R.drawable.exam_sms_img);
        hindiimglist.add(R.drawable.flirt_sms_img);
        hindiimglist.add(R.drawable.goodnite_sms_img);
        hindiimglist.add(R.drawable.inspiration_sms_img);
        hindiimglist.add(R.drawable.insult_sms_img);
        hindiimglist.add(R.drawable.happy_mariage_sms_img);
        hindiimglist.add(R.drawable.raniyday_sms_img);
        hindiimglist.add(R.drawable.romantic_sms_img);
        hindiimglist.add(R.drawable.smile_sms_img);
        hindiimglist.add(R.drawable.sorry_sms_img);
        hindiimglist.add(R.drawable.husband_wife_sms_img);
        // mInterstitialAd must be assigned before loadInterstitial runs, since that method calls
        // loadAd on it directly.
        loadAd();
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

    }

    private void InitAction() {
        // Opens the system chooser with a plain-text message so the user picks the app that sends
        // it.
        shareicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "2020 Love Sms Messages!, Download Android App now https://play.google.com/store/apps/details?id=com.telsalin.amit.lovesms");
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "2020 Love Sms Messages"));
            }
        });

        // The database is cleared here on the main thread before the loader runs; an IOException
        // is turned into an unchecked Error, which ends the app.
        try {
            databaseHandler = new DatabaseHandler(getActivity());
            databaseHandler.deleteAllDatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        // The loader creates and reads the database again after the clear above.
        new AsyncLoadCategories().execute();

        lovelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index i is valid for entity because rows only exist after onPostExecute has
                // built the adapter from that same list.
                title=entity.get(i).getTitleName();
                dbcategory=entity.get(i).getDbcat();
                // Non-zero marks that a category should be opened after the interstitial
                ad=7687;
                showInterstitial();
            }
        });

    }

    @Override
    public void onPause() {
      super.onPause();
    }

    @Override
    public void onDestroy() {
      super.onDestroy();
    }



  /**
   * Runs doInBackground on a worker thread, with onPreExecute and onPostExecute on the UI thread,
   * so the dialog shows before the query and closes after it.
   */
  class AsyncLoadCategories extends AsyncTask<String, String, String> {
    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      progress_dialog = new ProgressDialog(getActivity());
      progress_dialog.setMessage("Loading...");
      // Not cancelable, so the user cannot dismiss the dialog and tap a list that has no adapter
      // yet.
      progress_dialog.setCancelable(false);
      progress_dialog.show();
    }

    @Override
    protected String doInBackground(String... args) {
      try {
        // Replaces the handler made in InitAction; from here on, this instance is the one closed
        // in onPostExecute.
        databaseHandler = new DatabaseHandler(getActivity());
        databaseHandler.createdatabase();
      } catch (SQLException sqle) {
        throw new Error("Unable to create database");
      } catch (IOException e) {
        throw new Error("Unable to create database");
      }
      try {
        // A failure to open is rethrown unchanged, unlike the create step, which wraps its errors
        // in Error.
        databaseHandler.opendatabase();
      } catch (SQLException sqle) {
        throw sqle;
      }

      try {
          // Only the exact value "hindi" selects the Hindi list; any other value loads the default
          // list.
          if(BMSPrefs.getString(getActivity(),"language").equals("hindi")){

              entity = databaseHandler.GetAllHindiCategoryList();
          }
          else{
              // An SQLException from either query is swallowed below, leaving entity as it was
              // before.
              entity = databaseHandler.GetAllCategoryList();

          }

      } catch (SQLException e) {
      }

      return null;
    }

    @Override
    protected void onPostExecute(String result) {
      // Closing the dialog first means the list is shown even if building the adapter fails below.
      progress_dialog.dismiss();
        try {
            // Errors while closing are ignored so the adapter is still set.
            databaseHandler.close();
        } catch (Exception ex) {
        }
        try {
            // Repeats the check from doInBackground so the image list matches the language of the
            // rows in entity.
            if(BMSPrefs.getString(getActivity(),"language").equals("hindi")) {
                CategoryAdapter adapter = new CategoryAdapter(getActivity(), entity, hindiimglist);
                lovelist.setAdapter(adapter);
            }
            else {
                CategoryAdapter adapter = new CategoryAdapter(getActivity(), entity, imglist);
                lovelist.setAdapter(adapter);
            }
        } catch (Exception ex) {

        }
    }
  }
    /**
     * Overloads Fragment.startActivity; the call inside passes an Intent, so it goes to the
     * framework method, not back here. The receiving activity reads the extras under the keys
     * "title" and "dbtitle".
     */
    private void startActivity(Class cls, String category,String dbcat) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra("title", category);
        intent.putExtra("dbtitle", dbcat);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Adds a new smart banner to the activity's adLayout; the container is shown when an ad loads
     * and hidden with GONE when loading fails, so it takes no space.
     */
    private void loadAd() {
        final LinearLayout adParent = (LinearLayout) getActivity().findViewById(R.id.adLayout);
        AdView mAdView = new AdView(getActivity());
        mAdView.setAdUnitId(getString(R.string.admob_banner_id));
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adParent.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                adParent.setVisibility(View.GONE);
                super.onAdFailedToLoad(i);
            }
        });
        adParent.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Of the listener's callbacks only onAdClosed acts; a failed load is ignored here, and
     * showInterstitial then opens the category without an ad.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
                // Opens the category stored by the last click once the user closes the ad.
                if (ad!=0) {
                    startActivity(JavaProgram.class, title, dbcategory);
                }
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return interstitialAd;
    }

    private void showInterstitial() {
        // Show the ad if it's ready, otherwise open the selected category directly.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // Same flag check as onAdClosed, so both paths open a category only after a click.
            if (ad!=0) {
                startActivity(JavaProgram.class, title, dbcategory);
            }
        }
    }

    /**
     * Called once from InitUI, after mInterstitialAd is created.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
