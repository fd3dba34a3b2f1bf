/*
 * Observable twin of the bean Note with the same event, action time and user tid fields; despite
 * extending BaseObservable, its setters only store values and send no change notification.
 */
package com.quatefen.qed.db.model;

import android.databinding.BaseObservable;

public class Note extends BaseObservable {
    private String event;
    private String action_time;
    private String user_tid;
    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getAction_time() {
        return action_time;
    }

    public void setAction_time(String action_time) {
        this.action_time = action_time;
    }

    public String getUser_tid() {
        return user_tid;
    }

    public void setUser_tid(String user_tid) {
        this.user_tid = user_tid;
    }
}
