/*
 * Adapter for menu tiles, each a logo image with a title and subtitle taken from a Main item.
 * Tiles are sized to a quarter of Ini.ScreenWidth by the full Ini.ScreenHeight when created, and
 * the image inside to the width, height and padding given to the constructor. Binding attaches the
 * Main item to the ImagenMovie view and sends clicks on it to OnVideoClickListener.onImageClick.
 * Touches first set the shared Ini.usingTouchScreen flag.
 */
package com.elrafen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.elrafen.DTO.ImagenMovie;
import com.elrafen.DTO.Main;
import com.elrafen.Main.Ini;
import com.elrafen.R;
import com.elrafen.interfaces.OnVideoClickListener;

import java.util.ArrayList;

public class MainMenuAdapters extends RecyclerView.Adapter <MainMenuAdapters.MainViewHolder>{
    private Context context;
    private ArrayList<Main> mainModelArrayList;
    private boolean ismultipleselect=false;
    private OnVideoClickListener onVideoClickListener;
    private int ImageWidth;
    private int ImageHeight;
    private int padding_in_px;

    public MainMenuAdapters(Context context, int ImageWidth, int ImageHeight, int padding_in_px, OnVideoClickListener onVideoClickListener) {
        this.context = context;
        this.ImageWidth = ImageWidth;
        this.ImageHeight = ImageHeight;
        this.padding_in_px= padding_in_px;
        this.onVideoClickListener=onVideoClickListener;
        mainModelArrayList = new ArrayList<>();
    }

    /**
     * Every change calls notifyDataSetChanged, so every visible tile is bound again.
     */
    public void addMainItem(Main mainItem) {
        mainModelArrayList.add(mainItem);
        notifyDataSetChanged();
    }

    public void addMainMultipleItem(ArrayList<Main> mainItems) {
        mainModelArrayList.addAll(mainItems);
        notifyDataSetChanged();
    }

    /**
     * trimToSize drops the spare capacity after clearing, before the empty list is shown.
     */
    public void removeAllMainItem(){
        mainModelArrayList.clear();
        mainModelArrayList.trimToSize();
        notifyDataSetChanged();
    }

    public Main getMainItem(int position){
        return mainModelArrayList.get(position);
    }

    public boolean isIsmultipleselect() {
        return ismultipleselect;
    }

    public void setIsmultipleselect(boolean ismultipleselect) {
        this.ismultipleselect = ismultipleselect;
    }

    /**
     * Returns the backing list itself, so edits made through it need a separate notify call.
     */
    public ArrayList<Main> getMainModelList() {
        return mainModelArrayList;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_main_item, viewGroup, false);
        // Each tile is a quarter of the screen width, e.g. 480 px on a 1920 px screen, and the
        // full screen height; requestLayout applies the changed params.
        view.getLayoutParams().width=Ini.ScreenWidth / 4;
        view.getLayoutParams().height=Ini.ScreenHeight;
        view.requestLayout();
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainMenuAdapters.MainViewHolder holder, int position) {
        holder.ivTitle.setText(mainModelArrayList.get(holder.getAdapterPosition()).getTitle());
        holder.ivViewers.setText(mainModelArrayList.get(holder.getAdapterPosition()).getSubTitle());

        // loading_dots_p shows while the logo loads; the callback does nothing on success or
        // error.
        Picasso.with(context)
                .load(mainModelArrayList.get(holder.getAdapterPosition()).getUrlLogo())
                .placeholder(R.drawable.loading_dots_p)
                .into(holder.ivImage, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });


        // The image params are replaced on every bind with the constructor sizes, and FIT_CENTER
        // keeps the logo's aspect inside the padded box.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height=ImageHeight;
        layoutParams.width=ImageWidth;
        layoutParams.setMargins(0, 0, 0, 0);
        holder.ivImage.setLayoutParams(layoutParams);
        holder.ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.ivImage.setPadding(padding_in_px, padding_in_px, padding_in_px, padding_in_px);
        // Attaches this tile's Main item to the view that the click listener later passes to
        // onImageClick.
        holder.ivImage.setMain(mainModelArrayList.get(holder.getAdapterPosition()));
        // Fully transparent, so the tile background shows through.
        holder.ivImage.setBackgroundColor(Color.TRANSPARENT);


        // Returns false so the click listener below still fires after the flag is set.
        holder.ivImage.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Ini.usingTouchScreen = true;
                return false;
            }
        });


        // Set again on every bind, so a recycled holder reports the view of its current item.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickListener.onImageClick(holder.ivImage);
            }
        });


    }

    @Override
    public int getItemCount() {
        return (null != mainModelArrayList ? mainModelArrayList.size() : 0);

    }

    public int getItemViewType(int position) {
        return 0;
    }



    /**
     * Holds the title, subtitle and image views, looked up once per created view.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {
        public TextView ivTitle, ivViewers;
        private ImagenMovie ivImage;

        MainViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.image);
            ivTitle = itemView.findViewById(R.id.ivTitle);
            ivViewers = itemView.findViewById(R.id.ivViewers);
        }
    }
}
