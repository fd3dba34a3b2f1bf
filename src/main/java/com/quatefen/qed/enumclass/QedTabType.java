/*
 * Enumerates the tab choices used across several screens, grouped into message,
 * investment-management, referral-gift, reservation, project-detail and FAQ sets. Each constant
 * carries a display label and a tracking code; in every constant shown, that code equals the
 * constant's own name. The constructor only stores both values, and callers read them back through
 * the two getters.
 */
package com.quatefen.qed.enumclass;

/**
 * Activity中tab切换的类型枚举
 * 
 */
public enum QedTabType {
	/*
	 * 消息
	 */
	QED_MY_MSG_ONE("活动消息","QED_MY_MSG_ONE"),QED_MY_MSG_TWO("系统消息","QED_MY_MSG_TWO"),QED_MY_MSG_THREE("项目消息","QED_MY_MSG_THREE"),
	/*
	 * 投资管理
	 */
	QED_MY_INVEST1("全部","QED_MY_INVEST1"),QED_MY_INVEST2("已生效","QED_MY_INVEST2"),QED_MY_INVEST3("已失效","QED_MY_INVEST3"),QED_MY_INVEST4("已确认","QED_MY_INVEST4"),QED_MY_INVEST5("已支付","QED_MY_INVEST5"),QED_MY_INVEST6("未支付","QED_MY_INVEST6"),
	/*
	 * 推荐有礼
	 */
	QED_GIFT_ONE("推荐有礼","QED_GIFT_ONE"),QED_GIFT_TWO("企额礼金","QED_GIFT_TWO"),
	/*
	 * 预约投资
	 */
	QED_ORDER_ONE("预约投资","QED_ORDER_ONE"),QED_ORDER_TWO("委托理财","QED_ORDER_TWO"),
	/*
	 * 标的详情项目详情、投资达人
	 */
	QED_PROJECT_DETAIL_ONE("项目详情","QED_PROJECT_DETAIL_ONE"),QED_PROJECT_DETAIL_TWO("投资达人","QED_PROJECT_DETAIL_TWO"),
	/*
	 * 常见问题的tab列表
	 */
	QED_NEWER_GUIDE("新手指引","QED_NEWER_GUIDE"),QED_BUSINESS_MODEL("业务模式","QED_BUSINESS_MODEL"),QED_COMMON_QUESTION("常见问题","QED_COMMON_QUESTION");
	
	private String name;//tab的名称
	private String tracerCode;//记录tab的埋码
	
	private QedTabType(String name,String tracerCode){
		this.name = name;
		this.tracerCode = tracerCode;
	}

	public String getName() {
		return name;
	}

	public String getTracerCode() {
		return tracerCode;
	}
}
