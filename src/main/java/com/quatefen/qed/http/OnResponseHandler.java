package com.quatefen.qed.http;

/**
 * 网络请求回调接口封装
 *
 */
public abstract class OnResponseHandler {

    /**
     * 成功回调
     * @param result:string对象
     */
    public abstract void onSuccess(String result);

    /**
     *  网络请求失败回调
     */
    public void onFailure(int error, String msg){};

    /**
     * 故取消回调
     */
    public void onCancelled(){}
    /**
     * 请求开始回调
     */
    public void onBeforeRequest(){};
}
