/*
 * Binds a grid of category cells: each getView call inflates adpter_category_item, fills its
 * title, description and count from the SmsEntity at that position, and sets its image from the
 * drawable id at the same index of the parallel integer list. The constructor sets up the shared
 * ImageLoader singleton from the given Context before any cell is drawn.
 */
package com.telsalin.amit.lovesms.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.telsalin.amit.lovesms.R;
import com.telsalin.amit.lovesms.model.SmsEntity;

import java.util.ArrayList;

/**
 * Grid adapter over category rows. categoryList sets the item count, and list must hold
 * one drawable resource id per position, in the same order.
 */
public class CategoryAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<SmsEntity> categoryList;
    private ArrayList<Integer> list;
    ImageLoader imageloader;

    /**
     * Rounded display options: an empty URI or a failed load shows R.drawable.unnamed, results are
     * cached in memory and on disc, EXIF orientation is honoured and corners get radius 50.
     */
    DisplayImageOptions optionsRound = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.unnamed)
            .showImageOnFail(R.drawable.unnamed).cacheInMemory(true)
            .cacheOnDisc(true).considerExifParams(true).displayer(new RoundedBitmapDisplayer(50))
            .build();
    ImageLoaderConfiguration config;

    /**
     * Both init calls go to the same ImageLoader singleton with a default configuration built from
     * mContext. The local config shadows the config field, which stays null.
     */
    public CategoryAdapter(Context mContext, ArrayList<SmsEntity> categoryList,ArrayList<Integer> list) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        this.list = list;
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(mContext).build();
        ImageLoader.getInstance().init(config);
        imageloader = ImageLoader.getInstance();
        imageloader.init(config);

    }

    @Override
    public int getCount() {
        // Only categoryList is counted. If list is shorter, list.get throws in getView,
        // and that cell is left without its image.
        return categoryList.size();
    }

    /**
     * Returns null for every position, so the adapter exposes no row object.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;

        // A new cell is inflated on every call and convertView is not used, so each returned view
        // is bound from scratch.
        gridView = inflater.inflate(R.layout.adpter_category_item, parent, false);

        TextView title = (TextView) gridView.findViewById(R.id.catTitle);
        RelativeLayout mRelativeLayout= (RelativeLayout) gridView.findViewById(R.id.Lr);
        TextView des = (TextView) gridView.findViewById(R.id.catDescription);
        TextView smsNo = (TextView) gridView.findViewById(R.id.smsno);
        ImageView categoryImage = (ImageView) gridView
                .findViewById(R.id.catimg);

        title.setText(categoryList.get(position).getTitleName());
        // Decoding has its own try, so a failure here leaves the image unset while the description
        // and count below are still filled in.
        try{
           Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                   list.get(position));
            categoryImage.setImageBitmap(bitmap);
        } catch (Exception e){}

        des.setText(categoryList.get(position).getDescription());
        // The count is wrapped in spaced parentheses, so 25 shows as "( 25 )".
        smsNo.setText("( "+categoryList.get(position).getNumber()+" )");

        return gridView;
    }
}
