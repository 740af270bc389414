/*
 * Keeps the Main items of one row in the order they are added and binds each one to a
 * row_video_item view. On bind, Picasso loads the item's logo URL with a loading placeholder, the
 * image gets the size and even padding fixed at construction, and the Main is attached to the view
 * so a click handler can read it back. Items are only ever added, one at a time, and each add
 * refreshes the whole list.
 */
package com.elrafen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.elrafen.DTO.ImagenMovie;
import com.elrafen.DTO.Main;
import com.elrafen.R;

import java.util.ArrayList;

/**
 * Adapter for a catalogue row: each item a poster (row_video_item) whose ImagenMovie carries its
 * title, movie, serie or episode.
 */
public class MovieAdapters extends RecyclerView.Adapter<MovieAdapters.MovieViewHolder> {
    private Context context;
    private ArrayList<Main> movieModelArrayList;
    /**
     * Width, height and padding are in pixels, fixed in the constructor and applied the same way
     * to every item.
     */
    private int ImageWidth;
    private int ImageHeight;
    private int padding_in_px;

    public MovieAdapters(Context context, int ImageWidth, int ImageHeight, int padding_in_px) {
        this.context = context;
        this.ImageWidth = ImageWidth;
        this.ImageHeight = ImageHeight;
        this.padding_in_px = padding_in_px;
        movieModelArrayList = new ArrayList<>();
    }

    public void addMainItem(Main movie) {
        movieModelArrayList.add(movie);
        // Each add refreshes every bound item rather than only the new position, so adding n items
        // one by one redraws the row n times.
        notifyDataSetChanged();
    }

    public ArrayList<Main> getMainModelList() {
        // Returns the live field rather than a copy, so changes made through it reach the
        // RecyclerView only when a notify method is called.
        return movieModelArrayList;
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_video_item, viewGroup, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        Main movie = movieModelArrayList.get(position);
        Picasso.with(context).load(movie.getUrlLogo()).placeholder(R.drawable.loading_dots_p).into(holder.ivImage);
        // New LayoutParams are set on every bind, so they override whatever size row_video_item
        // gives the image.
        holder.ivImage.setLayoutParams(new LinearLayout.LayoutParams(ImageWidth, ImageHeight));
        holder.ivImage.setPadding(padding_in_px, padding_in_px, padding_in_px, padding_in_px);
        // setMain runs on every bind because holders are recycled; without it a reused view would
        // still carry the previous item's Main.
        holder.ivImage.setMain(movie);
    }

    @Override
    public int getItemCount() {
        return movieModelArrayList.size();
    }

    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImagenMovie ivImage;

        MovieViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.image);
        }
    }
}
