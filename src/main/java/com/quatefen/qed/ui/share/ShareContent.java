package com.quatefen.qed.ui.share;

/**
 * Title, text and link of one QQ share.
 */
public class ShareContent {
	private String title;
	private String content;
	private String URL;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}
}
