/*
 * Lists the keys for the BusinessController attribute map. The enum constants themselves are the
 * map keys, so a stored value is reachable only through the same constant.
 */
package com.quatefen.qed.utils.cache;

/**
 * 存储key列表
 */
public enum CacheKeyEnum {
	/**
	 * Of these keys, only client_id gets special handling in BusinessController.getAttribute,
	 * which pads a missing or short value.
	 */
	ip, ipForPayment, imageIp, user_id, logging_status, user_name, real_name, identity_card, telephone, safe_pwd, user_type_id, 
	account, loginpwd, frozen_money, cash, client_id, token, client_area, mobile_apn, display_metrics_density, uuid, 
	user_version, mac, netType, levels, first, first1, first2, msg, color,user_account_tid,
	enter_time, Sort, model, province, city, Adress, BankName, Bank_Char_Code, Sub_Brach, ticket, is_verified,
	bank_telephone, city_code, finance_city, finance_provice, invest_sort, invest_car_sort, finance_mouth, finance_marriage,
	finance_ishas, finance_pawn, finance_pawn_key, finance_jump, invest_assign_index, jump, assign_sort, user_level_id,
	invest_assign_order_index, red_point, myfinancerecommend_sort, myfinancerecommend_sort1, fileName, 
	invest_order_sort,
	assign_order_sort,
	isEnter, guide,
	pop_index,
	news_tab_index,
	asset_type_sort,
	isGesture,
	asset_refresh
}
