/*
 * Turns a layout resource id plus an inflated root view into a binding object, and answers the
 * reverse and side lookups that the data binding library asks a mapper for. A getDataBinder call
 * first converts the resource id into a small local number through a sparse array. A switch on
 * that number then checks the root view's tag string and constructs the binding class for that
 * layout. getLayoutId goes the other way, from tag string to resource id, through a HashMap held
 * in a nested class, while convertBrIdToString reads a one-entry table. Every table is static, is
 * filled once during class initialization, and is only read after that.
 */
package com.obvidor.wishlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layout resource ids and binding tags to the binding classes under
 * com.obvidor.wishlist.databinding for 172 layouts. Three tables in this class must list exactly the
 * same layouts: INTERNAL_LAYOUT_ID_LOOKUP (resource id to local number), the switch in
 * getDataBinder (local number plus tag to binding class) and InnerLayoutIdLookup (tag to resource
 * id). A layout present in one table but not the others is either never bound or bound under the
 * wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are R.layout resource ids and values are the local numbers declared below, 1 through
    * 172. SparseIntArray keeps its keys sorted and get does a binary search, so with 172 keys a
    * lookup needs at most 8 comparisons. get returns 0 for a key that was never put, which is why
    * getDataBinder treats 0 as not one of these layouts. The 172 given to the constructor is only
    * a starting capacity; a put beyond it grows the arrays rather than failing.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(172);

  /**
   * Local numbers start at 1 because 0 is what SparseIntArray.get returns for a missing key. A
   * layout numbered 0 could never be told apart from an unknown id and would never reach its case.
   * Each constant is a static final int set from a literal, so it is a compile-time constant,
   * which the switch in getDataBinder needs for its case labels; a value computed at run time
   * would not compile there.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 1;

  /**
   * The numbers rise by one in the alphabetical order of the layout names, but the lookup and the
   * switch only need them to be distinct and positive. Two constants with the same value would
   * make the switch fail to compile with a duplicate case label, so a collision shows up at build
   * time rather than at run time.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLISTINGCART = 4;

  private static final int LAYOUT_ACTIVITYADS = 5;

  private static final int LAYOUT_ACTIVITYALLOWNOTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYAREALIST = 7;

  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 8;

  private static final int LAYOUT_ACTIVITYBLOCKLIST = 9;

  /**
   * Worked example of the numbering: activity_cart is the tenth name in the sorted list, so it
   * gets 10. The static block stores R.layout.activity_cart under key 10's owner, and the switch
   * enters the case labelled with this constant when that id arrives.
   */
  private static final int LAYOUT_ACTIVITYCART = 10;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 11;

  /**
   * activity_checkout and activity_checkout_new are separate layouts numbered 11 and 12. The
   * shorter name sorts first because it is a prefix of the longer one, and each keeps its own tag
   * and binding class below.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUTNEW = 12;

  private static final int LAYOUT_ACTIVITYCMS = 13;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 14;

  private static final int LAYOUT_ACTIVITYFAQ = 15;

  private static final int LAYOUT_ACTIVITYFEATUREDSHOPS = 16;

  private static final int LAYOUT_ACTIVITYFILTER = 17;

  private static final int LAYOUT_ACTIVITYFILTERBRAND = 18;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYFRAGMENTVIEWER = 20;

  private static final int LAYOUT_ACTIVITYHELP = 21;

  private static final int LAYOUT_ACTIVITYHOME = 22;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 23;

  private static final int LAYOUT_ACTIVITYINTRO = 24;

  private static final int LAYOUT_ACTIVITYLOYALTYINTRODUCTION = 25;

  private static final int LAYOUT_ACTIVITYLOYALTYPOINTS = 26;

  private static final int LAYOUT_ACTIVITYLOYALTYPOINTSHISTORY = 27;

  private static final int LAYOUT_ACTIVITYMYFAVOURITEBOUTIQUESBRANDS = 28;

  private static final int LAYOUT_ACTIVITYMYITEMS = 29;

  private static final int LAYOUT_ACTIVITYMYORDERDETAIL = 30;

  private static final int LAYOUT_ACTIVITYMYRETURNDETAILS = 31;

  private static final int LAYOUT_ACTIVITYORDERDETAILITEMLISTING = 32;

  private static final int LAYOUT_ACTIVITYORDERLISTING = 33;

  private static final int LAYOUT_ACTIVITYORDERSUMMARY = 34;

  /**
   * This name sorts after activity_order_summary (34) because the two names first differ at the
   * character after "order". There, '_' (code 95) is lower than 'e' (code 101), so "order_summary"
   * comes before "ordered_items_listing" and gets the smaller number.
   */
  private static final int LAYOUT_ACTIVITYORDEREDITEMSLISTING = 35;

  private static final int LAYOUT_ACTIVITYPAYMENTERROR = 36;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 37;

  private static final int LAYOUT_ACTIVITYPOPUPADS = 38;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 39;

  private static final int LAYOUT_ACTIVITYPRODUCTLISTING = 40;

  private static final int LAYOUT_ACTIVITYREFERFRIEND = 41;

  private static final int LAYOUT_ACTIVITYREGISTER = 42;

  private static final int LAYOUT_ACTIVITYREQUESTRETURN = 43;

  private static final int LAYOUT_ACTIVITYRETURNREQUESTCONFIRMATION = 44;

  private static final int LAYOUT_ACTIVITYRETURNREQUESTSLIST = 45;

  /**
   * Named letter for letter after the layout activity_seach, as are its tag and binding class
   * further down. A constant name is the layout name upper-cased with the underscores dropped.
   * Renaming the layout therefore means renaming the constant, its put, its case, its tag string
   * and its class reference together.
   */
  private static final int LAYOUT_ACTIVITYSEACH = 46;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 47;

  private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 48;

  private static final int LAYOUT_ACTIVITYSIGNIN = 49;

  private static final int LAYOUT_ACTIVITYSORT = 50;

  private static final int LAYOUT_ACTIVITYSPLASH = 51;

  private static final int LAYOUT_ACTIVITYSTATELIST = 52;

  private static final int LAYOUT_ACTIVITYSTORYSTATUSVIEW = 53;

  private static final int LAYOUT_ACTIVITYSUBCATEGORIES = 54;

  private static final int LAYOUT_ACTIVITYWALLETTRANSACTIONS = 55;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 56;

  private static final int LAYOUT_ACTIVITYWISHLIST = 57;

  /**
   * From 58 on, the layout names no longer start with activity_, and the numbering continues the
   * same single alphabetical run. There is no gap between the groups, so the highest number equals
   * the count of layouts.
   */
  private static final int LAYOUT_ALERTDIALOGCUSTOM = 58;

  private static final int LAYOUT_ALERTSELECTRETURNREASON = 59;

  private static final int LAYOUT_BOTTOMSHEETAREACOUNTRYDIALOG = 60;

  private static final int LAYOUT_BOTTOMSHEETCHANGECOUNTRYCONFIRMATIONDIALOG = 61;

  private static final int LAYOUT_BOTTOMSHEETCHANGECOUNTRYDIALOG = 62;

  private static final int LAYOUT_BOTTOMSHEETCHANGELANGDIALOG = 63;

  private static final int LAYOUT_BOTTOMSHEETCUSTOMDIALOG = 64;

  private static final int LAYOUT_BOTTOMSHEETHELPDIALOG = 65;

  private static final int LAYOUT_BOTTOMSHEETSORTFILTERDIALOG = 66;

  private static final int LAYOUT_BOTTOMSHEETSORTFILTERTYPEDIALOG = 67;

  private static final int LAYOUT_DIALOGNOTIFY = 68;

  private static final int LAYOUT_DRAWERCARTLIST = 69;

  private static final int LAYOUT_FRAGMENTACCOUNT = 70;

  private static final int LAYOUT_FRAGMENTBRANDS = 71;

  private static final int LAYOUT_FRAGMENTCART = 72;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 73;

  private static final int LAYOUT_FRAGMENTCOLLECTIONPAGEINPAGE = 74;

  private static final int LAYOUT_FRAGMENTDESIGNERS = 75;

  private static final int LAYOUT_FRAGMENTHOME = 76;

  private static final int LAYOUT_FRAGMENTHOMECATEGORY = 77;

  private static final int LAYOUT_FRAGMENTMAINCATEGORY = 78;

  private static final int LAYOUT_FRAGMENTTABLAYOUT = 79;

  /**
   * The constant drops the underscores of fragment_wish_list. Two layout names that differ only in
   * underscores would produce the same constant name, and the second declaration would fail to
   * compile as a duplicate field.
   */
  private static final int LAYOUT_FRAGMENTWISHLIST = 80;

  private static final int LAYOUT_ITEMHOMEGROUPLIST = 81;

  private static final int LAYOUT_ITEMHOMEPRODUCT = 82;

  private static final int LAYOUT_ITEMHOMEPRODUCTCAROUSEL = 83;

  private static final int LAYOUT_LAYOUTADDADDRESS = 84;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETADDTOBAG = 85;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCHECKOUTITEMLIST = 86;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCONFIRMCOUNTRY = 87;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCUSTOMMSG = 88;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETGIFTDETAILS = 89;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETMOVETOWISHLIST = 90;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETNOTIFYME = 91;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETREDEEMVOUCHER = 92;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSELECTREASON = 93;

  private static final int LAYOUT_LAYOUTCATEGORIESEDIT = 94;

  private static final int LAYOUT_LAYOUTCOMMONSEARCH = 95;

  private static final int LAYOUT_LAYOUTCOMMONSPINNER = 96;

  private static final int LAYOUT_LAYOUTDUMMYDESIGN = 97;

  /**
   * LAYOUT_ appears twice in this name because the fixed prefix is joined to the layout name
   * layout_empty, which itself begins with layout.
   */
  private static final int LAYOUT_LAYOUTEMPTY = 98;

  private static final int LAYOUT_LAYOUTHOMESKELETONVIEW = 99;

  private static final int LAYOUT_LAYOUTMYBAG = 100;

  private static final int LAYOUT_LAYOUTPRODUCTCONFIGURATION = 101;

  private static final int LAYOUT_LAYOUTSNACKBAR = 102;

  private static final int LAYOUT_LAYOUTVIDEOTHUMBNAIL = 103;

  private static final int LAYOUT_LISTINGORDERSLAYOUT = 104;

  private static final int LAYOUT_LOADINGFOOTERPRODUCTLISTING = 105;

  /**
   * Numbers 106 to 164 cover the 59 names starting with lv_item_, the largest group sharing one
   * prefix. Inside that group the same character-order rule applies as elsewhere.
   */
  private static final int LAYOUT_LVITEMADDRESS = 106;

  private static final int LAYOUT_LVITEMADDRESSCART = 107;

  private static final int LAYOUT_LVITEMADSBUTTON = 108;

  private static final int LAYOUT_LVITEMAREACOUNTRY = 109;

  private static final int LAYOUT_LVITEMATTRIBUTES = 110;

  private static final int LAYOUT_LVITEMBOTTOMSHEETFILTER = 111;

  private static final int LAYOUT_LVITEMBOTTOMSHEETFILTERTYPE = 112;

  private static final int LAYOUT_LVITEMBOTTOMSHEETSORT = 113;

  private static final int LAYOUT_LVITEMCART = 114;

  private static final int LAYOUT_LVITEMCATEGORIES = 115;

  private static final int LAYOUT_LVITEMCATEGORYEDIT = 116;

  private static final int LAYOUT_LVITEMCATEGORYLIST = 117;

  private static final int LAYOUT_LVITEMCATEGORYSUBLIST = 118;

  private static final int LAYOUT_LVITEMCHECKOUT = 119;

  private static final int LAYOUT_LVITEMCHECKOUTLIST = 120;

  private static final int LAYOUT_LVITEMCHECKOUTPAYMENT = 121;

  private static final int LAYOUT_LVITEMCOMPLETELOOK = 122;

  private static final int LAYOUT_LVITEMCOUNTRY = 123;

  private static final int LAYOUT_LVITEMCOUNTRYSKELETON = 124;

  private static final int LAYOUT_LVITEMCUSTOMERALSOBOUGHT = 125;

  private static final int LAYOUT_LVITEMFAQLISTING = 126;

  private static final int LAYOUT_LVITEMFILTER = 127;

  private static final int LAYOUT_LVITEMFILTERBRAND = 128;

  private static final int LAYOUT_LVITEMFOOTERORDERDETAILS = 129;

  private static final int LAYOUT_LVITEMGIFTDETAILS = 130;

  private static final int LAYOUT_LVITEMHEADERORDERDETAILS = 131;

  private static final int LAYOUT_LVITEMLOYALTYBENEFITS = 132;

  private static final int LAYOUT_LVITEMLOYALTYHISTORY = 133;

  private static final int LAYOUT_LVITEMLOYALTYHOWITWORKSTAB = 134;

  private static final int LAYOUT_LVITEMMYITEMS = 135;

  private static final int LAYOUT_LVITEMMYRETURNS = 136;

  private static final int LAYOUT_LVITEMNEWARRIVALSHOME = 137;

  private static final int LAYOUT_LVITEMORDERCONFIRMATION = 138;

  private static final int LAYOUT_LVITEMORDERDETAILS = 139;

  private static final int LAYOUT_LVITEMORDERSTATUS = 140;

  private static final int LAYOUT_LVITEMORDERSUMMARY = 141;

  private static final int LAYOUT_LVITEMORDERSUMMARYFOOTER = 142;

  private static final int LAYOUT_LVITEMORDERSUMMARYHEADER = 143;

  private static final int LAYOUT_LVITEMORDERSUMMARYPRODUCTLIST = 144;

  /**
   * lv_item_ordered follows the four lv_item_order_summary names (141 to 144) for the same reason:
   * at the first differing character, '_' sorts below 'e'.
   */
  private static final int LAYOUT_LVITEMORDERED = 145;

  private static final int LAYOUT_LVITEMPAYMENTSUMMARY = 146;

  private static final int LAYOUT_LVITEMPRODUCTCOLOR = 147;

  private static final int LAYOUT_LVITEMPRODUCTGRID = 148;

  private static final int LAYOUT_LVITEMPRODUCTLISTING = 149;

  private static final int LAYOUT_LVITEMPRODUCTPATTERN = 150;

  private static final int LAYOUT_LVITEMPRODUCTSERVICES = 151;

  private static final int LAYOUT_LVITEMPRODUCTSIZE = 152;

  private static final int LAYOUT_LVITEMRELATEDPRODUCTS = 153;

  private static final int LAYOUT_LVITEMRETURNS = 154;

  private static final int LAYOUT_LVITEMSEARCH = 155;

  private static final int LAYOUT_LVITEMSEARCHPRODUCT = 156;

  private static final int LAYOUT_LVITEMSHOPSHOME = 157;

  private static final int LAYOUT_LVITEMSTORYSHOPTHELOOK = 158;

  private static final int LAYOUT_LVITEMSUBCATEGORIES = 159;

  private static final int LAYOUT_LVITEMTIER = 160;

  private static final int LAYOUT_LVITEMTIERHOWITWORKS = 161;

  private static final int LAYOUT_LVITEMTOPCATEGORIES = 162;

  private static final int LAYOUT_LVITEMTRANSACTIONS = 163;

  private static final int LAYOUT_LVITEMWISHLIST = 164;

  private static final int LAYOUT_NAVHEADERDRAWER = 165;

  private static final int LAYOUT_SNACKBARCARTSUCCESSVIEW = 166;

  private static final int LAYOUT_VIEWPAGERHOMEBANNER = 167;

  private static final int LAYOUT_VIEWPAGERITEMINTRO = 168;

  private static final int LAYOUT_VIEWPAGERITEMREFERFRIEND = 169;

  private static final int LAYOUT_VIEWPAGERPRODUCTDETAIL = 170;

  private static final int LAYOUT_VIEWPAGERPRODUCTDETAILSBANNER = 171;

  /**
   * The highest number, 172, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the
   * HashMap in InnerLayoutIdLookup. A new layout would take 173. Raising both capacities as well
   * keeps the tables from growing while they are filled, though correctness does not depend on it.
   */
  private static final int LAYOUT_VPORDERSUMMARYBANNER = 172;

  static {
    // The static block runs once, during class initialization, before any method of the class can
    // execute. INTERNAL_LAYOUT_ID_LOOKUP is declared above the block, so its array already exists
    // here. Moving that declaration below the block would make these calls an illegal forward
    // reference and the class would not compile. The LAYOUT_ constants are compile-time constants
    // whose values are inlined, so their position relative to the block does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_address_listing_cart, LAYOUT_ACTIVITYADDRESSLISTINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_ads, LAYOUT_ACTIVITYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_allow_notification, LAYOUT_ACTIVITYALLOWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_area_list, LAYOUT_ACTIVITYAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_block_list, LAYOUT_ACTIVITYBLOCKLIST);
    // Worked example: this put stores key R.layout.activity_cart with value 10. Later,
    // getDataBinder(component, view, R.layout.activity_cart) reads 10 back, passes the
    // greater-than-zero test and enters case LAYOUT_ACTIVITYCART.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_checkout_new, LAYOUT_ACTIVITYCHECKOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_cms, LAYOUT_ACTIVITYCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_featured_shops, LAYOUT_ACTIVITYFEATUREDSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_filter_brand, LAYOUT_ACTIVITYFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_fragment_viewer, LAYOUT_ACTIVITYFRAGMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_loyalty_introduction, LAYOUT_ACTIVITYLOYALTYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_loyalty_points, LAYOUT_ACTIVITYLOYALTYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_loyalty_points_history, LAYOUT_ACTIVITYLOYALTYPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_my_favourite_boutiques_brands, LAYOUT_ACTIVITYMYFAVOURITEBOUTIQUESBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_my_items, LAYOUT_ACTIVITYMYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_my_order_detail, LAYOUT_ACTIVITYMYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_my_return_details, LAYOUT_ACTIVITYMYRETURNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_order_detail_item_listing, LAYOUT_ACTIVITYORDERDETAILITEMLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_order_listing, LAYOUT_ACTIVITYORDERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_order_summary, LAYOUT_ACTIVITYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_ordered_items_listing, LAYOUT_ACTIVITYORDEREDITEMSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_payment_error, LAYOUT_ACTIVITYPAYMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_popup_ads, LAYOUT_ACTIVITYPOPUPADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_product_listing, LAYOUT_ACTIVITYPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_refer_friend, LAYOUT_ACTIVITYREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_request_return, LAYOUT_ACTIVITYREQUESTRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_return_request_confirmation, LAYOUT_ACTIVITYRETURNREQUESTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_return_requests_list, LAYOUT_ACTIVITYRETURNREQUESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_seach, LAYOUT_ACTIVITYSEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_sort, LAYOUT_ACTIVITYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_state_list, LAYOUT_ACTIVITYSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_story_status_view, LAYOUT_ACTIVITYSTORYSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_sub_categories, LAYOUT_ACTIVITYSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_wallet_transactions, LAYOUT_ACTIVITYWALLETTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.activity_wishlist, LAYOUT_ACTIVITYWISHLIST);
    // The puts need not be in key order, because SparseIntArray.put inserts each key at its sorted
    // position. A second put with the same key would replace the earlier value rather than add an
    // entry, leaving fewer than 172 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.alert_dialog_custom, LAYOUT_ALERTDIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.alert_select_return_reason, LAYOUT_ALERTSELECTRETURNREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.bottom_sheet_area_country_dialog, LAYOUT_BOTTOMSHEETAREACOUNTRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.bottom_sheet_change_country_confirmation_dialog, LAYOUT_BOTTOMSHEETCHANGECOUNTRYCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.bottom_sheet_change_country_dialog, LAYOUT_BOTTOMSHEETCHANGECOUNTRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.bottom_sheet_change_lang_dialog, LAYOUT_BOTTOMSHEETCHANGELANGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.bottom_sheet_custom_dialog, LAYOUT_BOTTOMSHEETCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.bottom_sheet_help_dialog, LAYOUT_BOTTOMSHEETHELPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.bottom_sheet_sort_filter_dialog, LAYOUT_BOTTOMSHEETSORTFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.bottom_sheet_sort_filter_type_dialog, LAYOUT_BOTTOMSHEETSORTFILTERTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.dialog_notify, LAYOUT_DIALOGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.drawer_cart_list, LAYOUT_DRAWERCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_brands, LAYOUT_FRAGMENTBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_collection_page_in_page, LAYOUT_FRAGMENTCOLLECTIONPAGEINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_designers, LAYOUT_FRAGMENTDESIGNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_main_category, LAYOUT_FRAGMENTMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_tab_layout, LAYOUT_FRAGMENTTABLAYOUT);
    // The resource is named fragment_wish_list while its constant is LAYOUT_FRAGMENTWISHLIST. This
    // put is what pairs them, not the spelling, so an id of R.layout.fragment_wish_list reaches
    // case 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.item_home_group_list, LAYOUT_ITEMHOMEGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.item_home_product_carousel, LAYOUT_ITEMHOMEPRODUCTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_add_address, LAYOUT_LAYOUTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_bottom_sheet_add_to_bag, LAYOUT_LAYOUTBOTTOMSHEETADDTOBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_bottom_sheet_checkout_item_list, LAYOUT_LAYOUTBOTTOMSHEETCHECKOUTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_bottom_sheet_confirm_country, LAYOUT_LAYOUTBOTTOMSHEETCONFIRMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_bottom_sheet_custom_msg, LAYOUT_LAYOUTBOTTOMSHEETCUSTOMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_bottom_sheet_gift_details, LAYOUT_LAYOUTBOTTOMSHEETGIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_bottom_sheet_move_to_wishlist, LAYOUT_LAYOUTBOTTOMSHEETMOVETOWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_bottom_sheet_notify_me, LAYOUT_LAYOUTBOTTOMSHEETNOTIFYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_bottom_sheet_redeem_voucher, LAYOUT_LAYOUTBOTTOMSHEETREDEEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_bottom_sheet_select_reason, LAYOUT_LAYOUTBOTTOMSHEETSELECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_categories_edit, LAYOUT_LAYOUTCATEGORIESEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_common_search, LAYOUT_LAYOUTCOMMONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_common_spinner, LAYOUT_LAYOUTCOMMONSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_dummy_design, LAYOUT_LAYOUTDUMMYDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_home_skeleton_view, LAYOUT_LAYOUTHOMESKELETONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_my_bag, LAYOUT_LAYOUTMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_product_configuration, LAYOUT_LAYOUTPRODUCTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_snack_bar, LAYOUT_LAYOUTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.layout_video_thumbnail, LAYOUT_LAYOUTVIDEOTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.listing_orders_layout, LAYOUT_LISTINGORDERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.loading_footer_product_listing, LAYOUT_LOADINGFOOTERPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_address, LAYOUT_LVITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_address_cart, LAYOUT_LVITEMADDRESSCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_ads_button, LAYOUT_LVITEMADSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_area_country, LAYOUT_LVITEMAREACOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_attributes, LAYOUT_LVITEMATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_bottom_sheet_filter, LAYOUT_LVITEMBOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_bottom_sheet_filter_type, LAYOUT_LVITEMBOTTOMSHEETFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_bottom_sheet_sort, LAYOUT_LVITEMBOTTOMSHEETSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_cart, LAYOUT_LVITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_categories, LAYOUT_LVITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_category_edit, LAYOUT_LVITEMCATEGORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_category_list, LAYOUT_LVITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_category_sub_list, LAYOUT_LVITEMCATEGORYSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_checkout, LAYOUT_LVITEMCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_checkout_list, LAYOUT_LVITEMCHECKOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_checkout_payment, LAYOUT_LVITEMCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_complete_look, LAYOUT_LVITEMCOMPLETELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_country, LAYOUT_LVITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_country_skeleton, LAYOUT_LVITEMCOUNTRYSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_customer_also_bought, LAYOUT_LVITEMCUSTOMERALSOBOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_faq_listing, LAYOUT_LVITEMFAQLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_filter, LAYOUT_LVITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_filter_brand, LAYOUT_LVITEMFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_footer_order_details, LAYOUT_LVITEMFOOTERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_gift_details, LAYOUT_LVITEMGIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_header_order_details, LAYOUT_LVITEMHEADERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_loyalty_benefits, LAYOUT_LVITEMLOYALTYBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_loyalty_history, LAYOUT_LVITEMLOYALTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_loyalty_how_it_works_tab, LAYOUT_LVITEMLOYALTYHOWITWORKSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_my_items, LAYOUT_LVITEMMYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_my_returns, LAYOUT_LVITEMMYRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_new_arrivals_home, LAYOUT_LVITEMNEWARRIVALSHOME);
    // Each R.layout reference here must name an existing layout resource. If the resource is
    // removed, the field disappears from R and this line stops compiling, instead of failing when
    // the app runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_order_confirmation, LAYOUT_LVITEMORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_order_details, LAYOUT_LVITEMORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_order_status, LAYOUT_LVITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_order_summary, LAYOUT_LVITEMORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_order_summary_footer, LAYOUT_LVITEMORDERSUMMARYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_order_summary_header, LAYOUT_LVITEMORDERSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_order_summary_product_list, LAYOUT_LVITEMORDERSUMMARYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_ordered, LAYOUT_LVITEMORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_payment_summary, LAYOUT_LVITEMPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_product_color, LAYOUT_LVITEMPRODUCTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_product_grid, LAYOUT_LVITEMPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_product_listing, LAYOUT_LVITEMPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_product_pattern, LAYOUT_LVITEMPRODUCTPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_product_services, LAYOUT_LVITEMPRODUCTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_product_size, LAYOUT_LVITEMPRODUCTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_related_products, LAYOUT_LVITEMRELATEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_returns, LAYOUT_LVITEMRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_search, LAYOUT_LVITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_search_product, LAYOUT_LVITEMSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_shops_home, LAYOUT_LVITEMSHOPSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_story_shop_the_look, LAYOUT_LVITEMSTORYSHOPTHELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_sub_categories, LAYOUT_LVITEMSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_tier, LAYOUT_LVITEMTIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_tier_how_it_works, LAYOUT_LVITEMTIERHOWITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_top_categories, LAYOUT_LVITEMTOPCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_transactions, LAYOUT_LVITEMTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.lv_item_wishlist, LAYOUT_LVITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.nav_header_drawer, LAYOUT_NAVHEADERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.snackbar_cart_success_view, LAYOUT_SNACKBARCARTSUCCESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.viewpager_home_banner, LAYOUT_VIEWPAGERHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.viewpager_item_intro, LAYOUT_VIEWPAGERITEMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.viewpager_item_refer_friend, LAYOUT_VIEWPAGERITEMREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.viewpager_product_detail, LAYOUT_VIEWPAGERPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.viewpager_product_details_banner, LAYOUT_VIEWPAGERPRODUCTDETAILSBANNER);
    // After this last put the table holds one entry per constant. A layout whose put is missing
    // gets 0 from get and is never bound by this mapper, even if its case and tag exist below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvidor.wishlist.R.layout.vp_order_summary_banner, LAYOUT_VPORDERSUMMARYBANNER);
  }

  /**
   * Binds a layout whose content is one root view. It looks up the local number for layoutId,
   * requires the root view to carry a tag, and lets the case for that number confirm the exact tag
   * string before building the binding. There are three outcomes: a new binding object, null when
   * layoutId is not in the table, or an exception when the tag is missing or is not the one string
   * the layout expects. component is handed on unchanged to the binding constructor, and nothing
   * is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that the static block never put, including 0 itself, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the table pass. For any other id the method skips to return null without
    // reading the tag, so a view from such a layout may carry any tag or none. Example:
    // R.layout.activity_cart gives 10 and enters; an id that was never put gives 0 and the method
    // returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object. It is compared only against string literals
      // below, so a tag that is not a String never matches any case.
      final Object tag = view.getTag();
      // A missing tag fails here, before the switch, with a plain RuntimeException. A present but
      // wrong tag fails inside a case with IllegalArgumentException. Catching
      // IllegalArgumentException alone therefore does not catch the missing-tag case, while
      // catching RuntimeException catches both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in either a return or a throw, so control never falls through into the
      // next case. There is no default branch. A number that is in the lookup table but has no
      // case here leaves the switch, and the method returns null, the same as for an unknown id.
      switch(localizedLayoutId) {
        // Worked example for the first case: R.layout.activity_account_detail maps to 1 and lands
        // here. A root view tagged "layout/activity_account_detail_0" yields a new
        // ActivityAccountDetailBindingImpl, and any other non-null tag throws.
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          // The literal sits on the left of equals, so the call is always made on a non-null
          // String. That order also makes a tag that is not a String compare false instead of
          // being cast. The match is exact and case-sensitive, with no trimming.
          if ("layout/activity_account_detail_0".equals(tag)) {
            // A new binding object is constructed on every call, with the passed view as its root.
            // The class name is the layout name in upper camel case followed by BindingImpl, taken
            // from the databinding package.
            return new com.obvidor.wishlist.databinding.ActivityAccountDetailBindingImpl(component, view);
          }
          // Reached when the tag is anything other than the exact string above. The message names
          // the layout this case belongs to and appends the tag that was received, so a swapped
          // layout id or a view from another layout shows both names in the stack trace.
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLISTINGCART: {
          if ("layout/activity_address_listing_cart_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityAddressListingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_listing_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADS: {
          if ("layout/activity_ads_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLOWNOTIFICATION: {
          if ("layout/activity_allow_notification_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityAllowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allow_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREALIST: {
          if ("layout/activity_area_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityAreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityBarcodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKLIST: {
          if ("layout/activity_block_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityBlockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_block_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        // Tags are compared whole, not by prefix. The tag of activity_checkout_new starts with the
        // same text as this layout's tag but never satisfies this case, and each of the two
        // layouts accepts only its own tag.
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityCheckoutBindingImpl(component, view);
          }
          // Worked example: calling with R.layout.activity_checkout on a view tagged
          // "layout/activity_cart_0" enters this case, fails the comparison and throws "The tag
          // for activity_checkout is invalid. Received: layout/activity_cart_0".
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTNEW: {
          if ("layout/activity_checkout_new_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityCheckoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCMS: {
          if ("layout/activity_cms_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYLIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATUREDSHOPS: {
          if ("layout/activity_featured_shops_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityFeaturedShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_featured_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERBRAND: {
          if ("layout/activity_filter_brand_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityFilterBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTVIEWER: {
          if ("layout/activity_fragment_viewer_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityFragmentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // activity_home here and fragment_home further down are separate layouts with separate
        // ids, tags and binding classes. A view inflated from one is rejected if passed with the
        // other's id.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOYALTYINTRODUCTION: {
          if ("layout/activity_loyalty_introduction_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityLoyaltyIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOYALTYPOINTS: {
          if ("layout/activity_loyalty_points_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityLoyaltyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOYALTYPOINTSHISTORY: {
          if ("layout/activity_loyalty_points_history_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityLoyaltyPointsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty_points_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFAVOURITEBOUTIQUESBRANDS: {
          if ("layout/activity_my_favourite_boutiques_brands_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityMyFavouriteBoutiquesBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_favourite_boutiques_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYITEMS: {
          if ("layout/activity_my_items_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityMyItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERDETAIL: {
          if ("layout/activity_my_order_detail_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityMyOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRETURNDETAILS: {
          if ("layout/activity_my_return_details_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityMyReturnDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_return_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILITEMLISTING: {
          if ("layout/activity_order_detail_item_listing_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityOrderDetailItemListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_item_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLISTING: {
          if ("layout/activity_order_listing_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityOrderListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUMMARY: {
          if ("layout/activity_order_summary_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEREDITEMSLISTING: {
          if ("layout/activity_ordered_items_listing_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityOrderedItemsListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ordered_items_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTERROR: {
          if ("layout/activity_payment_error_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityPaymentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if ("layout/activity_payment_webview_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityPaymentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPUPADS: {
          if ("layout/activity_popup_ads_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityPopupAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLISTING: {
          if ("layout/activity_product_listing_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityProductListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERFRIEND: {
          if ("layout/activity_refer_friend_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTRETURN: {
          if ("layout/activity_request_return_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityRequestReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNREQUESTCONFIRMATION: {
          if ("layout/activity_return_request_confirmation_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityReturnRequestConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_request_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNREQUESTSLIST: {
          if ("layout/activity_return_requests_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityReturnRequestsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_requests_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEACH: {
          // The tag string and the class name ActivitySeachBindingImpl keep the layout name
          // activity_seach exactly. A view tagged with any other spelling is rejected by this
          // case.
          if ("layout/activity_seach_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivitySeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTORE: {
          if ("layout/activity_select_store_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivitySelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGADDRESS: {
          if ("layout/activity_shipping_address_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORT: {
          if ("layout/activity_sort_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivitySortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATELIST: {
          if ("layout/activity_state_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityStateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_state_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYSTATUSVIEW: {
          if ("layout/activity_story_status_view_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityStoryStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORIES: {
          if ("layout/activity_sub_categories_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivitySubCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTRANSACTIONS: {
          if ("layout/activity_wallet_transactions_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityWalletTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLIST: {
          if ("layout/activity_wishlist_0".equals(tag)) {
            // The name activity_wishlist becomes Wishlist in the class name, while
            // fragment_wish_list further down becomes WishList. Only underscores start a new
            // capital letter.
            return new com.obvidor.wishlist.databinding.ActivityWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGCUSTOM: {
          if ("layout/alert_dialog_custom_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.AlertDialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSELECTRETURNREASON: {
          if ("layout/alert_select_return_reason_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.AlertSelectReturnReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_select_return_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAREACOUNTRYDIALOG: {
          if ("layout/bottom_sheet_area_country_dialog_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.BottomSheetAreaCountryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_area_country_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHANGECOUNTRYCONFIRMATIONDIALOG: {
          // The longest tag in the switch, but it follows the same fixed form: "layout/", then the
          // full layout name, then "_0". Only that one string is accepted for this layout.
          if ("layout/bottom_sheet_change_country_confirmation_dialog_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.BottomSheetChangeCountryConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_change_country_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHANGECOUNTRYDIALOG: {
          if ("layout/bottom_sheet_change_country_dialog_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.BottomSheetChangeCountryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_change_country_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHANGELANGDIALOG: {
          if ("layout/bottom_sheet_change_lang_dialog_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.BottomSheetChangeLangDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_change_lang_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCUSTOMDIALOG: {
          if ("layout/bottom_sheet_custom_dialog_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.BottomSheetCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHELPDIALOG: {
          if ("layout/bottom_sheet_help_dialog_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.BottomSheetHelpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_help_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSORTFILTERDIALOG: {
          if ("layout/bottom_sheet_sort_filter_dialog_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.BottomSheetSortFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sort_filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSORTFILTERTYPEDIALOG: {
          if ("layout/bottom_sheet_sort_filter_type_dialog_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.BottomSheetSortFilterTypeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sort_filter_type_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFY: {
          if ("layout/dialog_notify_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.DialogNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERCARTLIST: {
          if ("layout/drawer_cart_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.DrawerCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDS: {
          if ("layout/fragment_brands_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONPAGEINPAGE: {
          if ("layout/fragment_collection_page_in_page_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentCollectionPageInPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_page_in_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIGNERS: {
          if ("layout/fragment_designers_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentDesignersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECATEGORY: {
          if ("layout/fragment_home_category_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATEGORY: {
          if ("layout/fragment_main_category_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentMainCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLAYOUT: {
          if ("layout/fragment_tab_layout_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.FragmentTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wish_list_0".equals(tag)) {
            // The class name is built from the underscore-separated words of fragment_wish_list,
            // so the binding for this layout is FragmentWishListBindingImpl, not a Wishlist
            // spelling.
            return new com.obvidor.wishlist.databinding.FragmentWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGROUPLIST: {
          if ("layout/item_home_group_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ItemHomeGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCT: {
          if ("layout/item_home_product_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ItemHomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCTCAROUSEL: {
          if ("layout/item_home_product_carousel_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ItemHomeProductCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDADDRESS: {
          if ("layout/layout_add_address_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETADDTOBAG: {
          if ("layout/layout_bottom_sheet_add_to_bag_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutBottomSheetAddToBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_add_to_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETCHECKOUTITEMLIST: {
          if ("layout/layout_bottom_sheet_checkout_item_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutBottomSheetCheckoutItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_checkout_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETCONFIRMCOUNTRY: {
          if ("layout/layout_bottom_sheet_confirm_country_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutBottomSheetConfirmCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_confirm_country is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETCUSTOMMSG: {
          if ("layout/layout_bottom_sheet_custom_msg_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutBottomSheetCustomMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_custom_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETGIFTDETAILS: {
          if ("layout/layout_bottom_sheet_gift_details_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutBottomSheetGiftDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_gift_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETMOVETOWISHLIST: {
          if ("layout/layout_bottom_sheet_move_to_wishlist_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutBottomSheetMoveToWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_move_to_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETNOTIFYME: {
          if ("layout/layout_bottom_sheet_notify_me_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutBottomSheetNotifyMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_notify_me is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETREDEEMVOUCHER: {
          if ("layout/layout_bottom_sheet_redeem_voucher_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutBottomSheetRedeemVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_redeem_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETSELECTREASON: {
          if ("layout/layout_bottom_sheet_select_reason_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutBottomSheetSelectReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_select_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORIESEDIT: {
          if ("layout/layout_categories_edit_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutCategoriesEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_categories_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONSEARCH: {
          if ("layout/layout_common_search_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutCommonSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONSPINNER: {
          if ("layout/layout_common_spinner_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutCommonSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDUMMYDESIGN: {
          if ("layout/layout_dummy_design_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutDummyDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dummy_design is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          // The tag begins with the folder prefix "layout/" and is followed by a layout name that
          // itself begins with layout_, giving "layout/layout_empty_0". A tag missing either part
          // does not match.
          if ("layout/layout_empty_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESKELETONVIEW: {
          if ("layout/layout_home_skeleton_view_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutHomeSkeletonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_skeleton_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYBAG: {
          if ("layout/layout_my_bag_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutMyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTCONFIGURATION: {
          if ("layout/layout_product_configuration_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutProductConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSNACKBAR: {
          if ("layout/layout_snack_bar_0".equals(tag)) {
            // layout_snack_bar gives LayoutSnackBarBindingImpl, while snackbar_cart_success_view
            // further down gives SnackbarCartSuccessViewBindingImpl. The underscore inside
            // snack_bar is what produces the capital B here.
            return new com.obvidor.wishlist.databinding.LayoutSnackBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_snack_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOTHUMBNAIL: {
          if ("layout/layout_video_thumbnail_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LayoutVideoThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGORDERSLAYOUT: {
          if ("layout/listing_orders_layout_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ListingOrdersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_orders_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFOOTERPRODUCTLISTING: {
          if ("layout/loading_footer_product_listing_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LoadingFooterProductListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_footer_product_listing is invalid. Received: " + tag);
        }
        // The cases for names starting with lv_item_ begin here and keep the same shape. A switch
        // on int values does not depend on the order in which the cases are written, so their
        // order only mirrors the numbering.
        case  LAYOUT_LVITEMADDRESS: {
          if ("layout/lv_item_address_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMADDRESSCART: {
          if ("layout/lv_item_address_cart_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemAddressCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_address_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMADSBUTTON: {
          if ("layout/lv_item_ads_button_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemAdsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_ads_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMAREACOUNTRY: {
          if ("layout/lv_item_area_country_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemAreaCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_area_country is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMATTRIBUTES: {
          if ("layout/lv_item_attributes_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemAttributesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_attributes is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMBOTTOMSHEETFILTER: {
          if ("layout/lv_item_bottom_sheet_filter_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemBottomSheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_bottom_sheet_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMBOTTOMSHEETFILTERTYPE: {
          if ("layout/lv_item_bottom_sheet_filter_type_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemBottomSheetFilterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_bottom_sheet_filter_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMBOTTOMSHEETSORT: {
          if ("layout/lv_item_bottom_sheet_sort_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemBottomSheetSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_bottom_sheet_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCART: {
          if ("layout/lv_item_cart_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCATEGORIES: {
          if ("layout/lv_item_categories_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCATEGORYEDIT: {
          if ("layout/lv_item_category_edit_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCategoryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_category_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCATEGORYLIST: {
          if ("layout/lv_item_category_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCATEGORYSUBLIST: {
          if ("layout/lv_item_category_sub_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCategorySubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_category_sub_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCHECKOUT: {
          if ("layout/lv_item_checkout_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCHECKOUTLIST: {
          if ("layout/lv_item_checkout_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCheckoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_checkout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCHECKOUTPAYMENT: {
          if ("layout/lv_item_checkout_payment_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCheckoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_checkout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCOMPLETELOOK: {
          if ("layout/lv_item_complete_look_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCompleteLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_complete_look is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCOUNTRY: {
          if ("layout/lv_item_country_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCOUNTRYSKELETON: {
          if ("layout/lv_item_country_skeleton_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCountrySkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_country_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMCUSTOMERALSOBOUGHT: {
          if ("layout/lv_item_customer_also_bought_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemCustomerAlsoBoughtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_customer_also_bought is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMFAQLISTING: {
          if ("layout/lv_item_faq_listing_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemFaqListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_faq_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMFILTER: {
          if ("layout/lv_item_filter_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMFILTERBRAND: {
          if ("layout/lv_item_filter_brand_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemFilterBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_filter_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMFOOTERORDERDETAILS: {
          if ("layout/lv_item_footer_order_details_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemFooterOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_footer_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMGIFTDETAILS: {
          if ("layout/lv_item_gift_details_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemGiftDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_gift_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMHEADERORDERDETAILS: {
          if ("layout/lv_item_header_order_details_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemHeaderOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_header_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMLOYALTYBENEFITS: {
          if ("layout/lv_item_loyalty_benefits_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemLoyaltyBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_loyalty_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMLOYALTYHISTORY: {
          if ("layout/lv_item_loyalty_history_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemLoyaltyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_loyalty_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMLOYALTYHOWITWORKSTAB: {
          if ("layout/lv_item_loyalty_how_it_works_tab_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemLoyaltyHowItWorksTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_loyalty_how_it_works_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMMYITEMS: {
          if ("layout/lv_item_my_items_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemMyItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_my_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMMYRETURNS: {
          if ("layout/lv_item_my_returns_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemMyReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_my_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMNEWARRIVALSHOME: {
          if ("layout/lv_item_new_arrivals_home_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemNewArrivalsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_new_arrivals_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMORDERCONFIRMATION: {
          if ("layout/lv_item_order_confirmation_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMORDERDETAILS: {
          if ("layout/lv_item_order_details_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMORDERSTATUS: {
          if ("layout/lv_item_order_status_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMORDERSUMMARY: {
          if ("layout/lv_item_order_summary_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMORDERSUMMARYFOOTER: {
          if ("layout/lv_item_order_summary_footer_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemOrderSummaryFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_order_summary_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMORDERSUMMARYHEADER: {
          if ("layout/lv_item_order_summary_header_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemOrderSummaryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_order_summary_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMORDERSUMMARYPRODUCTLIST: {
          if ("layout/lv_item_order_summary_product_list_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemOrderSummaryProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_order_summary_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMORDERED: {
          // lv_item_ordered is matched by its own exact tag. The tags of the lv_item_order_
          // layouts share its first characters but can never reach or satisfy this case.
          if ("layout/lv_item_ordered_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemOrderedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_ordered is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMPAYMENTSUMMARY: {
          if ("layout/lv_item_payment_summary_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_payment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMPRODUCTCOLOR: {
          if ("layout/lv_item_product_color_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemProductColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_product_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMPRODUCTGRID: {
          if ("layout/lv_item_product_grid_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemProductGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_product_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMPRODUCTLISTING: {
          if ("layout/lv_item_product_listing_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemProductListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMPRODUCTPATTERN: {
          if ("layout/lv_item_product_pattern_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemProductPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_product_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMPRODUCTSERVICES: {
          if ("layout/lv_item_product_services_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemProductServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_product_services is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMPRODUCTSIZE: {
          if ("layout/lv_item_product_size_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemProductSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_product_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMRELATEDPRODUCTS: {
          if ("layout/lv_item_related_products_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemRelatedProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_related_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMRETURNS: {
          if ("layout/lv_item_returns_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMSEARCH: {
          if ("layout/lv_item_search_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMSEARCHPRODUCT: {
          if ("layout/lv_item_search_product_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMSHOPSHOME: {
          if ("layout/lv_item_shops_home_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemShopsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_shops_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMSTORYSHOPTHELOOK: {
          if ("layout/lv_item_story_shop_the_look_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemStoryShopTheLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_story_shop_the_look is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMSUBCATEGORIES: {
          if ("layout/lv_item_sub_categories_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemSubCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_sub_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMTIER: {
          if ("layout/lv_item_tier_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemTierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_tier is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMTIERHOWITWORKS: {
          if ("layout/lv_item_tier_how_it_works_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemTierHowItWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_tier_how_it_works is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMTOPCATEGORIES: {
          if ("layout/lv_item_top_categories_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemTopCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_top_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMTRANSACTIONS: {
          if ("layout/lv_item_transactions_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_LVITEMWISHLIST: {
          if ("layout/lv_item_wishlist_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.LvItemWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_item_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERDRAWER: {
          if ("layout/nav_header_drawer_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.NavHeaderDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKBARCARTSUCCESSVIEW: {
          // The class name SnackbarCartSuccessViewBindingImpl follows the layout name
          // snackbar_cart_success_view, with snackbar written as one word because the name has no
          // underscore inside it.
          if ("layout/snackbar_cart_success_view_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.SnackbarCartSuccessViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_cart_success_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERHOMEBANNER: {
          if ("layout/viewpager_home_banner_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ViewpagerHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERITEMINTRO: {
          if ("layout/viewpager_item_intro_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ViewpagerItemIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_item_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERITEMREFERFRIEND: {
          if ("layout/viewpager_item_refer_friend_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ViewpagerItemReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_item_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERPRODUCTDETAIL: {
          if ("layout/viewpager_product_detail_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ViewpagerProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERPRODUCTDETAILSBANNER: {
          if ("layout/viewpager_product_details_banner_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.ViewpagerProductDetailsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_product_details_banner is invalid. Received: " + tag);
        }
        // The last case shows the shape any added layout needs: the constant as label, the exact
        // tag ending in _0, the binding class, and a throw naming the layout.
        case  LAYOUT_VPORDERSUMMARYBANNER: {
          if ("layout/vp_order_summary_banner_0".equals(tag)) {
            return new com.obvidor.wishlist.databinding.VpOrderSummaryBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_order_summary_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table or numbers without a case. The result is null, not an
    // exception, which tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Binds a layout whose content is several root views passed as an array. It shares the lookup
   * table and the tag rule with the single-view version but has no switch, so once the checks pass
   * it returns null for every layout. Only the first view's tag is examined, and the result is
   * always either null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // is within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as in the single-view overload; ids outside the table skip the tag check and
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, and the tags of the other views are never read. A null first
      // element throws NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as in the single-view check, so a missing tag fails the
        // same way on both paths.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload builds no binding for any layout
    // in the table.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_cart_0" back to R.layout.activity_cart. The result
   * 0 means no match, the same value that SparseIntArray.get uses for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so such a call does not trigger
    // building the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map;
    // until then the 172 string keys are never built. The JVM runs that initialization only once,
    // even when several threads trigger it at the same moment. The lookup is exact, so
    // "activity_cart" without the prefix and suffix returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int because one branch is the int 0, so tmpVal is unboxed. The null
    // test comes first because unboxing a null Integer would throw NullPointerException. Example:
    // a tag absent from the map gives null from get, and the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id into its name using InnerBrLookup. Only id 0 is registered,
   * giving "_all"; any other id returns null, because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is needed, because negative or unknown ids simply miss and yield null. This
    // first call also initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts this one does not. Here the list holds a single
   * mapper, from the data binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance and a new list are created on each call, so a caller that changes the
    // returned list does not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable-id names. Its static block runs the first time sKeys is read, which
   * in this class happens only through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A SparseArray from int to String, sized for the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, with the name "_all"; no other variable id resolves to a name
      // through this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-id map. Keeping it separate means the 172-string map is built only
   * when getLayoutId first needs it, not when the outer class loads along with the sparse array.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 172 up to 256 buckets, and at the default load factor
     * of 0.75 the resize threshold is 192. The 172 entries stay below that, so filling the map
     * never triggers a resize. The map is written only during class initialization, whose
     * completion is visible to every thread that later reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(172);

    static {
      // Each key is the full tag string that a root view carries: "layout/", the layout name, then
      // "_0", exactly as compared in getDataBinder. The value is the same R.layout id that the
      // static block uses as a key in INTERNAL_LAYOUT_ID_LOOKUP. A key written here differently
      // from the switch literal would make getLayoutId and getDataBinder disagree about that tag.
      sKeys.put("layout/activity_account_detail_0", com.obvidor.wishlist.R.layout.activity_account_detail);
      sKeys.put("layout/activity_add_address_0", com.obvidor.wishlist.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_book_0", com.obvidor.wishlist.R.layout.activity_address_book);
      sKeys.put("layout/activity_address_listing_cart_0", com.obvidor.wishlist.R.layout.activity_address_listing_cart);
      sKeys.put("layout/activity_ads_0", com.obvidor.wishlist.R.layout.activity_ads);
      sKeys.put("layout/activity_allow_notification_0", com.obvidor.wishlist.R.layout.activity_allow_notification);
      sKeys.put("layout/activity_area_list_0", com.obvidor.wishlist.R.layout.activity_area_list);
      sKeys.put("layout/activity_barcode_scanner_0", com.obvidor.wishlist.R.layout.activity_barcode_scanner);
      sKeys.put("layout/activity_block_list_0", com.obvidor.wishlist.R.layout.activity_block_list);
      sKeys.put("layout/activity_cart_0", com.obvidor.wishlist.R.layout.activity_cart);
      sKeys.put("layout/activity_checkout_0", com.obvidor.wishlist.R.layout.activity_checkout);
      sKeys.put("layout/activity_checkout_new_0", com.obvidor.wishlist.R.layout.activity_checkout_new);
      sKeys.put("layout/activity_cms_0", com.obvidor.wishlist.R.layout.activity_cms);
      sKeys.put("layout/activity_country_list_0", com.obvidor.wishlist.R.layout.activity_country_list);
      sKeys.put("layout/activity_faq_0", com.obvidor.wishlist.R.layout.activity_faq);
      sKeys.put("layout/activity_featured_shops_0", com.obvidor.wishlist.R.layout.activity_featured_shops);
      sKeys.put("layout/activity_filter_0", com.obvidor.wishlist.R.layout.activity_filter);
      sKeys.put("layout/activity_filter_brand_0", com.obvidor.wishlist.R.layout.activity_filter_brand);
      sKeys.put("layout/activity_forgot_password_0", com.obvidor.wishlist.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_fragment_viewer_0", com.obvidor.wishlist.R.layout.activity_fragment_viewer);
      sKeys.put("layout/activity_help_0", com.obvidor.wishlist.R.layout.activity_help);
      sKeys.put("layout/activity_home_0", com.obvidor.wishlist.R.layout.activity_home);
      sKeys.put("layout/activity_image_viewer_0", com.obvidor.wishlist.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_intro_0", com.obvidor.wishlist.R.layout.activity_intro);
      sKeys.put("layout/activity_loyalty_introduction_0", com.obvidor.wishlist.R.layout.activity_loyalty_introduction);
      sKeys.put("layout/activity_loyalty_points_0", com.obvidor.wishlist.R.layout.activity_loyalty_points);
      sKeys.put("layout/activity_loyalty_points_history_0", com.obvidor.wishlist.R.layout.activity_loyalty_points_history);
      sKeys.put("layout/activity_my_favourite_boutiques_brands_0", com.obvidor.wishlist.R.layout.activity_my_favourite_boutiques_brands);
      sKeys.put("layout/activity_my_items_0", com.obvidor.wishlist.R.layout.activity_my_items);
      sKeys.put("layout/activity_my_order_detail_0", com.obvidor.wishlist.R.layout.activity_my_order_detail);
      sKeys.put("layout/activity_my_return_details_0", com.obvidor.wishlist.R.layout.activity_my_return_details);
      sKeys.put("layout/activity_order_detail_item_listing_0", com.obvidor.wishlist.R.layout.activity_order_detail_item_listing);
      sKeys.put("layout/activity_order_listing_0", com.obvidor.wishlist.R.layout.activity_order_listing);
      sKeys.put("layout/activity_order_summary_0", com.obvidor.wishlist.R.layout.activity_order_summary);
      sKeys.put("layout/activity_ordered_items_listing_0", com.obvidor.wishlist.R.layout.activity_ordered_items_listing);
      sKeys.put("layout/activity_payment_error_0", com.obvidor.wishlist.R.layout.activity_payment_error);
      sKeys.put("layout/activity_payment_webview_0", com.obvidor.wishlist.R.layout.activity_payment_webview);
      sKeys.put("layout/activity_popup_ads_0", com.obvidor.wishlist.R.layout.activity_popup_ads);
      sKeys.put("layout/activity_product_details_0", com.obvidor.wishlist.R.layout.activity_product_details);
      sKeys.put("layout/activity_product_listing_0", com.obvidor.wishlist.R.layout.activity_product_listing);
      sKeys.put("layout/activity_refer_friend_0", com.obvidor.wishlist.R.layout.activity_refer_friend);
      sKeys.put("layout/activity_register_0", com.obvidor.wishlist.R.layout.activity_register);
      sKeys.put("layout/activity_request_return_0", com.obvidor.wishlist.R.layout.activity_request_return);
      sKeys.put("layout/activity_return_request_confirmation_0", com.obvidor.wishlist.R.layout.activity_return_request_confirmation);
      sKeys.put("layout/activity_return_requests_list_0", com.obvidor.wishlist.R.layout.activity_return_requests_list);
      // The key keeps the spelling of the layout name activity_seach, and a tag spelled any other
      // way gets 0 from getLayoutId.
      sKeys.put("layout/activity_seach_0", com.obvidor.wishlist.R.layout.activity_seach);
      sKeys.put("layout/activity_select_store_0", com.obvidor.wishlist.R.layout.activity_select_store);
      sKeys.put("layout/activity_shipping_address_0", com.obvidor.wishlist.R.layout.activity_shipping_address);
      sKeys.put("layout/activity_sign_in_0", com.obvidor.wishlist.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sort_0", com.obvidor.wishlist.R.layout.activity_sort);
      sKeys.put("layout/activity_splash_0", com.obvidor.wishlist.R.layout.activity_splash);
      sKeys.put("layout/activity_state_list_0", com.obvidor.wishlist.R.layout.activity_state_list);
      sKeys.put("layout/activity_story_status_view_0", com.obvidor.wishlist.R.layout.activity_story_status_view);
      sKeys.put("layout/activity_sub_categories_0", com.obvidor.wishlist.R.layout.activity_sub_categories);
      sKeys.put("layout/activity_wallet_transactions_0", com.obvidor.wishlist.R.layout.activity_wallet_transactions);
      sKeys.put("layout/activity_webview_0", com.obvidor.wishlist.R.layout.activity_webview);
      sKeys.put("layout/activity_wishlist_0", com.obvidor.wishlist.R.layout.activity_wishlist);
      sKeys.put("layout/alert_dialog_custom_0", com.obvidor.wishlist.R.layout.alert_dialog_custom);
      sKeys.put("layout/alert_select_return_reason_0", com.obvidor.wishlist.R.layout.alert_select_return_reason);
      sKeys.put("layout/bottom_sheet_area_country_dialog_0", com.obvidor.wishlist.R.layout.bottom_sheet_area_country_dialog);
      sKeys.put("layout/bottom_sheet_change_country_confirmation_dialog_0", com.obvidor.wishlist.R.layout.bottom_sheet_change_country_confirmation_dialog);
      sKeys.put("layout/bottom_sheet_change_country_dialog_0", com.obvidor.wishlist.R.layout.bottom_sheet_change_country_dialog);
      sKeys.put("layout/bottom_sheet_change_lang_dialog_0", com.obvidor.wishlist.R.layout.bottom_sheet_change_lang_dialog);
      sKeys.put("layout/bottom_sheet_custom_dialog_0", com.obvidor.wishlist.R.layout.bottom_sheet_custom_dialog);
      sKeys.put("layout/bottom_sheet_help_dialog_0", com.obvidor.wishlist.R.layout.bottom_sheet_help_dialog);
      sKeys.put("layout/bottom_sheet_sort_filter_dialog_0", com.obvidor.wishlist.R.layout.bottom_sheet_sort_filter_dialog);
      sKeys.put("layout/bottom_sheet_sort_filter_type_dialog_0", com.obvidor.wishlist.R.layout.bottom_sheet_sort_filter_type_dialog);
      sKeys.put("layout/dialog_notify_0", com.obvidor.wishlist.R.layout.dialog_notify);
      sKeys.put("layout/drawer_cart_list_0", com.obvidor.wishlist.R.layout.drawer_cart_list);
      sKeys.put("layout/fragment_account_0", com.obvidor.wishlist.R.layout.fragment_account);
      sKeys.put("layout/fragment_brands_0", com.obvidor.wishlist.R.layout.fragment_brands);
      sKeys.put("layout/fragment_cart_0", com.obvidor.wishlist.R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_0", com.obvidor.wishlist.R.layout.fragment_categories);
      sKeys.put("layout/fragment_collection_page_in_page_0", com.obvidor.wishlist.R.layout.fragment_collection_page_in_page);
      sKeys.put("layout/fragment_designers_0", com.obvidor.wishlist.R.layout.fragment_designers);
      sKeys.put("layout/fragment_home_0", com.obvidor.wishlist.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_category_0", com.obvidor.wishlist.R.layout.fragment_home_category);
      sKeys.put("layout/fragment_main_category_0", com.obvidor.wishlist.R.layout.fragment_main_category);
      sKeys.put("layout/fragment_tab_layout_0", com.obvidor.wishlist.R.layout.fragment_tab_layout);
      // The key uses the resource name fragment_wish_list with its inner underscore, not the
      // spelling of its constant or of activity_wishlist.
      sKeys.put("layout/fragment_wish_list_0", com.obvidor.wishlist.R.layout.fragment_wish_list);
      sKeys.put("layout/item_home_group_list_0", com.obvidor.wishlist.R.layout.item_home_group_list);
      sKeys.put("layout/item_home_product_0", com.obvidor.wishlist.R.layout.item_home_product);
      sKeys.put("layout/item_home_product_carousel_0", com.obvidor.wishlist.R.layout.item_home_product_carousel);
      sKeys.put("layout/layout_add_address_0", com.obvidor.wishlist.R.layout.layout_add_address);
      sKeys.put("layout/layout_bottom_sheet_add_to_bag_0", com.obvidor.wishlist.R.layout.layout_bottom_sheet_add_to_bag);
      sKeys.put("layout/layout_bottom_sheet_checkout_item_list_0", com.obvidor.wishlist.R.layout.layout_bottom_sheet_checkout_item_list);
      sKeys.put("layout/layout_bottom_sheet_confirm_country_0", com.obvidor.wishlist.R.layout.layout_bottom_sheet_confirm_country);
      sKeys.put("layout/layout_bottom_sheet_custom_msg_0", com.obvidor.wishlist.R.layout.layout_bottom_sheet_custom_msg);
      sKeys.put("layout/layout_bottom_sheet_gift_details_0", com.obvidor.wishlist.R.layout.layout_bottom_sheet_gift_details);
      sKeys.put("layout/layout_bottom_sheet_move_to_wishlist_0", com.obvidor.wishlist.R.layout.layout_bottom_sheet_move_to_wishlist);
      sKeys.put("layout/layout_bottom_sheet_notify_me_0", com.obvidor.wishlist.R.layout.layout_bottom_sheet_notify_me);
      sKeys.put("layout/layout_bottom_sheet_redeem_voucher_0", com.obvidor.wishlist.R.layout.layout_bottom_sheet_redeem_voucher);
      sKeys.put("layout/layout_bottom_sheet_select_reason_0", com.obvidor.wishlist.R.layout.layout_bottom_sheet_select_reason);
      sKeys.put("layout/layout_categories_edit_0", com.obvidor.wishlist.R.layout.layout_categories_edit);
      sKeys.put("layout/layout_common_search_0", com.obvidor.wishlist.R.layout.layout_common_search);
      sKeys.put("layout/layout_common_spinner_0", com.obvidor.wishlist.R.layout.layout_common_spinner);
      sKeys.put("layout/layout_dummy_design_0", com.obvidor.wishlist.R.layout.layout_dummy_design);
      // The key contains both the folder prefix and the layout name's own layout_ start,
      // "layout/layout_empty_0"; dropping either part produces a key that is not found.
      sKeys.put("layout/layout_empty_0", com.obvidor.wishlist.R.layout.layout_empty);
      sKeys.put("layout/layout_home_skeleton_view_0", com.obvidor.wishlist.R.layout.layout_home_skeleton_view);
      sKeys.put("layout/layout_my_bag_0", com.obvidor.wishlist.R.layout.layout_my_bag);
      sKeys.put("layout/layout_product_configuration_0", com.obvidor.wishlist.R.layout.layout_product_configuration);
      sKeys.put("layout/layout_snack_bar_0", com.obvidor.wishlist.R.layout.layout_snack_bar);
      sKeys.put("layout/layout_video_thumbnail_0", com.obvidor.wishlist.R.layout.layout_video_thumbnail);
      sKeys.put("layout/listing_orders_layout_0", com.obvidor.wishlist.R.layout.listing_orders_layout);
      sKeys.put("layout/loading_footer_product_listing_0", com.obvidor.wishlist.R.layout.loading_footer_product_listing);
      sKeys.put("layout/lv_item_address_0", com.obvidor.wishlist.R.layout.lv_item_address);
      sKeys.put("layout/lv_item_address_cart_0", com.obvidor.wishlist.R.layout.lv_item_address_cart);
      sKeys.put("layout/lv_item_ads_button_0", com.obvidor.wishlist.R.layout.lv_item_ads_button);
      sKeys.put("layout/lv_item_area_country_0", com.obvidor.wishlist.R.layout.lv_item_area_country);
      sKeys.put("layout/lv_item_attributes_0", com.obvidor.wishlist.R.layout.lv_item_attributes);
      sKeys.put("layout/lv_item_bottom_sheet_filter_0", com.obvidor.wishlist.R.layout.lv_item_bottom_sheet_filter);
      sKeys.put("layout/lv_item_bottom_sheet_filter_type_0", com.obvidor.wishlist.R.layout.lv_item_bottom_sheet_filter_type);
      sKeys.put("layout/lv_item_bottom_sheet_sort_0", com.obvidor.wishlist.R.layout.lv_item_bottom_sheet_sort);
      sKeys.put("layout/lv_item_cart_0", com.obvidor.wishlist.R.layout.lv_item_cart);
      sKeys.put("layout/lv_item_categories_0", com.obvidor.wishlist.R.layout.lv_item_categories);
      sKeys.put("layout/lv_item_category_edit_0", com.obvidor.wishlist.R.layout.lv_item_category_edit);
      sKeys.put("layout/lv_item_category_list_0", com.obvidor.wishlist.R.layout.lv_item_category_list);
      sKeys.put("layout/lv_item_category_sub_list_0", com.obvidor.wishlist.R.layout.lv_item_category_sub_list);
      sKeys.put("layout/lv_item_checkout_0", com.obvidor.wishlist.R.layout.lv_item_checkout);
      sKeys.put("layout/lv_item_checkout_list_0", com.obvidor.wishlist.R.layout.lv_item_checkout_list);
      sKeys.put("layout/lv_item_checkout_payment_0", com.obvidor.wishlist.R.layout.lv_item_checkout_payment);
      sKeys.put("layout/lv_item_complete_look_0", com.obvidor.wishlist.R.layout.lv_item_complete_look);
      sKeys.put("layout/lv_item_country_0", com.obvidor.wishlist.R.layout.lv_item_country);
      sKeys.put("layout/lv_item_country_skeleton_0", com.obvidor.wishlist.R.layout.lv_item_country_skeleton);
      sKeys.put("layout/lv_item_customer_also_bought_0", com.obvidor.wishlist.R.layout.lv_item_customer_also_bought);
      sKeys.put("layout/lv_item_faq_listing_0", com.obvidor.wishlist.R.layout.lv_item_faq_listing);
      sKeys.put("layout/lv_item_filter_0", com.obvidor.wishlist.R.layout.lv_item_filter);
      sKeys.put("layout/lv_item_filter_brand_0", com.obvidor.wishlist.R.layout.lv_item_filter_brand);
      sKeys.put("layout/lv_item_footer_order_details_0", com.obvidor.wishlist.R.layout.lv_item_footer_order_details);
      sKeys.put("layout/lv_item_gift_details_0", com.obvidor.wishlist.R.layout.lv_item_gift_details);
      sKeys.put("layout/lv_item_header_order_details_0", com.obvidor.wishlist.R.layout.lv_item_header_order_details);
      sKeys.put("layout/lv_item_loyalty_benefits_0", com.obvidor.wishlist.R.layout.lv_item_loyalty_benefits);
      sKeys.put("layout/lv_item_loyalty_history_0", com.obvidor.wishlist.R.layout.lv_item_loyalty_history);
      sKeys.put("layout/lv_item_loyalty_how_it_works_tab_0", com.obvidor.wishlist.R.layout.lv_item_loyalty_how_it_works_tab);
      sKeys.put("layout/lv_item_my_items_0", com.obvidor.wishlist.R.layout.lv_item_my_items);
      sKeys.put("layout/lv_item_my_returns_0", com.obvidor.wishlist.R.layout.lv_item_my_returns);
      sKeys.put("layout/lv_item_new_arrivals_home_0", com.obvidor.wishlist.R.layout.lv_item_new_arrivals_home);
      sKeys.put("layout/lv_item_order_confirmation_0", com.obvidor.wishlist.R.layout.lv_item_order_confirmation);
      sKeys.put("layout/lv_item_order_details_0", com.obvidor.wishlist.R.layout.lv_item_order_details);
      sKeys.put("layout/lv_item_order_status_0", com.obvidor.wishlist.R.layout.lv_item_order_status);
      sKeys.put("layout/lv_item_order_summary_0", com.obvidor.wishlist.R.layout.lv_item_order_summary);
      sKeys.put("layout/lv_item_order_summary_footer_0", com.obvidor.wishlist.R.layout.lv_item_order_summary_footer);
      sKeys.put("layout/lv_item_order_summary_header_0", com.obvidor.wishlist.R.layout.lv_item_order_summary_header);
      sKeys.put("layout/lv_item_order_summary_product_list_0", com.obvidor.wishlist.R.layout.lv_item_order_summary_product_list);
      // lv_item_ordered and the lv_item_order_ keys share a prefix but are separate keys. HashMap
      // matches whole strings only, so none of them can be found through another.
      sKeys.put("layout/lv_item_ordered_0", com.obvidor.wishlist.R.layout.lv_item_ordered);
      sKeys.put("layout/lv_item_payment_summary_0", com.obvidor.wishlist.R.layout.lv_item_payment_summary);
      sKeys.put("layout/lv_item_product_color_0", com.obvidor.wishlist.R.layout.lv_item_product_color);
      sKeys.put("layout/lv_item_product_grid_0", com.obvidor.wishlist.R.layout.lv_item_product_grid);
      sKeys.put("layout/lv_item_product_listing_0", com.obvidor.wishlist.R.layout.lv_item_product_listing);
      sKeys.put("layout/lv_item_product_pattern_0", com.obvidor.wishlist.R.layout.lv_item_product_pattern);
      sKeys.put("layout/lv_item_product_services_0", com.obvidor.wishlist.R.layout.lv_item_product_services);
      sKeys.put("layout/lv_item_product_size_0", com.obvidor.wishlist.R.layout.lv_item_product_size);
      sKeys.put("layout/lv_item_related_products_0", com.obvidor.wishlist.R.layout.lv_item_related_products);
      sKeys.put("layout/lv_item_returns_0", com.obvidor.wishlist.R.layout.lv_item_returns);
      sKeys.put("layout/lv_item_search_0", com.obvidor.wishlist.R.layout.lv_item_search);
      sKeys.put("layout/lv_item_search_product_0", com.obvidor.wishlist.R.layout.lv_item_search_product);
      sKeys.put("layout/lv_item_shops_home_0", com.obvidor.wishlist.R.layout.lv_item_shops_home);
      sKeys.put("layout/lv_item_story_shop_the_look_0", com.obvidor.wishlist.R.layout.lv_item_story_shop_the_look);
      sKeys.put("layout/lv_item_sub_categories_0", com.obvidor.wishlist.R.layout.lv_item_sub_categories);
      sKeys.put("layout/lv_item_tier_0", com.obvidor.wishlist.R.layout.lv_item_tier);
      sKeys.put("layout/lv_item_tier_how_it_works_0", com.obvidor.wishlist.R.layout.lv_item_tier_how_it_works);
      sKeys.put("layout/lv_item_top_categories_0", com.obvidor.wishlist.R.layout.lv_item_top_categories);
      sKeys.put("layout/lv_item_transactions_0", com.obvidor.wishlist.R.layout.lv_item_transactions);
      sKeys.put("layout/lv_item_wishlist_0", com.obvidor.wishlist.R.layout.lv_item_wishlist);
      sKeys.put("layout/nav_header_drawer_0", com.obvidor.wishlist.R.layout.nav_header_drawer);
      sKeys.put("layout/snackbar_cart_success_view_0", com.obvidor.wishlist.R.layout.snackbar_cart_success_view);
      sKeys.put("layout/viewpager_home_banner_0", com.obvidor.wishlist.R.layout.viewpager_home_banner);
      sKeys.put("layout/viewpager_item_intro_0", com.obvidor.wishlist.R.layout.viewpager_item_intro);
      sKeys.put("layout/viewpager_item_refer_friend_0", com.obvidor.wishlist.R.layout.viewpager_item_refer_friend);
      sKeys.put("layout/viewpager_product_detail_0", com.obvidor.wishlist.R.layout.viewpager_product_detail);
      sKeys.put("layout/viewpager_product_details_banner_0", com.obvidor.wishlist.R.layout.viewpager_product_details_banner);
      // Last entry, after which the map holds 172 keys. If a key were put twice, the later value
      // would replace the earlier one and the count would drop, with no error raised.
      sKeys.put("layout/vp_order_summary_banner_0", com.obvidor.wishlist.R.layout.vp_order_summary_banner);
    }
  }
}
