/*
 * Holds one channel's guide data as the backend sends it. The constructor copies a long flat
 * argument list into fields, and the getters hand the values back unchanged. Programs fill
 * numbered slots, now, next, and next2 to next9, each with a title, description, start time and
 * end time. Only the favourite mark can change after construction, through setFav; the stream data
 * stays the JSONObject that was passed in.
 */
package com.elrafen.DTO;

import org.json.JSONObject;

/**
 * One live TV channel of the guide: its key (cve), name, logo, user agent and favourite mark, the
 * program now on and the nine after it (title, description, start and end times, and for the first
 * five the duration in guide units), its stream ("mediacontent" with "url" and "format") and
 * whether it is a paid channel (1).
 */
public class LiveTv {
    /**
     * Channel key, taken from the id argument.
     */
    private String cve;
    private String channelDesc;
    /**
     * Logo exactly as the backend gives it, from the logo argument.
     */
    private String iconChannel;
    private String userAgent;
    /**
     * The one field with a setter, so marking a favourite updates this object in place.
     */
    private boolean fav;
    private String now;
    private String nowDescrip;
    private String nowIniTime;
    private String nowFinTime;
    /**
     * Durations are ints, while start and end times stay as text; nothing here checks one against
     * the other.
     */
    private int nowDuration;
    private String next;
    private String nextDescrip;
    private String nextIniTime;
    private String nextFinTime;
    private int nextDuration;
    private String next2;
    private String next2Descrip;
    private String next2IniTime;
    private String next2FinTime;
    private int next2Duration;
    private String next3;
    private String next3Descrip;
    private String next3IniTime;
    private String next3FinTime;
    private int next3Duration;
    private String next4;
    private String next4Descrip;
    private String next4IniTime;
    private String next4FinTime;
    private int next4Duration;
    /**
     * From this slot on there is no duration field, only title, description and times.
     */
    private String next5;
    private String next5Descrip;
    private String next5IniTime;
    private String next5FinTime;
    private String next6;
    private String next6Descrip;
    private String next6IniTime;
    private String next6FinTime;
    private String next7;
    private String next7Descrip;
    private String next7IniTime;
    private String next7FinTime;
    private String next8;
    private String next8Descrip;
    private String next8IniTime;
    private String next8FinTime;
    private String next9;
    private String next9Descrip;
    private String next9IniTime;
    private String next9FinTime;
    /**
     * Held by reference: the constructor stores the object it was given, and getMediaContent
     * returns that same object, so a change made through either is seen by both.
     */
    private JSONObject mediaContent;
    /**
     * Kept as the int the backend sent; the class has no rule for values other than 1.
     */
    private int paid;

    /**
     * Takes the fields in the order of the backend's channel objects. NowSub, position, the
     * Peliculas texts and the durations of Next5 to Next9 are accepted but not kept: nothing reads
     * them.
     */
    public LiveTv(String id, String name, String logo, String userAgent, boolean isFav, String Now,
                  String NowDescrip, String NowSub, String NowIniTime, String NowFinTime, int NowDuration,
                  int position, String Next, String NextDescrip, String NextPeliculas, String NextIniTime,
                  String NextFinTime, int NextDuration, String Next2, String Next2Descrip,
                  String Next2Peliculas, String Next2IniTime, String Next2FinTime, int Next2Duration,
                  String Next3, String Next3Descrip, String Next3Peliculas, String Next3IniTime,
                  String Next3FinTime, int Next3Duration, String Next4, String Next4Descrip,
                  String Next4Peliculas, String Next4IniTime, String Next4FinTime, int Next4Duration,
                  String Next5, String Next5Descrip, String Next5Peliculas, String Next5IniTime,
                  String Next5FinTime, int Next5Duration, String Next6, String Next6Descrip,
                  String Next6Peliculas, String Next6IniTime, String Next6FinTime, int Next6Duration,
                  String Next7, String Next7Descrip, String Next7Peliculas, String Next7IniTime,
                  String Next7FinTime, int Next7Duration, String Next8, String Next8Descrip,
                  String Next8Peliculas, String Next8IniTime, String Next8FinTime, int Next8Duration,
                  String Next9, String Next9Descrip, String Next9Peliculas, String Next9IniTime,
                  String Next9FinTime, int Next9Duration, JSONObject mediaContent, int paid) {
        // Arguments are stored without checks, so a null or empty value from the backend comes
        // back unchanged from its getter.
        this.cve = id;
        this.channelDesc = name;
        this.iconChannel = logo;
        this.userAgent = userAgent;
        this.fav = isFav;
        // The now slot starts the sequence that the numbered next fields continue.
        this.now = Now;
        this.nowDescrip = NowDescrip;
        this.nowIniTime = NowIniTime;
        this.nowFinTime = NowFinTime;
        this.nowDuration = NowDuration;
        this.next = Next;
        this.nextDescrip = NextDescrip;
        this.nextIniTime = NextIniTime;
        this.nextFinTime = NextFinTime;
        this.nextDuration = NextDuration;
        this.next2 = Next2;
        this.next2Descrip = Next2Descrip;
        this.next2IniTime = Next2IniTime;
        this.next2FinTime = Next2FinTime;
        this.next2Duration = Next2Duration;
        this.next3 = Next3;
        this.next3Descrip = Next3Descrip;
        this.next3IniTime = Next3IniTime;
        this.next3FinTime = Next3FinTime;
        this.next3Duration = Next3Duration;
        this.next4 = Next4;
        this.next4Descrip = Next4Descrip;
        this.next4IniTime = Next4IniTime;
        this.next4FinTime = Next4FinTime;
        this.next4Duration = Next4Duration;
        this.next5 = Next5;
        this.next5Descrip = Next5Descrip;
        this.next5IniTime = Next5IniTime;
        this.next5FinTime = Next5FinTime;
        this.next6 = Next6;
        this.next6Descrip = Next6Descrip;
        this.next6IniTime = Next6IniTime;
        this.next6FinTime = Next6FinTime;
        this.next7 = Next7;
        this.next7Descrip = Next7Descrip;
        this.next7IniTime = Next7IniTime;
        this.next7FinTime = Next7FinTime;
        this.next8 = Next8;
        this.next8Descrip = Next8Descrip;
        this.next8IniTime = Next8IniTime;
        this.next8FinTime = Next8FinTime;
        this.next9 = Next9;
        this.next9Descrip = Next9Descrip;
        this.next9IniTime = Next9IniTime;
        this.next9FinTime = Next9FinTime;
        this.mediaContent = mediaContent;
        this.paid = paid;
    }

    public String getCve() {
        return cve;
    }

    public String getChannelDesc() {
        return channelDesc;
    }

    public String getIconChannel() {
        return iconChannel;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isFav() {
        return fav;
    }

    /**
     * Changes only this object; no other field is touched.
     */
    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public String getNow() {
        return now;
    }

    public String getNowDescrip() {
        return nowDescrip;
    }

    /**
     * Text in whatever form the backend sent; nothing here parses it.
     */
    public String getNowIniTime() {
        return nowIniTime;
    }

    public String getNowFinTime() {
        return nowFinTime;
    }

    /**
     * Returned as stored, with no conversion to clock time.
     */
    public int getNowDuration() {
        return nowDuration;
    }

    public String getNext() {
        return next;
    }

    public String getNextDescrip() {
        return nextDescrip;
    }

    public String getNextIniTime() {
        return nextIniTime;
    }

    public String getNextFinTime() {
        return nextFinTime;
    }

    public int getNextDuration() {
        return nextDuration;
    }

    public String getNext2() {
        return next2;
    }

    public String getNext2Descrip() {
        return next2Descrip;
    }

    public String getNext2IniTime() {
        return next2IniTime;
    }

    public String getNext2FinTime() {
        return next2FinTime;
    }

    public int getNext2Duration() {
        return next2Duration;
    }

    public String getNext3() {
        return next3;
    }

    public String getNext3Descrip() {
        return next3Descrip;
    }

    public String getNext3IniTime() {
        return next3IniTime;
    }

    public String getNext3FinTime() {
        return next3FinTime;
    }

    public int getNext3Duration() {
        return next3Duration;
    }

    public String getNext4() {
        return next4;
    }

    public String getNext4Descrip() {
        return next4Descrip;
    }

    public String getNext4IniTime() {
        return next4IniTime;
    }

    public String getNext4FinTime() {
        return next4FinTime;
    }

    /**
     * The last duration getter; slots next5 to next9 have none.
     */
    public int getNext4Duration() {
        return next4Duration;
    }

    public String getNext5() {
        return next5;
    }

    public String getNext5Descrip() {
        return next5Descrip;
    }

    public String getNext5IniTime() {
        return next5IniTime;
    }

    public String getNext5FinTime() {
        return next5FinTime;
    }

    public String getNext6() {
        return next6;
    }

    public String getNext6Descrip() {
        return next6Descrip;
    }

    public String getNext6IniTime() {
        return next6IniTime;
    }

    public String getNext6FinTime() {
        return next6FinTime;
    }

    public String getNext7() {
        return next7;
    }

    public String getNext7Descrip() {
        return next7Descrip;
    }

    public String getNext7IniTime() {
        return next7IniTime;
    }

    public String getNext7FinTime() {
        return next7FinTime;
    }

    public String getNext8() {
        return next8;
    }

    public String getNext8Descrip() {
        return next8Descrip;
    }

    public String getNext8IniTime() {
        return next8IniTime;
    }

    public String getNext8FinTime() {
        return next8FinTime;
    }

    /**
     * The last guide slot; no program after next9 is kept.
     */
    public String getNext9() {
        return next9;
    }

    public String getNext9Descrip() {
        return next9Descrip;
    }

    public String getNext9IniTime() {
        return next9IniTime;
    }

    public String getNext9FinTime() {
        return next9FinTime;
    }

    /**
     * Returns the stored object itself, so callers reading url and format get the same instance
     * the constructor received.
     */
    public JSONObject getMediaContent() {
        return mediaContent;
    }

    /**
     * Returns the value unchanged; no check against the account is made here.
     */
    public int getPaid() {
        return paid;
    }
}
