/*
 * One order record as public strings: product name and state, order, earnest, transfer and fee
 * amounts, status, type, refund and profit ids, user and product references, and creation, pay and
 * effective times. QueryOrderList carries a list of these, and amounts must be parsed before
 * arithmetic.
 */
package common.business.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class QueryOrder extends FunBusinessBean{
    public String create_time;
    public String earnest_money;
    public String effective_date;
    public String id;
    public String order_infocol;
    public String order_money;
    public String order_product_realyield_count;
    public String order_product_tid;
    public String order_remarks_tid;
    public String order_source;
    public String order_status_id;
    public String order_type_id;
    public String order_user_tid;
    public String pay_time;
    public String product_name;
    public String product_states;
    public String profit_type_id;
    public String refund_status_id;
    public String transfer_fee;
    public String transfer_money;
}
