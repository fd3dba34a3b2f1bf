/*
 * Carries a user's asset summary as plain text values on top of FunBusinessBean: amounts,
 * interest, principal, a lucky-money figure, a product name and a set of ratios. Every field is a
 * String, so nothing here parses, rounds or checks numbers. Callers fill it through the setters
 * and read it back through the matching getters. No field depends on another, and no method does
 * more than store or return its value.
 */
package com.quatefen.qed.datamodel.user.account;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * The serial warning is silenced because no serialVersionUID is declared here.
 */
@SuppressWarnings("serial")
public class AssetCommonModel extends FunBusinessBean {
    
    
    /**
     * Amounts are kept exactly as given, so their format and any empty or null value pass through
     * to the callers that read them.
     */
    private  String amount  ;
    
    private  String productingAmount  ;
    
    private  String withdrawingAmount  ;
    
    private  String expectedAmount  ;
    
    private  String expectedInterest  ;
    
    private  String receivedAmount  ;
    
    private  String receivedPrincipal  ;
    
    private  String receivedInterest  ;
        
    /**
     * The getter and setter keep this spelling, so the bean property is named recievedLuckyMoney,
     * and anything that maps by name must use that spelling.
     */
    private  String recievedLuckyMoney  ; 
    
    private  String productName; 
    
    /**
     * Ratios are stored as text alongside the amounts. Nothing here derives them from the amounts
     * or checks that related ratios add up.
     */
    private  String cashRatio; 
    
    private  String notcashRatio; 
    
    private  String productingAmountRatio; 
    
    private  String  expectedInterestRatio;
    
    private  String receivedPrincipalRatio; 
    
    private  String  receivedProceedsRatio;
    
    
    
	/**
	 * Only calls the base constructor, so every field starts as null until a setter runs.
	 */
	public AssetCommonModel() {
		super();
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getProductingAmount() {
		return productingAmount;
	}

	public void setProductingAmount(String productingAmount) {
		this.productingAmount = productingAmount;
	}

	public String getWithdrawingAmount() {
		return withdrawingAmount;
	}

	public void setWithdrawingAmount(String withdrawingAmount) {
		this.withdrawingAmount = withdrawingAmount;
	}

	public String getExpectedAmount() {
		return expectedAmount;
	}

	public void setExpectedAmount(String expectedAmount) {
		this.expectedAmount = expectedAmount;
	}

	public String getExpectedInterest() {
		return expectedInterest;
	}

	public void setExpectedInterest(String expectedInterest) {
		this.expectedInterest = expectedInterest;
	}

	public String getReceivedAmount() {
		return receivedAmount;
	}

	public void setReceivedAmount(String receivedAmount) {
		this.receivedAmount = receivedAmount;
	}

	public String getReceivedPrincipal() {
		return receivedPrincipal;
	}

	public void setReceivedPrincipal(String receivedPrincipal) {
		this.receivedPrincipal = receivedPrincipal;
	}

	public String getReceivedInterest() {
		return receivedInterest;
	}

	public void setReceivedInterest(String receivedInterest) {
		this.receivedInterest = receivedInterest;
	}

	public String getRecievedLuckyMoney() {
		return recievedLuckyMoney;
	}

	public void setRecievedLuckyMoney(String recievedLuckyMoney) {
		this.recievedLuckyMoney = recievedLuckyMoney;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getCashRatio() {
		return cashRatio;
	}

	public void setCashRatio(String cashRatio) {
		this.cashRatio = cashRatio;
	}

	public String getNotcashRatio() {
		return notcashRatio;
	}

	public void setNotcashRatio(String notcashRatio) {
		this.notcashRatio = notcashRatio;
	}

	public String getProductingAmountRatio() {
		return productingAmountRatio;
	}

	public void setProductingAmountRatio(String productingAmountRatio) {
		this.productingAmountRatio = productingAmountRatio;
	}

	public String getExpectedInterestRatio() {
		return expectedInterestRatio;
	}

	public void setExpectedInterestRatio(String expectedInterestRatio) {
		this.expectedInterestRatio = expectedInterestRatio;
	}

	public String getReceivedPrincipalRatio() {
		return receivedPrincipalRatio;
	}

	public void setReceivedPrincipalRatio(String receivedPrincipalRatio) {
		this.receivedPrincipalRatio = receivedPrincipalRatio;
	}

	public String getReceivedProceedsRatio() {
		return receivedProceedsRatio;
	}

	public void setReceivedProceedsRatio(String receivedProceedsRatio) {
		this.receivedProceedsRatio = receivedProceedsRatio;
	}
	
	
}
