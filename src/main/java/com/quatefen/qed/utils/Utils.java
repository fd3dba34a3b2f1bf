package com.quatefen.qed.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.db.Dao.AssetsDao;
import com.quatefen.qed.db.Dao.LevelDao;
import com.quatefen.qed.db.Dao.NoteDao;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.db.bean.Note;
import com.quatefen.qed.db.model.Assets;
import com.quatefen.qed.db.model.Level;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.QedupdateAlertDialog;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers of the app: the logged-in user's data read from the local database, the event
 * notes, device information, number, date and mask formatting, and a few shared dialogs.
 */
public class Utils {

	/** Base of the H5 pages opened by toH5. */
	private static final String H5_PATH = "http://native.lender.example";
	/** Code the server answers when the login has expired. */
	private static final int CODE_LOGIN_OUT = 101;
	/** Taps closer together than this count as one. */
	private static final long DOUBLE_CLICK_TIME = 500;

	private static long lastClickTime;
	private static NoteDao mNoteDao;
	private static Note mNote;

	protected Utils() {
	}

	// ---------------------------------------------------------------- user data (SQLite)

	/**
	 * The first stored user, or null when nobody is logged in.
	 */
	public static User getUserInfo(Context context) {
		ArrayList<User> users = new UserDao(context).queryAll();
		if (users.size() != 0) {
			return users.get(0);
		}
		return null;
	}

	/**
	 * The stored assets, or an empty Assets when none are stored (see isNullAssets).
	 */
	public static Assets getAssetsInfo(Context context) {
		ArrayList<Assets> assets = new AssetsDao(context).queryAll();
		if (assets.size() != 0) {
			return assets.get(0);
		}
		return new Assets();
	}

	/**
	 * The stored level, or an empty Level when none is stored.
	 */
	public static Level getLevelInfo(Context context) {
		ArrayList<Level> levels = new LevelDao(context).queryAll();
		if (levels.size() != 0) {
			return levels.get(0);
		}
		return new Level();
	}

	public static boolean isNullAssets(Context context) {
		return new AssetsDao(context).queryAll().size() == 0;
	}

	public static boolean isLogin(Context context) {
		return getUserInfo(context) != null;
	}

	/** The user's id, "" when nobody is logged in. */
	public static String getUserId(Context context) {
		User user = getUserInfo(context);
		return user == null ? "" : user.getId();
	}

	public static String getToken(Context context) {
		User user = getUserInfo(context);
		return user == null ? "" : user.getToken();
	}

	public static String getPhone(Context context) {
		User user = getUserInfo(context);
		return user == null ? "" : user.getTelephone();
	}

	/** Available balance from the stored assets, "0" when none are stored. */
	public static String getCash(Context context) {
		Assets assets = getAssetsInfo(context);
		return assets.getCash() == null ? "0" : assets.getCash();
	}

	/**
	 * 0 means certified, 1 means not certified, and anything else means not logged in.
	 */
	public static int isAuthentication(Context context) {
		User user = getUserInfo(context);
		if (user == null) {
			return 2;
		}
		return isNull(user.getReal_name()) ? 1 : 0;
	}

	public static boolean is_Real_name_authentication(Context context) {
		return isAuthentication(context) == 0;
	}

	/**
	 * Removes the logged-in user's rows: user, assets and level.
	 */
	public static void deleteAllTableData(Context context) {
		new UserDao(context).deleteAll();
		new AssetsDao(context).deleteAll();
		new LevelDao(context).deleteAll();
	}

	/**
	 * The logged-in user's info handed to the H5 pages as the userinfo query value: a JSON object
	 * with userId, token and telephone, "" when nobody is logged in. It is not encoded here.
	 */
	public static String getNative2H5TotalInfo(Context context) {
		User user = getUserInfo(context);
		if (user == null) {
			return "";
		}
		JSONObject info = new JSONObject();
		try {
			info.put("userId", user.getId());
			info.put("token", user.getToken());
			info.put("telephone", user.getTelephone());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info.toString();
	}

	// ---------------------------------------------------------------- event notes

	public static void initSQLData(Context context) {
		mNoteDao = new NoteDao(context);
		mNote = new Note();
	}

	/**
	 * Needs initSQLData first; the one Note is reused by every call.
	 */
	public static void addSQLite(String event, String action_time, String user_id) {
		mNote.setEvent(event);
		mNote.setAction_time(action_time);
		mNote.setUser_tid(user_id);
		mNoteDao.add(mNote);
	}

	public static ArrayList<Note> qyerySqlData(Context context) {
		mNoteDao = new NoteDao(context);
		return mNoteDao.queryAll();
	}

	// ---------------------------------------------------------------- device

	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/** Phone model, e.g. "MI 6". */
	public static String getModelType() {
		return Build.MODEL;
	}

	/** Android release, e.g. "9". */
	public static String getModelVersion() {
		return Build.VERSION.RELEASE;
	}

	public static int getAndroidSDKVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static String getIMEI(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			return tm.getDeviceId();
		} catch (SecurityException e) {
			// newer systems no longer give the device id to apps
			return "";
		}
	}

	public static boolean checkNetworkState(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * "wifi", "2g", "3g", "4g", "" for another mobile type, "null" without a network.
	 */
	public static String getCurrentNetType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null) {
			return "null";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return "2g";
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
				return "3g";
			case TelephonyManager.NETWORK_TYPE_LTE:
				return "4g";
			default:
				return "";
			}
		}
		return "";
	}

	/** Network type of the application context, as getCurrentNetType. */
	public static String getNetworkType() {
		return getCurrentNetType(AppContext.getContext());
	}

	// ---------------------------------------------------------------- conversion

	/** 0 for null or text that is not a number. */
	public static double toDouble(Object obj) {
		if (obj == null) {
			return 0;
		}
		if (obj instanceof Number) {
			return ((Number) obj).doubleValue();
		}
		try {
			return Double.parseDouble(obj.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** 0 for null or text that is not a number; a fraction is cut off ("1000.8" gives 1000). */
	public static int toInteger(Object obj) {
		if (obj == null) {
			return 0;
		}
		if (obj instanceof Number) {
			return ((Number) obj).intValue();
		}
		String str = obj.toString().trim();
		try {
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return (int) toDouble(str);
		}
	}

	/** "" for null. */
	public static String toString(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/** true only for "true" in any case (or a Boolean true). */
	public static boolean toBoolean(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof Boolean) {
			return (Boolean) obj;
		}
		return Boolean.parseBoolean(obj.toString().trim());
	}

	public static String toUTF8(String str) {
		try {
			return URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	/** 32 lower-case hex digits. */
	public static String MD5(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] bytes = md.digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				String hex = Integer.toHexString(b & 0xff);
				if (hex.length() == 1) {
					sb.append('0');
				}
				sb.append(hex);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	// ---------------------------------------------------------------- checks

	/** true for null, blank text or the text "null". */
	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0 || "null".equals(str);
	}

	public static boolean isExtNull(List<?> list) {
		return list == null || list.size() == 0;
	}

	/** true when the text is one or more digits. */
	public static boolean isDigit(String str) {
		return str != null && str.matches("[0-9]+");
	}

	/** A card counts as verified unless is_verified is null or "N". */
	public static boolean Is_Verified(String is_verified) {
		return is_verified != null && !is_verified.equals("N");
	}

	/**
	 * Ignores rapid repeat taps so one press cannot open two screens or dialogs.
	 */
	public static synchronized boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long interval = time - lastClickTime;
		if (0 < interval && interval < DOUBLE_CLICK_TIME) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/** Index of the first c in str, -1 when absent. */
	public static int charInString(String str, char c) {
		return str.indexOf(c);
	}

	// ---------------------------------------------------------------- money

	/**
	 * Two decimals, rounded half up, no grouping: 1000 gives "1000.00", 6.575 gives "6.58".
	 */
	public static String numberPointTwo(double number) {
		return format("0.00", number);
	}

	/** numberPointTwo of a numeric text; null or not a number gives "0.00". */
	public static String numberPointTwoStr(String number) {
		return numberPointTwo(toDouble(number));
	}

	/**
	 * Groups of three digits and two decimals: "1234567.5" gives "1,234,567.50".
	 */
	public static String numberSubThree(String number) {
		return format("#,##0.00", toDouble(number));
	}

	/**
	 * Groups of three digits and at most two decimals, trailing zeros dropped: "7500.0" gives
	 * "7,500", "1234.5" gives "1,234.5".
	 */
	public static String numberFormat(String number) {
		return format("#,##0.##", toDouble(number));
	}

	/** A fraction as a percentage with two decimals: "0.085" gives "8.50%". */
	public static String progressToDoubleValue(String ratio) {
		return numberPointTwo(toDouble(ratio) * 100) + "%";
	}

	/**
	 * A fraction as a whole percentage: "0.456" gives "46%". Text that already ends in "%" is
	 * shown as it is.
	 */
	public static String progressToValue(String ratio) {
		if (ratio != null && ratio.trim().endsWith("%")) {
			return ratio.trim();
		}
		return Math.round(toDouble(ratio) * 100) + "%";
	}

	/** "4" gives "4.0" (the double as text). */
	public static String ObjecttoString(double number) {
		return String.valueOf(number);
	}

	private static String format(String pattern, double number) {
		DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
		df.setRoundingMode(RoundingMode.HALF_UP);
		if (Double.isNaN(number) || Double.isInfinite(number)) {
			return df.format(number);
		}
		// through the shortest decimal text of the double, so 6.575 rounds like it reads
		return df.format(new BigDecimal(Double.toString(number)));
	}

	// ---------------------------------------------------------------- dates

	/** Now as "yyyy-MM-dd HH:mm:ss", the action_time of the notes. */
	public static String getData() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
	}

	/** The current year, e.g. "2016". */
	public static String getYearData() {
		return new SimpleDateFormat("yyyy", Locale.US).format(new Date());
	}

	/** The current month, two digits, e.g. "05". */
	public static String getMouthData() {
		return new SimpleDateFormat("MM", Locale.US).format(new Date());
	}

	/**
	 * Reads "yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd"; null when the text is neither.
	 */
	public static Date strToDate(String str) {
		if (str == null) {
			return null;
		}
		Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(str, new ParsePosition(0));
		if (date == null) {
			date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(str, new ParsePosition(0));
		}
		return date;
	}

	/** Day of the month without a leading zero: the 5th gives "5". */
	public static String getDayDate(Date date) {
		return new SimpleDateFormat("d", Locale.US).format(date);
	}

	/** Time of day as "HH:mm", e.g. "09:05". */
	public static String getHHData(Date date) {
		return new SimpleDateFormat("HH:mm", Locale.US).format(date);
	}

	/** "3" gives "3个月". */
	public static String loanperiodString(String period) {
		return period + "个月";
	}

	// ---------------------------------------------------------------- masks and text

	/**
	 * Puts '*' on the characters at positions start to end, counted from 1 and both included:
	 * ("13812345678", 4, 7) gives "138****5678".
	 */
	public static String replaceToXing(String str, int start, int end) {
		if (str == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			if (i >= start - 1 && i < end) {
				sb.append('*');
			} else {
				sb.append(str.charAt(i));
			}
		}
		return sb.toString();
	}

	/** "13812345678" gives "138****5678". */
	public static String replaceTelToXing(String telephone) {
		if (telephone == null) {
			return "";
		}
		return replaceToXing(telephone, 4, telephone.length() - 4);
	}

	/** Keeps the first six and the last four characters: "110101********1234". */
	public static String replaceID_CardToXing(String identity_card) {
		if (identity_card == null) {
			return "";
		}
		return replaceToXing(identity_card, 7, identity_card.length() - 4);
	}

	/** Hides the first character: "张三" gives "*三". */
	public static String replaceRealNameToXing(String real_name) {
		return replaceToXing(real_name, 1, 1);
	}

	public static String replaceAllSpace(String str) {
		return str.replaceAll("\\s", "");
	}

	/** A space after every four characters: "6222000011112222" gives "6222 0000 1111 2222". */
	public static String fillBankNumSpeaceStr(String number) {
		if (number == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < number.length(); i++) {
			if (i > 0 && i % 4 == 0) {
				sb.append(' ');
			}
			sb.append(number.charAt(i));
		}
		return sb.toString();
	}

	/** Keeps the typed card number in groups of four while the user types. */
	public static void fillBankNumSpeace(final EditText editText) {
		editText.addTextChangedListener(new TextWatcher() {
			private boolean isChanging;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (isChanging) {
					return;
				}
				String text = fillBankNumSpeaceStr(replaceAllSpace(s.toString()));
				if (!text.equals(s.toString())) {
					isChanging = true;
					editText.setText(text);
					editText.setSelection(text.length());
					isChanging = false;
				}
			}
		});
	}

	/** Bank name with the last four characters of the account: "工商银行(1234)". */
	public static String rechargeBank(String bank_name, String account_info) {
		if (bank_name == null || account_info == null) {
			return "";
		}
		String tail = account_info.length() > 4 ? account_info.substring(account_info.length() - 4) : account_info;
		return bank_name + "(" + tail + ")";
	}

	/** Shows start to end (end excluded) of text in the given color. */
	public static void largeRedtext(TextView textView, String text, int start, int end, int color) {
		SpannableString span = new SpannableString(text);
		span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(span);
	}

	/** Shows start to end (end excluded) of text at size pixels. */
	public static void largeText(TextView textView, String text, int start, int end, int size) {
		SpannableString span = new SpannableString(text);
		span.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(span);
	}

	/** Makes start to end of the view's text a link in the given color. */
	public static void TextClick(TextView textView, ClickableSpan clickableSpan, int start, int end, int flags, int color) {
		SpannableString span = new SpannableString(textView.getText());
		span.setSpan(clickableSpan, start, end, flags);
		span.setSpan(new ForegroundColorSpan(color), start, end, flags);
		textView.setText(span);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	// ---------------------------------------------------------------- JSON

	private static HashMap<String, Object> getMap(String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			Iterator<String> keyIter = jsonObject.keys();
			HashMap<String, Object> valueMap = new HashMap<String, Object>();
			while (keyIter.hasNext()) {
				String key = keyIter.next();
				valueMap.put(key, jsonObject.get(key));
			}
			return valueMap;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A JSON array of objects as a list of maps; null when the array does not parse.
	 */
	public static List<HashMap<String, Object>> getList(String jsonString) {
		List<HashMap<String, Object>> list = null;
		try {
			JSONArray jsonArray = new JSONArray(jsonString);
			list = new ArrayList<HashMap<String, Object>>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				list.add(getMap(jsonObject.toString()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * A JSON array of strings as a list: ["x","y"] gives x, y, and [] gives one empty string.
	 */
	public static List<String> list(String para) {
		List<String> result = new ArrayList<String>();
		para = para.substring(1, para.length() - 1).replaceAll("\"", "");
		if (!para.equals("") && para.contains(",")) {
			result.addAll(Arrays.asList(para.split(",")));
		} else if (!para.equals("")) {
			result.add(para);
		} else {
			result.add("");
		}
		return result;
	}

	// ---------------------------------------------------------------- banks

	/** Drawable id of a bank's icon by bank code, 0 for an unknown code. */
	public static int DrawableBank_IC(String BankCode) {
		int id = 0;
		if (BankCode.equals("BOC")) {
			id = R.drawable.boc;
		} else if (BankCode.equals("ICBC")) {
			id = R.drawable.icbc_ic;
		} else if (BankCode.equals("CCB")) {
			id = R.drawable.cbc;
		} else if (BankCode.equals("ABC")) {
			id = R.drawable.abc;
		} else if (BankCode.equals("CITIC")) {
			id = R.drawable.citic;
		} else if (BankCode.equals("CMB")) {
			id = R.drawable.cmb;
		} else if (BankCode.equals("CIB")) {
			id = R.drawable.bank_cib;
		} else if (BankCode.equals("PSBC")) {
			id = R.drawable.psbc;
		} else if (BankCode.equals("SZPAB")) {
			id = R.drawable.pingan_ic;
		} else if (BankCode.equals("CEB")) {
			id = R.drawable.ceb;
		} else if (BankCode.equals("HXB")) {
			id = R.drawable.hxb;
		} else if (BankCode.equals("SPDB")) {
			id = R.drawable.spdb;
		} else if (BankCode.equals("GDB")) {
			id = R.drawable.gdb;
		} else if (BankCode.equals("CMBC")) {
			id = R.drawable.bank_cmbc;
		} else if (BankCode.equals("COMM")) {
			id = R.drawable.bank_comm;
		} else if (BankCode.equals("BCCB")) {
			id = R.drawable.bccb;
		} else if (BankCode.equals("BOS")) {
			id = R.drawable.bank_bos;
		}
		return id;
	}

	/** The bank icon of DrawableBank_IC, null (no icon) for its 0. */
	public static Drawable getBank_Img(int drawableId, Context context) {
		return drawableId == 0 ? null : context.getResources().getDrawable(drawableId);
	}

	// ---------------------------------------------------------------- screens and dialogs

	/** Opens an H5 page; url is the path under the H5 base. */
	public static void toH5(String url, String title, Context context) {
		Intent intent = new Intent();
		LogUtil.d("url---" + H5_PATH + url);
		intent.putExtra("url", H5_PATH + url);
		intent.putExtra("title", title);
		intent.setClass(context, H5UserActivity.class);
		context.startActivity(intent);
	}

	public static void sendSmsWithBody(Context context, String number, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
		intent.putExtra("sms_body", body);
		context.startActivity(intent);
	}

	/**
	 * Without a network, offers the network settings in the given dialog.
	 */
	public static void showClickNet(final Context context, AlertDialog alertDialog) {
		if (checkNetworkState(context)) {
			return;
		}
		alertDialog.builder().setTitle("提示").setMsg("连接不到网络,请打开网络").HideEditText().setCancelable(false)
				.setPositiveButton("确认", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}).setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				}).show();
	}

	/**
	 * The login has expired or is missing: offers the login screen.
	 */
	public static void showLoginOutDialog(Context context) {
		showLoginDialog(context, "登录已失效,请重新登录");
	}

	/**
	 * Failure reply of a request: code 101 (login expired) clears the user's data and offers the
	 * login screen, any other code shows the reply's msg as a toast.
	 */
	public static void showLoginOutDialog(JSONObject json, Context context) {
		if (json == null) {
			return;
		}
		if (json.optInt("code") == CODE_LOGIN_OUT) {
			deleteAllTableData(context);
			showLoginDialog(context, json.optString("msg"));
		} else {
			CommonUtil.showToast(json.optString("msg"));
		}
	}

	/**
	 * As showLoginOutDialog(json, context), but any other code shows the reply's msg in the
	 * shared dialog, with tag and fragment so the dialog can report back to that screen.
	 */
	public static void showLoginOutDialog(JSONObject json, Context context, String tag, Fragment fragment) {
		if (json == null) {
			return;
		}
		if (json.optInt("code") == CODE_LOGIN_OUT) {
			deleteAllTableData(context);
			showLoginDialog(context, json.optString("msg"));
		} else {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, tag);
			builder.setBackable(false).setSpaceable(false).setDialogContext(json.optString("msg"));
			QedDialogManager.showDialogFragment(fragment.getFragmentManager(), builder.creat(), fragment, (BaseFragmentActivity) context);
		}
	}

	private static void showLoginDialog(final Context context, String msg) {
		new QedupdateAlertDialog(context).builder()
				.setTitle("提示")
				.setMsg(msg, "", "")
				.setCanceledOnTouchOutside(false)
				.setPositiveButton("去登录", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UIHelper.showLogin((Activity) context);
					}
				})
				.show();
	}
}
