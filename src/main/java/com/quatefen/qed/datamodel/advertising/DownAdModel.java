/*
 * Carries one advert's image URL, two numbered article URL and title pairs, and a pop interval,
 * all as Strings, on top of what FunBusinessBean supplies.
 */
package com.quatefen.qed.datamodel.advertising;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * 底部首页广告
 */
public class DownAdModel extends FunBusinessBean {
	/**
	 * The fields are public and also have accessors, so direct writes bypass the setters. Both
	 * routes reach the same field.
	 */
	public String image_url;
	public String article_url1;
	public String article_url2;
	public String title1;
	public String title2;
	/**
	 * Stored as a String, so any numeric use needs parsing by the caller, and the value may be
	 * null.
	 */
	public String pop_interval;

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public String getArticle_url1() {
		return article_url1;
	}

	public void setArticle_url1(String article_url1) {
		this.article_url1 = article_url1;
	}

	public String getArticle_url2() {
		return article_url2;
	}

	public void setArticle_url2(String article_url2) {
		this.article_url2 = article_url2;
	}

	public String getTitle1() {
		return title1;
	}

	public void setTitle1(String title1) {
		this.title1 = title1;
	}

	public String getTitle2() {
		return title2;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	public String getPop_interval() {
		return pop_interval;
	}

	public void setPop_interval(String pop_interval) {
		this.pop_interval = pop_interval;
	}

}
