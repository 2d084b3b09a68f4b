/*
 * Holds message data in two lists of Msg, privateletterinfoList and messagelist, alongside an
 * ismore flag and a total count. Msg is Parcelable, so a single message can be placed in an
 * Android Intent or Bundle. writeToParcel writes its ten fields, and CREATOR rebuilds a Msg
 * through the Parcel constructor, which reads the fields back in the same fixed order.
 */
package com.elrivio.no9.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MsgList {
    public static class Msg implements Parcelable{
        public int isread;
        public String avatar;
        public String content;
        public String add_time;
        public int unreadcount;
        public String sendname;
        public String title;
        public int sender_id;
        public int id;
        public int workid;

        /**
         * No-argument constructor; it must be written out because declaring the Parcel constructor
         * removes the implicit default one.
         */
        public Msg(){
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: sendname, sender_id,
         * avatar, isread, content, add_time, unreadcount, title, id, workid. A field added to one
         * method must go into the same slot in the other, or the later values shift into the wrong
         * fields.
         */
        public Msg(Parcel in) {
            sendname = in.readString();
            sender_id = in.readInt();
            avatar = in.readString();
            isread = in.readInt();
            content = in.readString();
            add_time = in.readString();
            unreadcount = in.readInt();
            title = in.readString();
            id = in.readInt();
            workid = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sendname);
            dest.writeInt(sender_id);
            dest.writeString(avatar);
            dest.writeInt(isread);
            dest.writeString(content);
            dest.writeString(add_time);
            dest.writeInt(unreadcount);
            dest.writeString(title);
            dest.writeInt(id);
            dest.writeInt(workid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this to rebuild a Msg from a Parcel and to allocate typed arrays when
         * unparcelling a list.
         */
        public static final Creator<Msg> CREATOR = new Creator<Msg>() {
            @Override
            public Msg createFromParcel(Parcel in) {
                return new Msg(in);
            }

            @Override
            public Msg[] newArray(int size) {
                return new Msg[size];
            }
        };
    }

    public List<Msg> privateletterinfoList;

    public int ismore;
    public int totalcount;
    public List<Msg> messagelist;
}
