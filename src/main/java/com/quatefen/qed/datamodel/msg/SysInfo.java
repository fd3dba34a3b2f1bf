package com.quatefen.qed.datamodel.msg;

/**
 * One message. is_read is "0" unread, "1" read.
 */
public class SysInfo {
	private String id;
	private String title;
	private String content;
	private String create_time;
	private String is_read;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getIs_read() {
		return is_read;
	}
}
