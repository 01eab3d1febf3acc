/*
 * Holds shared constants used across the app: result and request codes, image suffixes and
 * thumbnail query strings, status and type codes, intent action strings, activity simple names,
 * analytics event ids and integer tags. All are static final primitives or string literals, so the
 * compiler copies their values into every class that reads them. Changing a value therefore needs
 * every user recompiled, not just this class.
 */
package com.cylatec.app.util;

public class Constants {

    /**
     * Same value as Activity.RESULT_OK, so it compares directly with the resultCode handed to
     * onActivityResult.
     */
    public static final int ATY_RESULT_OK = -1;

    /**
     * A request code comes back unchanged in its result callback, so its value only has to differ
     * from the other codes handled in the same callback, such as
     * READ_EXTERNAL_STORAGE_REQUEST_CODE.
     */
    public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 7;

    public static final String LIST_NAME = "data";

    public static final String JPG_PICTURE_SUFFIX = ".jpg";
    /**
     * Carries its own ".jpg", so it takes the place of JPG_PICTURE_SUFFIX rather than following
     * it: "photo" + this gives "photo_200x200.jpg".
     */
    public static final String PICTURE_CUT_SUFFIX_200X200 = "_200x200.jpg";
    /**
     * Query string appended to an image URL.
     */
    public static final String QN_IMAGEMOGR2_200x200_THUMBNAIL = "?imageMogr2/thumbnail/200x200!";
    public static final String QN_IMAGEMOGR2_40x40_THUMBNAIL = "?imageMogr2/thumbnail/65x65!";
    /**
     * Each of the three imageMogr2 strings starts with "?", so it goes straight after a bare path,
     * e.g. "a.jpg" + IMG_SUFFIX gives "a.jpg?imageMogr2/thumbnail/!240x360r".
     */
    public static final String IMG_SUFFIX = "?imageMogr2/thumbnail/!240x360r";

    public static final String PROJECT_NAME_ZH = "黑喵喵";
    public static final String PROJECT_NAME_EN = "cylatec";
    public static final String INTENT_KEY_RELOAD = "reload";
    public static final String INTENT_VALUE = "success";
    public static final String INTENT_FINISH_ACTIVITY = "intent.com.cylatec.app.FINISH";


    /**
     * Status codes are Strings, so compare them with equals, e.g. BE_FINISHED.equals(status); ==
     * against a string parsed at run time is false even when its text is "1".
     */
    public static final String BE_OPERATED = "0";
    public static final String BE_FINISHED = "1";
    public static final String BE_RETURNED = "2";
    public static final String BE_RATE = "3";
    public static final String BE_COMMISSION = "4";
    public static final String BE_PAY = "5";

    /**
     * The only negative status here; no constant holds "-1".
     */
    public static final String BE_REVOKE = "-2";


    //唯一id
    public final static String UNIQUE_ID = "id";

    /**
     * The values start at "2": CONST_PACKAGE_ONE is "2" and CONST_PACKAGE_TWO is "3", so the
     * literals "1" and "2" won't match them.
     */
    public static final String CONST_PACKAGE_ONE = "2";
    public static final String CONST_PACKAGE_TWO = "3";

    /**
     * I_PHONE, I_PC and the two CONST_BACK_TYPE codes are "0"/"1" strings, so they need equals
     * just like the status codes.
     */
    public static final String I_PHONE = "0";
    public static final String I_PC = "1";

    public static final String CONST_BACK_TYPE_COUPON = "0";
    public static final String CONST_BACK_TYPE_PLATFORM = "1";



    /**
     * TYPE_YEAR and TYPE_STATES are ints, 0 and 1, unlike the string codes above, so == and switch
     * work on them.
     */
    public static final int TYPE_YEAR = 0;


    public static final int TYPE_STATES = 1;

    /**
     * Its only rule here is to differ from MY_PERMISSIONS_REQUEST_CALL_PHONE, which is 7.
     */
    public static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 1010101;

    /**
     * A value shaped like a fully qualified class name is still only action text. An Intent
     * carrying it resolves through a manifest intent filter that declares the same string, never
     * by loading that class.
     */
    public static final String INTENT_ACTION_MERGE_BUYER = "com.cylatec.app.activity.member.MemberBandAccountActivity";
    public static final String INTENT_ACTION_MERGE_BUYER_OTHER = "com.cylatec.app.activity.member.MemberJdBandAccountActivity";

    public static final String INTENT_ACTION_SPECIAL_DETAILS = "com.cylatec.app.activity.advance.TaskSpecialReceivedDetailsActivity";

    public static final String INTENT_ACTION_TASK_SHOPPING_OPERATE = "com.cylatec.app.ACTION_TASK_SHOPPING_OPERATE";
    public static final String INTENT_ACTION_TASK_BROWSE_OPERATE = "com.cylatec.app.ACTION_TASK_BROWSE_OPERATE";
    public static final String INTENT_ACTION_TASK_SPECIAL_OPERATE = "com.cylatec.app.ACTION_TASK_SPECIAL_OPERATE";
    public static final String INTENT_ACTION_TASK_SPECIAL_OPERATE_TWO = "com.cylatec.app.ACTION_TASK_SPECIAL_OPERATE_TWO";
    public static final String INTENT_ACTION_TASK_LIVE_OPERATE = "com.cylatec.app.ACTION_TASK_LIVE_OPERATE";
    public static final String INTENT_ACTION_TASK_OTHER_OPERATE = "com.cylatec.app.ACTION_TASK_OTHER_OPERATE";
    public static final String INTENT_ACTION_TASK_SUPER_SALE = "com.cylatec.app.ACTION_TASK_SUPER_SALE_OPERATE";

    public static final String INTENT_ACTION_TRIAL_OPERATOR = "com.cylatec.app.activity.trial.TrialOperatorActivity";

    public static final String INTENT_ACTION_OTHER_TASK_BROWSE_OPERATE = "com.cylatec.app.ACTION_OTHER_TASK_BROWSE_OPERATE";


    /**
     * Holds the same string as INTENT_ACTION_TASK_SHOPPING_OPERATE, so the two names can be
     * swapped freely and an intent filter for one also matches the other.
     */
    public static final String INTENT_ACTION_AUDIT_TASK = "com.cylatec.app.ACTION_TASK_SHOPPING_OPERATE";
    public static final String INTENT_ACTION_AUDIT_OTHER_TASK = "com.cylatec.app.ACTION_OTHER_TASK_SHOPPING_OPERATE";
    public static final String INTENT_ACTION_TRIAL_AUDIT_TASK = "com.cylatec.app.ACTION_TRIAL_AUDIT_TASK";
    public static final String INTENT_ACTION_OTHER_TRIAL_AUDIT_TASK = "com.cylatec.app.ACTION_OTHER_TRIAL_AUDIT_TASK";

    public static final String INTENT_ACTION_TASK_OTHER_DETAIL = "com.cylatec.app.ACTION_TASK_TASK_OTHER_DETAILS";

    /**
     * The ATY_NAME_ values are simple class names with no package, so they equal
     * Class.getSimpleName() output, not getName().
     */
    public static final String ATY_NAME_TASK_BROWSE_OPERATOR = "BrowseTaskOperatorActivity";
    public static final String ATY_NAME_TASK_LIVE_OPERATOR = "LiveTaskOperatorActivity";
    public static final String ATY_NAME_TASK_SPECIAL_OPERATOR = "TaskSpecialOperatorActivity";
    public static final String ATY_NAME_TASK_SPECIAL_OPERATOR_TWO = "TaskSpecialOperatorTwoActivity";
    public static final String ATY_NAME_TASK_SHOPPING_OPERATOR = "TaskOperatorActivity";
    public static final String ATY_NAME_TASK_OTHER_OPERATOR = "TaskOtherOperatorActivity";
    public static final String ATY_NAME_TASK_SUPER_OPERATOR = "SuperSaleOperatorActivity";

    public static final String ATY_NAME_OTHER_TASK_BROWSE_OPERATOR = "OtherBrowseTaskOperatorActivity";

    public static final String ATY_NAME_TASK_OTHER_AUDIT = "OtherTaskAuditActity";
    public static final String ATY_NAME_TASK_AUDIT = "TaskAuditActivity";
    public static final String ATY_NAME_TRIAL_TASK_AUDIT = "TrialTaskAuditActivity";
    public static final String ATY_NAME_OTHER_TRIAL_TASK_AUDIT = "OtherTrialTaskAuditActivity";

    public static final String ATY_NAME_TASK_PLATFORM_DETAILS = "TaskPlatformDetailsActivity";

    public static final String INTENT_ACTION_ADVANCE_DETAILS = "com.cylatec.app.activity.advance.TaskPlatformDetailsActivity";
    /**
     * This action names a fragment class; no Intent starts a Fragment directly, so this string can
     * only act as a broadcast action or an identifier.
     */
    public static final String INTENT_ACTION_ADVANCE_LISTFRAGMENT = "com.cylatec.app.fragment.advance.AdvanceListFragment";
    public static final String INTENT_ACTION_ADVANCE_LIVE_DETAILS = "com.cylatec.app.activity.task.LiveTaskDetailedActivity";
    public static final String INTENT_ACTION_ADVANCE_LIVE_LISTFRAGMENT = "com.cylatec.app.fragment.advance.LiveAdvanceListFragment";
    public static final String ATY_NAME_TASK_BROWSED_DETAILS = "BrowsedTaskDetailsActivity";
    public static final String INTENT_ACTION_TASK_SUPER_DETAIL = "com.cylatec.app.activity.super_DETAILS";
    public static final String INTENT_ACTION_SUPER_TRADE_DETAIL = "com.cylatec.app.activity.super_TRADE_DETAIL";

    public static final String ATY_NAME_TASK_OTHER_DETAILS = "TaskOtherDetailActivity";

    public static final String INTENT_ACTION_OTHER_BROWSE_DETAIL = "com.cylatec.app.activity.browse.OtherBrowsedTaskDetailsActivity";
    public static final String ATY_NAME_OTHER_BROWSE_DETAIL = "OtherBrowsedTaskDetailsActivity";

    //试用任务
    public static final String ATY_NAME_TRIAL_DETAIL = "TrialTaskDetailActivity";
    public static final String ATY_NAME_TRIAL_SEARCH = "TrialSearchProcessActivity";
    public static final String ATY_NAME_TRIAL_ADDFOLLOW = "TrialAddFollowActivity";
    public static final String ATY_NAME_TRIAL_RATE = "TrialLogisticsRateActivity";
    public static final String ATY_NAME_TRIAL_REPORT = "TrialReportWriteActivity";
    public static final String ATY_NAME_TRIAL_PAY = "TrialPayMentMass";
    public static final String ATY_NAME_TRIAL_SHARE = "TrialGamShareActivity";
    /**
     * Of the trial actions, only this one has the shape of a class name; the others are ACTION_
     * strings under the app's package.
     */
    public static final String INTENT_ACTION_TRIAL_DETAIL = "com.cylatec.app.activity.trial.TrialTaskDetailActivity";
    public static final String INTENT_ACTION_TRIAL_SEARCH = "com.cylatec.app.ACTION_TRIAL_SEARCH";
    public static final String INTENT_ACTION_TRIAL_ADD_SHOP = "com.cylatec.app.ACTION_TRIAL_ADD_SHOP";
    public static final String INTENT_ACTION_TRIAL_RATE = "com.cylatec.app.ACTION_TRIAL_RATE";
    public static final String INTENT_ACTION_TRIAL_REPORT = "com.cylatec.app.ACTION_TRIAL_REPORT";
    public static final String INTENT_ACTION_TRIAL_PAY = "com.cylatec.app.ACTION_TRIAL_PAY";
    public static final String INTENT_ACTION_TRIAL_SHARE = "com.cylatec.app.ACTION_TRIAL_SHARE";

    /**
     * Event id strings; once reported, changed text counts as a different event, not a rename of
     * the old one.
     */
    public static final String UMENG_EVENT_LOGIN_COUNT = "event_login_count";

    public static final String EVENT_BUYER_AUTHENTICATION = "event_buyer_authentication";
    public static final String EVENT_ACCOUNT_AUTHENTICATION = "event_account_authentication";


    /**
     * Every TAG_ value in this class is distinct, so a switch over them has no clashing cases. A
     * new tag needs an unused number, e.g. 624–627, 717–719 or 727–730.
     */
    public static final int TAG_SEARCH_RESULT = 600;
    public static final int TAG_ITEM_HEAD1_IMG = 601;
    public static final int TAG_ITEM_HEAD2_IMG = 602;
    public static final int TAG_TARGET_ITEM_HEADER = 603;
    public static final int TAG_TARGET_ITEM_FOOTER = 604;
    public static final int TAG_TARGET_ITEM_RATE = 605;
    public static final int TAG_NO_RETURN_ORDER = 606;
    public static final int TAG_SHOPPING = 607;//myshopping list
    public static final int TAG_MY_COLLECT = 608;//我的收藏
    public static final int TAG_ADD_ITEM1_HEADER = 609;
    public static final int TAG_ADD_ITEM1_FOOTER = 610;
    public static final int TAG_ADD_ITEM1_RATE = 611;
    public static final int TAG_ADD_ITEM2_HEADER = 612;
    public static final int TAG_ADD_ITEM2_FOOTER = 613;
    public static final int TAG_ADD_ITEM2_RATE = 614;

    /**
     * 10 and 11 lie outside the 600–736 range used by the other tags.
     */
    public static final int TAG_LOGISTICS_PIC = 10;
    public static final int TAG_RATE_PIC = 11;

    public static final int TAG_CHAT_LOG = 615;
    public static final int TAG_ORDER_DETAIL = 616;

    public static final int TAG_PLATFORM_BUYER_IMG1 = 617;
    public static final int TAG_PLATFORM_BUYER_IMG2 = 618;
    public static final int TAG_PLATFORM_BUYER_IMG3 = 619;
    public static final int TAG_DELAY_PAY = 620;
    public static final int TAG_ASK_EVERYBODY = 621;
    public static final int TAG_SHOP_GOODS1 = 622;
    public static final int TAG_SHOP_GOODS2 = 623;
    public static final int TAG_COUPON_PIC = 628;
    public static final int TAG_MYTB_PIC = 700;
    public static final int TAG_FAVORITE_PIC1 = 701;
    public static final int TAG_FAVORITE_PIC2 = 702;
    public static final int TAG_FAVORITE_PIC3 = 703;
    public static final int TAG_FOLLOW_SHOP_PIC1 = 704;
    public static final int TAG_FOLLOW_SHOP_PIC2 = 705;
    public static final int TAG_FOLLOW_SHOP_PIC3 = 706;
    public static final int TAG_ZUJI_PIC1 = 707;
    public static final int TAG_ZUJI_PIC2 = 708;
    public static final int TAG_ZUJI_PIC3 = 709;
    public static final int TAG_TRADE_LIST_PIC1 = 710;
    public static final int TAG_TRADE_LIST_PIC2 = 711;
    public static final int TAG_TRADE_LIST_PIC3 = 712;
    public static final int TAG_RATE_LIST_PIC1 = 713;
    public static final int TAG_RATE_LIST_PIC2 = 714;
    public static final int TAG_RATE_LIST_PIC3 = 715;
    public static final int TAG_TQZ_PIC = 716;

    /**
     * The *_2 variants use 723–725 and the first variants use 720–722, so the numbers do not
     * follow declaration order.
     */
    public static final int TAG_ADD_SHOPPING_PIC = 720;
    public static final int TAG_ADD_SHOPPING_PIC_2 = 723;
    public static final int TAG_FAVORITE_ITEM_PIC = 721;
    public static final int TAG_FAVORITE_ITEM_PIC_2 = 724;
    public static final int TAG_FOLLOW_SHOP_PIC = 722;
    public static final int TAG_FOLLOW_SHOP_PIC_2 = 725;
    public static final int TAG_ZHTJ_PIC = 726;

    public static final int TAG_AUDIT_OTHER_PIC1 = 731;
    public static final int TAG_AUDIT_OTHER_PIC2 = 732;
    public static final int TAG_AUDIT_OTHER_PIC3 = 733;
    public static final int TAG_AUDIT_OTHER_PIC4 = 734;
    public static final int TAG_AUDIT_OTHER_PIC5 = 735;

    public static final int TAG_MYTB_PIC2 = 736;

}
