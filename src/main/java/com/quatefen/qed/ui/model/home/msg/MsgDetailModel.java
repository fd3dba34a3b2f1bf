/*
 * Pairs a message title with its date, both kept as plain strings set by the constructor.
 */
package com.quatefen.qed.ui.model.home.msg;

public class MsgDetailModel {
        private String detail_title;
        /**
         * The date is stored as text, so no parsing or format check happens here.
         */
        private String detail_date;

    public MsgDetailModel(String detail_title, String detail_date) {
        this.detail_title = detail_title;
        this.detail_date = detail_date;
    }

    public String getDetail_title() {
        return detail_title;
    }

    public void setDetail_title(String detail_title) {
        this.detail_title = detail_title;
    }

    public String getDetail_date() {
        return detail_date;
    }

    public void setDetail_date(String detail_date) {
        this.detail_date = detail_date;
    }
}
