/*
 * Builds one TV guide row per channel for a RecyclerView: a favourite icon, the channel logo, the
 * channel name and up to five program cells (the current one plus four following) whose widths
 * come from each program's duration. The constructor fixes the pixel sizes once from the screen
 * width, height and Ini.InitialOrientation. On every bind, createChannelRow builds the whole view
 * tree by hand and wraps it in a RowChannels that carries the channel, its position and
 * firstWidth. Taps on the favourite, logo or name cells, and non-touch clicks on the row, all end
 * in OnLiveTVClickListener.onTvChannelClick. The static flags TvView.addToFav and
 * Ini.usingTouchScreen are set before that call.
 */
package com.elrafen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.elrafen.DTO.LiveTv;
import com.elrafen.DTO.RowChannels;
import com.elrafen.Main.Ini;
import com.elrafen.R;
import com.elrafen.Reproductores.TvView;
import com.elrafen.interfaces.OnLiveTVClickListener;

import io.michaelrocks.paranoid.Deobfuscator$elrafen$Release;

import java.util.ArrayList;

public class LiveTVAdapters extends RecyclerView.Adapter <LiveTVAdapters.LiveTVViewHolder>{
    private Context context;
    private ArrayList<LiveTv> liveTVModelArrayList;
    private boolean ismultipleselect=false;
    private OnLiveTVClickListener onLiveTVClickListener;
    /**
     * Recomputed for each row that createChannelRow builds and handed to that row through
     * setFirstWidth: the pixel width from the left edge to the right edge of the current-program
     * cell.
     */
    private int firstWidth;
    private int width;
    private int favIconWidth;
    private int channelIconWidth;
    /**
     * Width left for program cells once the favourite and logo columns are taken from the screen
     * width.
     */
    private int PixelsLeft;
    /**
     * Pixel width of one quarter-hour slot; a program cell is its duration times four of these.
     */
    private int programPixelsPer15min;

    private float density;
    private int rowHeight;

    public LiveTVAdapters(Context context, int width, int height, float density, OnLiveTVClickListener onLiveTVClickListener) {
        this.context = context;

        this.width=width;
        liveTVModelArrayList = new ArrayList<>();

        // Portrait (InitialOrientation 1) shows the favourite column and splits the rest into 18
        // slots; otherwise the favourite column gets width 0 and the rest is split into 8 slots.
        // Example, landscape 1920x1080: rowHeight 90, logo 320, PixelsLeft 1600, 200 px per slot.
        // Portrait 1080x1920: favourite 67, rowHeight 137, logo 90, PixelsLeft 923, 51 px per
        // slot, with integer division truncating at each step.
        if (Ini.InitialOrientation==1) {
            favIconWidth = width / 16;
            rowHeight = height / 14;
            channelIconWidth = width / 12;
            PixelsLeft = width - (favIconWidth + channelIconWidth);
            programPixelsPer15min = PixelsLeft / 18;
        } else {
            rowHeight = height / 12;
            favIconWidth = 0;
            channelIconWidth = width / 6;
            PixelsLeft = width - (favIconWidth + channelIconWidth);
            programPixelsPer15min = PixelsLeft / 8;
        }

        this.density=density;
        this.onLiveTVClickListener=onLiveTVClickListener;
    }

    /**
     * Every change calls notifyDataSetChanged, so every visible row is rebuilt from scratch by
     * createChannelRow.
     */
    public void addLiveTVItem(LiveTv liveTVModel) {
        liveTVModelArrayList.add(liveTVModel);
        notifyDataSetChanged();
    }

    public void addLiveTVMultipleItem(ArrayList<LiveTv> liveTVModels) {
        liveTVModelArrayList.addAll(liveTVModels);
        notifyDataSetChanged();
    }

    /**
     * trimToSize drops the spare capacity after clearing, and the notify then shows an empty list.
     */
    public void removeAllLiveTVItem(){
        liveTVModelArrayList.clear();
        liveTVModelArrayList.trimToSize();
        notifyDataSetChanged();
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException outside 0..size-1; createChannelRow calls
     * this many times per row.
     */
    public LiveTv getLiveTvItem(int position){
        return liveTVModelArrayList.get(position);
    }

    public boolean isIsmultipleselect() {
        return ismultipleselect;
    }

    public void setIsmultipleselect(boolean ismultipleselect) {
        this.ismultipleselect = ismultipleselect;
    }

    /**
     * Returns the backing list itself, so edits made through it do not notify the adapter; a
     * caller that changes it must call a notify method itself.
     */
    public ArrayList <LiveTv> getLiveTVModelList() {
        return liveTVModelArrayList;
    }

    @Override
    public LiveTVViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_livetv_view, viewGroup, false);
        return new LiveTVViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LiveTVAdapters.LiveTVViewHolder holder, int position) {
        // The holder's container is emptied and refilled with a newly built row on every bind, so
        // a recycled holder never keeps an earlier channel's views or listeners.
        holder. lllivetv.removeAllViews();
        holder. lllivetv.addView(createChannelRow(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        // Gives 0 when the list reference is null.
        return (null != liveTVModelArrayList ? liveTVModelArrayList.size() : 0);

    }

    /**
     * A single view type, so every holder can be recycled for any channel.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Builds the complete row for the channel at position: cell sizes, texts, images, touch and
     * click listeners, and the RowChannels data. The position must index an existing item.
     */
    public View createChannelRow(int position) {


        int nowDuration   = 0;
        int nextDuration  = 0;
        int next2Duration = 0;
        int next3Duration = 0;
        int next4Duration = 0;



        // If reading a duration throws, the stack trace is printed and the durations not yet read
        // keep 0, which gives their cells zero width.
        try {
            nowDuration   = getLiveTvItem(position).getNowDuration();
            nextDuration  = getLiveTvItem(position).getNextDuration();
            next2Duration = getLiveTvItem(position).getNext2Duration();
            next3Duration = getLiveTvItem(position).getNext3Duration();
            next4Duration = getLiveTvItem(position).getNext4Duration();

        } catch (Exception e) {
            e.printStackTrace();

        }


        final RowChannels row = new RowChannels(context);
        row.setFocusable(false);
        RelativeLayout.LayoutParams rowParam = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        row.setLayoutParams(rowParam);


        LinearLayout.LayoutParams favIconLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        favIconLayoutParams.setMargins(0, 0, 0, 0);
        favIconLayoutParams.width = favIconWidth;
        favIconLayoutParams.height = rowHeight;


        LinearLayout.LayoutParams channelIconLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        channelIconLayoutParams.setMargins(0, 0, 0, 0);
        channelIconLayoutParams.width = channelIconWidth;
        channelIconLayoutParams.height = rowHeight;


        LinearLayout.LayoutParams cnnameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        cnnameLayoutParams.setMargins(0, 0, 0, 0);
        cnnameLayoutParams.width = Ini.ChannelWidth;
        cnnameLayoutParams.height = rowHeight;



        LinearLayout.LayoutParams nowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        nowLayoutParams.setMargins(0, 0, 0, 0);
        nowLayoutParams.height = rowHeight;

        LinearLayout.LayoutParams nextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        nextLayoutParams.setMargins(0, 0, 0, 0);
        nextLayoutParams.height = rowHeight;

        LinearLayout.LayoutParams next2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        next2LayoutParams.setMargins(0, 0, 0, 0);
        next2LayoutParams.height = rowHeight;

        LinearLayout.LayoutParams next3LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        next3LayoutParams.setMargins(0, 0, 0, 0);
        next3LayoutParams.height = rowHeight;

        LinearLayout.LayoutParams next4LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        next4LayoutParams.setMargins(0, 0, 0, 0);
        next4LayoutParams.height = rowHeight;

        // Set the width from precalculated width's of this program
        if ((getLiveTvItem(position).getNowDuration() >= 8) |
                (getLiveTvItem(position).getNowDuration() == 0)) {

            // A current program of 8 or more duration units, or of 0, takes the whole program
            // area, and the next cell collapses to width 0.
            nowLayoutParams.width = PixelsLeft;
            nextLayoutParams.width = 0;
        } else {
            // Otherwise each cell is its duration times four slots. Landscape example at 200 px
            // per slot: now 1 gives 800 px and next 1 gives 800 px, together filling PixelsLeft of
            // 1600.
            nowLayoutParams.width = (nowDuration * programPixelsPer15min) * 4;
            nextLayoutParams.width = (nextDuration * programPixelsPer15min) * 4;
            next2LayoutParams.width = (next2Duration * programPixelsPer15min) * 4;
            next3LayoutParams.width = (next3Duration * programPixelsPer15min) * 4;
            next4LayoutParams.width = (next4Duration * programPixelsPer15min) * 4;
        }


        // Holds every cell left to right, since LinearLayout defaults to horizontal orientation.
        LinearLayout strip = new LinearLayout(context);
        strip.setFocusable(false);
        strip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // The cast holds because the params were just set as LinearLayout.LayoutParams; changing
        // width on this reference changes the object the strip keeps, forcing it to the full
        // constructor width.
        LinearLayout.LayoutParams stripParams = (LinearLayout.LayoutParams) strip.getLayoutParams();
        stripParams.width = width;

        final TextView channelName = new TextView(context);
        ImageView favIcon = new ImageView(context);

        // The favourite state picks the filled or empty icon. NO_CACHE and NO_STORE make Picasso
        // neither read from nor write to its memory cache for these loads.
        if (getLiveTvItem(position).isFav()){
            Picasso.with(context)
                    .load(R.drawable.favorite_selected)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(favIcon);
        }else {
            Picasso.with(context)
                    .load(R.drawable.favorite_unselected)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(favIcon);
        }


        ImageView channelIcon = new ImageView(context);
        channelName.setText(getLiveTvItem(position).getChannelDesc());


        // The logo URL passes through one substring replacement before loading; a failed load
        // shows missing_icon, and the callback does nothing on success or error.
        Picasso.with(context)
                .load(getLiveTvItem(position).getIconChannel().replace(Deobfuscator$elrafen$Release.getString(-226120459631238L), Deobfuscator$elrafen$Release.getString(-226111869696646L)))
                .error(R.drawable.missing_icon)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(channelIcon, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });



        // The favourite cell is sized by favIconLayoutParams, so in landscape its width 0 hides
        // it.
        LinearLayout fav_layout = new LinearLayout(context);

        fav_layout.setFocusable(false);
        fav_layout.setOrientation(LinearLayout.HORIZONTAL);
        fav_layout.setLayoutParams(favIconLayoutParams);
        fav_layout.setBackgroundColor(Color.parseColor("#00000000"));
        fav_layout.setGravity(Gravity.CENTER);




        LinearLayout image_layout = new LinearLayout(context);

        image_layout.setFocusable(false);
        image_layout.setOrientation(LinearLayout.HORIZONTAL);
        image_layout.setLayoutParams(channelIconLayoutParams);
        image_layout. setBackgroundColor(Color.parseColor("#00000000"));
        image_layout.setGravity(Gravity.CENTER);



        // The name column width comes from the static Ini.ChannelWidth rather than from the
        // constructor sizes.
        LinearLayout cnname_layout = new LinearLayout(context);

        cnname_layout.setFocusable(false);
        cnname_layout.setOrientation(LinearLayout.HORIZONTAL);
        cnname_layout.setLayoutParams(cnnameLayoutParams);
        cnname_layout. setBackgroundColor(Color.parseColor("#00000000"));
        cnname_layout.setGravity(Gravity.CENTER_VERTICAL);


        LinearLayout now_layout = new LinearLayout(context);
        now_layout.setFocusable(false);
        now_layout.setOrientation(LinearLayout.VERTICAL);
        now_layout.setBackgroundResource(R.drawable.channellist_bkg);
        now_layout.setLayoutParams(nowLayoutParams);
        now_layout.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout next_layout = new LinearLayout(context);
        next_layout.setOrientation(LinearLayout.VERTICAL);
        next_layout.setBackgroundResource(R.drawable.channellist_bkg);
        next_layout.setLayoutParams(nextLayoutParams);
        next_layout.setGravity(Gravity.CENTER_VERTICAL);


        LinearLayout next2_layout = new LinearLayout(context);
        next2_layout.setFocusable(false);
        next2_layout.setOrientation(LinearLayout.VERTICAL);
        next2_layout.setBackgroundResource(R.drawable.channellist_bkg);
        next2_layout.setLayoutParams(next2LayoutParams);
        next2_layout.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout next3_layout = new LinearLayout(context);
        next3_layout.setFocusable(false);
        next3_layout.setOrientation(LinearLayout.VERTICAL);
        next3_layout.setBackgroundResource(R.drawable.channellist_bkg);
        next3_layout.setLayoutParams(next3LayoutParams);
        next3_layout.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout next4_layout = new LinearLayout(context);
        next4_layout.setFocusable(false);
        next4_layout.setOrientation(LinearLayout.VERTICAL);
        next4_layout.setBackgroundResource(R.drawable.channellist_bkg);
        next4_layout.setLayoutParams(next4LayoutParams);
        next4_layout.setGravity(Gravity.CENTER_VERTICAL);


        channelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        channelName.setGravity(Gravity.LEFT | Gravity.CENTER);
        channelName.setLines(1);
        channelName.setBackgroundColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-225965840808582L)));
        channelName.setPadding(0, 0, 0, 0);

        // Converts 8 dp to pixels, with +0.5 and truncation rounding to the nearest pixel: density
        // 2.0 gives 16.5, which becomes 16; density 1.5 gives 12.5, which becomes 12.
        int favIconPadding = (int) ((8 * density) + 0.5f);


        favIcon.setPadding(favIconPadding, favIconPadding, favIconPadding, favIconPadding);
        favIcon.setBackgroundColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-225991610612358L)));

        // 15 dp of right padding only, e.g. 30 px at density 2.0; the top and bottom padding of 2
        // are raw pixels.
        int channelIconPadding = (int) ((15 * density) + 0.5f);

        channelIcon.setPadding(0, 2, channelIconPadding, 2);

        channelIcon.setBackgroundColor(Color.parseColor("#00000000"));


        TextView nowTitle = new TextView(context);


        nowTitle.setTextColor(Color.parseColor("#FFFFFF"));
        nowTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nowTitle.setGravity(Gravity.LEFT | Gravity.CENTER);
        nowTitle.setLines(1);
        nowTitle.setTypeface(Typeface.DEFAULT_BOLD);
        // These paddings are raw pixels and are not scaled by density.
        nowTitle.setPadding(16, 0, 16, 0);


        nowTitle.setText(getLiveTvItem(position).getNow());

        TextView ltv2 = new TextView(context);
        ltv2.setTextColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-226421107341958L)));


        TextView nextTitle = new TextView(context);
        nextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nextTitle.setLayoutParams(nextLayoutParams);
        nextTitle.setGravity(Gravity.LEFT | Gravity.CENTER);
        nextTitle.setText(getLiveTvItem(position).getNext());
        nextTitle.setLines(1);
        nextTitle.setBackgroundColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-226446877145734L)));
        nextTitle.setPadding(16, 0, 16, 0);


        TextView next2Title = new TextView(context);
        next2Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        next2Title.setLayoutParams(next2LayoutParams);
        next2Title.setGravity(Gravity.LEFT | Gravity.CENTER);
        next2Title.setText(getLiveTvItem(position).getNext2());
        next2Title.setLines(1);
        next2Title.setBackgroundColor(Color.parseColor("#00191e29"));
        next2Title.setPadding(16, 0, 16, 0);

        TextView next3Title = new TextView(context);
        next3Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        next3Title.setLayoutParams(next3LayoutParams);
        next3Title.setGravity(Gravity.LEFT | Gravity.CENTER);
        next3Title.setText(getLiveTvItem(position).getNext3());
        next3Title.setLines(1);
        next3Title.setBackgroundColor(Color.parseColor("#00191e29"));
        next3Title.setPadding(16, 0, 16, 0);


        TextView next4Title = new TextView(context);
        next4Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        next4Title.setLayoutParams(next4LayoutParams);
        next4Title.setGravity(Gravity.LEFT | Gravity.CENTER);
        next4Title.setText(getLiveTvItem(position).getNext4());
        next4Title.setLines(1);
        next4Title.setBackgroundColor(Color.parseColor("#00191e29"));
        next4Title.setPadding(16, 0, 16, 0);


        // Landscape example with Ini.ChannelWidth 300 and an 800 px current cell: 0 + 320 + 300 +
        // 800 = 1420.
        firstWidth=favIconWidth+channelIconWidth+cnnameLayoutParams.width+nowLayoutParams.width;




        fav_layout.addView(favIcon);
        image_layout.addView(channelIcon);
        cnname_layout.addView(channelName);


        now_layout.addView(nowTitle);
        next_layout.addView(nextTitle);
        next2_layout.addView(next2Title);
        next3_layout.addView(next3Title);
        next4_layout.addView(next4Title);

        // The order of these addView calls is the left-to-right column order; reordering them
        // moves the columns.
        strip.addView(fav_layout);
        strip.addView(image_layout);
        strip.addView(cnname_layout);
        strip.addView(now_layout);
        strip.addView(next_layout);
        strip.addView(next2_layout);
        strip.addView(next3_layout);
        strip.addView(next4_layout);
        row.addView(strip);
        // The listener receives only the row, so the channel, position and firstWidth travel on
        // it.
        row.setChannel(getLiveTvItem(position));
        row.setPosition(position);
        row.setFirstWidth(firstWidth);
        row.setClickable(true);




        // The row is highlighted with now_selector only outside portrait and only when the channel
        // description equals TvView.CurrentChannel at bind time.
        if ((getLiveTvItem(position).getChannelDesc()).equals(TvView.CurrentChannel)&&(Ini.InitialOrientation!=1)) {
            row.setBackgroundResource(R.drawable.now_selector);
        }




        // A tap release here sets TvView.addToFav to true before notifying, so the listener sees
        // the row with the favourite flag raised.
        fav_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the release of a tap picks. The cell keeps the gesture so that the release
                // comes back to it; a scroll of the list takes it over with a cancel instead.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    TvView.addToFav=true;
                    Ini.usingTouchScreen=true;
                    onLiveTVClickListener.onTvChannelClick(row);
                }
                return true;
            }
        });


        // The logo and name cells notify the same way but set addToFav to false. The flag is
        // static, so each path sets it explicitly.
        image_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    TvView.addToFav=false;
                    Ini.usingTouchScreen=true;
                    onLiveTVClickListener.onTvChannelClick(row);
                }
                return true;
            }
        });


        cnname_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    TvView.addToFav=false;
                    Ini.usingTouchScreen=true;
                    onLiveTVClickListener.onTvChannelClick(row);
                }
                return true;
            }
        });




        // Marks the input as touch and returns false, so the row's normal click handling still
        // runs.
        row.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Ini.usingTouchScreen = true;
                return false;
            }
        });


        // Row clicks reach the listener only while Ini.usingTouchScreen is false, as with clicks
        // from key input. A touch sets the flag in the row's touch listener before its click
        // fires, so a tap does not notify here as well as through a cell.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Ini.usingTouchScreen) {
                    onLiveTVClickListener.onTvChannelClick(row);

                }
            }
        });

        return row;


    }


    /**
     * Keeps only the lllivetv container, which onBindViewHolder empties and refills on each bind.
     */
    class LiveTVViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout lllivetv;

        LiveTVViewHolder(View itemView) {
            super(itemView);

            lllivetv = itemView.findViewById(R.id.lllivetv);
        }
    }
}
