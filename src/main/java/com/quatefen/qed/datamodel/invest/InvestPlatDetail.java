/*
 * Holds one investor record of user name, day count and earnings as strings, set through the
 * constructor or setters; each getter returns its field unchanged, with no unit text added.
 */
package com.quatefen.qed.datamodel.invest;

public class InvestPlatDetail {

	private String userName;//用户名称
	private String timeLimit;//天数
	private String interest;//收益
	public InvestPlatDetail(String userName, String timeLimit, String interest) {
		this.userName = userName;
		this.timeLimit = timeLimit;
		this.interest = interest;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getTimeLimit() {
		return timeLimit;
	}
	public void setTimeLimit(String timeLimit) {
		this.timeLimit = timeLimit;
	}
	public String getInterest() {
		return interest;
	}
	public void setInterest(String interest) {
		this.interest = interest;
	}
	
}
