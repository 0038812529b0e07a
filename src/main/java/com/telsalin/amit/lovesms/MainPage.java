/*
 * Presents the category menu as a fragment: it inflates its layout, then, once the host activity
 * exists, finds each category label and the toolbar views through the activity and registers
 * itself as the labels' click listener. A tap on a label reaches onClick, which switches on the
 * view id and launches JavaProgram with two string extras, "titlename" and "name", chosen for that
 * category. The toolbar share icon gets its own listener, which sends a fixed plain-text message
 * through the system chooser. Every lookup depends on onActivityCreated running after this
 * fragment's view and the activity's toolbar are attached to the activity's hierarchy.
 */
package com.telsalin.amit.lovesms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Acts as the one click listener for every category label, so a single switch in onClick maps each
 * view id to its destination.
 */
public class MainPage extends Fragment implements View.OnClickListener
{

    /**
     * Category labels assigned by InitUI from the activity's view hierarchy; they stay null until
     * InitUI runs, and they respond to taps only because InitUI registers this fragment on each of
     * them.
     */
    private TextView lovesms_btn, boygirl_btn, funny_btn, kisssms_btn, misssms_btn, newyearsms_btn, studentsms_btn, frendshipsms_btn, wisesms_btn, goodmorningsms_btn, sadsms_btn,
        riddlesms_btn, coolsms_btn, prayersms_btn, aprilfollsms_btn, velentinesms_btn, birthdaysms_btn, brokenheartsms_btn, chirmasms_btn, angrysms_btn, eastersms_btn,
        examsms_btn, flirtsms_btn, getwellsoonsms_btn, goodlucksms_btn, goodnitesms_btn, inspirationalsms_btn, insultsms_btn, marriagesms_btn,
        motherday_btn, politicalsms_btn, raindaysms_btn, romanticsms_btn, smilesms_btn, sorrysms_btn,
        husbandwifesms_btn, wiseofwordsms_btn,independencedaysms_btn;
    /**
     * Toolbar share button, assigned and given its listener inside InitUI.
     */
    ImageView shareicon;
    ArrayList<String> listSms = new ArrayList<String>();
    /**
     * Written only by the miss-you branch of onClick, which stores here the same values it sends
     * as extras; starts as an empty string.
     */
    String titlename = "";
    String name = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passes false for attachToRoot because the fragment manager adds the returned view to
        // container itself; attaching it here as well would add it to the parent a second time.
        return inflater.inflate(R.layout.activity_main, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // The superclass call comes first, as the fragment lifecycle requires, and it must precede
        // InitUI.
        super.onActivityCreated(savedInstanceState);
        // Safe to look up views at this point because the host activity's onCreate has finished,
        // so its content view, the toolbar and this fragment's inflated layout are all in place.
        InitUI();
        InitAction();
    }

    /**
     * Resolves the toolbar title and share icon plus every category label, then wires their
     * listeners; it must run before any tap can be handled, since onClick relies on the
     * registrations made here.
     */
    private void InitUI()
    {

        // The toolbar is searched for in the activity's layout, not in this fragment's view, so
        // that layout must contain it; if it is missing the lookup returns null and the next line
        // throws.
        Toolbar tool_bar=(Toolbar)getActivity().findViewById(R.id.toolbarrr);
        TextView tv_label=(TextView)tool_bar.findViewById(R.id.label_name);
        // Replaces the toolbar label each time this fragment's activity is created, overwriting
        // any title another screen set.
        tv_label.setText("All Categories");



        // Each lookup goes through the activity rather than the fragment's root view, which works
        // because the inflated fragment layout is by now part of the activity's hierarchy;
        // findViewById returns the first match it meets, so each id needs to be unique there.
        lovesms_btn = (TextView) getActivity().findViewById(R.id.lovesms_btn);
        boygirl_btn = (TextView) getActivity().findViewById(R.id.boygirl_btn);
        funny_btn = (TextView) getActivity().findViewById(R.id.funny_btn);
        kisssms_btn = (TextView) getActivity().findViewById(R.id.kisssms_btn);
        misssms_btn = (TextView) getActivity().findViewById(R.id.misssms_btn);
        newyearsms_btn = (TextView) getActivity().findViewById(R.id.newyearsms_btn);
        studentsms_btn = (TextView) getActivity().findViewById(R.id.studentsms_btn);
        frendshipsms_btn = (TextView) getActivity().findViewById(R.id.frendshipsms_btn);
        wisesms_btn = (TextView) getActivity().findViewById(R.id.wisesms_btn);
        goodmorningsms_btn = (TextView) getActivity().findViewById(R.id.goodmorningsms_btn);
        sadsms_btn = (TextView) getActivity().findViewById(R.id.sadsms_btn);
        riddlesms_btn = (TextView) getActivity().findViewById(R.id.riddlesms_btn);
        coolsms_btn = (TextView) getActivity().findViewById(R.id.coolsms_btn);
        prayersms_btn = (TextView) getActivity().findViewById(R.id.prayersms_btn);
        aprilfollsms_btn = (TextView) getActivity().findViewById(R.id.aprilfollsms_btn);
        velentinesms_btn = (TextView) getActivity().findViewById(R.id.velentinesms_btn);
        birthdaysms_btn = (TextView) getActivity().findViewById(R.id.birthdaysms_btn);
        brokenheartsms_btn = (TextView) getActivity().findViewById(R.id.brokenheartsms_btn);
        chirmasms_btn = (TextView) getActivity().findViewById(R.id.chirmasms_btn);
        angrysms_btn = (TextView) getActivity().findViewById(R.id.angrysms_btn);
        eastersms_btn = (TextView) getActivity().findViewById(R.id.eastersms_btn);
        flirtsms_btn = (TextView) getActivity().findViewById(R.id.flirtsms_btn);
        getwellsoonsms_btn = (TextView) getActivity().findViewById(R.id.getwellsoonsms_btn);
        goodlucksms_btn = (TextView) getActivity().findViewById(R.id.goodlucksms_btn);
        goodnitesms_btn = (TextView) getActivity().findViewById(R.id.goodnitesms_btn);
        independencedaysms_btn = (TextView) getActivity().findViewById(R.id.independencedaysms_btn);
        inspirationalsms_btn = (TextView) getActivity().findViewById(R.id.inspirationalsms_btn);
        insultsms_btn = (TextView) getActivity().findViewById(R.id.insultsms_btn);
        marriagesms_btn = (TextView) getActivity().findViewById(R.id.marriagesms_btn);
        motherday_btn = (TextView) getActivity().findViewById(R.id.motherday_btn);
        politicalsms_btn = (TextView) getActivity().findViewById(R.id.politicalsms_btn);
        raindaysms_btn = (TextView) getActivity().findViewById(R.id.raindaysms_btn);
        romanticsms_btn = (TextView) getActivity().findViewById(R.id.romanticsms_btn);
        smilesms_btn = (TextView) getActivity().findViewById(R.id.smilesms_btn);
        sorrysms_btn = (TextView) getActivity().findViewById(R.id.sorrysms_btn);
        husbandwifesms_btn = (TextView) getActivity().findViewById(R.id.husbandwifesms_btn);
        wiseofwordsms_btn = (TextView) getActivity().findViewById(R.id.wiseofwordsms_btn);
        examsms_btn = (TextView) getActivity().findViewById(R.id.examsms_btn);


        // Registering this fragment, not a separate listener per label, sends every tap into
        // onClick; a new label needs a lookup above, a registration here and a matching case in
        // the switch, or taps on it do nothing.
        lovesms_btn.setOnClickListener(this);
        boygirl_btn.setOnClickListener(this);
        funny_btn.setOnClickListener(this);
        kisssms_btn.setOnClickListener(this);
        misssms_btn.setOnClickListener(this);
        newyearsms_btn.setOnClickListener(this);
        studentsms_btn.setOnClickListener(this);
        frendshipsms_btn.setOnClickListener(this);
        wisesms_btn.setOnClickListener(this);
        goodmorningsms_btn.setOnClickListener(this);
        sadsms_btn.setOnClickListener(this);
        riddlesms_btn.setOnClickListener(this);
        coolsms_btn.setOnClickListener(this);
        prayersms_btn.setOnClickListener(this);
        aprilfollsms_btn.setOnClickListener(this);
        velentinesms_btn.setOnClickListener(this);
        birthdaysms_btn.setOnClickListener(this);
        brokenheartsms_btn.setOnClickListener(this);
        chirmasms_btn.setOnClickListener(this);
        angrysms_btn.setOnClickListener(this);
        eastersms_btn.setOnClickListener(this);
        examsms_btn.setOnClickListener(this);
        flirtsms_btn.setOnClickListener(this);
        getwellsoonsms_btn.setOnClickListener(this);
        goodlucksms_btn.setOnClickListener(this);
        goodnitesms_btn.setOnClickListener(this);
        inspirationalsms_btn.setOnClickListener(this);
        independencedaysms_btn.setOnClickListener(this);
        insultsms_btn.setOnClickListener(this);
        marriagesms_btn.setOnClickListener(this);
        motherday_btn.setOnClickListener(this);
        politicalsms_btn.setOnClickListener(this);
        raindaysms_btn.setOnClickListener(this);
        romanticsms_btn.setOnClickListener(this);
        smilesms_btn.setOnClickListener(this);
        sorrysms_btn.setOnClickListener(this);
        husbandwifesms_btn.setOnClickListener(this);
        wiseofwordsms_btn.setOnClickListener(this);


        shareicon = (ImageView) tool_bar.findViewById(R.id.share);
        // Uses its own anonymous listener rather than this fragment, so share taps never pass
        // through the category switch in onClick.
        shareicon.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                Intent shareIntent = new Intent();
                // ACTION_SEND with the text/plain type set below lets the chooser list every
                // installed app that accepts plain shared text.
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "2019 Love Sms Messages!, Download Android App now https://play.google.com/store/apps/details?id=com.telsalin.amit.lovesms");
                shareIntent.setType("text/plain");
                // Wrapping the intent in createChooser shows the app picker on every tap, with the
                // given string as its title, instead of letting a remembered default app take the
                // intent.
                startActivity(Intent.createChooser(shareIntent, "2019 Love Sms Messages"));
            }
        });
    }


    /**
     * Dispatches on the clicked view's id; an id that matches no case leaves the switch without
     * starting anything. The switch needs the id constants to be compile-time constants, which
     * they are in an application module.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

            // Worked path: a tap on the love label gives v.getId() equal to this id, so the intent
            // carries titlename "LoveSms" and name "Love Sms" and JavaProgram is started with
            // them.
            case R.id.lovesms_btn:
                Intent lovesms = new Intent(getActivity(), JavaProgram.class);
                lovesms.putExtra("titlename", "LoveSms");
                lovesms.putExtra("name", "Love Sms");
                // Resolves to the inherited one-argument startActivity, not the private
                // three-argument overload below, so no flag is added and JavaProgram opens in the
                // current task with this screen on the back stack.
                startActivity(lovesms);
                // Each break is needed; without it control would fall into the next case and start
                // a second activity with different extras.
                break;

            case R.id.boygirl_btn:
                Intent boygirlsms = new Intent(getActivity(), JavaProgram.class);
                boygirlsms.putExtra("titlename", "BoyVsGirlSmsjoke");
                boygirlsms.putExtra("name", "Boy Vs Girl Sms");
                startActivity(boygirlsms);
                break;


            case R.id.funny_btn:
                Intent funnysms = new Intent(getActivity(), JavaProgram.class);
                funnysms.putExtra("titlename", "FunnySms");
                funnysms.putExtra("name", "Funny Sms");
                startActivity(funnysms);
                break;


            case R.id.kisssms_btn:
                Intent kisssms = new Intent(getActivity(), JavaProgram.class);
                kisssms.putExtra("titlename", "KissSms");
                kisssms.putExtra("name", "Kiss Sms");
                startActivity(kisssms);
                break;


            case R.id.misssms_btn:
                Intent missyousms = new Intent(getActivity(), JavaProgram.class);
                // This branch also copies its values into the titlename and name fields before
                // sending the same strings as extras.
                titlename = "MissYouSms";
                name = "Miss You Sms";
                missyousms.putExtra("titlename", "MissYouSms");
                missyousms.putExtra("name", "Miss You Sms");
                startActivity(missyousms);
                break;


            case R.id.newyearsms_btn:
                Intent newyearsms = new Intent(getActivity(), JavaProgram.class);
                newyearsms.putExtra("titlename", "NewYearSms");
                newyearsms.putExtra("name", "New Year Sms");
                startActivity(newyearsms);
                break;


            case R.id.studentsms_btn:
                Intent studentsms = new Intent(getActivity(), JavaProgram.class);
                studentsms.putExtra("titlename", "StudentSms");
                studentsms.putExtra("name", "Student Sms");
                startActivity(studentsms);
                break;


            case R.id.frendshipsms_btn:
                Intent friendshipsms = new Intent(getActivity(), JavaProgram.class);
                // Both extras are independent literals; editing the visible label string does not
                // change the titlename value that is sent, and the reverse is also true.
                friendshipsms.putExtra("titlename", "FreinshipSms");
                friendshipsms.putExtra("name", "Friendship Sms");
                startActivity(friendshipsms);
                break;


            case R.id.wisesms_btn:
                Intent wisesmsquote = new Intent(getActivity(), JavaProgram.class);
                wisesmsquote.putExtra("titlename", "WiseSmsquote");
                wisesmsquote.putExtra("name", "Wise Sms Quote");
                startActivity(wisesmsquote);
                break;


            case R.id.goodmorningsms_btn:
                Intent goodmorningsms = new Intent(getActivity(), JavaProgram.class);
                goodmorningsms.putExtra("titlename", "GoodMornigSms");
                goodmorningsms.putExtra("name", "GoodMorningS ms");
                startActivity(goodmorningsms);
                break;


            case R.id.sadsms_btn:
                Intent sadsms = new Intent(getActivity(), JavaProgram.class);
                sadsms.putExtra("titlename", "SadSms");
                sadsms.putExtra("name", "Sad Sms");
                startActivity(sadsms);
                break;


            case R.id.riddlesms_btn:
                Intent riddlesms = new Intent(getActivity(), JavaProgram.class);
                riddlesms.putExtra("titlename", "Riddle_puzleSms");
                riddlesms.putExtra("name", "Riddle puzzle Sms");
                startActivity(riddlesms);
                break;


            case R.id.coolsms_btn:
                Intent coolsms = new Intent(getActivity(), JavaProgram.class);
                coolsms.putExtra("titlename", "CoolSms");
                coolsms.putExtra("name", "Cool Sms");
                startActivity(coolsms);
                break;


            case R.id.prayersms_btn:
                Intent prayersms = new Intent(getActivity(), JavaProgram.class);
                prayersms.putExtra("titlename", "Dua_prayerSms");
                prayersms.putExtra("name", "Prayer Sms");
                startActivity(prayersms);
                break;


            case R.id.aprilfollsms_btn:
                Intent aprilfoolsms = new Intent(getActivity(), JavaProgram.class);
                aprilfoolsms.putExtra("titlename", "AprilFolSms");
                aprilfoolsms.putExtra("name", "April Fo0l Sms");
                startActivity(aprilfoolsms);
                break;


            case R.id.velentinesms_btn:
                Intent valentinesms = new Intent(getActivity(), JavaProgram.class);
                valentinesms.putExtra("titlename", "VeentineDaySms");
                valentinesms.putExtra("name", "Velentine Day Sms");
                startActivity(valentinesms);
                break;


            case R.id.birthdaysms_btn:
                Intent birthdaysms = new Intent(getActivity(), JavaProgram.class);
                birthdaysms.putExtra("titlename", "BirthdaySms");
                birthdaysms.putExtra("name", "Birthday Sms");
                startActivity(birthdaysms);
                break;


            case R.id.brokenheartsms_btn:
                Intent brokenheartsms = new Intent(getActivity(), JavaProgram.class);
                brokenheartsms.putExtra("titlename", "Brokenheartsms");
                brokenheartsms.putExtra("name", "Broken Heart Sms");
                startActivity(brokenheartsms);
                break;


            case R.id.chirmasms_btn:
                Intent chirmasms = new Intent(getActivity(), JavaProgram.class);
                chirmasms.putExtra("titlename", "ChrimasSms");
                chirmasms.putExtra("name", "Chrismas Sms");
                startActivity(chirmasms);
                break;


            case R.id.angrysms_btn:
                Intent angrysms = new Intent(getActivity(), JavaProgram.class);
                angrysms.putExtra("titlename", "AngrySms");
                angrysms.putExtra("name", "Angry Sms");
                startActivity(angrysms);
                break;


            case R.id.eastersms_btn:
                Intent eastersms = new Intent(getActivity(), JavaProgram.class);
                eastersms.putExtra("titlename", "EasterSms");
                eastersms.putExtra("name", "Easter Sms");
                startActivity(eastersms);
                break;


            case R.id.flirtsms_btn:
                Intent flirtsms = new Intent(getActivity(), JavaProgram.class);
                flirtsms.putExtra("titlename", "FlirtSms");
                flirtsms.putExtra("name", "Flirt Sms");
                startActivity(flirtsms);
                break;


            case R.id.getwellsoonsms_btn:
                Intent getwellsoonsms = new Intent(getActivity(), JavaProgram.class);
                getwellsoonsms.putExtra("titlename", "GetellSoonSms");
                getwellsoonsms.putExtra("name", "GetWellSoon Sms");
                startActivity(getwellsoonsms);
                break;


            case R.id.goodlucksms_btn:
                Intent goodlucksms = new Intent(getActivity(), JavaProgram.class);
                goodlucksms.putExtra("titlename", "GoodLuckSms");
                goodlucksms.putExtra("name", "GoodLuck Sms");
                startActivity(goodlucksms);
                break;


            case R.id.goodnitesms_btn:
                Intent goodnitesms = new Intent(getActivity(), JavaProgram.class);
                goodnitesms.putExtra("titlename", "GoodnightSms");
                goodnitesms.putExtra("name", "Good Night Sms");
                startActivity(goodnitesms);
                break;


            case R.id.inspirationalsms_btn:
                Intent inspirationalsms = new Intent(getActivity(), JavaProgram.class);
                inspirationalsms.putExtra("titlename", "InspirationalQuotesSms");
                inspirationalsms.putExtra("name", "InspirationalQuotes Sms");
                startActivity(inspirationalsms);
                break;


            case R.id.independencedaysms_btn:
                Intent independencedaysms = new Intent(getActivity(), JavaProgram.class);
                independencedaysms.putExtra("titlename", "independencedaySms");
                independencedaysms.putExtra("name", "Independenceday Sms");
                startActivity(independencedaysms);
                break;


            case R.id.insultsms_btn:
                Intent insultsms = new Intent(getActivity(), JavaProgram.class);
                insultsms.putExtra("titlename", "InsultSms");
                insultsms.putExtra("name", "Insult Sms");
                startActivity(insultsms);
                break;


            case R.id.marriagesms_btn:
                Intent marriagesms = new Intent(getActivity(), JavaProgram.class);
                marriagesms.putExtra("titlename", "MarriageSms");
                marriagesms.putExtra("name", "Marriage Sms");
                startActivity(marriagesms);
                break;


            case R.id.motherday_btn:
                Intent motherday = new Intent(getActivity(), JavaProgram.class);
                motherday.putExtra("titlename", "MotherdaySms");
                motherday.putExtra("name", "Motherday Sms");
                startActivity(motherday);
                break;


            case R.id.politicalsms_btn:
                Intent politicalsms = new Intent(getActivity(), JavaProgram.class);
                politicalsms.putExtra("titlename", "PoliticsSms");
                politicalsms.putExtra("name", "Politics Sms");
                startActivity(politicalsms);
                break;


            case R.id.raindaysms_btn:
                Intent raindaysms = new Intent(getActivity(), JavaProgram.class);
                raindaysms.putExtra("titlename", "RainydaySms");
                raindaysms.putExtra("name", "Rainyday Sms");
                startActivity(raindaysms);
                break;


            case R.id.romanticsms_btn:
                Intent romanticsms = new Intent(getActivity(), JavaProgram.class);
                romanticsms.putExtra("titlename", "RomanticSms");
                romanticsms.putExtra("name", "Romantic Sms");
                startActivity(romanticsms);
                break;


            case R.id.smilesms_btn:
                Intent smilesms = new Intent(getActivity(), JavaProgram.class);
                smilesms.putExtra("titlename", "SileSms");
                smilesms.putExtra("name", "Smile Sms");
                startActivity(smilesms);
                break;


            case R.id.sorrysms_btn:
                Intent sorrysms = new Intent(getActivity(), JavaProgram.class);
                sorrysms.putExtra("titlename", "SorrySms");
                sorrysms.putExtra("name", "Sorry Sms");
                startActivity(sorrysms);
                break;


            case R.id.husbandwifesms_btn:
                Intent husbandwifesms = new Intent(getActivity(), JavaProgram.class);
                husbandwifesms.putExtra("titlename", "WifeHusbandSms");
                husbandwifesms.putExtra("name", "WifeHusband Sms");
                startActivity(husbandwifesms);
                break;


            case R.id.wiseofwordsms_btn:
                Intent wiseofwordsms = new Intent(getActivity(), JavaProgram.class);
                wiseofwordsms.putExtra("titlename", "WiseordSms");
                wiseofwordsms.putExtra("name", "WiseWord Sms");
                startActivity(wiseofwordsms);
                break;


            // The case order has no effect on which branch runs, because each id matches at most
            // one case and the compiler rejects duplicate case labels.
            case R.id.examsms_btn:
                Intent examsms = new Intent(getActivity(), JavaProgram.class);
                examsms.putExtra("titlename", "ExamSms");
                examsms.putExtra("name", "Exam Sms");
                startActivity(examsms);
                break;


        }
    }

    /**
     * Overloads the framework's startActivity by parameter list: it builds the same two-extra
     * intent for any activity class and adds FLAG_ACTIVITY_NEW_TASK. Java selects it only for
     * three-argument calls, so the one-argument calls in onClick still reach the framework method.
     */
    private void startActivity(Class activity, String titlename, String name)
    {
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtra("titlename", titlename);
        intent.putExtra("name", name);
        // FLAG_ACTIVITY_NEW_TASK makes the system start the activity in a task matching its
        // affinity, creating that task if none exists, instead of always stacking it on the
        // caller's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This call passes a single Intent, so overload resolution picks the inherited method
        // rather than recursing into this one.
        startActivity(intent);
    }

    /**
     * Runs after InitUI in onActivityCreated, so code placed here can rely on the label fields,
     * the share icon and their listeners already being set.
     */
    private void InitAction()
    {


    }


}
