package com.quatefen.qed.datamodel.msg;

/**
 * One activity message. is_read is "0" unread, "1" read; pate_title names the image.
 */
public class ActInfo {
	private String id;
	private String title;
	private String create_time;
	private String is_read;
	private String pate_title;
	private String subtitle;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getIs_read() {
		return is_read;
	}

	public String getPate_title() {
		return pate_title;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
