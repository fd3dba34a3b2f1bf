/*
 * Holds one referral entry as strings: the introducer user, pawn type, location with detail and
 * status, several with both id and text forms, plus telephone, name and creation time raw and as
 * text.
 */
package qed.business.finance.model;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class MyFinanceReCommendModel extends FunBusinessBean {

    public String id;
    public String introducer_user_tid;
    public String introducer_pawn_type_id;
    public String introducer_pawn_type;
    public String introducer_pawn_location_id;
    public String introducer_pawn_location;
    public String introducer_pawn_location_detail;
    public String create_time;
    public String create_time_str;
    public String introducer_status;
    public String introducer_status_id;
    public String telephone;
    public String name;
}
