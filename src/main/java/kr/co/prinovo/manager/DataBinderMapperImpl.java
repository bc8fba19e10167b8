/*
 * Resolves data binding objects for this module's 173 layouts. Given a layout resource id and its
 * inflated root view (or root views), it returns the binding class registered for that layout;
 * given a root tag string, it returns the layout id. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id
 * into a local id from 1 to 173. getDataBinder checks the root's tag and routes by blocks of 50
 * local ids to one of four switch methods, whose cases compare the tag with one exact string
 * before calling a binding constructor. Eight layouts can also be bound from several root views,
 * and collectDependencies names three further mappers.
 */
package kr.co.prinovo.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AddressCardBindingImpl;
import app.databinding.AddressDetailBinding;
import app.databinding.AddressSearchBinding;
import app.databinding.AddressSearchBinding2;
import app.databinding.OldAddressBinding;
import app.databinding.AgreementBinding2;
import app.databinding.AgreementBinding3;
import app.databinding.AllCallListBinding;
import app.databinding.AreaFilterBinding;
import app.databinding.AutoCompleteBinding2;
import app.databinding.BackgroundBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.BadgeItemBinding2;
import app.databinding.BankAccountBinding;
import app.databinding.BankDetailInputBinding2;
import app.databinding.BankItemBindingImpl;
import app.databinding.BankListBinding;
import app.databinding.BankListBindingImpl;
import app.databinding.BannerBinding;
import app.databinding.BecomeManagerFailBinding;
import app.databinding.BottomButtonBinding;
import app.databinding.ButtonItemBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.CallAdjustmentItemBindingImpl;
import app.databinding.CallCardBindingImpl;
import app.databinding.CallDetailBinding;
import app.databinding.CallDetailBinding2;
import app.databinding.CallDetailItemBinding;
import app.databinding.CallFilterBinding;
import app.databinding.CallItemBinding;
import app.databinding.CallInfoBinding;
import app.databinding.CallListBinding3;
import app.databinding.CallPayTitleBindingImpl;
import app.databinding.ValueItemBinding;
import app.databinding.CallToCompanyBinding;
import app.databinding.CallToUserDialogBinding;
import app.databinding.CalendarViewBinding2;
import app.databinding.CancelReasonBinding;
import app.databinding.CardItemBinding;
import app.databinding.CheckConfirmBinding;
import app.databinding.ClientItemBinding;
import app.databinding.ClusterFilterBinding;
import app.databinding.CommentInputBinding;
import app.databinding.CompanyRequirementBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.ConfirmDialogBinding5;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ConfirmDuplicateTimeBindingImpl;
import app.databinding.ConstraintContentBinding;
import app.databinding.ContainerItemBinding;
import app.databinding.CustomerReviewBinding;
import app.databinding.DailyWorkCountBinding;
import app.databinding.DetailItemBinding;
import app.databinding.DialogBinding2;
import app.databinding.EditTextBinding;
import app.databinding.EducationCenterBinding;
import app.databinding.EducationDetailBinding;
import app.databinding.EducationQuestionBinding;
import app.databinding.EducationReservationBinding;
import app.databinding.EntranceButtonBinding;
import app.databinding.FindRouteDialogBinding;
import app.databinding.FragmentContainerBinding3;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.FragmentHostScreenBinding;
import app.databinding.GarbageGuideBindingImpl;
import app.databinding.GpsAgreementBinding;
import app.databinding.HomeActivityBindingImpl;
import app.databinding.IconTitleBinding;
import app.databinding.IdentifyBindingImpl;
import app.databinding.InputButtonBinding;
import app.databinding.InputFormBinding2;
import app.databinding.IssueDetailTitleBindingImpl;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemScheduleSummaryBindingImpl;
import app.databinding.ItemStatusBinding;
import app.databinding.LandmarkDetailBinding;
import app.databinding.LastJuminNumberBinding2;
import app.databinding.ListBinding;
import app.databinding.ListItemIssueDetailBinding;
import app.databinding.ListViewBindingImpl;
import app.databinding.ListWithCloseBinding;
import app.databinding.MainAppBarBinding;
import app.databinding.MemberItemBinding;
import app.databinding.MessageBinding;
import app.databinding.MessageToUserBinding;
import app.databinding.MonthlyIssueBinding;
import app.databinding.MonthlyPaymentBinding;
import app.databinding.MonthlyPaymentBinding2;
import app.databinding.SixPanelBindingImpl;
import app.databinding.MultiViewBinding;
import app.databinding.MyNameCardBinding;
import app.databinding.NameAndJuminInputBinding;
import app.databinding.NameCardBindingImpl;
import app.databinding.NewAddressBinding;
import app.databinding.CardItemBinding2;
import app.databinding.NoticeDetailBinding2;
import app.databinding.OnboardingBinding;
import app.databinding.PagerBinding2;
import app.databinding.PagerBindingImpl;
import app.databinding.PaidDialogBinding;
import app.databinding.PartialWorkDialogBinding;
import app.databinding.PayItemBinding;
import app.databinding.PaymentDetailBinding2;
import app.databinding.IssueItemBinding;
import app.databinding.PaymentIssueBinding2;
import app.databinding.PaymentItemBinding2;
import app.databinding.PaymentWarningBinding;
import app.databinding.PhoneInputBinding2;
import app.databinding.PhoneVerificationBinding2;
import app.databinding.PriceItemBinding;
import app.databinding.ProfileBadgesBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileDetailBinding;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerBinding4;
import app.databinding.RecyclerItemBinding;
import app.databinding.RegionPopupBinding;
import app.databinding.RejectReasonBinding;
import app.databinding.RequirementBinding;
import app.databinding.RequirementItemBinding;
import app.databinding.ReservationListBinding;
import app.databinding.RestTimeMessageBinding;
import app.databinding.SafetyGuideBinding;
import app.databinding.ScheduleCalendarBinding;
import app.databinding.ScheduleDetailBinding;
import app.databinding.ScheduleDetailCardBinding;
import app.databinding.ScheduleItemBindingImpl;
import app.databinding.ScheduleMapBinding;
import app.databinding.ScheduleItemBinding2;
import app.databinding.ScrollListBinding;
import app.databinding.ScrollRootBinding;
import app.databinding.SectionTitleViewBinding;
import app.databinding.ServiceCardBinding;
import app.databinding.SettingFragmentBinding;
import app.databinding.SharingEducationBinding;
import app.databinding.SignatureBinding;
import app.databinding.SignaturePadBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SmallRequirementBinding;
import app.databinding.SubwayItemBinding2;
import app.databinding.TermsBinding;
import app.databinding.TextGroupBinding;
import app.databinding.TimeSlotsBinding;
import app.databinding.TitleAddressBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleBinding2;
import app.databinding.TitleBinding3;
import app.databinding.TitleCountItemBinding;
import app.databinding.TitleIconBinding;
import app.databinding.TooltipCheckBinding;
import app.databinding.TransportIconDialogBinding;
import app.databinding.TripleTextBinding;
import app.databinding.TxtTimeBinding;
import app.databinding.UnregisterBinding;
import app.databinding.ViewCallAddressBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.ViewConfirmDuplicateDialogBinding;
import app.databinding.WarningBinding;
import app.databinding.WarningWebBindingImpl;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBinding5;
import app.databinding.WebViewBinding7;
import app.databinding.WebViewBinding8;
import app.databinding.WebViewScreenBinding;
import app.databinding.WorkCancelBindingImpl;
import app.databinding.WorkDetailBinding2;
import app.databinding.WorkGuideBindingImpl;
import app.databinding.WorkScopeBinding;

/**
 * All state in this mapper is static: the local id constants, the resource-id table and the two
 * nested lookup holders. Instances carry no fields of their own, so every instance answers every
 * query the same way, and creating several costs nothing beyond the object itself. The class
 * overrides the four query methods of androidx DataBinderMapper plus collectDependencies. The maps
 * are written only inside static initialisers and are read-only from then on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 173 with no gaps, numbered in the same order as the registrations in
   * the static block below. 0 is deliberately never used, because SparseIntArray.get answers 0 for
   * a key it does not hold, and getDataBinder treats only a positive value as a layout this module
   * owns. The numbering also decides which lookup method builds the binding: (id - 1) / 50 picks
   * the method, so id 1 goes to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;

  private static final int LAYOUT_ACTIVITYADJUSTMENTCOMMENT = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYALLCALLLIST = 4;

  private static final int LAYOUT_ACTIVITYAREAFILTER = 5;

  private static final int LAYOUT_ACTIVITYBANKACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYBANKDETAILINPUT = 7;

  private static final int LAYOUT_ACTIVITYBANKLIST = 8;

  private static final int LAYOUT_ACTIVITYBONDSBANKINFO = 9;

  private static final int LAYOUT_ACTIVITYBONDSINTRO = 10;

  private static final int LAYOUT_ACTIVITYBONDSSIGN = 11;

  private static final int LAYOUT_ACTIVITYBONDSSIGNCOMPLETE = 12;

  private static final int LAYOUT_ACTIVITYCALLDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCALLGROUPDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCALLORWORKCHANGE = 15;

  private static final int LAYOUT_ACTIVITYCALLREJECT = 16;

  private static final int LAYOUT_ACTIVITYDEBUGTEXTVIEW = 17;

  private static final int LAYOUT_ACTIVITYEDUCATION = 18;

  private static final int LAYOUT_ACTIVITYEDUCATIONCENTERLIST = 19;

  private static final int LAYOUT_ACTIVITYEDUCATIONCLUSTERLIST = 20;

  private static final int LAYOUT_ACTIVITYEDUCATIONINFO = 21;

  private static final int LAYOUT_ACTIVITYEDUCATIONRESERVATIONDETAIL = 22;

  private static final int LAYOUT_ACTIVITYEDUCATIONRESERVATIONLIST = 23;

  private static final int LAYOUT_ACTIVITYEDUCATIONSCHEDULE = 24;

  private static final int LAYOUT_ACTIVITYHOME = 25;

  private static final int LAYOUT_ACTIVITYHOWTOENTRANCE = 26;

  private static final int LAYOUT_ACTIVITYISSUEDETAIL = 27;

  private static final int LAYOUT_ACTIVITYISSUEMAIN = 28;

  private static final int LAYOUT_ACTIVITYLASTJUMINNUMBERINPUT = 29;

  private static final int LAYOUT_ACTIVITYMANAGERADDRESSDETAILINPUT = 30;

  private static final int LAYOUT_ACTIVITYMANAGERADDRESSSEARCH = 31;

  private static final int LAYOUT_ACTIVITYMANAGERADDRESSSEARCHLIST = 32;

  private static final int LAYOUT_ACTIVITYMANAGERAPPLYGUIDE = 33;

  private static final int LAYOUT_ACTIVITYMANAGERINTRO = 34;

  private static final int LAYOUT_ACTIVITYMANAGERPROFILE = 35;

  private static final int LAYOUT_ACTIVITYMANAGERTOOLBAR = 36;

  private static final int LAYOUT_ACTIVITYMONTHLYPAYMENT = 37;

  private static final int LAYOUT_ACTIVITYMYNAMECARD = 38;

  private static final int LAYOUT_ACTIVITYMYREVIEW = 39;

  private static final int LAYOUT_ACTIVITYNAMEANDJUMININPUT = 40;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 41;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAIL = 42;

  private static final int LAYOUT_ACTIVITYPAYMENTINFO = 43;

  private static final int LAYOUT_ACTIVITYPHONEINPUT = 44;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 45;

  private static final int LAYOUT_ACTIVITYPROFILE = 46;

  private static final int LAYOUT_ACTIVITYREGIONSELECT = 47;

  private static final int LAYOUT_ACTIVITYREGISTRATIONFAIL = 48;

  private static final int LAYOUT_ACTIVITYREGISTRATIONSUCCESS = 49;

  /**
   * The last id of the first block. (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * activity_setting is handled by internalGetViewDataBinding0, and its case is the final one in
   * that method's switch. Renumbering this constant to 51 would send it to the second method, so
   * its case would have to move as well.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 50;

  /**
   * The first id of the second block. (51 - 1) / 50 = 1, so activity_setting_terms opens the
   * switch in internalGetViewDataBinding1. Any constant that crosses a multiple-of-50 edge must
   * have its case moved into the matching method. Otherwise getDataBinder routes the id to a
   * method without that case, and the result is null.
   */
  private static final int LAYOUT_ACTIVITYSETTINGTERMS = 51;

  private static final int LAYOUT_ACTIVITYSIGNUP = 52;

  private static final int LAYOUT_ACTIVITYSIGNATUREPAD = 53;

  private static final int LAYOUT_ACTIVITYSPLASH = 54;

  private static final int LAYOUT_ACTIVITYUNREGISTER = 55;

  private static final int LAYOUT_ACTIVITYUSERRESPONSENEED = 56;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 57;

  private static final int LAYOUT_ACTIVITYWORKCOMPLETE = 58;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 59;

  /**
   * The dialog layouts take the consecutive ids 60 to 83. All of them fall inside the second
   * block, 51 to 100, so every dialog binding is created in internalGetViewDataBinding1. For
   * example, dialog_work_change_or_cancel at 83 gives (83 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGABOUTCALLBOTTOM = 60;

  private static final int LAYOUT_DIALOGBADGEBOTTOM = 61;

  private static final int LAYOUT_DIALOGBANKLIST = 62;

  private static final int LAYOUT_DIALOGBONDS = 63;

  private static final int LAYOUT_DIALOGBONDSSIGN = 64;

  private static final int LAYOUT_DIALOGBOTTOMLATECALL = 65;

  private static final int LAYOUT_DIALOGBOTTOMMESSAGE = 66;

  private static final int LAYOUT_DIALOGCHANGETIMELIST = 67;

  private static final int LAYOUT_DIALOGCHECKCALLTIMECHANGE = 68;

  private static final int LAYOUT_DIALOGCONTACTCOMPANY = 69;

  private static final int LAYOUT_DIALOGEDUCATIONPLACEDETAIL = 70;

  private static final int LAYOUT_DIALOGFINDROOT = 71;

  private static final int LAYOUT_DIALOGGPSAGREEMENT = 72;

  private static final int LAYOUT_DIALOGMANAGERCOMMON = 73;

  private static final int LAYOUT_DIALOGMANAGERCOMMONBOTTOM = 74;

  private static final int LAYOUT_DIALOGNEWMESSAGEALERT = 75;

  private static final int LAYOUT_DIALOGNEWMESSAGEBOTTOM = 76;

  private static final int LAYOUT_DIALOGREDMANAGER = 77;

  private static final int LAYOUT_DIALOGSCHEDULECARDWARNING = 78;

  private static final int LAYOUT_DIALOGSCHEDULELIST = 79;

  private static final int LAYOUT_DIALOGWORKCHANGE = 80;

  private static final int LAYOUT_DIALOGWORKCHANGENOTPOSSIBLE = 81;

  private static final int LAYOUT_DIALOGWORKCHANGENOTICE = 82;

  private static final int LAYOUT_DIALOGWORKCHANGEORCANCEL = 83;

  /**
   * The fragment layouts hold ids 84 to 86, followed by the item_ layouts from 87 to 95. All of
   * them sit in block 1 and are built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTALIMI = 84;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 85;

  private static final int LAYOUT_FRAGMENTSETTING = 86;

  private static final int LAYOUT_ITEMAREAFILTER = 87;

  private static final int LAYOUT_ITEMBANK = 88;

  private static final int LAYOUT_ITEMCALLTYPEFILTER = 89;

  private static final int LAYOUT_ITEMCHANGETIME = 90;

  private static final int LAYOUT_ITEMMEMBER = 91;

  private static final int LAYOUT_ITEMMYREVIEW = 92;

  private static final int LAYOUT_ITEMROLLINGBANNER = 93;

  private static final int LAYOUT_ITEMSCHEDULESUMMARY = 94;

  private static final int LAYOUT_ITEMSUBWAY = 95;

  /**
   * The list_item_ layouts run from 96 to 106 and straddle the block edge. Ids 96 to 100 are built
   * by internalGetViewDataBinding1, while 101 to 106 are built by internalGetViewDataBinding2, so
   * the cases for one family of layouts live in two methods.
   */
  private static final int LAYOUT_LISTITEMADDRESSSEARCHRESULT = 96;

  private static final int LAYOUT_LISTITEMAGREEMENT = 97;

  private static final int LAYOUT_LISTITEMBADGE = 98;

  private static final int LAYOUT_LISTITEMCALLGROUP = 99;

  /**
   * The last id of block 1. (100 - 1) / 50 = 99 / 50 = 1, so list_item_callcard is the final case
   * of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMCALLCARD = 100;

  /**
   * The first id of block 2. (101 - 1) / 50 = 100 / 50 = 2, so list_item_day_deatil opens
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMDAYDEATIL = 101;

  private static final int LAYOUT_LISTITEMGUIDESCHEDULE = 102;

  private static final int LAYOUT_LISTITEMISSUEDETAIL = 103;

  private static final int LAYOUT_LISTITEMISSUEDETAILTITLE = 104;

  private static final int LAYOUT_LISTITEMMONTHLYPAYMENT = 105;

  private static final int LAYOUT_LISTITEMPAYMENTDETAIL = 106;

  private static final int LAYOUT_RECYCLERSECTIONHEADER = 107;

  /**
   * The view_ layouts occupy ids 108 to 169 and span three blocks. Ids 108 to 150 are built in
   * internalGetViewDataBinding2 and 151 to 169 in internalGetViewDataBinding3. Eight of them (113,
   * 115, 117, 119, 121, 126, 147 and 148) also appear in the multi-root getDataBinder overload.
   */
  private static final int LAYOUT_VIEWADDRESSCARD = 108;

  private static final int LAYOUT_VIEWALIMISCHEDULEDETAIL = 109;

  private static final int LAYOUT_VIEWALIMISCHEDULESUMMARY = 110;

  private static final int LAYOUT_VIEWBADGE = 111;

  private static final int LAYOUT_VIEWBASICWORKCARD = 112;

  private static final int LAYOUT_VIEWCALENDAR = 113;

  private static final int LAYOUT_VIEWCALLACCEPTDIALOG = 114;

  private static final int LAYOUT_VIEWCALLADDRESS = 115;

  private static final int LAYOUT_VIEWCALLADJUSTMENTITEM = 116;

  private static final int LAYOUT_VIEWCALLCHECKER = 117;

  private static final int LAYOUT_VIEWCALLCHILDGROUP = 118;

  private static final int LAYOUT_VIEWCALLDATE = 119;

  private static final int LAYOUT_VIEWCALLDETAIL = 120;

  private static final int LAYOUT_VIEWCALLDETAILPAY = 121;

  private static final int LAYOUT_VIEWCALLDETAILRECYCLERITEM = 122;

  private static final int LAYOUT_VIEWCALLLISTUSERRESPONSENEED = 123;

  private static final int LAYOUT_VIEWCALLPAYITEM = 124;

  private static final int LAYOUT_VIEWCALLPAYTITLE = 125;

  private static final int LAYOUT_VIEWCALLPRICE = 126;

  private static final int LAYOUT_VIEWCALLLIST = 127;

  private static final int LAYOUT_VIEWCONFIRMDUPLICATEDIALOG = 128;

  private static final int LAYOUT_VIEWCONFIRMDUPLICATETIME = 129;

  private static final int LAYOUT_VIEWDAY = 130;

  private static final int LAYOUT_VIEWDEBUGAUTOCOMPLET = 131;

  private static final int LAYOUT_VIEWDEBUGITEM = 132;

  private static final int LAYOUT_VIEWDEBUGWEBVIEWTEST = 133;

  private static final int LAYOUT_VIEWEDUCATIONDETAIL = 134;

  private static final int LAYOUT_VIEWEDUCATIONDETAILV2 = 135;

  private static final int LAYOUT_VIEWENTRANCECARD = 136;

  private static final int LAYOUT_VIEWFINDROOTDIALOGTEXT = 137;

  private static final int LAYOUT_VIEWGUIDEGARBAGE = 138;

  private static final int LAYOUT_VIEWGUIDEPURCHASE = 139;

  private static final int LAYOUT_VIEWGUIDESECTION = 140;

  private static final int LAYOUT_VIEWICONSANDREQUIRMENT = 141;

  private static final int LAYOUT_VIEWMANAGERFOOTER = 142;

  private static final int LAYOUT_VIEWMANAGERINTRO1 = 143;

  private static final int LAYOUT_VIEWMANAGERINTRO2 = 144;

  private static final int LAYOUT_VIEWMANAGERINTRO3 = 145;

  private static final int LAYOUT_VIEWMAPDIALOG = 146;

  private static final int LAYOUT_VIEWMODIFYLAYOUT = 147;

  private static final int LAYOUT_VIEWMONTH = 148;

  private static final int LAYOUT_VIEWMONTHLYPAYMENT = 149;

  /**
   * The last id of block 2. (150 - 1) / 50 = 149 / 50 = 2, so view_my_review_header closes
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWMYREVIEWHEADER = 150;

  /**
   * The first id of block 3. (151 - 1) / 50 = 3, so view_name_card opens
   * internalGetViewDataBinding3, the method that also holds every later id up to 173.
   */
  private static final int LAYOUT_VIEWNAMECARD = 151;

  private static final int LAYOUT_VIEWNOTICE = 152;

  private static final int LAYOUT_VIEWNOTICECHILD = 153;

  private static final int LAYOUT_VIEWNOTICEHEADER = 154;

  private static final int LAYOUT_VIEWPARTIALWORK = 155;

  private static final int LAYOUT_VIEWPARTIALWORKCARD = 156;

  private static final int LAYOUT_VIEWPAYMENTITEM = 157;

  private static final int LAYOUT_VIEWPAYMENTITEM2 = 158;

  private static final int LAYOUT_VIEWREQUIREMENTCARD = 159;

  private static final int LAYOUT_VIEWRIGHTARROWBUTTON = 160;

  private static final int LAYOUT_VIEWSCHEDULEITEM = 161;

  private static final int LAYOUT_VIEWSCHEDULETITLE = 162;

  private static final int LAYOUT_VIEWWORKCHANGETOCLIENTCHECK = 163;

  private static final int LAYOUT_VIEWWORKCHANGETYPESELECTION = 164;

  private static final int LAYOUT_VIEWWORKDETAILADDRESS = 165;

  private static final int LAYOUT_VIEWWORKDETAILMESSAGETOUSER = 166;

  private static final int LAYOUT_VIEWWORKDETAILPROFILE = 167;

  private static final int LAYOUT_VIEWWORKDETAILSTATUS = 168;

  private static final int LAYOUT_VIEWWORKCALENDAR = 169;

  /**
   * The widget_ layouts take ids 170 to 172, and work_detail_badge_item takes 173. All of them are
   * in block 3.
   */
  private static final int LAYOUT_WIDGETLEFTIMAGERIGHTBUTTONCARD = 170;

  private static final int LAYOUT_WIDGETRIGHTICONANDMIDDLELINE = 171;

  private static final int LAYOUT_WIDGETSMALLGUIDE = 172;

  /**
   * This is the highest local id; (173 - 1) / 50 = 3. A new layout could take ids up to 200 and
   * still be routed to internalGetViewDataBinding3. Id 201 gives 200 / 50 = 4, and the switch in
   * getDataBinder has no case for 4, so that layout would get null until a fifth method and case
   * are added.
   */
  private static final int LAYOUT_WORKDETAILBADGEITEM = 173;

  /**
   * Maps R.layout resource ids (the keys) to the local ids above (the values). The capacity of 173
   * gives one slot per constant. The static block fills the table once, when the class is
   * initialised; after that both getDataBinder overloads only read it. A resource id that was
   * never put here yields 0, and both overloads then return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(173);

  static {
    // Every put pairs one resource id with one local id. A layout counts as handled only if it is
    // both registered here and has a case in the lookup method for its block. A case without a put
    // is never reached, because the lookup answers 0 first. A put without a case makes
    // getDataBinder return null for a layout the table claims.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjustment_comment, LAYOUT_ACTIVITYADJUSTMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_call_list, LAYOUT_ACTIVITYALLCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_filter, LAYOUT_ACTIVITYAREAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account, LAYOUT_ACTIVITYBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_detail_input, LAYOUT_ACTIVITYBANKDETAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonds_bank_info, LAYOUT_ACTIVITYBONDSBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonds_intro, LAYOUT_ACTIVITYBONDSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonds_sign, LAYOUT_ACTIVITYBONDSSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonds_sign_complete, LAYOUT_ACTIVITYBONDSSIGNCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_detail, LAYOUT_ACTIVITYCALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_group_detail, LAYOUT_ACTIVITYCALLGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_or_work_change, LAYOUT_ACTIVITYCALLORWORKCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_reject, LAYOUT_ACTIVITYCALLREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_textview, LAYOUT_ACTIVITYDEBUGTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education, LAYOUT_ACTIVITYEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_center_list, LAYOUT_ACTIVITYEDUCATIONCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_cluster_list, LAYOUT_ACTIVITYEDUCATIONCLUSTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_info, LAYOUT_ACTIVITYEDUCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_reservation_detail, LAYOUT_ACTIVITYEDUCATIONRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_reservation_list, LAYOUT_ACTIVITYEDUCATIONRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_schedule, LAYOUT_ACTIVITYEDUCATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_entrance, LAYOUT_ACTIVITYHOWTOENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_detail, LAYOUT_ACTIVITYISSUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_main, LAYOUT_ACTIVITYISSUEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_last_jumin_number_input, LAYOUT_ACTIVITYLASTJUMINNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_address_detail_input, LAYOUT_ACTIVITYMANAGERADDRESSDETAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_address_search, LAYOUT_ACTIVITYMANAGERADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_address_search_list, LAYOUT_ACTIVITYMANAGERADDRESSSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_apply_guide, LAYOUT_ACTIVITYMANAGERAPPLYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_intro, LAYOUT_ACTIVITYMANAGERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_profile, LAYOUT_ACTIVITYMANAGERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_toolbar, LAYOUT_ACTIVITYMANAGERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_payment, LAYOUT_ACTIVITYMONTHLYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_name_card, LAYOUT_ACTIVITYMYNAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review, LAYOUT_ACTIVITYMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_and_jumin_input, LAYOUT_ACTIVITYNAMEANDJUMININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_detail, LAYOUT_ACTIVITYPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_info, LAYOUT_ACTIVITYPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_input, LAYOUT_ACTIVITYPHONEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verification, LAYOUT_ACTIVITYPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_select, LAYOUT_ACTIVITYREGIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_fail, LAYOUT_ACTIVITYREGISTRATIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_success, LAYOUT_ACTIVITYREGISTRATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_terms, LAYOUT_ACTIVITYSETTINGTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature_pad, LAYOUT_ACTIVITYSIGNATUREPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_response_need, LAYOUT_ACTIVITYUSERRESPONSENEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_complete, LAYOUT_ACTIVITYWORKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    // From here the dialog_ layouts are registered, with local ids 60 to 83. The order of puts
    // does not affect lookups, since SparseIntArray keys by resource id, but it mirrors the
    // constant numbering so that block boundaries are easy to check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about_call_bottom, LAYOUT_DIALOGABOUTCALLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge_bottom, LAYOUT_DIALOGBADGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_list, LAYOUT_DIALOGBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonds, LAYOUT_DIALOGBONDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonds_sign, LAYOUT_DIALOGBONDSSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_late_call, LAYOUT_DIALOGBOTTOMLATECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_message, LAYOUT_DIALOGBOTTOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_time_list, LAYOUT_DIALOGCHANGETIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_call_time_change, LAYOUT_DIALOGCHECKCALLTIMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_company, LAYOUT_DIALOGCONTACTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_education_place_detail, LAYOUT_DIALOGEDUCATIONPLACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_find_root, LAYOUT_DIALOGFINDROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gps_agreement, LAYOUT_DIALOGGPSAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manager_common, LAYOUT_DIALOGMANAGERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manager_common_bottom, LAYOUT_DIALOGMANAGERCOMMONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_message_alert, LAYOUT_DIALOGNEWMESSAGEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_message_bottom, LAYOUT_DIALOGNEWMESSAGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_manager, LAYOUT_DIALOGREDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_card_warning, LAYOUT_DIALOGSCHEDULECARDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_list, LAYOUT_DIALOGSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_change, LAYOUT_DIALOGWORKCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_change_not_possible, LAYOUT_DIALOGWORKCHANGENOTPOSSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_change_notice, LAYOUT_DIALOGWORKCHANGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_change_or_cancel, LAYOUT_DIALOGWORKCHANGEORCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alimi, LAYOUT_FRAGMENTALIMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_filter, LAYOUT_ITEMAREAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank, LAYOUT_ITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_type_filter, LAYOUT_ITEMCALLTYPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_time, LAYOUT_ITEMCHANGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_review, LAYOUT_ITEMMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rolling_banner, LAYOUT_ITEMROLLINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_summary, LAYOUT_ITEMSCHEDULESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subway, LAYOUT_ITEMSUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_search_result, LAYOUT_LISTITEMADDRESSSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_agreement, LAYOUT_LISTITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_badge, LAYOUT_LISTITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_call_group, LAYOUT_LISTITEMCALLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_callcard, LAYOUT_LISTITEMCALLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_day_deatil, LAYOUT_LISTITEMDAYDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_guide_schedule, LAYOUT_LISTITEMGUIDESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_issue_detail, LAYOUT_LISTITEMISSUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_issue_detail_title, LAYOUT_LISTITEMISSUEDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_monthly_payment, LAYOUT_LISTITEMMONTHLYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_detail, LAYOUT_LISTITEMPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_section_header, LAYOUT_RECYCLERSECTIONHEADER);
    // The view_ registrations start here at local id 108. The entries for view_calendar,
    // view_call_address, view_call_checker, view_call_date, view_call_detail_pay, view_call_price,
    // view_modify_layout and view_month also serve the View[] overload of getDataBinder, which
    // uses the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_card, LAYOUT_VIEWADDRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alimi_schedule_detail, LAYOUT_VIEWALIMISCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alimi_schedule_summary, LAYOUT_VIEWALIMISCHEDULESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge, LAYOUT_VIEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basic_work_card, LAYOUT_VIEWBASICWORKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar, LAYOUT_VIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_accept_dialog, LAYOUT_VIEWCALLACCEPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_address, LAYOUT_VIEWCALLADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_adjustment_item, LAYOUT_VIEWCALLADJUSTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_checker, LAYOUT_VIEWCALLCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_child_group, LAYOUT_VIEWCALLCHILDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_date, LAYOUT_VIEWCALLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_detail, LAYOUT_VIEWCALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_detail_pay, LAYOUT_VIEWCALLDETAILPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_detail_recycler_item, LAYOUT_VIEWCALLDETAILRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_list_user_response_need, LAYOUT_VIEWCALLLISTUSERRESPONSENEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_pay_item, LAYOUT_VIEWCALLPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_pay_title, LAYOUT_VIEWCALLPAYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_price, LAYOUT_VIEWCALLPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calllist, LAYOUT_VIEWCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirm_duplicate_dialog, LAYOUT_VIEWCONFIRMDUPLICATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirm_duplicate_time, LAYOUT_VIEWCONFIRMDUPLICATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_day, LAYOUT_VIEWDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_debug_autocomplet, LAYOUT_VIEWDEBUGAUTOCOMPLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_debug_item, LAYOUT_VIEWDEBUGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_debug_webview_test, LAYOUT_VIEWDEBUGWEBVIEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_education_detail, LAYOUT_VIEWEDUCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_education_detail_v2, LAYOUT_VIEWEDUCATIONDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_entrance_card, LAYOUT_VIEWENTRANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_root_dialog_text, LAYOUT_VIEWFINDROOTDIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide_garbage, LAYOUT_VIEWGUIDEGARBAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide_purchase, LAYOUT_VIEWGUIDEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide_section, LAYOUT_VIEWGUIDESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icons_and_requirment, LAYOUT_VIEWICONSANDREQUIRMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_manager_footer, LAYOUT_VIEWMANAGERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_manager_intro_1, LAYOUT_VIEWMANAGERINTRO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_manager_intro_2, LAYOUT_VIEWMANAGERINTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_manager_intro_3, LAYOUT_VIEWMANAGERINTRO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_dialog, LAYOUT_VIEWMAPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_modify_layout, LAYOUT_VIEWMODIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_month, LAYOUT_VIEWMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_monthly_payment, LAYOUT_VIEWMONTHLYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_review_header, LAYOUT_VIEWMYREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_name_card, LAYOUT_VIEWNAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notice, LAYOUT_VIEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notice_child, LAYOUT_VIEWNOTICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notice_header, LAYOUT_VIEWNOTICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_partial_work, LAYOUT_VIEWPARTIALWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_partial_work_card, LAYOUT_VIEWPARTIALWORKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_item, LAYOUT_VIEWPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_item2, LAYOUT_VIEWPAYMENTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_requirement_card, LAYOUT_VIEWREQUIREMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_right_arrow_button, LAYOUT_VIEWRIGHTARROWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_schedule_item, LAYOUT_VIEWSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_schedule_title, LAYOUT_VIEWSCHEDULETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_change_to_client_check, LAYOUT_VIEWWORKCHANGETOCLIENTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_change_type_selection, LAYOUT_VIEWWORKCHANGETYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_detail_address, LAYOUT_VIEWWORKDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_detail_message_to_user, LAYOUT_VIEWWORKDETAILMESSAGETOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_detail_profile, LAYOUT_VIEWWORKDETAILPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_detail_status, LAYOUT_VIEWWORKDETAILSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_workcalendar, LAYOUT_VIEWWORKCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_left_image_right_button_card, LAYOUT_WIDGETLEFTIMAGERIGHTBUTTONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_right_icon_and_middle_line, LAYOUT_WIDGETRIGHTICONANDMIDDLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_small_guide, LAYOUT_WIDGETSMALLGUIDE);
    // This is the last of 173 registrations. InnerLayoutIdLookup lists the same layouts in the
    // opposite direction, from tag string to resource id. A layout added to only one of the two
    // tables makes getLayoutId and getDataBinder disagree: for example, a tag might resolve to an
    // id that getDataBinder then answers with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_detail_badge_item, LAYOUT_WORKDETAILBADGEITEM);
  }

  /**
   * Builds the binding for local ids 1 to 50, from activity_account_setting through
   * activity_setting. Its only caller is the single-view getDataBinder, after the null-tag check,
   * so tag is never null here. Each case accepts exactly one tag string and throws on anything
   * else. A root whose tag names another layout therefore fails with an exception that shows the
   * received tag, instead of silently getting the wrong binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the local id, not the resource id, because the case labels must be
    // compile-time constants; the LAYOUT_ fields provide that. An id outside 1 to 50 matches no
    // case and falls through to the final return null.
    switch(internalId) {
      // Worked example: getDataBinder with R.layout.activity_account_setting reads local id 1 from
      // the table. (1 - 1) / 50 = 0 selects this method, and this case returns a TextGroupBinding
      // when the root's tag is exactly "layout/activity_account_setting_0".
      case  LAYOUT_ACTIVITYACCOUNTSETTING: {
        // The string literal is on the left of equals, so the comparison never dereferences the
        // tag. A tag that is not a String, such as an Integer set by other code, simply compares
        // false and reaches the throw below.
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new TextGroupBinding(component, view);
        }
        // Concatenation calls the tag's toString, so the message shows which tag the root actually
        // carried. This helps when a view inflated from one layout is bound with another layout's
        // id.
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADJUSTMENTCOMMENT: {
        if ("layout/activity_adjustment_comment_0".equals(tag)) {
          return new CommentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adjustment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new AgreementBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCALLLIST: {
        if ("layout/activity_all_call_list_0".equals(tag)) {
          return new AllCallListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_call_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREAFILTER: {
        if ("layout/activity_area_filter_0".equals(tag)) {
          return new ClusterFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKACCOUNT: {
        if ("layout/activity_bank_account_0".equals(tag)) {
          return new BankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKDETAILINPUT: {
        if ("layout/activity_bank_detail_input_0".equals(tag)) {
          return new BankDetailInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_detail_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKLIST: {
        if ("layout/activity_bank_list_0".equals(tag)) {
          return new BankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONDSBANKINFO: {
        if ("layout/activity_bonds_bank_info_0".equals(tag)) {
          return new InputFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonds_bank_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONDSINTRO: {
        if ("layout/activity_bonds_intro_0".equals(tag)) {
          return new InputButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonds_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONDSSIGN: {
        if ("layout/activity_bonds_sign_0".equals(tag)) {
          return new WarningWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonds_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONDSSIGNCOMPLETE: {
        if ("layout/activity_bonds_sign_complete_0".equals(tag)) {
          return new WebViewBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonds_sign_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLDETAIL: {
        if ("layout/activity_call_detail_0".equals(tag)) {
          return new CallDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLGROUPDETAIL: {
        if ("layout/activity_call_group_detail_0".equals(tag)) {
          return new ScheduleMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLORWORKCHANGE: {
        if ("layout/activity_call_or_work_change_0".equals(tag)) {
          return new ScrollListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_or_work_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLREJECT: {
        if ("layout/activity_call_reject_0".equals(tag)) {
          return new RejectReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGTEXTVIEW: {
        if ("layout/activity_debug_textview_0".equals(tag)) {
          return new ScrollRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATION: {
        if ("layout/activity_education_0".equals(tag)) {
          return new ConstraintContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATIONCENTERLIST: {
        if ("layout/activity_education_center_list_0".equals(tag)) {
          return new EducationCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATIONCLUSTERLIST: {
        if ("layout/activity_education_cluster_list_0".equals(tag)) {
          return new ReservationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_cluster_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATIONINFO: {
        if ("layout/activity_education_info_0".equals(tag)) {
          return new WebViewBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATIONRESERVATIONDETAIL: {
        if ("layout/activity_education_reservation_detail_0".equals(tag)) {
          return new EducationReservationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_reservation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATIONRESERVATIONLIST: {
        if ("layout/activity_education_reservation_list_0".equals(tag)) {
          return new SharingEducationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_reservation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATIONSCHEDULE: {
        if ("layout/activity_education_schedule_0".equals(tag)) {
          return new ListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_schedule is invalid. Received: " + tag);
      }
      // This case works the same way as the others: the single root view is passed straight to the
      // constructor. Only the eight multi-root layouts in internalGetViewDataBinding2 wrap the
      // view in an array.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOWTOENTRANCE: {
        if ("layout/activity_how_to_entrance_0".equals(tag)) {
          return new WebViewBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_to_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISSUEDETAIL: {
        if ("layout/activity_issue_detail_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISSUEMAIN: {
        if ("layout/activity_issue_main_0".equals(tag)) {
          return new MonthlyPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLASTJUMINNUMBERINPUT: {
        if ("layout/activity_last_jumin_number_input_0".equals(tag)) {
          return new LastJuminNumberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_last_jumin_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERADDRESSDETAILINPUT: {
        if ("layout/activity_manager_address_detail_input_0".equals(tag)) {
          return new AddressDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_address_detail_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERADDRESSSEARCH: {
        if ("layout/activity_manager_address_search_0".equals(tag)) {
          return new TitleAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_address_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERADDRESSSEARCHLIST: {
        if ("layout/activity_manager_address_search_list_0".equals(tag)) {
          return new AddressSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_address_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERAPPLYGUIDE: {
        if ("layout/activity_manager_apply_guide_0".equals(tag)) {
          return new WebViewScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_apply_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERINTRO: {
        if ("layout/activity_manager_intro_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERPROFILE: {
        if ("layout/activity_manager_profile_0".equals(tag)) {
          return new ProfileDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERTOOLBAR: {
        if ("layout/activity_manager_toolbar_0".equals(tag)) {
          return new MainAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHLYPAYMENT: {
        if ("layout/activity_monthly_payment_0".equals(tag)) {
          return new PagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNAMECARD: {
        if ("layout/activity_my_name_card_0".equals(tag)) {
          return new MyNameCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_name_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREVIEW: {
        if ("layout/activity_my_review_0".equals(tag)) {
          return new RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMEANDJUMININPUT: {
        if ("layout/activity_name_and_jumin_input_0".equals(tag)) {
          return new NameAndJuminInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_and_jumin_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new NoticeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTDETAIL: {
        if ("layout/activity_payment_detail_0".equals(tag)) {
          return new PaymentDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTINFO: {
        if ("layout/activity_payment_info_0".equals(tag)) {
          return new FragmentHostScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEINPUT: {
        if ("layout/activity_phone_input_0".equals(tag)) {
          return new PhoneInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEVERIFICATION: {
        if ("layout/activity_phone_verification_0".equals(tag)) {
          return new PhoneVerificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIONSELECT: {
        if ("layout/activity_region_select_0".equals(tag)) {
          return new RegionPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_region_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONFAIL: {
        if ("layout/activity_registration_fail_0".equals(tag)) {
          return new BecomeManagerFailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONSUCCESS: {
        if ("layout/activity_registration_success_0".equals(tag)) {
          return new BottomButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_success is invalid. Received: " + tag);
      }
      // Local id 50, the last id this method can receive: (50 - 1) / 50 = 0. A new layout numbered
      // 51 belongs in internalGetViewDataBinding1, not here.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
    }
    // This is reached only for a local id with no case above. Every id from 1 to 50 has a case in
    // this switch, so the line stays unreached for every id that getDataBinder routes here.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100. That range covers the remaining activity_ layouts,
   * every dialog_, fragment_ and item_ layout, and the first five list_item_ layouts. The contract
   * matches internalGetViewDataBinding0: the tag is non-null, one exact tag string is accepted per
   * case, and any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // All 50 ids of this block have a case, so an id arriving from getDataBinder always matches
    // one of them.
    switch(internalId) {
      // Worked example: R.layout.activity_setting_terms maps to local id 51. (51 - 1) / 50 = 1
      // sends it here, and a root tagged "layout/activity_setting_terms_0" yields a TermsBinding.
      case  LAYOUT_ACTIVITYSETTINGTERMS: {
        if ("layout/activity_setting_terms_0".equals(tag)) {
          return new TermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new FragmentContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNATUREPAD: {
        if ("layout/activity_signature_pad_0".equals(tag)) {
          return new SignatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature_pad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new BackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNREGISTER: {
        if ("layout/activity_unregister_0".equals(tag)) {
          return new UnregisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unregister is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERRESPONSENEED: {
        if ("layout/activity_user_response_need_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_response_need is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKCOMPLETE: {
        if ("layout/activity_work_complete_0".equals(tag)) {
          return new MessageToUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKDETAIL: {
        if ("layout/activity_work_detail_0".equals(tag)) {
          return new WorkDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
      }
      // First of the dialog layouts (local id 60). Dialog roots are checked with the same tag rule
      // as activity roots, so a dialog view must carry the "layout/dialog_..._0" tag on its root,
      // or this case throws.
      case  LAYOUT_DIALOGABOUTCALLBOTTOM: {
        if ("layout/dialog_about_call_bottom_0".equals(tag)) {
          return new PartialWorkDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_about_call_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBADGEBOTTOM: {
        if ("layout/dialog_badge_bottom_0".equals(tag)) {
          return new ProfileBadgesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_badge_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANKLIST: {
        if ("layout/dialog_bank_list_0".equals(tag)) {
          return new BankListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBONDS: {
        if ("layout/dialog_bonds_0".equals(tag)) {
          return new IdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bonds is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBONDSSIGN: {
        if ("layout/dialog_bonds_sign_0".equals(tag)) {
          return new SignaturePadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bonds_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMLATECALL: {
        if ("layout/dialog_bottom_late_call_0".equals(tag)) {
          return new DialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_late_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMMESSAGE: {
        if ("layout/dialog_bottom_message_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGETIMELIST: {
        if ("layout/dialog_change_time_list_0".equals(tag)) {
          return new TimeSlotsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_time_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKCALLTIMECHANGE: {
        if ("layout/dialog_check_call_time_change_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_call_time_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTCOMPANY: {
        if ("layout/dialog_contact_company_0".equals(tag)) {
          return new PaidDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_company is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDUCATIONPLACEDETAIL: {
        if ("layout/dialog_education_place_detail_0".equals(tag)) {
          return new EducationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_education_place_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINDROOT: {
        if ("layout/dialog_find_root_0".equals(tag)) {
          return new TransportIconDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_root is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGPSAGREEMENT: {
        if ("layout/dialog_gps_agreement_0".equals(tag)) {
          return new GpsAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gps_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMANAGERCOMMON: {
        if ("layout/dialog_manager_common_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manager_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMANAGERCOMMONBOTTOM: {
        if ("layout/dialog_manager_common_bottom_0".equals(tag)) {
          return new RestTimeMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manager_common_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWMESSAGEALERT: {
        if ("layout/dialog_new_message_alert_0".equals(tag)) {
          return new ConfirmDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_message_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWMESSAGEBOTTOM: {
        if ("layout/dialog_new_message_bottom_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_message_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDMANAGER: {
        if ("layout/dialog_red_manager_0".equals(tag)) {
          return new ConfirmDialogBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCHEDULECARDWARNING: {
        if ("layout/dialog_schedule_card_warning_0".equals(tag)) {
          return new SafetyGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_card_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCHEDULELIST: {
        if ("layout/dialog_schedule_list_0".equals(tag)) {
          return new ListWithCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORKCHANGE: {
        if ("layout/dialog_work_change_0".equals(tag)) {
          return new PagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORKCHANGENOTPOSSIBLE: {
        if ("layout/dialog_work_change_not_possible_0".equals(tag)) {
          return new CallToCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_change_not_possible is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORKCHANGENOTICE: {
        if ("layout/dialog_work_change_notice_0".equals(tag)) {
          return new CallToUserDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_change_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORKCHANGEORCANCEL: {
        if ("layout/dialog_work_change_or_cancel_0".equals(tag)) {
          return new WarningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_change_or_cancel is invalid. Received: " + tag);
      }
      // The fragment layouts at ids 84 to 86 follow the same path: the tag is checked and a
      // binding is built around the single root view.
      case  LAYOUT_FRAGMENTALIMI: {
        if ("layout/fragment_alimi_0".equals(tag)) {
          return new ScheduleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alimi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new ScheduleCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREAFILTER: {
        if ("layout/item_area_filter_0".equals(tag)) {
          return new AreaFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANK: {
        if ("layout/item_bank_0".equals(tag)) {
          return new BankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLTYPEFILTER: {
        if ("layout/item_call_type_filter_0".equals(tag)) {
          return new CallFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_type_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGETIME: {
        if ("layout/item_change_time_0".equals(tag)) {
          return new TxtTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBER: {
        if ("layout/item_member_0".equals(tag)) {
          return new MemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYREVIEW: {
        if ("layout/item_my_review_0".equals(tag)) {
          return new CustomerReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLLINGBANNER: {
        if ("layout/item_rolling_banner_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rolling_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULESUMMARY: {
        if ("layout/item_schedule_summary_0".equals(tag)) {
          return new ItemScheduleSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBWAY: {
        if ("layout/item_subway_0".equals(tag)) {
          return new SubwayItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subway is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDRESSSEARCHRESULT: {
        if ("layout/list_item_address_search_result_0".equals(tag)) {
          return new OldAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAGREEMENT: {
        if ("layout/list_item_agreement_0".equals(tag)) {
          return new AgreementBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBADGE: {
        if ("layout/list_item_badge_0".equals(tag)) {
          return new TitleCountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCALLGROUP: {
        if ("layout/list_item_call_group_0".equals(tag)) {
          return new CallItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_call_group is invalid. Received: " + tag);
      }
      // Local id 100, the top of this block: (100 - 1) / 50 = 1. The very next id, 101, is already
      // routed to internalGetViewDataBinding2.
      case  LAYOUT_LISTITEMCALLCARD: {
        if ("layout/list_item_callcard_0".equals(tag)) {
          return new CallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_callcard is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 51 to 100, which getDataBinder never sends here,
    // because its block arithmetic picks this method only for that range.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150, from list_item_day_deatil through
   * view_my_review_header. This is the only one of the four methods whose cases sometimes pass the
   * root wrapped in a one-element View[]. Eight of its layouts have binding constructors that take
   * an array of roots, and the multi-root getDataBinder overload calls the same constructors.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every id from 101 to 150 has a case below, so an id routed here from getDataBinder always
    // reaches a constructor or a throw.
    switch(internalId) {
      // Worked example: R.layout.list_item_day_deatil maps to 101. (101 - 1) / 50 = 2 selects this
      // method, and a root tagged "layout/list_item_day_deatil_0" becomes a
      // ScheduleItemBindingImpl.
      case  LAYOUT_LISTITEMDAYDEATIL: {
        if ("layout/list_item_day_deatil_0".equals(tag)) {
          return new ScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_deatil is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGUIDESCHEDULE: {
        if ("layout/list_item_guide_schedule_0".equals(tag)) {
          return new CallDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_guide_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMISSUEDETAIL: {
        if ("layout/list_item_issue_detail_0".equals(tag)) {
          return new ListItemIssueDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_issue_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMISSUEDETAILTITLE: {
        if ("layout/list_item_issue_detail_title_0".equals(tag)) {
          return new IssueDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_issue_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMONTHLYPAYMENT: {
        if ("layout/list_item_monthly_payment_0".equals(tag)) {
          return new MonthlyIssueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_monthly_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTDETAIL: {
        if ("layout/list_item_payment_detail_0".equals(tag)) {
          return new IssueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERSECTIONHEADER: {
        if ("layout/recycler_section_header_0".equals(tag)) {
          return new SectionTitleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDRESSCARD: {
        if ("layout/view_address_card_0".equals(tag)) {
          return new NewAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALIMISCHEDULEDETAIL: {
        if ("layout/view_alimi_schedule_detail_0".equals(tag)) {
          return new ScheduleDetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alimi_schedule_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALIMISCHEDULESUMMARY: {
        if ("layout/view_alimi_schedule_summary_0".equals(tag)) {
          return new ScheduleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alimi_schedule_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBADGE: {
        if ("layout/view_badge_0".equals(tag)) {
          return new BadgeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASICWORKCARD: {
        if ("layout/view_basic_work_card_0".equals(tag)) {
          return new WorkGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basic_work_card is invalid. Received: " + tag);
      }
      // Local id 113. This binding's constructor takes a View[], so the single root is wrapped in
      // an array of length 1. The multi-root overload builds the same class from the caller's full
      // array.
      case  LAYOUT_VIEWCALENDAR: {
        if ("layout/view_calendar_0".equals(tag)) {
          // The array always has exactly one element here, namely the view whose tag was just
          // checked. Several roots arrive only through getDataBinder(component, View[], layoutId).
          return new ViewPagerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLACCEPTDIALOG: {
        if ("layout/view_call_accept_dialog_0".equals(tag)) {
          return new CallInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_accept_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLADDRESS: {
        if ("layout/view_call_address_0".equals(tag)) {
          // Same wrapping for view_call_address, local id 115: one root in a one-element array. In
          // the multi-root overload, only views[0] has its tag checked before the whole array is
          // passed on.
          return new ViewCallAddressBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_call_address is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLADJUSTMENTITEM: {
        if ("layout/view_call_adjustment_item_0".equals(tag)) {
          return new CallAdjustmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_adjustment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLCHECKER: {
        if ("layout/view_call_checker_0".equals(tag)) {
          // view_call_checker (117) is also built from a one-element array here. The constructor
          // signature is the same as the one used by the multi-root case LAYOUT_VIEWCALLCHECKER
          // further down.
          return new CheckConfirmBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_call_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLCHILDGROUP: {
        if ("layout/view_call_child_group_0".equals(tag)) {
          return new ServiceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_child_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLDATE: {
        if ("layout/view_call_date_0".equals(tag)) {
          // view_call_date (119) is wrapped in an array as well. Either entry point produces a
          // TripleTextBinding, so the caller's choice of overload decides only how many roots the
          // binding sees.
          return new TripleTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_call_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLDETAIL: {
        if ("layout/view_call_detail_0".equals(tag)) {
          return new CallDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLDETAILPAY: {
        if ("layout/view_call_detail_pay_0".equals(tag)) {
          // view_call_detail_pay (121) takes the array form. With a single root, the array has
          // length 1.
          return new MultiViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_call_detail_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLDETAILRECYCLERITEM: {
        if ("layout/view_call_detail_recycler_item_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_detail_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLLISTUSERRESPONSENEED: {
        if ("layout/view_call_list_user_response_need_0".equals(tag)) {
          return new ValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_list_user_response_need is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLPAYITEM: {
        if ("layout/view_call_pay_item_0".equals(tag)) {
          return new PaymentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_pay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLPAYTITLE: {
        if ("layout/view_call_pay_title_0".equals(tag)) {
          return new CallPayTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_pay_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLPRICE: {
        if ("layout/view_call_price_0".equals(tag)) {
          // view_call_price (126) also uses the array constructor. Its multi-root counterpart is
          // the LAYOUT_VIEWCALLPRICE case in the View[] overload.
          return new ImageTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_call_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLLIST: {
        if ("layout/view_calllist_0".equals(tag)) {
          return new CallListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calllist is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMDUPLICATEDIALOG: {
        if ("layout/view_confirm_duplicate_dialog_0".equals(tag)) {
          return new ViewConfirmDuplicateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_confirm_duplicate_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMDUPLICATETIME: {
        if ("layout/view_confirm_duplicate_time_0".equals(tag)) {
          return new ConfirmDuplicateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_confirm_duplicate_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDAY: {
        if ("layout/view_day_0".equals(tag)) {
          return new DailyWorkCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_day is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEBUGAUTOCOMPLET: {
        if ("layout/view_debug_autocomplet_0".equals(tag)) {
          return new AutoCompleteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_debug_autocomplet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEBUGITEM: {
        if ("layout/view_debug_item_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_debug_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEBUGWEBVIEWTEST: {
        if ("layout/view_debug_webview_test_0".equals(tag)) {
          return new EditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_debug_webview_test is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDUCATIONDETAIL: {
        if ("layout/view_education_detail_0".equals(tag)) {
          return new DetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_education_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDUCATIONDETAILV2: {
        if ("layout/view_education_detail_v2_0".equals(tag)) {
          return new LandmarkDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_education_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENTRANCECARD: {
        if ("layout/view_entrance_card_0".equals(tag)) {
          return new EntranceButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_entrance_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDROOTDIALOGTEXT: {
        if ("layout/view_find_root_dialog_text_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_find_root_dialog_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDEGARBAGE: {
        if ("layout/view_guide_garbage_0".equals(tag)) {
          return new GarbageGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide_garbage is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDEPURCHASE: {
        if ("layout/view_guide_purchase_0".equals(tag)) {
          return new PaymentWarningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDESECTION: {
        if ("layout/view_guide_section_0".equals(tag)) {
          return new TitleIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONSANDREQUIRMENT: {
        if ("layout/view_icons_and_requirment_0".equals(tag)) {
          return new SmallRequirementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icons_and_requirment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMANAGERFOOTER: {
        if ("layout/view_manager_footer_0".equals(tag)) {
          return new EducationQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_manager_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMANAGERINTRO1: {
        if ("layout/view_manager_intro_1_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_manager_intro_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMANAGERINTRO2: {
        if ("layout/view_manager_intro_2_0".equals(tag)) {
          return new ContainerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_manager_intro_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMANAGERINTRO3: {
        if ("layout/view_manager_intro_3_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_manager_intro_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAPDIALOG: {
        if ("layout/view_map_dialog_0".equals(tag)) {
          return new FindRouteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODIFYLAYOUT: {
        if ("layout/view_modify_layout_0".equals(tag)) {
          // view_modify_layout (147) is wrapped into a one-element array, the same as the other
          // seven multi-root layouts in this method.
          return new ItemStatusBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_modify_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMONTH: {
        if ("layout/view_month_0".equals(tag)) {
          // view_month (148): worked example. getDataBinder with R.layout.view_month finds 148,
          // and (148 - 1) / 50 = 2 lands here. A root tagged "layout/view_month_0" then becomes a
          // SixPanelBindingImpl holding an array of that one view.
          return new SixPanelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_month is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMONTHLYPAYMENT: {
        if ("layout/view_monthly_payment_0".equals(tag)) {
          return new MonthlyPaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_monthly_payment is invalid. Received: " + tag);
      }
      // Local id 150, the last in this block: (150 - 1) / 50 = 2. Ids from 151 upward belong to
      // internalGetViewDataBinding3.
      case  LAYOUT_VIEWMYREVIEWHEADER: {
        if ("layout/view_my_review_header_0".equals(tag)) {
          return new TitleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_review_header is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds the binding for local ids 151 to 173. This block is not full: it holds 23 cases where
   * the others hold 50, so new layouts numbered up to 200 can be added here without another
   * method. Every case passes the single root view directly to its constructor, and a tag mismatch
   * throws as in the other three methods.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id from 174 to 200 would also be routed here by getDataBinder, but none of those ids has
    // a case, so it would fall through to return null.
    switch(internalId) {
      // Worked example: R.layout.view_name_card maps to 151. (151 - 1) / 50 = 3 selects this
      // method, and a root tagged "layout/view_name_card_0" gives a NameCardBindingImpl.
      case  LAYOUT_VIEWNAMECARD: {
        if ("layout/view_name_card_0".equals(tag)) {
          return new NameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_name_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTICE: {
        if ("layout/view_notice_0".equals(tag)) {
          return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTICECHILD: {
        if ("layout/view_notice_child_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTICEHEADER: {
        if ("layout/view_notice_header_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPARTIALWORK: {
        if ("layout/view_partial_work_0".equals(tag)) {
          return new WorkScopeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_partial_work is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPARTIALWORKCARD: {
        if ("layout/view_partial_work_card_0".equals(tag)) {
          return new RequirementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_partial_work_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTITEM: {
        if ("layout/view_payment_item_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTITEM2: {
        if ("layout/view_payment_item2_0".equals(tag)) {
          return new PayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREQUIREMENTCARD: {
        if ("layout/view_requirement_card_0".equals(tag)) {
          return new CompanyRequirementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_requirement_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRIGHTARROWBUTTON: {
        if ("layout/view_right_arrow_button_0".equals(tag)) {
          return new ButtonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_right_arrow_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULEITEM: {
        if ("layout/view_schedule_item_0".equals(tag)) {
          return new AddressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_schedule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULETITLE: {
        if ("layout/view_schedule_title_0".equals(tag)) {
          return new TitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_schedule_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWORKCHANGETOCLIENTCHECK: {
        if ("layout/view_work_change_to_client_check_0".equals(tag)) {
          return new TooltipCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_work_change_to_client_check is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWORKCHANGETYPESELECTION: {
        if ("layout/view_work_change_type_selection_0".equals(tag)) {
          return new WorkCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_work_change_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWORKDETAILADDRESS: {
        if ("layout/view_work_detail_address_0".equals(tag)) {
          return new AddressSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_work_detail_address is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWORKDETAILMESSAGETOUSER: {
        if ("layout/view_work_detail_message_to_user_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_work_detail_message_to_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWORKDETAILPROFILE: {
        if ("layout/view_work_detail_profile_0".equals(tag)) {
          return new ClientItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_work_detail_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWORKDETAILSTATUS: {
        if ("layout/view_work_detail_status_0".equals(tag)) {
          return new PaymentIssueBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_work_detail_status is invalid. Received: " + tag);
      }
      // view_workcalendar (169) is the last view_ layout. The remaining cases are the three
      // widget_ layouts and work_detail_badge_item.
      case  LAYOUT_VIEWWORKCALENDAR: {
        if ("layout/view_workcalendar_0".equals(tag)) {
          return new CalendarViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_workcalendar is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETLEFTIMAGERIGHTBUTTONCARD: {
        if ("layout/widget_left_image_right_button_card_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_left_image_right_button_card is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETRIGHTICONANDMIDDLELINE: {
        if ("layout/widget_right_icon_and_middle_line_0".equals(tag)) {
          return new CancelReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_right_icon_and_middle_line is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSMALLGUIDE: {
        if ("layout/widget_small_guide_0".equals(tag)) {
          return new RequirementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_small_guide is invalid. Received: " + tag);
      }
      // Local id 173, the highest registered id: (173 - 1) / 50 = 3. A root tagged
      // "layout/work_detail_badge_item_0" becomes a BadgeItemBinding.
      case  LAYOUT_WORKDETAILBADGEITEM: {
        if ("layout/work_detail_badge_item_0".equals(tag)) {
          return new BadgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for work_detail_badge_item is invalid. Received: " + tag);
      }
    }
    // This is reached for any local id without a case above. Among ids routed here, only 174 to
    // 200 could get this far, and none of those is registered.
    return null;
  }

  /**
   * Lists the mappers for the data binding base adapters, the signature pad library and the
   * kr.co.prinovo.common module. Each call creates new instances, so callers that keep the
   * list should not expect the same objects on the next call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of adds that follow, so the list is filled
    // without growing. The list is new on every call, so a caller may modify it without affecting
    // later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    // The mappers are appended in a fixed order: the androidx base adapters, then the signature
    // pad library, then the common module. The list holds no duplicate entries from this method.
    // Any order-dependent behaviour comes from how the caller walks the list.
    result.add(new kr.co.prinovo.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with one root view. It translates the resource id to a local id,
   * insists that the root carries a tag, and passes control to one of four lookup methods chosen
   * by the local id's block of 50. It returns null for resource ids this module never registered.
   * For a registered id, a wrong tag makes the chosen method throw IllegalArgumentException rather
   * than return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an id from another module or
    // library, or any unregistered id, comes back as 0 instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so a positive value is proof the layout is registered here. 0 skips
    // the whole block and ends at return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id check, so a foreign layout id never touches the view.
      // The view itself must be non-null, or getTag throws a NullPointerException at this point.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout's root is expected to carry its "layout/..._0" tag. A root without
        // any tag cannot be matched to a case, so the method stops with a RuntimeException before
        // calling a lookup method.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local ids 1 to 50: (1 - 1) / 50 through (50 - 1) / 50 are all 0. For
        // example, activity_home (25) gives 24 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local ids 51 to 100. For example, dialog_bonds (63) gives 62 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers local ids 101 to 150. For example, view_day (130) gives 129 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers local ids 151 to 200, although only ids up to 173 are registered. For
        // example, view_notice (152) gives 151 / 50 = 3. There is no case 4, so an id of 201 or
        // above would fall out of this switch to return null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the block number
    // has no case. Null means this mapper has no binding for the id; callers must check for it
    // rather than expect an exception.
    return null;
  }

  /**
   * Entry point for a layout bound from several root views. Only the eight layouts whose bindings
   * take a View[] are accepted here. Any other registered layout, even one with a case in the
   * single-view methods, gets null from this overload. Lookups use the same
   * INTERNAL_LAYOUT_ID_LOOKUP table as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both a null array and an empty one return null before any lookup. This also guarantees that
    // views[0] exists when its tag is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // 0 again means the resource id is not registered in this module, and the method then returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Any further views are passed on to the binding
      // constructor as they are, and their tags are not compared here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the local id directly, without the block arithmetic, because only eight
      // ids are handled. A registered id not listed here, such as view_day at 130, matches no case
      // and reaches return null.
      switch(localizedLayoutId) {
        // Worked example: R.layout.view_call_date maps to 119. A views array whose first root is
        // tagged "layout/view_call_date_0" yields a TripleTextBinding over the whole array,
        // whatever its length.
        case  LAYOUT_VIEWCALLDATE: {
          if ("layout/view_call_date_0".equals(tag)) {
            return new TripleTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_call_date is invalid. Received: " + tag);
        }
        // view_call_detail_pay (121): the same class the single-view path builds from a
        // one-element array, here given every root the caller supplied.
        case  LAYOUT_VIEWCALLDETAILPAY: {
          if ("layout/view_call_detail_pay_0".equals(tag)) {
            return new MultiViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_call_detail_pay is invalid. Received: " + tag);
        }
        // view_calendar (113). The case order here differs from the numeric order of the ids, but
        // switch cases match by value, so the order has no effect.
        case  LAYOUT_VIEWCALENDAR: {
          if ("layout/view_calendar_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
        }
        // view_call_price (126). A mismatched first-root tag throws here just as in
        // internalGetViewDataBinding2, rather than returning null.
        case  LAYOUT_VIEWCALLPRICE: {
          if ("layout/view_call_price_0".equals(tag)) {
            return new ImageTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_call_price is invalid. Received: " + tag);
        }
        // view_call_address (115) is handled with the same tag check on views[0], followed by the
        // same array constructor as in the single-view path.
        case  LAYOUT_VIEWCALLADDRESS: {
          if ("layout/view_call_address_0".equals(tag)) {
            return new ViewCallAddressBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_call_address is invalid. Received: " + tag);
        }
        // view_month (148): for example, a two-element array whose first element is tagged
        // "layout/view_month_0" gives a SixPanelBindingImpl over both roots.
        case  LAYOUT_VIEWMONTH: {
          if ("layout/view_month_0".equals(tag)) {
            return new SixPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_month is invalid. Received: " + tag);
        }
        // view_call_checker (117) is built over the full root array, using the constructor that
        // the single-view path calls with one element.
        case  LAYOUT_VIEWCALLCHECKER: {
          if ("layout/view_call_checker_0".equals(tag)) {
            return new CheckConfirmBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_call_checker is invalid. Received: " + tag);
        }
        // view_modify_layout (147) is the last of the eight multi-root layouts. A new layout whose
        // binding takes a View[] needs a case both here and in the single-view lookup method for
        // its block.
        case  LAYOUT_VIEWMODIFYLAYOUT: {
          if ("layout/view_modify_layout_0".equals(tag)) {
            return new ItemStatusBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_modify_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered resource ids and for registered layouts that are not among the
    // eight multi-root ones.
    return null;
  }

  /**
   * Maps a root tag ("layout/<name>_0") to its layout id, for DataBindingUtil.bind on a view that
   * was not inflated through data binding. An unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also skips the first use of InnerLayoutIdLookup. Its static table
    // of 173 entries is therefore not built just to answer a null query; it is built on the first
    // call with a real tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises the holder class, which fills the
    // HashMap once. For example, "layout/view_day_0" returns R.layout.view_day, while
    // "layout/view_day_1" or "view_day" return null and become 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, because unboxing a null Integer would throw a
    // NullPointerException. With the check, a missing tag maps to 0, the same "not found" value
    // that SparseIntArray uses for resource ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id. The bindings here pass their own numeric ids to notifyPropertyChanged and
   * there is no shared BR table, so only id 0 ("_all") has a name; other ids give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so no extra check is needed. For example, 0
    // gives "_all" and 7 gives null. The first call also initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the variable-id names. As a nested class, its static initialiser runs only when
   * sKeys is first touched, which happens inside convertBrIdToString, so mappers that never
   * convert ids never build it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry. It is the name returned when the id that stands for every property
      // is converted.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It follows the same lazy pattern as
   * InnerBrLookup, so the map with 173 entries is built on the first getLayoutId call with a
   * non-null tag, and class initialisation runs it exactly once.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, and values are R.layout resource ids. Each value is also a key of
     * INTERNAL_LAYOUT_ID_LOOKUP, so an id obtained from getLayoutId can be passed straight to
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(173);

    static {
      // Each key has the form "layout/" + layout name + "_0", the same string the matching case in
      // the lookup methods compares against. Round trip:
      // getLayoutId("layout/activity_account_setting_0") gives R.layout.activity_account_setting,
      // which getDataBinder maps to local id 1 and a TextGroupBinding.
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_adjustment_comment_0", R.layout.activity_adjustment_comment);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_all_call_list_0", R.layout.activity_all_call_list);
      sKeys.put("layout/activity_area_filter_0", R.layout.activity_area_filter);
      sKeys.put("layout/activity_bank_account_0", R.layout.activity_bank_account);
      sKeys.put("layout/activity_bank_detail_input_0", R.layout.activity_bank_detail_input);
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_bonds_bank_info_0", R.layout.activity_bonds_bank_info);
      sKeys.put("layout/activity_bonds_intro_0", R.layout.activity_bonds_intro);
      sKeys.put("layout/activity_bonds_sign_0", R.layout.activity_bonds_sign);
      sKeys.put("layout/activity_bonds_sign_complete_0", R.layout.activity_bonds_sign_complete);
      sKeys.put("layout/activity_call_detail_0", R.layout.activity_call_detail);
      sKeys.put("layout/activity_call_group_detail_0", R.layout.activity_call_group_detail);
      sKeys.put("layout/activity_call_or_work_change_0", R.layout.activity_call_or_work_change);
      sKeys.put("layout/activity_call_reject_0", R.layout.activity_call_reject);
      sKeys.put("layout/activity_debug_textview_0", R.layout.activity_debug_textview);
      sKeys.put("layout/activity_education_0", R.layout.activity_education);
      sKeys.put("layout/activity_education_center_list_0", R.layout.activity_education_center_list);
      sKeys.put("layout/activity_education_cluster_list_0", R.layout.activity_education_cluster_list);
      sKeys.put("layout/activity_education_info_0", R.layout.activity_education_info);
      sKeys.put("layout/activity_education_reservation_detail_0", R.layout.activity_education_reservation_detail);
      sKeys.put("layout/activity_education_reservation_list_0", R.layout.activity_education_reservation_list);
      sKeys.put("layout/activity_education_schedule_0", R.layout.activity_education_schedule);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_how_to_entrance_0", R.layout.activity_how_to_entrance);
      sKeys.put("layout/activity_issue_detail_0", R.layout.activity_issue_detail);
      sKeys.put("layout/activity_issue_main_0", R.layout.activity_issue_main);
      sKeys.put("layout/activity_last_jumin_number_input_0", R.layout.activity_last_jumin_number_input);
      sKeys.put("layout/activity_manager_address_detail_input_0", R.layout.activity_manager_address_detail_input);
      sKeys.put("layout/activity_manager_address_search_0", R.layout.activity_manager_address_search);
      sKeys.put("layout/activity_manager_address_search_list_0", R.layout.activity_manager_address_search_list);
      sKeys.put("layout/activity_manager_apply_guide_0", R.layout.activity_manager_apply_guide);
      sKeys.put("layout/activity_manager_intro_0", R.layout.activity_manager_intro);
      sKeys.put("layout/activity_manager_profile_0", R.layout.activity_manager_profile);
      sKeys.put("layout/activity_manager_toolbar_0", R.layout.activity_manager_toolbar);
      sKeys.put("layout/activity_monthly_payment_0", R.layout.activity_monthly_payment);
      sKeys.put("layout/activity_my_name_card_0", R.layout.activity_my_name_card);
      sKeys.put("layout/activity_my_review_0", R.layout.activity_my_review);
      sKeys.put("layout/activity_name_and_jumin_input_0", R.layout.activity_name_and_jumin_input);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_payment_detail_0", R.layout.activity_payment_detail);
      sKeys.put("layout/activity_payment_info_0", R.layout.activity_payment_info);
      sKeys.put("layout/activity_phone_input_0", R.layout.activity_phone_input);
      sKeys.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_region_select_0", R.layout.activity_region_select);
      sKeys.put("layout/activity_registration_fail_0", R.layout.activity_registration_fail);
      sKeys.put("layout/activity_registration_success_0", R.layout.activity_registration_success);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_terms_0", R.layout.activity_setting_terms);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_signature_pad_0", R.layout.activity_signature_pad);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_unregister_0", R.layout.activity_unregister);
      sKeys.put("layout/activity_user_response_need_0", R.layout.activity_user_response_need);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_work_complete_0", R.layout.activity_work_complete);
      sKeys.put("layout/activity_work_detail_0", R.layout.activity_work_detail);
      sKeys.put("layout/dialog_about_call_bottom_0", R.layout.dialog_about_call_bottom);
      sKeys.put("layout/dialog_badge_bottom_0", R.layout.dialog_badge_bottom);
      sKeys.put("layout/dialog_bank_list_0", R.layout.dialog_bank_list);
      sKeys.put("layout/dialog_bonds_0", R.layout.dialog_bonds);
      sKeys.put("layout/dialog_bonds_sign_0", R.layout.dialog_bonds_sign);
      sKeys.put("layout/dialog_bottom_late_call_0", R.layout.dialog_bottom_late_call);
      sKeys.put("layout/dialog_bottom_message_0", R.layout.dialog_bottom_message);
      sKeys.put("layout/dialog_change_time_list_0", R.layout.dialog_change_time_list);
      sKeys.put("layout/dialog_check_call_time_change_0", R.layout.dialog_check_call_time_change);
      sKeys.put("layout/dialog_contact_company_0", R.layout.dialog_contact_company);
      sKeys.put("layout/dialog_education_place_detail_0", R.layout.dialog_education_place_detail);
      sKeys.put("layout/dialog_find_root_0", R.layout.dialog_find_root);
      sKeys.put("layout/dialog_gps_agreement_0", R.layout.dialog_gps_agreement);
      sKeys.put("layout/dialog_manager_common_0", R.layout.dialog_manager_common);
      sKeys.put("layout/dialog_manager_common_bottom_0", R.layout.dialog_manager_common_bottom);
      sKeys.put("layout/dialog_new_message_alert_0", R.layout.dialog_new_message_alert);
      sKeys.put("layout/dialog_new_message_bottom_0", R.layout.dialog_new_message_bottom);
      sKeys.put("layout/dialog_red_manager_0", R.layout.dialog_red_manager);
      sKeys.put("layout/dialog_schedule_card_warning_0", R.layout.dialog_schedule_card_warning);
      sKeys.put("layout/dialog_schedule_list_0", R.layout.dialog_schedule_list);
      sKeys.put("layout/dialog_work_change_0", R.layout.dialog_work_change);
      sKeys.put("layout/dialog_work_change_not_possible_0", R.layout.dialog_work_change_not_possible);
      sKeys.put("layout/dialog_work_change_notice_0", R.layout.dialog_work_change_notice);
      sKeys.put("layout/dialog_work_change_or_cancel_0", R.layout.dialog_work_change_or_cancel);
      sKeys.put("layout/fragment_alimi_0", R.layout.fragment_alimi);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/item_area_filter_0", R.layout.item_area_filter);
      sKeys.put("layout/item_bank_0", R.layout.item_bank);
      sKeys.put("layout/item_call_type_filter_0", R.layout.item_call_type_filter);
      sKeys.put("layout/item_change_time_0", R.layout.item_change_time);
      sKeys.put("layout/item_member_0", R.layout.item_member);
      sKeys.put("layout/item_my_review_0", R.layout.item_my_review);
      sKeys.put("layout/item_rolling_banner_0", R.layout.item_rolling_banner);
      sKeys.put("layout/item_schedule_summary_0", R.layout.item_schedule_summary);
      sKeys.put("layout/item_subway_0", R.layout.item_subway);
      sKeys.put("layout/list_item_address_search_result_0", R.layout.list_item_address_search_result);
      sKeys.put("layout/list_item_agreement_0", R.layout.list_item_agreement);
      sKeys.put("layout/list_item_badge_0", R.layout.list_item_badge);
      sKeys.put("layout/list_item_call_group_0", R.layout.list_item_call_group);
      sKeys.put("layout/list_item_callcard_0", R.layout.list_item_callcard);
      sKeys.put("layout/list_item_day_deatil_0", R.layout.list_item_day_deatil);
      sKeys.put("layout/list_item_guide_schedule_0", R.layout.list_item_guide_schedule);
      sKeys.put("layout/list_item_issue_detail_0", R.layout.list_item_issue_detail);
      sKeys.put("layout/list_item_issue_detail_title_0", R.layout.list_item_issue_detail_title);
      sKeys.put("layout/list_item_monthly_payment_0", R.layout.list_item_monthly_payment);
      sKeys.put("layout/list_item_payment_detail_0", R.layout.list_item_payment_detail);
      sKeys.put("layout/recycler_section_header_0", R.layout.recycler_section_header);
      sKeys.put("layout/view_address_card_0", R.layout.view_address_card);
      sKeys.put("layout/view_alimi_schedule_detail_0", R.layout.view_alimi_schedule_detail);
      sKeys.put("layout/view_alimi_schedule_summary_0", R.layout.view_alimi_schedule_summary);
      sKeys.put("layout/view_badge_0", R.layout.view_badge);
      sKeys.put("layout/view_basic_work_card_0", R.layout.view_basic_work_card);
      // view_calendar's tag is shared by both getDataBinder overloads. The id found here works
      // with either the single-root or the multi-root entry point.
      sKeys.put("layout/view_calendar_0", R.layout.view_calendar);
      sKeys.put("layout/view_call_accept_dialog_0", R.layout.view_call_accept_dialog);
      sKeys.put("layout/view_call_address_0", R.layout.view_call_address);
      sKeys.put("layout/view_call_adjustment_item_0", R.layout.view_call_adjustment_item);
      sKeys.put("layout/view_call_checker_0", R.layout.view_call_checker);
      sKeys.put("layout/view_call_child_group_0", R.layout.view_call_child_group);
      sKeys.put("layout/view_call_date_0", R.layout.view_call_date);
      sKeys.put("layout/view_call_detail_0", R.layout.view_call_detail);
      sKeys.put("layout/view_call_detail_pay_0", R.layout.view_call_detail_pay);
      sKeys.put("layout/view_call_detail_recycler_item_0", R.layout.view_call_detail_recycler_item);
      sKeys.put("layout/view_call_list_user_response_need_0", R.layout.view_call_list_user_response_need);
      sKeys.put("layout/view_call_pay_item_0", R.layout.view_call_pay_item);
      sKeys.put("layout/view_call_pay_title_0", R.layout.view_call_pay_title);
      sKeys.put("layout/view_call_price_0", R.layout.view_call_price);
      sKeys.put("layout/view_calllist_0", R.layout.view_calllist);
      sKeys.put("layout/view_confirm_duplicate_dialog_0", R.layout.view_confirm_duplicate_dialog);
      sKeys.put("layout/view_confirm_duplicate_time_0", R.layout.view_confirm_duplicate_time);
      sKeys.put("layout/view_day_0", R.layout.view_day);
      sKeys.put("layout/view_debug_autocomplet_0", R.layout.view_debug_autocomplet);
      sKeys.put("layout/view_debug_item_0", R.layout.view_debug_item);
      sKeys.put("layout/view_debug_webview_test_0", R.layout.view_debug_webview_test);
      sKeys.put("layout/view_education_detail_0", R.layout.view_education_detail);
      sKeys.put("layout/view_education_detail_v2_0", R.layout.view_education_detail_v2);
      sKeys.put("layout/view_entrance_card_0", R.layout.view_entrance_card);
      sKeys.put("layout/view_find_root_dialog_text_0", R.layout.view_find_root_dialog_text);
      sKeys.put("layout/view_guide_garbage_0", R.layout.view_guide_garbage);
      sKeys.put("layout/view_guide_purchase_0", R.layout.view_guide_purchase);
      sKeys.put("layout/view_guide_section_0", R.layout.view_guide_section);
      sKeys.put("layout/view_icons_and_requirment_0", R.layout.view_icons_and_requirment);
      sKeys.put("layout/view_manager_footer_0", R.layout.view_manager_footer);
      sKeys.put("layout/view_manager_intro_1_0", R.layout.view_manager_intro_1);
      sKeys.put("layout/view_manager_intro_2_0", R.layout.view_manager_intro_2);
      sKeys.put("layout/view_manager_intro_3_0", R.layout.view_manager_intro_3);
      sKeys.put("layout/view_map_dialog_0", R.layout.view_map_dialog);
      sKeys.put("layout/view_modify_layout_0", R.layout.view_modify_layout);
      sKeys.put("layout/view_month_0", R.layout.view_month);
      sKeys.put("layout/view_monthly_payment_0", R.layout.view_monthly_payment);
      sKeys.put("layout/view_my_review_header_0", R.layout.view_my_review_header);
      sKeys.put("layout/view_name_card_0", R.layout.view_name_card);
      sKeys.put("layout/view_notice_0", R.layout.view_notice);
      sKeys.put("layout/view_notice_child_0", R.layout.view_notice_child);
      sKeys.put("layout/view_notice_header_0", R.layout.view_notice_header);
      sKeys.put("layout/view_partial_work_0", R.layout.view_partial_work);
      sKeys.put("layout/view_partial_work_card_0", R.layout.view_partial_work_card);
      sKeys.put("layout/view_payment_item_0", R.layout.view_payment_item);
      sKeys.put("layout/view_payment_item2_0", R.layout.view_payment_item2);
      sKeys.put("layout/view_requirement_card_0", R.layout.view_requirement_card);
      sKeys.put("layout/view_right_arrow_button_0", R.layout.view_right_arrow_button);
      sKeys.put("layout/view_schedule_item_0", R.layout.view_schedule_item);
      sKeys.put("layout/view_schedule_title_0", R.layout.view_schedule_title);
      sKeys.put("layout/view_work_change_to_client_check_0", R.layout.view_work_change_to_client_check);
      sKeys.put("layout/view_work_change_type_selection_0", R.layout.view_work_change_type_selection);
      sKeys.put("layout/view_work_detail_address_0", R.layout.view_work_detail_address);
      sKeys.put("layout/view_work_detail_message_to_user_0", R.layout.view_work_detail_message_to_user);
      sKeys.put("layout/view_work_detail_profile_0", R.layout.view_work_detail_profile);
      sKeys.put("layout/view_work_detail_status_0", R.layout.view_work_detail_status);
      sKeys.put("layout/view_workcalendar_0", R.layout.view_workcalendar);
      sKeys.put("layout/widget_left_image_right_button_card_0", R.layout.widget_left_image_right_button_card);
      sKeys.put("layout/widget_right_icon_and_middle_line_0", R.layout.widget_right_icon_and_middle_line);
      sKeys.put("layout/widget_small_guide_0", R.layout.widget_small_guide);
      // Last of the 173 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP. Both tables
      // must change together when a layout is added or removed, or a tag can resolve to an id that
      // getDataBinder answers with null.
      sKeys.put("layout/work_detail_badge_item_0", R.layout.work_detail_badge_item);
    }
  }
}
