/*
 * Holds one out-note record, all as strings: id, amount, fee, audit status, and creation time and
 * date text.
 */
package qed.business.asset.model;

import common.business.FunBusinessBean;

public class AssetOutNoteModel extends FunBusinessBean {

    public String id;
    public String create_time_str;
    public String amount;
    public String audit_status;
    public String create_date_str;
    public String counter_fee;
}
