package android.databinding;

import android.view.View;

/**
 * Maps between layout resource ids, their view tags and their binding classes for the
 * com.quatefen.qed layouts, and between numeric property ids and their names. The class is
 * package-private, so only code in android.databinding can reach it.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  public DataBinderMapper() {
  }

  /**
   * Looks up the binding class for a single-root layout and binds it to an already inflated view.
   * Returns null for any layoutId not listed, so a layout without a case here gets no binding
   * rather than an exception. Each layout listed here also needs its tag in getLayoutId. Adding
   * one without the other leaves tag lookup and binding out of step for that layout.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants, so this switch compiles only while the R.layout
    // fields are static final ints. Two layouts cannot share a value, because duplicate labels do
    // not compile. Each case is independent and returns at once, so the order of the cases does
    // not matter.
    switch(layoutId) {
      case  com.quatefen.qed.R.layout.active_card_layout:
        // The view and bindingComponent are passed straight through. Whatever the binding class
        // does with a null component is decided there, not here.
        return com.quatefen.qed.databinding.ActiveCardLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.activity_create_gesture:
        return com.quatefen.qed.databinding.ActivityCreateGestureBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.activity_gesture_login:
        return com.quatefen.qed.databinding.ActivityGestureLoginBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.activity_login:
        return com.quatefen.qed.databinding.ActivityLoginBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.activity_main:
        return com.quatefen.qed.databinding.ActivityMainBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.alldetail_item_layout:
        return com.quatefen.qed.databinding.AlldetailItemLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.amounreceived_layout:
        return com.quatefen.qed.databinding.AmounreceivedLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.amount_list_layout:
        return com.quatefen.qed.databinding.AmountListLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.amount_received_layout:
        // The binding class name does not always follow the layout file name.
        // amount_received_layout binds to MyAnountReceivedBinding here. amountdetail_item_layout,
        // finan_seletor_stutas, mouthamouthrecived_layout and sina_bank_recycler_fragment also map
        // to classes whose names differ from their layouts. When editing, copy the class from the
        // existing line rather than deriving it from the layout name.
        return com.quatefen.qed.databinding.MyAnountReceivedBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.amountdetail_item_layout:
        return com.quatefen.qed.databinding.AmountAllDetailItemLayout.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.asset_advance_list:
        return com.quatefen.qed.databinding.AssetAdvanceListBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.asset_cashout_layout:
        return com.quatefen.qed.databinding.AssetCashoutLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.asset_my_account:
        return com.quatefen.qed.databinding.AssetMyAccountBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.asset_my_card_manage:
        return com.quatefen.qed.databinding.AssetMyCardManageBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.asset_recharge_layout:
        return com.quatefen.qed.databinding.AssetRechargeLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.asset_type_select_layout:
        return com.quatefen.qed.databinding.AssetTypeSelectLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.bank_type_item:
        return com.quatefen.qed.databinding.BankTypeItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.countbill_list_item:
        return com.quatefen.qed.databinding.CountbillListItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.debtcession_pay_layout:
        return com.quatefen.qed.databinding.DebtcessionPayLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.debtconfirm_cesstion_layout:
        return com.quatefen.qed.databinding.DebtconfirmCesstionLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.deductible_coupon_item:
        return com.quatefen.qed.databinding.DeductibleCouponItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.deductible_coupon_pay_layout:
        return com.quatefen.qed.databinding.DeductibleCouponPayLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.expectdetail_layout:
        return com.quatefen.qed.databinding.ExpectdetailLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.feek_back_item:
        return com.quatefen.qed.databinding.FeekBackItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.feekback_mannager_laout:
        return com.quatefen.qed.databinding.FeekbackMannagerLaoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.fina_introducer_layout:
        return com.quatefen.qed.databinding.FinaIntroducerLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.finan_seletor_stutas:
        return com.quatefen.qed.databinding.StutasFinanSeletor.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.finance_next_layout:
        return com.quatefen.qed.databinding.FinanceNextLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.finance_sort_pop:
        return com.quatefen.qed.databinding.FinanceSortPopBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.finanprovince_item:
        return com.quatefen.qed.databinding.FinanprovinceItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.get_password_back_layout:
        return com.quatefen.qed.databinding.GetPasswordBackLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.get_password_back_layout1:
        return com.quatefen.qed.databinding.GetPasswordBackLayout1Binding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.home_footview:
        return com.quatefen.qed.databinding.HomeFootviewBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.image_preview_layout:
        return com.quatefen.qed.databinding.ImagePreviewLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.invest_project_image_item:
        return com.quatefen.qed.databinding.InvestProjectImageItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.layout_inflate_example:
        return com.quatefen.qed.databinding.LayoutInflateExampleBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.modify_pwd_fragment:
        return com.quatefen.qed.databinding.ModifyPwdFragmentBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.modify_safe_password_layout:
        return com.quatefen.qed.databinding.ModifySafePasswordLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.mouthamouthrecived_layout:
        return com.quatefen.qed.databinding.AmouthMouthReceivedBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.mouthdetail_item_layout:
        return com.quatefen.qed.databinding.MouthdetailItemLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.mouthdetail_layout:
        return com.quatefen.qed.databinding.MouthdetailLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.mouthrecevied_layout:
        return com.quatefen.qed.databinding.MouthreceviedLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.my_invest_detail:
        return com.quatefen.qed.databinding.MyInvestDetailBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.my_recomment_list_item:
        return com.quatefen.qed.databinding.MyRecommentListItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_add_bankcard:
        return com.quatefen.qed.databinding.QedAddBankcardBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_asset_child_fragment1:
        return com.quatefen.qed.databinding.QedAssetChildFragment1Binding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_asset_child_fragment2:
        return com.quatefen.qed.databinding.QedAssetChildFragment2Binding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_asset_child_fragment3:
        return com.quatefen.qed.databinding.QedAssetChildFragment3Binding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_asset_myfinance_detail_layout:
        return com.quatefen.qed.databinding.QedAssetMyfinanceDetailLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_asset_new_layout:
        return com.quatefen.qed.databinding.QedAssetNewLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_assign_listitem:
        return com.quatefen.qed.databinding.QedAssignListitemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_callcenter_layout:
        return com.quatefen.qed.databinding.QedCallcenterLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_earnings_layout:
        return com.quatefen.qed.databinding.QedEarningsLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_exp_layout:
        return com.quatefen.qed.databinding.QedExpLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_finance_detail_layout:
        return com.quatefen.qed.databinding.QedFinanceDetailLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_financecenter_layout:
        return com.quatefen.qed.databinding.QedFinancecenterLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_first_invest_item:
        return com.quatefen.qed.databinding.QedFirstInvestItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_first_invest_layout:
        return com.quatefen.qed.databinding.QedFirstInvestLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_firstinvest_list_layout:
        return com.quatefen.qed.databinding.QedFirstinvestListLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_helpcenter_layout:
        return com.quatefen.qed.databinding.QedHelpcenterLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_home_index_fragment:
        return com.quatefen.qed.databinding.QedHomeIndexFragmentBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_invest_assign_layout:
        return com.quatefen.qed.databinding.QedInvestAssignLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_invest_detail_layout:
        return com.quatefen.qed.databinding.QedInvestDetailLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_invest_footview:
        return com.quatefen.qed.databinding.QedInvestFootviewBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_invest_list_layout:
        return com.quatefen.qed.databinding.QedInvestListLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_invest_listitem:
        return com.quatefen.qed.databinding.QedInvestListitemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_invest_platperform_detail:
        return com.quatefen.qed.databinding.QedInvestPlatperformDetailBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_invest_platperform_item:
        return com.quatefen.qed.databinding.QedInvestPlatperformItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_invest_platperform_list:
        return com.quatefen.qed.databinding.QedInvestPlatperformListBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_investor_item:
        return com.quatefen.qed.databinding.QedInvestorItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_msg_act_item:
        return com.quatefen.qed.databinding.QedMsgActItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_msg_act_layout:
        return com.quatefen.qed.databinding.QedMsgActLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_msg_layout:
        return com.quatefen.qed.databinding.QedMsgLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_msg_project_item:
        return com.quatefen.qed.databinding.QedMsgProjectItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_msg_project_layout:
        return com.quatefen.qed.databinding.QedMsgProjectLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_msg_sys_detail:
        return com.quatefen.qed.databinding.QedMsgSysDetailBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_msg_sys_item:
        return com.quatefen.qed.databinding.QedMsgSysItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_msg_sys_layout:
        return com.quatefen.qed.databinding.QedMsgSysLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_my_invest_detail:
        return com.quatefen.qed.databinding.QedMyInvestDetailBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_myfinan_item:
        return com.quatefen.qed.databinding.QedMyfinanItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_myfinan_layout:
        return com.quatefen.qed.databinding.QedMyfinanLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_new_invest_layout:
        return com.quatefen.qed.databinding.QedNewInvestLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_order_assign_item:
        return com.quatefen.qed.databinding.QedOrderAssignItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_order_detail_layout:
        return com.quatefen.qed.databinding.QedOrderDetailLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_order_invest_item:
        return com.quatefen.qed.databinding.QedOrderInvestItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_order_layout:
        return com.quatefen.qed.databinding.QedOrderLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_order_repay_layout:
        return com.quatefen.qed.databinding.QedOrderRepayLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_pay_missingamount:
        return com.quatefen.qed.databinding.QedPayMissingamountBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_pay_result:
        return com.quatefen.qed.databinding.QedPayResultBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_plat_reviwe_layout:
        return com.quatefen.qed.databinding.QedPlatReviweLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_platperform_detail_item:
        return com.quatefen.qed.databinding.QedPlatperformDetailItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_platperformance_layout:
        return com.quatefen.qed.databinding.QedPlatperformanceLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_platviewpager_layout:
        return com.quatefen.qed.databinding.QedPlatviewpagerLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_recharge_ok:
        return com.quatefen.qed.databinding.QedRechargeOkBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_repay_item:
        return com.quatefen.qed.databinding.QedRepayItemBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_transfer_list_layout:
        return com.quatefen.qed.databinding.QedTransferListLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qed_weixin:
        return com.quatefen.qed.databinding.QedWeixinBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.qedfinance_citylist:
        return com.quatefen.qed.databinding.QedfinanceCitylistBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.register_first_fragment:
        return com.quatefen.qed.databinding.RegisterFirstFragmentBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.register_second_fragment:
        return com.quatefen.qed.databinding.RegisterSecondFragmentBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.remittance_sransfer_layout:
        return com.quatefen.qed.databinding.RemittanceSransferLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.response_question_info:
        return com.quatefen.qed.databinding.ResponseQuestionInfoBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.sina_bank_address_recycler_fragment:
        return com.quatefen.qed.databinding.SinaBankAddressRecyclerFragmentBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.sina_bank_recycler_fragment:
        return com.quatefen.qed.databinding.SinaBankSeleterBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.sina_bindingcheck:
        return com.quatefen.qed.databinding.SinaBindingcheckBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.sina_brach_list_layout:
        return com.quatefen.qed.databinding.SinaBrachListLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.totalasset_detail_layout:
        return com.quatefen.qed.databinding.TotalassetDetailLayoutBinding.bind(view, bindingComponent);
      case  com.quatefen.qed.R.layout.user_approve:
        return com.quatefen.qed.databinding.UserApproveBinding.bind(view, bindingComponent);
    }
    // Reached for every id not matched above, including 0 from getLayoutId and ids of layouts that
    // have no binding class.
    return null;
  }

  /**
   * The multi-view overload returns null for every layoutId. No layout in this mapper is bound
   * from an array of root views, and callers of this form must handle the null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps a view tag of the form "layout/<name>_0" back to its layout resource id. Returns 0 for a
   * null tag, for any tag not listed, and for a tag whose hash matches a label but whose text
   * differs. Only the "_0" suffix is recognised, so the same layout name with any other suffix
   * also yields 0. Every layout handled in getDataBinder has its tag here, and the two lists must
   * stay in step.
   */
  int getLayoutId(String tag) {
    // Checked before calling hashCode, which would throw NullPointerException on a null tag.
    if (tag == null) {
      return 0;
    }
    // Computed once and compared against every label. String caches its own hash, so repeated
    // lookups with the same string object do not rescan the characters.
    final int code = tag.hashCode();
    // Switching on the hash replaces a chain of 108 string comparisons with one int dispatch plus
    // a single equals. The order of the cases carries no meaning, which is why qed_invest_listitem
    // sits among the qed_a entries. Case labels must be distinct constants. If two tags ever share
    // a hashCode, they have to go into one case with chained equals checks, because a second case
    // with the same label does not compile.
    switch(code) {
      case 460206326: {
        // This equals check is required because different strings can share a hashCode. Matching
        // on the hash alone could return the wrong layout for an unrelated tag.
        if(tag.equals("layout/active_card_layout_0")) {
          return com.quatefen.qed.R.layout.active_card_layout;
        }
        // On a hash hit with different text, break leaves the switch and the method falls through
        // to return 0. No other case is tried, and none could match, since no other label can
        // equal the same hash.
        break;
      }
      // Labels can be negative because String.hashCode is computed in 32-bit int arithmetic and
      // wraps on overflow. A negative label is as valid as a positive one. It must be copied with
      // its sign, or the case never matches and the tag silently maps to 0.
      case -85256254: {
        if(tag.equals("layout/activity_create_gesture_0")) {
          return com.quatefen.qed.R.layout.activity_create_gesture;
        }
        break;
      }
      case -2133137927: {
        if(tag.equals("layout/activity_gesture_login_0")) {
          return com.quatefen.qed.R.layout.activity_gesture_login;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.quatefen.qed.R.layout.activity_login;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.quatefen.qed.R.layout.activity_main;
        }
        break;
      }
      case 403840981: {
        if(tag.equals("layout/alldetail_item_layout_0")) {
          return com.quatefen.qed.R.layout.alldetail_item_layout;
        }
        break;
      }
      case 258079074: {
        if(tag.equals("layout/amounreceived_layout_0")) {
          return com.quatefen.qed.R.layout.amounreceived_layout;
        }
        break;
      }
      case -970754822: {
        if(tag.equals("layout/amount_list_layout_0")) {
          return com.quatefen.qed.R.layout.amount_list_layout;
        }
        break;
      }
      case 812300311: {
        if(tag.equals("layout/amount_received_layout_0")) {
          return com.quatefen.qed.R.layout.amount_received_layout;
        }
        break;
      }
      case 1528367862: {
        if(tag.equals("layout/amountdetail_item_layout_0")) {
          return com.quatefen.qed.R.layout.amountdetail_item_layout;
        }
        break;
      }
      case 95094304: {
        if(tag.equals("layout/asset_advance_list_0")) {
          return com.quatefen.qed.R.layout.asset_advance_list;
        }
        break;
      }
      case 259191507: {
        if(tag.equals("layout/asset_cashout_layout_0")) {
          return com.quatefen.qed.R.layout.asset_cashout_layout;
        }
        break;
      }
      case 1540138943: {
        if(tag.equals("layout/asset_my_account_0")) {
          return com.quatefen.qed.R.layout.asset_my_account;
        }
        break;
      }
      case -483885882: {
        if(tag.equals("layout/asset_my_card_manage_0")) {
          return com.quatefen.qed.R.layout.asset_my_card_manage;
        }
        break;
      }
      case -1817775233: {
        if(tag.equals("layout/asset_recharge_layout_0")) {
          return com.quatefen.qed.R.layout.asset_recharge_layout;
        }
        break;
      }
      case 1751367981: {
        if(tag.equals("layout/asset_type_select_layout_0")) {
          return com.quatefen.qed.R.layout.asset_type_select_layout;
        }
        break;
      }
      case -1417809557: {
        if(tag.equals("layout/bank_type_item_0")) {
          return com.quatefen.qed.R.layout.bank_type_item;
        }
        break;
      }
      case 1380987511: {
        if(tag.equals("layout/countbill_list_item_0")) {
          return com.quatefen.qed.R.layout.countbill_list_item;
        }
        break;
      }
      case -2128173181: {
        if(tag.equals("layout/debtcession_pay_layout_0")) {
          return com.quatefen.qed.R.layout.debtcession_pay_layout;
        }
        break;
      }
      case 1829150989: {
        if(tag.equals("layout/debtconfirm_cesstion_layout_0")) {
          return com.quatefen.qed.R.layout.debtconfirm_cesstion_layout;
        }
        break;
      }
      case -775771048: {
        if(tag.equals("layout/deductible_coupon_item_0")) {
          return com.quatefen.qed.R.layout.deductible_coupon_item;
        }
        break;
      }
      case 895824230: {
        if(tag.equals("layout/deductible_coupon_pay_layout_0")) {
          return com.quatefen.qed.R.layout.deductible_coupon_pay_layout;
        }
        break;
      }
      case -2021613077: {
        if(tag.equals("layout/expectdetail_layout_0")) {
          return com.quatefen.qed.R.layout.expectdetail_layout;
        }
        break;
      }
      case 826095879: {
        if(tag.equals("layout/feek_back_item_0")) {
          return com.quatefen.qed.R.layout.feek_back_item;
        }
        break;
      }
      case 775704512: {
        if(tag.equals("layout/feekback_mannager_laout_0")) {
          return com.quatefen.qed.R.layout.feekback_mannager_laout;
        }
        break;
      }
      case -284026077: {
        if(tag.equals("layout/fina_introducer_layout_0")) {
          return com.quatefen.qed.R.layout.fina_introducer_layout;
        }
        break;
      }
      case -537154238: {
        if(tag.equals("layout/finan_seletor_stutas_0")) {
          return com.quatefen.qed.R.layout.finan_seletor_stutas;
        }
        break;
      }
      case -1028805795: {
        if(tag.equals("layout/finance_next_layout_0")) {
          return com.quatefen.qed.R.layout.finance_next_layout;
        }
        break;
      }
      case -30321557: {
        if(tag.equals("layout/finance_sort_pop_0")) {
          return com.quatefen.qed.R.layout.finance_sort_pop;
        }
        break;
      }
      case -104227008: {
        if(tag.equals("layout/finanprovince_item_0")) {
          return com.quatefen.qed.R.layout.finanprovince_item;
        }
        break;
      }
      case 1813373725: {
        if(tag.equals("layout/get_password_back_layout_0")) {
          return com.quatefen.qed.R.layout.get_password_back_layout;
        }
        break;
      }
      case 379967926: {
        if(tag.equals("layout/get_password_back_layout1_0")) {
          return com.quatefen.qed.R.layout.get_password_back_layout1;
        }
        break;
      }
      case -1251031681: {
        if(tag.equals("layout/home_footview_0")) {
          return com.quatefen.qed.R.layout.home_footview;
        }
        break;
      }
      case 1121805787: {
        if(tag.equals("layout/image_preview_layout_0")) {
          return com.quatefen.qed.R.layout.image_preview_layout;
        }
        break;
      }
      case 116338035: {
        if(tag.equals("layout/invest_project_image_item_0")) {
          return com.quatefen.qed.R.layout.invest_project_image_item;
        }
        break;
      }
      case 584152019: {
        if(tag.equals("layout/layout_inflate_example_0")) {
          return com.quatefen.qed.R.layout.layout_inflate_example;
        }
        break;
      }
      case -1917775549: {
        if(tag.equals("layout/modify_pwd_fragment_0")) {
          return com.quatefen.qed.R.layout.modify_pwd_fragment;
        }
        break;
      }
      case -1711724979: {
        if(tag.equals("layout/modify_safe_password_layout_0")) {
          return com.quatefen.qed.R.layout.modify_safe_password_layout;
        }
        break;
      }
      case 910464838: {
        if(tag.equals("layout/mouthamouthrecived_layout_0")) {
          return com.quatefen.qed.R.layout.mouthamouthrecived_layout;
        }
        break;
      }
      case -832292549: {
        if(tag.equals("layout/mouthdetail_item_layout_0")) {
          return com.quatefen.qed.R.layout.mouthdetail_item_layout;
        }
        break;
      }
      case -1355736409: {
        if(tag.equals("layout/mouthdetail_layout_0")) {
          return com.quatefen.qed.R.layout.mouthdetail_layout;
        }
        break;
      }
      case 875555409: {
        if(tag.equals("layout/mouthrecevied_layout_0")) {
          return com.quatefen.qed.R.layout.mouthrecevied_layout;
        }
        break;
      }
      case 1625773886: {
        if(tag.equals("layout/my_invest_detail_0")) {
          return com.quatefen.qed.R.layout.my_invest_detail;
        }
        break;
      }
      case 1013603012: {
        if(tag.equals("layout/my_recomment_list_item_0")) {
          return com.quatefen.qed.R.layout.my_recomment_list_item;
        }
        break;
      }
      case 1320750255: {
        if(tag.equals("layout/qed_add_bankcard_0")) {
          return com.quatefen.qed.R.layout.qed_add_bankcard;
        }
        break;
      }
      case -522676264: {
        if(tag.equals("layout/qed_invest_listitem_0")) {
          return com.quatefen.qed.R.layout.qed_invest_listitem;
        }
        break;
      }
      case -520505698: {
        if(tag.equals("layout/qed_assign_listitem_0")) {
          return com.quatefen.qed.R.layout.qed_assign_listitem;
        }
        break;
      }
      // The three qed_asset_child_fragment tags differ only in the digit before "_0", so their
      // hashes step by 31 squared. That digit has two characters after it, so each one-step change
      // in the digit moves String.hashCode by 31*31 = 961. Here 1538923852, 1538924813 and
      // 1538925774 are each 961 apart. Near-identical tags therefore get close but distinct
      // labels, and each label must still be the exact hash of the full tag text.
      case 1538924813: {
        if(tag.equals("layout/qed_asset_child_fragment2_0")) {
          return com.quatefen.qed.R.layout.qed_asset_child_fragment2;
        }
        break;
      }
      case 1538923852: {
        if(tag.equals("layout/qed_asset_child_fragment1_0")) {
          return com.quatefen.qed.R.layout.qed_asset_child_fragment1;
        }
        break;
      }
      case 1538925774: {
        if(tag.equals("layout/qed_asset_child_fragment3_0")) {
          return com.quatefen.qed.R.layout.qed_asset_child_fragment3;
        }
        break;
      }
      case 1746498197: {
        if(tag.equals("layout/qed_asset_myfinance_detail_layout_0")) {
          return com.quatefen.qed.R.layout.qed_asset_myfinance_detail_layout;
        }
        break;
      }
      case -1609138851: {
        if(tag.equals("layout/qed_asset_new_layout_0")) {
          return com.quatefen.qed.R.layout.qed_asset_new_layout;
        }
        break;
      }
      case -1662605037: {
        if(tag.equals("layout/qed_callcenter_layout_0")) {
          return com.quatefen.qed.R.layout.qed_callcenter_layout;
        }
        break;
      }
      case 355095645: {
        if(tag.equals("layout/qed_earnings_layout_0")) {
          return com.quatefen.qed.R.layout.qed_earnings_layout;
        }
        break;
      }
      case -1203182703: {
        if(tag.equals("layout/qed_exp_layout_0")) {
          return com.quatefen.qed.R.layout.qed_exp_layout;
        }
        break;
      }
      case 937629264: {
        if(tag.equals("layout/qed_finance_detail_layout_0")) {
          return com.quatefen.qed.R.layout.qed_finance_detail_layout;
        }
        break;
      }
      case 1239107647: {
        if(tag.equals("layout/qed_financecenter_layout_0")) {
          return com.quatefen.qed.R.layout.qed_financecenter_layout;
        }
        break;
      }
      case -636501909: {
        if(tag.equals("layout/qed_first_invest_item_0")) {
          return com.quatefen.qed.R.layout.qed_first_invest_item;
        }
        break;
      }
      case 32938242: {
        if(tag.equals("layout/qed_first_invest_layout_0")) {
          return com.quatefen.qed.R.layout.qed_first_invest_layout;
        }
        break;
      }
      case -1783860242: {
        if(tag.equals("layout/qed_firstinvest_list_layout_0")) {
          return com.quatefen.qed.R.layout.qed_firstinvest_list_layout;
        }
        break;
      }
      case 969511376: {
        if(tag.equals("layout/qed_helpcenter_layout_0")) {
          return com.quatefen.qed.R.layout.qed_helpcenter_layout;
        }
        break;
      }
      case 1432620570: {
        if(tag.equals("layout/qed_home_index_fragment_0")) {
          return com.quatefen.qed.R.layout.qed_home_index_fragment;
        }
        break;
      }
      case -875410507: {
        if(tag.equals("layout/qed_invest_assign_layout_0")) {
          return com.quatefen.qed.R.layout.qed_invest_assign_layout;
        }
        break;
      }
      case 1903157907: {
        if(tag.equals("layout/qed_invest_detail_layout_0")) {
          return com.quatefen.qed.R.layout.qed_invest_detail_layout;
        }
        break;
      }
      case 382335674: {
        if(tag.equals("layout/qed_invest_footview_0")) {
          return com.quatefen.qed.R.layout.qed_invest_footview;
        }
        break;
      }
      case -849589402: {
        if(tag.equals("layout/qed_invest_list_layout_0")) {
          return com.quatefen.qed.R.layout.qed_invest_list_layout;
        }
        break;
      }
      case 1834173509: {
        if(tag.equals("layout/qed_invest_platperform_detail_0")) {
          return com.quatefen.qed.R.layout.qed_invest_platperform_detail;
        }
        break;
      }
      case -1048231097: {
        if(tag.equals("layout/qed_invest_platperform_item_0")) {
          return com.quatefen.qed.R.layout.qed_invest_platperform_item;
        }
        break;
      }
      case -972078574: {
        if(tag.equals("layout/qed_invest_platperform_list_0")) {
          return com.quatefen.qed.R.layout.qed_invest_platperform_list;
        }
        break;
      }
      case -947342409: {
        if(tag.equals("layout/qed_investor_item_0")) {
          return com.quatefen.qed.R.layout.qed_investor_item;
        }
        break;
      }
      case 702517283: {
        if(tag.equals("layout/qed_msg_act_item_0")) {
          return com.quatefen.qed.R.layout.qed_msg_act_item;
        }
        break;
      }
      case -1659807046: {
        if(tag.equals("layout/qed_msg_act_layout_0")) {
          return com.quatefen.qed.R.layout.qed_msg_act_layout;
        }
        break;
      }
      case 1992922797: {
        if(tag.equals("layout/qed_msg_layout_0")) {
          return com.quatefen.qed.R.layout.qed_msg_layout;
        }
        break;
      }
      case 594800316: {
        if(tag.equals("layout/qed_msg_project_item_0")) {
          return com.quatefen.qed.R.layout.qed_msg_project_item;
        }
        break;
      }
      case -2096597229: {
        if(tag.equals("layout/qed_msg_project_layout_0")) {
          return com.quatefen.qed.R.layout.qed_msg_project_layout;
        }
        break;
      }
      case -1977002426: {
        if(tag.equals("layout/qed_msg_sys_detail_0")) {
          return com.quatefen.qed.R.layout.qed_msg_sys_detail;
        }
        break;
      }
      case -1391861368: {
        if(tag.equals("layout/qed_msg_sys_item_0")) {
          return com.quatefen.qed.R.layout.qed_msg_sys_item;
        }
        break;
      }
      case -18028833: {
        if(tag.equals("layout/qed_msg_sys_layout_0")) {
          return com.quatefen.qed.R.layout.qed_msg_sys_layout;
        }
        break;
      }
      case 858164365: {
        if(tag.equals("layout/qed_my_invest_detail_0")) {
          return com.quatefen.qed.R.layout.qed_my_invest_detail;
        }
        break;
      }
      case 1511645355: {
        if(tag.equals("layout/qed_myfinan_item_0")) {
          return com.quatefen.qed.R.layout.qed_myfinan_item;
        }
        break;
      }
      case -1476810430: {
        if(tag.equals("layout/qed_myfinan_layout_0")) {
          return com.quatefen.qed.R.layout.qed_myfinan_layout;
        }
        break;
      }
      case -1575392526: {
        if(tag.equals("layout/qed_new_invest_layout_0")) {
          return com.quatefen.qed.R.layout.qed_new_invest_layout;
        }
        break;
      }
      case -309429681: {
        if(tag.equals("layout/qed_order_assign_item_0")) {
          return com.quatefen.qed.R.layout.qed_order_assign_item;
        }
        break;
      }
      case -699662140: {
        if(tag.equals("layout/qed_order_detail_layout_0")) {
          return com.quatefen.qed.R.layout.qed_order_detail_layout;
        }
        break;
      }
      case -1959589751: {
        if(tag.equals("layout/qed_order_invest_item_0")) {
          return com.quatefen.qed.R.layout.qed_order_invest_item;
        }
        break;
      }
      case -1828738944: {
        if(tag.equals("layout/qed_order_layout_0")) {
          return com.quatefen.qed.R.layout.qed_order_layout;
        }
        break;
      }
      case 538202154: {
        if(tag.equals("layout/qed_order_repay_layout_0")) {
          return com.quatefen.qed.R.layout.qed_order_repay_layout;
        }
        break;
      }
      case 1973135876: {
        if(tag.equals("layout/qed_pay_missingamount_0")) {
          return com.quatefen.qed.R.layout.qed_pay_missingamount;
        }
        break;
      }
      case 2078754201: {
        if(tag.equals("layout/qed_pay_result_0")) {
          return com.quatefen.qed.R.layout.qed_pay_result;
        }
        break;
      }
      case 1844106506: {
        if(tag.equals("layout/qed_plat_reviwe_layout_0")) {
          return com.quatefen.qed.R.layout.qed_plat_reviwe_layout;
        }
        break;
      }
      case 1608759985: {
        if(tag.equals("layout/qed_platperform_detail_item_0")) {
          return com.quatefen.qed.R.layout.qed_platperform_detail_item;
        }
        break;
      }
      case -214744435: {
        if(tag.equals("layout/qed_platperformance_layout_0")) {
          return com.quatefen.qed.R.layout.qed_platperformance_layout;
        }
        break;
      }
      case 1926648575: {
        if(tag.equals("layout/qed_platviewpager_layout_0")) {
          return com.quatefen.qed.R.layout.qed_platviewpager_layout;
        }
        break;
      }
      case -1630666671: {
        if(tag.equals("layout/qed_recharge_ok_0")) {
          return com.quatefen.qed.R.layout.qed_recharge_ok;
        }
        break;
      }
      case -109953214: {
        if(tag.equals("layout/qed_repay_item_0")) {
          return com.quatefen.qed.R.layout.qed_repay_item;
        }
        break;
      }
      case 1642543068: {
        if(tag.equals("layout/qed_transfer_list_layout_0")) {
          return com.quatefen.qed.R.layout.qed_transfer_list_layout;
        }
        break;
      }
      case -642085145: {
        if(tag.equals("layout/qed_weixin_0")) {
          return com.quatefen.qed.R.layout.qed_weixin;
        }
        break;
      }
      case 1432250154: {
        if(tag.equals("layout/qedfinance_citylist_0")) {
          return com.quatefen.qed.R.layout.qedfinance_citylist;
        }
        break;
      }
      case 2025437799: {
        if(tag.equals("layout/register_first_fragment_0")) {
          return com.quatefen.qed.R.layout.register_first_fragment;
        }
        break;
      }
      case -1472438763: {
        if(tag.equals("layout/register_second_fragment_0")) {
          return com.quatefen.qed.R.layout.register_second_fragment;
        }
        break;
      }
      case 2068568722: {
        if(tag.equals("layout/remittance_sransfer_layout_0")) {
          return com.quatefen.qed.R.layout.remittance_sransfer_layout;
        }
        break;
      }
      case -914644321: {
        if(tag.equals("layout/response_question_info_0")) {
          return com.quatefen.qed.R.layout.response_question_info;
        }
        break;
      }
      case 27943300: {
        if(tag.equals("layout/sina_bank_address_recycler_fragment_0")) {
          return com.quatefen.qed.R.layout.sina_bank_address_recycler_fragment;
        }
        break;
      }
      case 633464911: {
        if(tag.equals("layout/sina_bank_recycler_fragment_0")) {
          return com.quatefen.qed.R.layout.sina_bank_recycler_fragment;
        }
        break;
      }
      case -65316187: {
        if(tag.equals("layout/sina_bindingcheck_0")) {
          return com.quatefen.qed.R.layout.sina_bindingcheck;
        }
        break;
      }
      case -202623710: {
        if(tag.equals("layout/sina_brach_list_layout_0")) {
          return com.quatefen.qed.R.layout.sina_brach_list_layout;
        }
        break;
      }
      case -1382470021: {
        if(tag.equals("layout/totalasset_detail_layout_0")) {
          return com.quatefen.qed.R.layout.totalasset_detail_layout;
        }
        break;
      }
      case 68542927: {
        if(tag.equals("layout/user_approve_0")) {
          return com.quatefen.qed.R.layout.user_approve;
        }
        break;
      }
    }
    // 0 is the result for an unknown tag. Android never assigns 0 to a resource, so a caller
    // cannot mistake it for a real layout id. Passing it on to getDataBinder yields null.
    return 0;
  }

  /**
   * Turns a numeric property id into its name by position in sKeys. An id below 0, or at or past
   * the array length, returns null instead of throwing ArrayIndexOutOfBoundsException. The array
   * has 70 entries, so ids 0 to 69 resolve and 70 and above give null.
   */
  String convertBrIdToString(int localId) {
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    String tmpVal = InnerBrLookup.sKeys[localId];
    return tmpVal;
  }

  /**
   * Holds the property names indexed by id. The position is the id, so inserting, removing or
   * reordering entries changes the name returned for every later id. For example, id 0 yields
   * "_all" and id 69 yields "withdrawingAmount". Names are case-sensitive, so "receivedAmount" and
   * "receivedamount" are separate entries with separate ids.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
        "_all",
        "ListWithPageBean",
        "actinfo",
        "amount_order_ids",
        "amount_per_day",
        "applymodel",
        "asset",
        "assetordermodel",
        "banktype",
        "callcentermodel",
        "caseRatio",
        "cash",
        "click",
        "commendmodel",
        "expectedAmount",
        "expectedInterest",
        "expectedInterestRatio",
        "expectrecover",
        "feekback_item",
        "finanRecomed",
        "home",
        "id",
        "investList",
        "investdetailbean",
        "investinfobean",
        "investordata",
        "investorlist",
        "investplatbean",
        "investplatdetail",
        "investplatmodel",
        "investrepayplandata",
        "isError",
        "last_update_time",
        "last_update_time_str",
        "level",
        "level_version",
        "lucky_money",
        "model",
        "mount",
        "msgcentermodel",
        "msgdetailmodel",
        "myassigninfobean",
        "myfinanmodel",
        "myinvestinfobean",
        "notcashRatio",
        "picked_user_count",
        "picked_user_ids",
        "productingAmount",
        "productingAmountRatio",
        "projectinfo",
        "province",
        "receivedAmount",
        "receivedInterest",
        "receivedLuckyMoney",
        "receivedPrincipal",
        "receivedPrincipalRatio",
        "receivedProceedsRatio",
        "receivedamount",
        "sinabankinfo",
        "stuats_code",
        "sysinfo",
        "totalassets",
        "transferinfobean",
        "user",
        "userLevelName",
        "userName",
        "user_level_id",
        "user_level_user_tid",
        "value",
        "withdrawingAmount"
    };
  }
}
