/*
 * Collects shared constants: database paths, server response codes, animation type codes, app
 * notification codes, dialog style codes and keys for passing data between screens.
 */
package com.quatefen.qed.util;

/**
 * 公用常量类
 */
public class ConstantValue {
    /**
     * An absolute path tied to the app's package name; DB_FILE is the file name inside this
     * directory.
     */
    public static final String DB_PATH="/data/data/com.quatefen.qed/databases";
    
    public static final String Data_PATH="/data/data/com.quatefen.qed/";
    
    public static final String DB_FILE="qed.db";
    
    /**
     * Response codes: 0 means success and 1 means error.
     */
    public static final int RESPONSE_CODE_SUCCESS = 0;//响应码-0
    
    public static final int RESPONSE_CODE_ERROR = 1;//响应码-1
	// 动画 类型
	public static final int ANIMATION_IN_FROM_TOP = 1; // 有上方向顶部进入
	/**
	 * Animation codes are not contiguous, and their order here is not numeric order: 1 to 9 and 16
	 * to 20 are used, 10 to 15 are not, and 0 means no animation.
	 */
	public static final int ANIMATION_IN_FROM_BOTTOM = 2; // 有底部向上进入
	public static final int ANIMATION_OUT_TO_TOP = 3; // 有中间向上移出
	public static final int ANIMATION_OUT_TO_BOTTOM = 4; // 有中间向下移出
	public static final int ANIMATION_IN_FROM_LEFT = 5; // 有左侧向右进入
	public static final int ANIMATION_IN_FROM_RIGHT = 6; // 有右侧向左进入
	public static final int ANIMATION_OUT_TO_LEFT = 7; // 有中间向左移出
	public static final int ANIMATION_OUT_TO_RIGHT = 8; // 有中间向右移出
	public static final int ANIMATION_TRANSITION_VIEW_TOLEFT = 9; // 横向转场向左移出
	/**
	 * Values must stay unique within this group; they repeat values from other groups, so a code
	 * only has meaning within its own group.
	 */
	public static final int ANIMATION_HOME = 19; // 进入首页
	public static final int ANIMATION_BACK_HOME = 20; // 返回首页
	public static final int ANIMATION_TRANSITION_VIEW_TORIGHT = 16; // 横向转场向右移出
	public static final int ANIMATION_TRANSITION_VIEW_DOWN = 18; //转场向下移出
	public static final int ANIMATION_TRANSITION_VIEW_UP = 17; //转场向上移出

	public static final int NO_ANIMATION = 0; // 无动画效果

	public static final String HOME_PAGE_INDEX = "index"; // 首页标识
	// ----------应用操作相关notificaiton
	public static final int REFRESH_USER_NAME = 3; // 修改用户名
	/**
	 * Failure codes are placed at 4100 and 4101, away from the small success codes.
	 */
	public static final int AUTOLOGIN_FINISH_SUCCESS = 4; // 自动登录成功
	public static final int AUTOLOGIN_FINISH_FAIL = 4100; // 自动登录失败
	public static final int LOAD_APP_FINISH_SUCCESS = 5; // 下载应用成功
	public static final int LOAD_APP_FINISH_FAIL = 4101; // 下载应用失败
	public static final int LOADING_ANIMATION_FINISH = 6; // 加载动画结束
	public static final int REFRESH_AROUND_SUCCESS = 7; // 刷新周边成功
	public static final int REFRESH_AROUND_FAILE = 9; // 刷新周边失败
	public static final int DELAY_SUCCESS = 8; // 延迟的auto
	public static final int NEW_VERSION = 2;//新版本
	public static final int UPDAT_EERROR_LOG = 16;//error记录更新

	// dialog样式相关常量----------start
	public static final int DIALOG_DEFAULT = 1; // 默认的样式
	/**
	 * Dialog style codes run from 1 to 9 in this group.
	 */
	public static final int DIALOG_PROCESS = 2; // 加载处理样式
	public static final int DIALOG_ERROR = 3; // 错误信息的样式
	public static final int DIALOG_EXCUTE =4; //执行样式
	public static final int DIALOG_TOP_RIGHT =5; //对话框样式上右
	public static final int DIALOG_TOP_LEFT=6; //对话框样式上左
	public static final int DIALOG_TOP=7; //对话框样式上
	public static final int DIALOG_BOTTOM = 8; //对话框样式下
	public static final int DIALOG_SINGLE =9; //对话框样式单个按钮
	// dialog样式相关常量----------end
	//数据库相关------------start
	public static final int DATABASE_SPLIT_COUNT=2; //多个数据分开进入数据库
	//------------------end
	
	public static final String LOCATION_DESTINATION="destinationLocation"; //目标地址跳转 
	
	/**
	 * Key for the model passed from one screen to the next.
	 */
	public static final String QED_BASE_EXCHANGEMODEL="QEDBaseExchangeModel"; //界面之间跳转的model


}
