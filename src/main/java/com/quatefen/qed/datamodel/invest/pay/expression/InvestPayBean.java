/*
 * Holds one investment order as text, combining the order's own identifiers, amounts and status
 * with transfer figures, interest summaries and details of the product bought. A positional
 * constructor fills every field at once. After that, each getter returns its field unchanged and
 * each setter overwrites it. No value is parsed, checked or derived from another, and unlike
 * TransferInfoBean, even the rate comes back exactly as stored.
 */
package com.quatefen.qed.datamodel.invest.pay.expression;

//order_user_tid 购买的投资人ID
//order_product_tid 被购买的项目ID
//order_money 交易金额
//order_status_id 订单状态ID
//order_type_id 订单类型ID
//profit_type_id 收益类型ID
//transfer_money 转让金额
//transfer_fee 转让费用
//earnest_money 保证金
//order_source 订单来源
//interest_time_str 收益统计
//time_limit 产品投资有效期
//annualize_amount 加息买单收益状态统计
//bank_amount 加息钞票收益状态统计
//coupon_amount 优惠券收益状态统计
//ircList 订单的加息记录
//enable_transfer 该交易是否可以转让
//transfered_order_tid 转入的订单ID
//transfered_product_tid 转出的项目ID
public class InvestPayBean {


    private String id;
    private String order_user_tid;
    private String order_product_tid;
    private String order_money;
    private String order_status_id;
    private String order_type_id;
    private String profit_type_id;
    private String transfer_money;
    private String transfer_fee;
    private String earnest_money;
    private String order_source;
    private String interest_time_str;
    /**
     * Kept as plain text with no unit attached, unlike TransferInfoBean, whose day-count getters
     * add 天.
     */
    private String time_limit;
    private String annualize_amount;
    private String bank_amount;
    private String coupon_amount;
    /**
     * A single String even though the header above calls it the order's records, so any list
     * inside has to be parsed by whoever reads it.
     */
    private String ircList;
    /**
     * Text rather than a boolean, so checks have to compare strings, and nothing here restricts
     * which values it can hold.
     */
    private String enable_transfer;
    private String transfered_order_tid;
    private String transfered_product_tid;
    /**
     * Filled from its own constructor argument, independent of order_product_tid, and nothing here
     * checks that the two identifiers agree.
     */
    private String product_id;
    private String product_name;
    private String product_type_id;
    private String collect_count;
    private String real_collect_count;
    private String normal_rate;
    /**
     * Named in camel case while the other fields use underscores, so any mapping by field name has
     * to match both styles.
     */
    private String availableAmount;
    private String plantform_server_fee;


    /**
     * Takes all twenty-eight fields as positional Strings in declaration order and assigns each to
     * the field of the same name. Because the types are identical, a swapped pair compiles and is
     * stored silently. Declaring this constructor removes the implicit no-argument one, so every
     * instance needs all values up front, though any of them may be null because none is checked.
     */
    public InvestPayBean(String id, String order_user_tid, String order_product_tid, String order_money,
                         String order_status_id, String order_type_id, String profit_type_id, String transfer_money,
                         String transfer_fee, String earnest_money, String order_source, String interest_time_str,
                         String time_limit, String annualize_amount, String bank_amount, String coupon_amount, String ircList,
                         String enable_transfer, String transfered_order_tid, String transfered_product_tid,
                         String product_id, String product_name, String product_type_id, String collect_count,
                         String real_collect_count, String normal_rate, String availableAmount, String plantform_server_fee) {
        this.id = id;
        this.order_user_tid = order_user_tid;
        this.order_product_tid = order_product_tid;
        this.order_money = order_money;
        this.order_status_id = order_status_id;
        this.order_type_id = order_type_id;
        this.profit_type_id = profit_type_id;
        this.transfer_money = transfer_money;
        this.transfer_fee = transfer_fee;
        this.earnest_money = earnest_money;
        this.order_source = order_source;
        this.interest_time_str = interest_time_str;
        this.time_limit = time_limit;
        this.annualize_amount = annualize_amount;
        this.bank_amount = bank_amount;
        this.coupon_amount = coupon_amount;
        this.ircList = ircList;
        this.enable_transfer = enable_transfer;
        this.transfered_order_tid = transfered_order_tid;
        this.transfered_product_tid = transfered_product_tid;
        this.product_id = product_id;
        this.product_name = product_name;
        this.product_type_id = product_type_id;
        this.collect_count = collect_count;
        this.real_collect_count = real_collect_count;
        this.normal_rate = normal_rate;
        this.availableAmount = availableAmount;
        // After this last assignment every field holds its argument as passed, with no defaults
        // substituted for null or empty text.
        this.plantform_server_fee = plantform_server_fee;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Money comes back as stored text, so callers that add or compare amounts have to parse it,
     * and no rounding or currency formatting is applied here.
     */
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

    public String getOrder_type_id() {
        return order_type_id;
    }

    public void setOrder_type_id(String order_type_id) {
        this.order_type_id = order_type_id;
    }

    public String getProfit_type_id() {
        return profit_type_id;
    }

    public void setProfit_type_id(String profit_type_id) {
        this.profit_type_id = profit_type_id;
    }

    public String getTransfer_money() {
        return transfer_money;
    }

    public void setTransfer_money(String transfer_money) {
        this.transfer_money = transfer_money;
    }

    public String getTransfer_fee() {
        return transfer_fee;
    }

    public void setTransfer_fee(String transfer_fee) {
        this.transfer_fee = transfer_fee;
    }

    public String getEarnest_money() {
        return earnest_money;
    }

    public void setEarnest_money(String earnest_money) {
        this.earnest_money = earnest_money;
    }

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public String getInterest_time_str() {
        return interest_time_str;
    }

    public void setInterest_time_str(String interest_time_str) {
        this.interest_time_str = interest_time_str;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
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

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getIrcList() {
        return ircList;
    }

    public void setIrcList(String ircList) {
        this.ircList = ircList;
    }

    public String getEnable_transfer() {
        return enable_transfer;
    }

    public void setEnable_transfer(String enable_transfer) {
        this.enable_transfer = enable_transfer;
    }

    public String getTransfered_order_tid() {
        return transfered_order_tid;
    }

    public void setTransfered_order_tid(String transfered_order_tid) {
        this.transfered_order_tid = transfered_order_tid;
    }

    public String getTransfered_product_tid() {
        return transfered_product_tid;
    }

    public void setTransfered_product_tid(String transfered_product_tid) {
        this.transfered_product_tid = transfered_product_tid;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    /**
     * Returns the stored text unchanged, whereas TransferInfoBean.getNormal_rate multiplies by 100
     * and appends %. A stored 0.25 reads as 0.25 here but is scaled to 25.0 before formatting
     * there, so code that moves rates between the two beans has to account for the difference.
     */
    public String getNormal_rate() {
        return normal_rate;
    }

    public void setNormal_rate(String normal_rate) {
        this.normal_rate = normal_rate;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    /**
     * Overwrites the value with no link to order_money or the other amounts, so any balance
     * arithmetic stays with the caller.
     */
    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getPlantform_server_fee() {
        return plantform_server_fee;
    }

    /**
     * Like every setter here, replaces the field outright and accepts null.
     */
    public void setPlantform_server_fee(String plantform_server_fee) {
        this.plantform_server_fee = plantform_server_fee;
    }
}
