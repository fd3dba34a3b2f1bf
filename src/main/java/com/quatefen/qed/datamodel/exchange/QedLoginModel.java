/*
 * Collects login parameters in a serializable builder and exposes them read-only through a model
 * that keeps a reference to that builder. Callers chain the builder's setters, then call creat()
 * to get the model. Each model getter reads the builder's fields at call time, so later builder
 * changes show through.
 */
package com.quatefen.qed.datamodel.exchange;

import android.net.Uri;

import java.io.Serializable;

public class QedLoginModel {
	public LoginModelBuilder builder;

	public QedLoginModel(LoginModelBuilder loginModelBuilder) {
		this.builder = loginModelBuilder;
		// A null builder is rejected here, so the getters below can dereference builder without
		// checks.
		if (this.builder == null) {
			throw new RuntimeException ("LoginModelBuilder can't be null");
		}
	}

	public int getLoginType() {
		return this.builder.loginType;
	}

	public String getUsername() {
		return this.builder.username;
	}

	public String getTag() {
		return this.builder.tag;
	}

	public boolean isShowMemberOrNot() {
		return this.builder.showMemberOrNot;
	}

	public boolean isBFromFlightList() {
		return this.builder.bFromFlightList;
	}

	public boolean isBWithExtraTask() {
		return this.builder.bWithExtraTask;
	}

	public Uri getUri() {
		// The URI is stored as text and parsed again on each call; with no URI stored it returns
		// null.
		return builder.uri == null ? null : Uri.parse (builder.uri);
	}

	public static class LoginModelBuilder implements Serializable {
		private static final long serialVersionUID = -8838071011406616655L;

		public LoginModelBuilder(int loginType, String tag) {
			this.loginType = loginType;
			this.tag = tag;
		}

		public LoginModelBuilder(int loginType) {
			// Defaults the tag to "LOGIN"; either constructor overwrites the empty tag from the
			// field initializer.
			this (loginType, "LOGIN");
		}

		public String uri;
		public String tag = "";
		public int loginType = 0;
		public String username = "";
		public boolean showMemberOrNot = false;
		public boolean bFromFlightList = false;
		public boolean bWithExtraTask = false;

		public LoginModelBuilder setUsername(String username) {
			this.username = username;
			return this;
		}

		public LoginModelBuilder setShowMemberOrNot(boolean showMemberOrNot) {
			this.showMemberOrNot = showMemberOrNot;
			return this;
		}

		public LoginModelBuilder setBFromFlightList(boolean bFromFlightList) {
			this.bFromFlightList = bFromFlightList;
			return this;
		}

		public LoginModelBuilder setBWithExtraTask(boolean bWithExtraTask) {
			this.bWithExtraTask = bWithExtraTask;
			return this;
		}

		public LoginModelBuilder setUri(Uri uri) {
			// Stored as a String so the builder's state is only strings and primitives; a null
			// argument throws NullPointerException here.
			this.uri = uri.toString ();
			return this;
		}

		public QedLoginModel creat() {
			return new QedLoginModel (this);
		}
	}

}
