/*
 * Record of thirteen String fields whose accessor names mirror the snake_case field names. With
 * only the implicit constructor, every field is null until its setter is called. Several values
 * come as text plus a separate id string, and the class keeps no link between them and parses
 * nothing.
 */
package com.quatefen.qed.ui.model.finanmodel;

public class MyFinanCommendModel {

    /**
     * create_time and create_time_str are independent; setting one neither derives nor refreshes
     * the other, so both must be set if both are read.
     */
    private String create_time;
    private String create_time_str;
    private String id;
    /**
     * introducer_pawn_location is separate from its _detail and _id fields below; no code combines
     * them or checks that they agree.
     */
    private String introducer_pawn_location;
    //抵押物所在区域
    private String introducer_pawn_location_detail;
    private String introducer_pawn_location_id;
    //抵押物种类
    private String introducer_pawn_type;
    private String introducer_pawn_type_id;
    /**
     * Status text and status id are set independently, and nothing checks that they match.
     */
    private String introducer_status;
    private String introducer_status_id;
    private String introducer_user_tid;
    private String name;
    /**
     * telephone is free text with no format check; ids are Strings too, so a caller comparing them
     * as numbers has to parse them first.
     */
    private String telephone;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time_str() {
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroducer_pawn_location() {
        return introducer_pawn_location;
    }

    public void setIntroducer_pawn_location(String introducer_pawn_location) {
        this.introducer_pawn_location = introducer_pawn_location;
    }

    public String getIntroducer_pawn_location_detail() {
        return introducer_pawn_location_detail;
    }

    public void setIntroducer_pawn_location_detail(String introducer_pawn_location_detail) {
        this.introducer_pawn_location_detail = introducer_pawn_location_detail;
    }

    public String getIntroducer_pawn_location_id() {
        return introducer_pawn_location_id;
    }

    public void setIntroducer_pawn_location_id(String introducer_pawn_location_id) {
        this.introducer_pawn_location_id = introducer_pawn_location_id;
    }

    public String getIntroducer_pawn_type() {
        return introducer_pawn_type;
    }

    public void setIntroducer_pawn_type(String introducer_pawn_type) {
        this.introducer_pawn_type = introducer_pawn_type;
    }

    public String getIntroducer_pawn_type_id() {
        return introducer_pawn_type_id;
    }

    public void setIntroducer_pawn_type_id(String introducer_pawn_type_id) {
        this.introducer_pawn_type_id = introducer_pawn_type_id;
    }

    public String getIntroducer_status() {
        return introducer_status;
    }

    public void setIntroducer_status(String introducer_status) {
        this.introducer_status = introducer_status;
    }

    public String getIntroducer_status_id() {
        return introducer_status_id;
    }

    public void setIntroducer_status_id(String introducer_status_id) {
        this.introducer_status_id = introducer_status_id;
    }

    public String getIntroducer_user_tid() {
        return introducer_user_tid;
    }

    public void setIntroducer_user_tid(String introducer_user_tid) {
        this.introducer_user_tid = introducer_user_tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
