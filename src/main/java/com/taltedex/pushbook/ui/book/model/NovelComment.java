/*
 * Holds one comment on a book together with the commenter's profile fields, and carries it between
 * Android components as a Parcelable. Values come in through one of three constructors or the
 * setters, and go out through plain getters plus four boolean helpers that turn integer flags into
 * yes/no answers. writeToParcel and the Parcel constructor work as a pair over the same fields in
 * the same order. CREATOR is how Android reaches that constructor when it rebuilds an instance.
 */
package com.taltedex.pushbook.ui.book.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 书籍评论数据
 */

public class NovelComment implements Parcelable {
    /**
     * Required by the Parcelable contract: the framework looks up this field to rebuild instances,
     * so it must stay public, static and named CREATOR.
     */
    public static final Creator<NovelComment> CREATOR = new Creator<NovelComment>() {
        @Override
        public NovelComment createFromParcel(Parcel parcel) {
            return new NovelComment(parcel);
        }

        @Override
        public NovelComment[] newArray(int size) {
            // Returns an array of the requested length whose slots all start as null.
            return new NovelComment[size];
        }
    };

    private int id;
    private int novel_id;
    private int form_uid;
    private String comment_content;
    private int like_num;
    /**
     * istop, isbest and isding are integer flags read by isTop, isStar and isDing, and each of
     * those counts any non-zero value as set.
     */
    private int istop;
    private int isbest;
    private int count;
    private int create_time;
    private int fanslevel;
    private String fanslevelname;
    private int isding;
    /**
     * Kept by reference: setImg and the long constructor store the caller's list, and getImg
     * returns that same object, so edits on either side are shared.
     */
    private ArrayList<String> img;

    private int replay_floor;
    private int replay_cai;
    private int dingcai;
    private int is_delete;

    //---------------------------------------------回复者的信息---------------------------------------------------
    public int user_id;
    private String user_nickname;
    private String user_head;
    private int user_finance_level;
    /**
     * Read by isAuthor, which, unlike the other flag helpers, is true only for exactly 1.
     */
    private int is_author;

    public String getComment_content() {
        return comment_content;
    }

    public int getCount() {
        return count;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getDingcai() {
        return dingcai;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public int getIs_author() {
        return is_author;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getIsbest() {
        return isbest;
    }

    public int getIsding() {
        return isding;
    }

    public int getIstop() {
        return istop;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getReplay_cai() {
        return replay_cai;
    }

    public int getReplay_floor() {
        return replay_floor;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    /**
     * Stores 1 or 0 so that isDing returns the boolean passed here; setIsding instead stores any
     * integer unchanged.
     */
    public void setDing(boolean ding) {
        if (ding) {
            isding = 1;
        } else {
            isding = 0;
        }
    }

    public void setDingcai(int dingcai) {
        this.dingcai = dingcai;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(ArrayList<String> img) {
        this.img = img;
    }

    public void setIs_author(int is_author) {
        this.is_author = is_author;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setIsbest(int isbest) {
        this.isbest = isbest;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setReplay_cai(int replay_cai) {
        this.replay_cai = replay_cai;
    }

    public void setReplay_floor(int replay_floor) {
        this.replay_floor = replay_floor;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Compares strictly with 1: a stored 2 gives false here, while the same 2 in isding would make
     * isDing return true.
     */
    public boolean isAuthor() {
        return is_author == 1;
    }

    public boolean isDing() {
        return isding != 0;
    }

    public boolean isTop() {
        return istop != 0;
    }

    /**
     * Builds a comment holding only an id; the strings and img stay null and every other int stays
     * 0 until setters fill them.
     */
    public NovelComment(int id) {
        this.id = id;
    }

    public boolean isStar() {
        //是否是精彩点评
        return isbest != 0;
    }

    /**
     * Raw counterpart to setDing: the integer is kept as given, so isDing reports true for any
     * non-zero value passed.
     */
    public void setIsding(int isding) {
        this.isding = isding;
    }

    @Override
    public int describeContents() {
        // Returns 0 to declare that the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is the wire format: the Parcel constructor reads the same sequence, so a
        // field added, removed or moved here must change there at the same position. Otherwise
        // every later value is read from the wrong slot; for example, an extra int written before
        // user_nickname would be consumed by the first readString.
        parcel.writeString(this.user_nickname);
        parcel.writeString(this.user_head);
        parcel.writeInt(this.user_finance_level);
        parcel.writeInt(this.id);
        parcel.writeInt(this.novel_id);
        parcel.writeInt(this.form_uid);
        parcel.writeString(this.comment_content);
        parcel.writeInt(this.like_num);
        parcel.writeInt(this.istop);
        parcel.writeInt(this.isbest);
        parcel.writeInt(this.count);
        parcel.writeInt(this.create_time);
        parcel.writeInt(this.fanslevel);
        parcel.writeString(this.fanslevelname);
        parcel.writeInt(this.isding);
        parcel.writeInt(this.replay_cai);
        parcel.writeInt(this.user_id);
        parcel.writeInt(this.replay_floor);
        parcel.writeInt(this.dingcai);
        parcel.writeInt(this.is_author);
        // The image list goes last through writeList, after all the strings and ints.
        parcel.writeList(this.img);
    }

    /**
     * Rebuilds a comment from a Parcel filled by writeToParcel, reading each value in exactly the
     * order it was written.
     */
    public NovelComment(Parcel parcel) {
        this.user_nickname = parcel.readString();
        this.user_head = parcel.readString();
        this.user_finance_level = parcel.readInt();
        this.id = parcel.readInt();
        this.novel_id = parcel.readInt();
        this.form_uid = parcel.readInt();
        this.comment_content = parcel.readString();
        this.like_num = parcel.readInt();
        this.istop = parcel.readInt();
        this.isbest = parcel.readInt();
        this.count = parcel.readInt();
        this.create_time = parcel.readInt();
        this.fanslevel = parcel.readInt();
        this.fanslevelname = parcel.readString();
        this.isding = parcel.readInt();
        this.replay_cai = parcel.readInt();
        this.user_id = parcel.readInt();
        this.replay_floor = parcel.readInt();
        this.dingcai = parcel.readInt();
        this.is_author = parcel.readInt();
        // A fresh list is created before readList fills it, so img is never null on an unparcelled
        // comment; element classes are resolved with this class's loader.
        this.img = new ArrayList<>();
        parcel.readList(this.img, getClass().getClassLoader());
    }

    /**
     * novel_id, count, dingcai, the replay fields, user_id, user_finance_level and is_delete are
     * not parameters and stay 0, and img keeps the caller's list object.
     */
    public NovelComment(String user_nickname, String user_head, int id, int form_uid, String comment_content, int like_num, int istop, int isbest, int create_time, int is_author, int fanslevel, String fanslevelname, int isding, ArrayList<String> img) {
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.id = id;
        this.form_uid = form_uid;
        this.comment_content = comment_content;
        this.like_num = like_num;
        this.istop = istop;
        this.isbest = isbest;
        this.create_time = create_time;
        this.is_author = is_author;
        this.fanslevel = fanslevel;
        this.fanslevelname = fanslevelname;
        this.isding = isding;
        this.img = img;
    }


}
