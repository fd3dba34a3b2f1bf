/*
 * Holds one financing record as strings: id, pawn_user_tid, financing amount, audit status and
 * creation time text.
 */
package qed.business.finance.model;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class MyFinanceModel extends FunBusinessBean {

    public String id;
    public String pawn_user_tid;
    public String create_time_str;
    public String financing_amount;
    public String audit_status;
}
