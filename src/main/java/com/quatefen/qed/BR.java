/*
 * Maps each of seventy names to a distinct int constant, numbered without gaps from 0 to 69. The
 * class has no methods or state beyond these public static final fields, and every member is a
 * compile-time constant that callers read by name.
 */
package com.quatefen.qed;

/**
 * No instance is ever needed, because every field is read statically; for example, BR.user
 * evaluates to 63.
 */
public class BR {
  /**
   * _all takes 0, and the remaining names follow character-code order, so an uppercase initial
   * sorts ahead of lowercase ones: ListWithPageBean gets 1 while actinfo gets 2.
   */
  public static final int _all = 0;

  public static final int ListWithPageBean = 1;

  public static final int actinfo = 2;

  public static final int amount_order_ids = 3;

  public static final int amount_per_day = 4;

  public static final int applymodel = 5;

  public static final int asset = 6;

  public static final int assetordermodel = 7;

  public static final int banktype = 8;

  public static final int callcentermodel = 9;

  public static final int caseRatio = 10;

  public static final int cash = 11;

  public static final int click = 12;

  public static final int commendmodel = 13;

  public static final int expectedAmount = 14;

  public static final int expectedInterest = 15;

  public static final int expectedInterestRatio = 16;

  public static final int expectrecover = 17;

  public static final int feekback_item = 18;

  public static final int finanRecomed = 19;

  public static final int home = 20;

  public static final int id = 21;

  public static final int investList = 22;

  public static final int investdetailbean = 23;

  public static final int investinfobean = 24;

  public static final int investordata = 25;

  public static final int investorlist = 26;

  public static final int investplatbean = 27;

  public static final int investplatdetail = 28;

  public static final int investplatmodel = 29;

  public static final int investrepayplandata = 30;

  public static final int isError = 31;

  public static final int last_update_time = 32;

  public static final int last_update_time_str = 33;

  public static final int level = 34;

  public static final int level_version = 35;

  public static final int lucky_money = 36;

  public static final int model = 37;

  public static final int mount = 38;

  public static final int msgcentermodel = 39;

  public static final int msgdetailmodel = 40;

  public static final int myassigninfobean = 41;

  public static final int myfinanmodel = 42;

  public static final int myinvestinfobean = 43;

  public static final int notcashRatio = 44;

  public static final int picked_user_count = 45;

  public static final int picked_user_ids = 46;

  public static final int productingAmount = 47;

  public static final int productingAmountRatio = 48;

  public static final int projectinfo = 49;

  public static final int province = 50;

  public static final int receivedAmount = 51;

  public static final int receivedInterest = 52;

  public static final int receivedLuckyMoney = 53;

  public static final int receivedPrincipal = 54;

  public static final int receivedPrincipalRatio = 55;

  public static final int receivedProceedsRatio = 56;

  /**
   * Case decides the position here: receivedamount comes at 57, after receivedAmount at 51 and the
   * receivedP names, because 'A' has a lower character code than 'a'.
   */
  public static final int receivedamount = 57;

  public static final int sinabankinfo = 58;

  public static final int stuats_code = 59;

  public static final int sysinfo = 60;

  public static final int totalassets = 61;

  public static final int transferinfobean = 62;

  public static final int user = 63;

  public static final int userLevelName = 64;

  public static final int userName = 65;

  /**
   * The underscore sorts after uppercase letters, so user_level_id at 66 follows userLevelName at
   * 64 and userName at 65.
   */
  public static final int user_level_id = 66;

  public static final int user_level_user_tid = 67;

  public static final int value = 68;

  /**
   * This is the highest value in the table, and since the values are contiguous from zero, the
   * number of constants is this value plus one.
   */
  public static final int withdrawingAmount = 69;
}
