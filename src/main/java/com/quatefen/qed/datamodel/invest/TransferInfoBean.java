/*
 * Carries one transfer record as text: the transfer's identifiers and status, its money, fee and
 * interest figures, the times of its life cycle, and the order and product it came from. Values
 * enter through the positional constructor or the setters and leave through the getters. Every
 * getter returns its stored text except three, which format it for display: the rate is scaled
 * into a percentage, and two day counts gain a 天 suffix, one of them also a 限购时间: prefix. No field
 * is validated or parsed on the way in, and every value, numbers included, stays a String.
 */
package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.utils.Utils;

/**
 * Instances are mutable and unsynchronized, and any setter can change a field after construction,
 * so code that shares one instance across threads has to guard it itself.
 */
public class TransferInfoBean {

    private String id;
    // 转让产品的ID
    private String transfer_product_tid;
    //转让的交易ID
    private String transfer_order_tid;
    //转让状态的id
    private String transfer_status_id;
    //转让状态
    private String transfer_status;
    //转让人的ID
    private String transfer_user_tid;
    //转让新订单ID
    private String transfer_new_order_tid;
    //转让金额
    private String transfer_order_money;
    //转让的费用
    private String transfer_amount;
    //费率
    private String transfer_fee_rate;
    //转让费
    private String transfer_fee;
    //已经分配的利息
    private String transfer_advance_interest;
    //从交易时间开始算起
    private String transfer_advance_date;
    //被允许转让的时间
    private String transfer_enable_start_time;
    //不允许再交易的时间
    private String transfer_enable_end_time;
    //转让的时间
    private String transfer_create_time;
    /**
     * Arrives as its own constructor argument beside transfer_create_time, and nothing here
     * derives one from the other, so updating only one of the pair leaves the other stale.
     */
    private String transfer_create_time_str;
    //转让审核时间
    private String transfer_audit_time;
    /**
     * Has no matching _str field, unlike the create and success times.
     */
    private String transfer_reaudit_time;
    //转让的成功时间
    private String transfer_success_time;
    /**
     * Set independently of transfer_success_time, like the create-time pair, so the two can
     * disagree if only one setter is called.
     */
    private String transfer_success_time_str;

    //年化金额
    private String annualize_amount;
    //银行金额
    private String bank_amount;
    //下单用户ID
    private String order_user_tid;
    //项目ID
    private String order_product_tid;

    //该订单的交易金额
    private String order_money;
    private String order_status_id;
    private String pay_time;
    /**
     * Supplied separately from pay_time with the same caveat as the other _str fields: nothing
     * keeps the pair in step.
     */
    private String pay_time_str;

    //交易来源
    private String order_source;

    //项目名称
    private String product_name;
    //项目类型
    private String product_type_id;
    //预期收益
    private String collect_count;
    /**
     * Held apart from collect_count with no computed link between them; both stay exactly as
     * passed in.
     */
    private String real_collect_count;
    //产品的收益率
    private String normal_rate;
    //产品的状态
    private String product_states_id;
    //产品的状态
    private String product_states;
    //产品投资期限
    private String project_time_limit;
    //平台服务费
    private String plantform_server_fee;
    //转出日期限制
    private String transfered_time_limit;
    //是否转让
    private String transfer_flag;
    //限购时间
    private String transfer_left_time;

    /**
     * Assigns each String parameter to the field of the same name. Because all forty parameters
     * share one type, swapping two arguments still compiles and silently stores values in the
     * wrong fields. transfered_time_limit and transfer_flag are not among the parameters, so they
     * start null. Declaring this constructor removes the implicit no-argument one, so every
     * instance has to be built here with all forty values, any of which may be null because none
     * is checked.
     */
    public TransferInfoBean(String id, String transfer_product_tid, String transfer_order_tid, String transfer_status_id,
                            String transfer_status, String transfer_user_tid, String transfer_new_order_tid,
                            String transfer_order_money, String transfer_amount, String transfer_fee_rate, String transfer_fee,
                            String transfer_advance_interest, String transfer_advance_date, String transfer_enable_start_time,
                            String transfer_enable_end_time, String transfer_create_time, String transfer_create_time_str,
                            String transfer_audit_time, String transfer_reaudit_time, String transfer_success_time,
                            String transfer_success_time_str, String annualize_amount, String bank_amount,
                            String order_user_tid, String order_product_tid, String order_money, String order_status_id,
                            String pay_time, String pay_time_str, String order_source, String product_name,
                            String product_type_id, String collect_count, String real_collect_count, String normal_rate,
                            String product_states_id, String product_states, String project_time_limit, String plantform_server_fee,
                            String transfer_left_time) {
        this.id = id;
        this.transfer_product_tid = transfer_product_tid;
        this.transfer_order_tid = transfer_order_tid;
        this.transfer_status_id = transfer_status_id;
        this.transfer_status = transfer_status;
        this.transfer_user_tid = transfer_user_tid;
        this.transfer_new_order_tid = transfer_new_order_tid;
        this.transfer_order_money = transfer_order_money;
        this.transfer_amount = transfer_amount;
        this.transfer_fee_rate = transfer_fee_rate;
        this.transfer_fee = transfer_fee;
        this.transfer_advance_interest = transfer_advance_interest;
        this.transfer_advance_date = transfer_advance_date;
        this.transfer_enable_start_time = transfer_enable_start_time;
        this.transfer_enable_end_time = transfer_enable_end_time;
        // The raw time and its _str form are stored verbatim from separate arguments; no
        // formatting or conversion happens at construction.
        this.transfer_create_time = transfer_create_time;
        this.transfer_create_time_str = transfer_create_time_str;
        this.transfer_audit_time = transfer_audit_time;
        this.transfer_reaudit_time = transfer_reaudit_time;
        this.transfer_success_time = transfer_success_time;
        this.transfer_success_time_str = transfer_success_time_str;
        this.annualize_amount = annualize_amount;
        this.bank_amount = bank_amount;
        this.order_user_tid = order_user_tid;
        this.order_product_tid = order_product_tid;
        this.order_money = order_money;
        this.order_status_id = order_status_id;
        this.pay_time = pay_time;
        this.pay_time_str = pay_time_str;
        this.order_source = order_source;
        this.product_name = product_name;
        this.product_type_id = product_type_id;
        this.collect_count = collect_count;
        this.real_collect_count = real_collect_count;
        this.normal_rate = normal_rate;
        this.product_states_id = product_states_id;
        this.product_states = product_states;
        this.project_time_limit = project_time_limit;
        this.plantform_server_fee = plantform_server_fee;
        // This is the last assignment, and the two fields left out stay null, so
        // getTransfered_time_limit on a freshly built instance yields the text null天.
        this.transfer_left_time = transfer_left_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransfer_product_tid() {
        return transfer_product_tid;
    }

    public void setTransfer_product_tid(String transfer_product_tid) {
        this.transfer_product_tid = transfer_product_tid;
    }

    public String getTransfer_order_tid() {
        return transfer_order_tid;
    }

    public void setTransfer_order_tid(String transfer_order_tid) {
        this.transfer_order_tid = transfer_order_tid;
    }

    public String getTransfer_status_id() {
        return transfer_status_id;
    }

    public void setTransfer_status_id(String transfer_status_id) {
        this.transfer_status_id = transfer_status_id;
    }

    public String getTransfer_status() {
        return transfer_status;
    }

    public void setTransfer_status(String transfer_status) {
        this.transfer_status = transfer_status;
    }

    public String getTransfer_user_tid() {
        return transfer_user_tid;
    }

    public void setTransfer_user_tid(String transfer_user_tid) {
        this.transfer_user_tid = transfer_user_tid;
    }

    public String getTransfer_new_order_tid() {
        return transfer_new_order_tid;
    }

    public void setTransfer_new_order_tid(String transfer_new_order_tid) {
        this.transfer_new_order_tid = transfer_new_order_tid;
    }

    /**
     * Money values come back as stored text with no scaling, rounding or unit, unlike the rate, so
     * any arithmetic or display formatting is left to the caller.
     */
    public String getTransfer_order_money() {
        return transfer_order_money;
    }

    public void setTransfer_order_money(String transfer_order_money) {
        this.transfer_order_money = transfer_order_money;
    }

    public String getTransfer_amount() {
        return transfer_amount;
    }

    public void setTransfer_amount(String transfer_amount) {
        this.transfer_amount = transfer_amount;
    }

    public String getTransfer_fee_rate() {
        return transfer_fee_rate;
    }

    public void setTransfer_fee_rate(String transfer_fee_rate) {
        this.transfer_fee_rate = transfer_fee_rate;
    }

    public String getTransfer_fee() {
        return transfer_fee;
    }

    public void setTransfer_fee(String transfer_fee) {
        this.transfer_fee = transfer_fee;
    }

    public String getTransfer_advance_interest() {
        return transfer_advance_interest;
    }

    public void setTransfer_advance_interest(String transfer_advance_interest) {
        this.transfer_advance_interest = transfer_advance_interest;
    }

    public String getTransfer_advance_date() {
        return transfer_advance_date;
    }

    public void setTransfer_advance_date(String transfer_advance_date) {
        this.transfer_advance_date = transfer_advance_date;
    }

    public String getTransfer_enable_start_time() {
        return transfer_enable_start_time;
    }

    public void setTransfer_enable_start_time(String transfer_enable_start_time) {
        this.transfer_enable_start_time = transfer_enable_start_time;
    }

    public String getTransfer_enable_end_time() {
        return transfer_enable_end_time;
    }

    public void setTransfer_enable_end_time(String transfer_enable_end_time) {
        this.transfer_enable_end_time = transfer_enable_end_time;
    }

    public String getTransfer_create_time() {
        return transfer_create_time;
    }

    public void setTransfer_create_time(String transfer_create_time) {
        this.transfer_create_time = transfer_create_time;
    }

    public String getTransfer_create_time_str() {
        return transfer_create_time_str;
    }

    public void setTransfer_create_time_str(String transfer_create_time_str) {
        this.transfer_create_time_str = transfer_create_time_str;
    }

    public String getTransfer_audit_time() {
        return transfer_audit_time;
    }

    public void setTransfer_audit_time(String transfer_audit_time) {
        this.transfer_audit_time = transfer_audit_time;
    }

    public String getTransfer_reaudit_time() {
        return transfer_reaudit_time;
    }

    public void setTransfer_reaudit_time(String transfer_reaudit_time) {
        this.transfer_reaudit_time = transfer_reaudit_time;
    }

    public String getTransfer_success_time() {
        return transfer_success_time;
    }

    public void setTransfer_success_time(String transfer_success_time) {
        this.transfer_success_time = transfer_success_time;
    }

    public String getTransfer_success_time_str() {
        return transfer_success_time_str;
    }

    public void setTransfer_success_time_str(String transfer_success_time_str) {
        this.transfer_success_time_str = transfer_success_time_str;
    }

    public String getAnnualize_amount() {
        return annualize_amount;
    }

    public void setAnnualize_amount(String annualize_amount) {
        this.annualize_amount = annualize_amount;
    }

    public String getBank_amount() {
        return bank_amount;
    }

    public void setBank_amount(String bank_amount) {
        this.bank_amount = bank_amount;
    }

    public String getOrder_user_tid() {
        return order_user_tid;
    }

    public void setOrder_user_tid(String order_user_tid) {
        this.order_user_tid = order_user_tid;
    }

    public String getOrder_product_tid() {
        return order_product_tid;
    }

    public void setOrder_product_tid(String order_product_tid) {
        this.order_product_tid = order_product_tid;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getOrder_status_id() {
        return order_status_id;
    }

    public void setOrder_status_id(String order_status_id) {
        this.order_status_id = order_status_id;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_time_str() {
        return pay_time_str;
    }

    public void setPay_time_str(String pay_time_str) {
        this.pay_time_str = pay_time_str;
    }

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_type_id() {
        return product_type_id;
    }

    public void setProduct_type_id(String product_type_id) {
        this.product_type_id = product_type_id;
    }

    public String getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(String collect_count) {
        this.collect_count = collect_count;
    }

    public String getReal_collect_count() {
        return real_collect_count;
    }

    public void setReal_collect_count(String real_collect_count) {
        this.real_collect_count = real_collect_count;
    }

    public String getNormal_rate() {
        double rate = Utils.toDouble(normal_rate) * 100;
        // The % is concatenated after formatting, so the digits come entirely from
        // Utils.numberPointTwo, and the result is a non-null string ending in %.
        return Utils.numberPointTwo(rate) + "%";

    }

    /**
     * Stores the raw text unscaled while the getter applies the ×100 on every read, so pass the
     * fraction, not a percentage, or a 25 would become 2500 before formatting.
     */
    public void setNormal_rate(String normal_rate) {
        this.normal_rate = normal_rate;
    }

    public String getProduct_states_id() {
        return product_states_id;
    }

    public void setProduct_states_id(String product_states_id) {
        this.product_states_id = product_states_id;
    }

    public String getProduct_states() {
        return product_states;
    }

    public void setProduct_states(String product_states) {
        this.product_states = product_states;
    }

    public String getProject_time_limit() {
        return project_time_limit;
    }

    public void setProject_time_limit(String project_time_limit) {
        this.project_time_limit = project_time_limit;
    }

    public String getPlantform_server_fee() {
        return plantform_server_fee;
    }

    public void setPlantform_server_fee(String plantform_server_fee) {
        this.plantform_server_fee = plantform_server_fee;
    }


    /**
     * Appends the day unit 天 to the stored count, so 30 reads as 30天. A never-set field reads as
     * null天 because Java string concatenation renders a null operand as null.
     */
    public String getTransfered_time_limit() {
        return transfered_time_limit + "天";
    }

    /**
     * Stores the bare count, and the getter adds 天, so passing getter output back here would
     * double the suffix, as in 30天天.
     */
    public void setTransfered_time_limit(String transfered_time_limit) {
        this.transfered_time_limit = transfered_time_limit;
    }

    /**
     * Returns the raw text. Like transfered_time_limit, this field is filled only through its
     * setter and stays null until then.
     */
    public String getTransfer_flag() {
        return transfer_flag;
    }

    public void setTransfer_flag(String transfer_flag) {
        this.transfer_flag = transfer_flag;
    }

    /**
     * Wraps the stored count for display, so 7 reads as 限购时间:7天. The prefix and suffix are added
     * on every call and never stored.
     */
    public String getTransfer_left_time() {
        return "限购时间:" +transfer_left_time + "天";
    }

    /**
     * Takes the bare count, which the constructor's last argument also supplies; passing the
     * getter's output here would nest a second prefix and suffix on the next read.
     */
    public void setTransfer_left_time(String transfer_left_time) {
        this.transfer_left_time = transfer_left_time;
    }
}
