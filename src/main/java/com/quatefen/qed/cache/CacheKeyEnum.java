package com.quatefen.qed.cache;

/**
 * Keys for BusinessController's attribute map. Values are stored as strings, and client_id reads
 * back as a twenty-zero default when it is empty or short.
 */
public enum CacheKeyEnum {
	ip,
	ipForPayment,
	imageIp,
	user_id,
	logging_status,//用户登录状态:logging_status:需要登录,logging_status:已登录,logging_status:退出，logging_status:登录中，此状态为登录中，保证异步调用可以顺序执行
	user_name,
	real_name,
	identity_card,
	telephone,
	safe_pwd,
	user_type_id,
	account,
	loginpwd,
	frozen_money,
	cash,
	client_id,
	token,
	client_area,//地区ID
	mobile_apn,
	display_metrics_density,//设备密度
	uuid,
	user_version,//用户信息版本号
	mac,//mac地址
	netType,
	levels,
	first,//判断第一次安装启动app   1：YES,2:NO
	first1,//判断第一次安装启动app   1：YES,2:NO
	msg,
	color,//改变图标颜色
	user_account_tid,
	enter_time,//登录时间
	Sort,//排序1-全部，2-天，3-月，4--星期  理财记录排序
	model,//机型
	province,//只与顺序有关，，与Bank新增顺序无关
	city,//只与顺序有关，，与Bank新增顺序无关
	Adress,//支行详细地址
	BankName,//银行名称
	Bank_Char_Code,//缩写字符标识
	Sub_Brach,//支行
	ticket,//体验券
	is_verified,//账户状态	 是否认证状态
	bank_telephone,//银行卡预留手机号
	city_code,//地址编码
	finance_city,
	finance_provice,//地址编码
	invest_sort,//选择的排序条件：0;1;2;
	finance_mouth,//包含多种条件下：月份条件
	finance_marriage,//包含多种条件下：婚姻条件
	finance_ishas,//包含多种条件下：房产   车产   房贷    车贷
	finance_pawn,//抵质押录
	finance_pawn_key,//抵质押值
	finance_jump,//企业 的标签
	invest_assign_index,//按标签查询理财记录
	jump,//判断是否从标签进入
	assign_sort,//标签企业排序
	user_level_id,//获取标签
	red_point,//是否存在标签更新
	myfinancerecommend_sort,//理财定投1条件  投资推荐详情1条件
	myfinancerecommend_sort1,//理财定投2条件  投资推荐详情2条件
	/**
	 * 普通文件缓存，用来判断是否存在该文件
	 */
	fileName,
	/**
	 * 理财定投记录
	 */
	json,
	back,
	/**
	 * This lone semicolon ends the constant list; add new keys before it.
	 */
	;
}
