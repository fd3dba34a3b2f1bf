/*
 * Data-binding model for one user level record, whose string fields mirror the LevelTable columns
 * plus a level_version field that the table lacks. Each @Bindable getter is paired with a setter
 * that stores the value and then calls notifyPropertyChanged with a literal binding id, so bound
 * views refresh on every set. getStuats_code reads userName rather than its own field, which is
 * why setUserName notifies two ids.
 */
package com.quatefen.qed.db.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quatefen.qed.utils.Utils;

public class Level extends BaseObservable {
    private String id;

    private String user_level_user_tid;
    private String user_level_id;
    private String lucky_money;
    private String picked_user_count;
    private String amount_per_day;
    private String picked_user_ids;
    private String amount_order_ids;
    private String last_update_time;
    /**
     * level_version has no column in LevelTable, so it is not part of that table's rows.
     */
    private String level_version;
    private String userName;
    private String userLevelName;//等级名称
    /**
     * Set on its own: setting last_update_time does not update this text, so the two can disagree
     * unless both setters are called.
     */
    private String last_update_time_str;

    private int stuats_code=0;
    private boolean isshowStuats;//是否显示状态

    // Derived from userName: 0 when unset, 1 when all digits, 2 otherwise
    @Bindable
    public int getStuats_code() {
       // The null test runs first, so Utils.isDigit is never called with a null userName; a null
       // name yields 0.
       return userName==null?0:Utils.isDigit(userName)?1:2;
    }
    /**
     * Neither this getter nor setIsshowStuats takes part in binding notifications, so changing the
     * flag does not by itself refresh a bound view.
     */
    public boolean isshowStuats() {
        return isshowStuats;
    }
    public void setIsshowStuats(boolean isshowStuats) {
        this.isshowStuats = isshowStuats;
    }

    public void setStuats_code(int stuats_code) {
        this.stuats_code = stuats_code;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // These ids are literals rather than BR constants; each must equal the id the generated BR
        // class holds for the property, and those ids can shift when bindable properties are added
        // or renamed.
        notifyPropertyChanged(21);
    }
    @Bindable
    public String getUser_level_user_tid() {
        return user_level_user_tid;
    }
    public void setUser_level_user_tid(String user_level_user_tid) {
        this.user_level_user_tid = user_level_user_tid;
        notifyPropertyChanged(67);
    }
    @Bindable
    public String getUser_level_id() {
        return user_level_id;
    }

    public void setUser_level_id(String user_level_id) {
        this.user_level_id = user_level_id;
        notifyPropertyChanged(66);
    }
    @Bindable
    public String getLucky_money() {
        return lucky_money;
    }

    public void setLucky_money(String lucky_money) {
        this.lucky_money = lucky_money;
        notifyPropertyChanged(36);
    }
    @Bindable
    public String getPicked_user_count() {
        return picked_user_count;
    }

    public void setPicked_user_count(String picked_user_count) {
        this.picked_user_count = picked_user_count;
        notifyPropertyChanged(45);
    }
    @Bindable
    public String getAmount_per_day() {
        return amount_per_day;
    }

    public void setAmount_per_day(String amount_per_day) {
        this.amount_per_day = amount_per_day;
        notifyPropertyChanged(4);
    }
    @Bindable
    public String getPicked_user_ids() {
        return picked_user_ids;
    }

    public void setPicked_user_ids(String picked_user_ids) {
        this.picked_user_ids = picked_user_ids;
        notifyPropertyChanged(46);
    }
    @Bindable
    public String getAmount_order_ids() {
        return amount_order_ids;
    }

    public void setAmount_order_ids(String amount_order_ids) {
        this.amount_order_ids = amount_order_ids;
        notifyPropertyChanged(3);
    }
    @Bindable
    public String getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
        notifyPropertyChanged(32);
    }
    @Bindable
    public String getLevel_version() {
        return level_version;
    }

    public void setLevel_version(String level_version) {
        this.level_version = level_version;
        notifyPropertyChanged(35);
    }
    @Bindable
    public String getUserName() {
        return userName;
    }

    /**
     * stuats_code is derived from userName, so its id (59) is notified here along with id 65.
     */
    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(65);
        notifyPropertyChanged(59);
    }
    @Bindable
    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
        notifyPropertyChanged(64);
    }
    @Bindable
    public String getLast_update_time_str() {
        return last_update_time_str;
    }

    public void setLast_update_time_str(String last_update_time_str) {
        this.last_update_time_str = last_update_time_str;
        notifyPropertyChanged(33);
    }
}
