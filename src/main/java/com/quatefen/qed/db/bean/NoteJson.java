package com.quatefen.qed.db.bean;

import java.util.ArrayList;

/**
 * Upload body of userActionStat: the device fields and the stored notes.
 */
public class NoteJson {
	private String phone_model;
	private String app_version;
	private String sdk_version;
	private String system_version;
	private String browser_version;
	private String net;
	private String channel;
	private String device_id;
	private String app_market;
	private ArrayList<Note> data;

	public void setPhone_model(String phone_model) {
		this.phone_model = phone_model;
	}

	public void setApp_version(String app_version) {
		this.app_version = app_version;
	}

	public void setSdk_version(String sdk_version) {
		this.sdk_version = sdk_version;
	}

	public void setSystem_version(String system_version) {
		this.system_version = system_version;
	}

	public void setBrowser_version(String browser_version) {
		this.browser_version = browser_version;
	}

	public void setNet(String net) {
		this.net = net;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setApp_market(String app_market) {
		this.app_market = app_market;
	}

	public void setData(ArrayList<Note> data) {
		this.data = data;
	}
}
