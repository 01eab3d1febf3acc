/*
 * Builds the absolute addresses the client calls, as static string constants joined once when the
 * class is initialized. A scheme, the "://" connector, a host and "/" form HTTP_SERVER and
 * HTTPS_SERVER, and most endpoints append a relative path to HTTP_SERVER. The host is the
 * cylatec.host system property when it is set, otherwise one of two fixed hosts chosen by LIVE.
 * Because this is read during initialization, the property must be set before the class loads, and
 * later changes to LIVE have no effect. BUYER_RATE_URL and QN_DOMAIN are absolute and ignore the
 * property.
 */
package com.cylatec.app.api;

/**
 * Holds only static constants, so every value is fixed after class initialization except the two
 * non-final QN_DOMAIN fields.
 */
public class URLS {

	// 买家评价页
	public static final String BUYER_RATE_URL = "https://rate.taobao.com/myRate.htm";

	private static final String HTTP = "http";
	/**
	 * Derived from HTTP as "http" + "s" = "https", so both schemes share one spelling.
	 */
	private static final String HTTPS = HTTP + "s";

	/**
	 * Goes between scheme and host, giving for example "http" + "://" + host.
	 */
	private static final String HTTP_CONNECTOR = "://";
	/**
	 * Ends the server prefix, which is why every relative path below starts without a leading
	 * slash.
	 */
	private static final String HTTP_PATH_CONNECTOR = "/";

	// live 是否是在线版本
	private static boolean LIVE = true;

	// 在线版本与测试环境的主机
	// 设置 cylatec.host 时指向该主机（本机的替身服务器）
	private final static String HTTP_HOST = System.getProperty("cylatec.host", LIVE ? "api.shop.example"
			: "203.0.113.10:8080");
	public final static String HTTP_SERVER = HTTP + HTTP_CONNECTOR + HTTP_HOST
			+ HTTP_PATH_CONNECTOR;
	public final static String HTTPS_SERVER = HTTPS + HTTP_CONNECTOR + HTTP_HOST
			+ HTTP_PATH_CONNECTOR;

	/**
	 * Public and non-final, so code elsewhere can reassign it at runtime. Unlike QN_DOMAIN_USER,
	 * it does not switch to HTTP_SERVER when cylatec.host is set.
	 */
	public static String QN_DOMAIN = "http://apptask.shop.example/";
	// 用户

	public static String QN_DOMAIN_USER = System.getProperty("cylatec.host") == null
			? "http://appuser.shop.example/" : HTTP_SERVER;

	// 获取七牛token
	public final static String GET_QINIU_TOKEN = HTTP_SERVER
			+ "api/qiniu/clienttoken";

	// 绑定买号
	public final static String BANDING_BUYERS_URL = HTTP_SERVER
			+ "api/buyer/bandingBuyers";

	// 常见问题-热点新闻
	public final static String HELP_NEWS_URL = HTTP_SERVER
			+ "help/news/index.ftl";
	// 常见问题-挣钱榜
	public final static String HELP_INCOME_TOP_URL = HTTP_SERVER
			+ "help/income_top";
	// 积分说明
	public final static String HELP_INTEGRAL_RULE = HTTP_SERVER
			+ "help/comm_help?file_name=integral_help";

	// 常见问题列表
	public static final String HELP_NOTICE_LIST_URL = HTTP_SERVER + "index/getUnNoticeList";

	/**
	 * A plain help page under the "help/" prefix with no query string, so it is used as is.
	 */
	public static final String HELP_AWARDRULE_URL = HTTP_SERVER + "help/awardRule";
	// 在线客服
	public static final String HELP_CUSTOM_SERVICE_URL = HTTP_SERVER + "help/openService";
    //身份证明示例
    public static final String HELP_IDENTITY_LEGEND_URL = HTTP_SERVER + "help/identityCardStyle";
	//买手
	public static final String HELP_BUYER_STYLE_URL = HTTP_SERVER + "help/buyerStyle";
	//复制商品
	public static final String HELP_COPY_ITEM_URL = HTTP_SERVER + "help/what_copy_url";
	//级别说明
	public static final String HELP_LEVEL_EXPLAIN_URL =
			HTTP_SERVER + "help/comm_help?file_name=rule_number&s=2";
	//号令规则
	public static final String HELP_RULE_NUMBER_URL =
			HTTP_SERVER + "help/comm_help?file_name=rule_number&s=";
	//玩法规则
	public static final String HELP_RULE_URL =
			HTTP_SERVER + "help/comm_help?file_name=rule";

	/**
	 * Although named as an exam endpoint, it is served under the "help/" prefix like the help
	 * pages.
	 */
	public static final String EXAM_BUYER_URL =
			HTTP_SERVER + "help/exam";
	/**
	 * A fixed help page with no parameters, resolved against HTTP_SERVER like the others.
	 */
	public static final String HELP_HERO_URL =
			HTTP_SERVER + "help/hero";
	//花呗说明
	public static final String HELP_HUA_BEI_URL =
			HTTP_SERVER + "help/comm_help?file_name=taobaohuabei";
	/**
	 * The comm_help pages share one path and differ only in file_name. Here file_name=ztc selects
	 * the page.
	 */
	public static final String HELP_PRO_URL =
			HTTP_SERVER + "help/comm_help?file_name=ztc";
	//关键不给力
	public static final String HELP_KEY_WORD_URL =
			HTTP_SERVER + "help/comm_help?file_name=sale_help";

	//买手接单提示
	public static final String ACCEPT_ORDER_TIP_URL =
			HTTP_SERVER + "help/order_explain";

	//邀请详情
	public static final String INVITE_DETAIL_URL =
			HTTP_SERVER +"help/invite_detail";
	//淘宝登录说明
	public static final String HELP_LOGIN_URL =
			HTTP_SERVER + "help/comm_help?file_name=help_login";
	//订单号在哪
	public static final String HELP_ORDER_NO_URL =
			HTTP_SERVER + "help/comm_help?file_name=tb_trade&s=";
	//任务-备注方式
	public static final String HELP_TASK_AUTO_REMARK_URL =
			HTTP_SERVER + "help/comm_help?file_name=auto_help";
	/**
	 * Uses file_name=audit_help with no s parameter, unlike the related page below.
	 */
	public static final String HELP_TASK_AUDIT_URL =
			HTTP_SERVER + "help/comm_help?file_name=audit_help";

	/**
	 * Ends with an empty "s=", so a value the caller appends becomes the s parameter. Appending
	 * "2" to HELP_RULE_NUMBER_URL the same way yields exactly HELP_LEVEL_EXPLAIN_URL.
	 */
	public static final String HELP_OTHER_TASK_AUDIT_URL =
			HTTP_SERVER + "help/comm_help?file_name=audit_help_other&s=";

	//任务-提交截图规范
	public static final String HELP_TASK_BORESE_RULE =
			HTTP_SERVER + "help/comm_help?file_name=view_rule";
	//帮助中心-试用-我如何领取
	public static final String HELP_TRIAL_HELP_URL =
			HTTP_SERVER + "help/comm_help?file_name=free_app_help&s=";
	//帮助 中心-试用-活动规则
	public static final String HELP_TRIAL_RULE_URL =
			HTTP_SERVER + "help/comm_help?file_name=free_try_rule";
	//帮助 中心-试用-流程
	public static final String HELP_TRIAL_LIUCHENG_URL =
			HTTP_SERVER + "help/comm_help?file_name=free_try_liucheng";
	//帮助中心，绑定设备教程
	public static final String HELP_DEVICE_URL =
			HTTP_SERVER + "help/comm_help?file_name=specialExplaination";
	//     任务-可领取任务(获取可领取任务)
	public final static String TASK_LIST_URL = HTTP_SERVER
			+ "api/task/taskList";
	//     任务-可领取任务(获取可-其他浏览任务)
	public final static String OTHER_BROWSE_TASK_LIST_URL = HTTP_SERVER
			+ "api/otherBrowse/taskOtherBrowseList";
	// 我的任务-可同过任务（要审核的）
	public final static String TASK_AUDIT_LIST_URL = HTTP_SERVER
			+ "api/task/taskList_audit";
	// 我的任务-专享任务
	public final static String TASK_EXCLUSIVE_URL = HTTP_SERVER
			+ "api/task/my_zhushu_list";

	// 首页 我的任务列表
	public final static String TRADE_LIST_URL = HTTP_SERVER + "api/trade/list";
	// 首页 我的直播交易列表
	public final static String TRADE_LIVE_LIST_URL = HTTP_SERVER + "api/liveTask/list";
	// 首页 我的交易（超级交易）列表
	public final static String SUPER_TRADE_LIST_URL = HTTP_SERVER
			+ "api/tasksale/my_list";

	// 获取我的佣金明细列表
	public final static String COMMISSION_LIST_URL = HTTP_SERVER
			+ "api/buyer/getCommissionList";
	// 获取账户资金流水列表
	public final static String AMOUNT_LIST_URL = HTTP_SERVER
			+ "api/buyer/getApiMoneyBillingsList";
	// 获取会员积分明细列表
	public final static String INTEGRAL_LIST_URL = HTTP_SERVER
			+ "api/buyer/getIntegralBillingsList";
	// 获取佣金提现明细列表
	public final static String COMMISSION_WITHDRAW_DETAILS_LIST_URL = HTTP_SERVER
			+ "api/buyer/getCashout_commissionList";

	// 获取余额提现明细列表
	public final static String GETAPITMCASHOUTLIST_LIST_URL = HTTP_SERVER
			+ "api/buyer/getApiTmCashoutList";

	// 超级交易（渠道）列表
	public final static String TASK_SUPER_SALE_LIST_URL = HTTP_SERVER
			+ "api/tasksale/taskSaleList";

	// 投诉未处理列表
	public final static String COMPLAIN_LIST_URL = HTTP_SERVER
			+ "api/complain/unComplainList";

    //公告信息
    public final static String MESSAGE_HOME_URL = HTTP_SERVER + "api/user/getNoticeMsgCount";
    /**
     * Sits under "api/user/" together with MESSAGE_HOME_URL and UPDATE_MESSAGE, so all three
     * follow the same host as the rest.
     */
    public final static String MESSAGE_LIST_URL =  HTTP_SERVER + "api/user/getUserWarningList";
    //更新公告读取状态
    public final static String UPDATE_MESSAGE = HTTP_SERVER + "api/user/updateUserWarning";

    //我审批的任务
    public final static String MY_APPLY_TASK_AUDIT_LIST= HTTP_SERVER + "api/audit/apply_list";

	

	// 免费试用任务 列表
	public final static String TRIAL_TASK_LIST_URL = HTTP_SERVER
			+ "api/free/taskFreeList";
	// 领取的试用任务 列表
	public final static String TRIAL_TRADE_LIST_URL = HTTP_SERVER
			+ "api/free/my_list";

	// 其他浏览任务 列表
	public final static String OTHER_BROWSE_TRADE_LIST_URL = HTTP_SERVER
			+ "api/otherBrowse/list";

	// 获取银行地区
	public final static String GET_BANK_AREA_URL = HTTP_SERVER
			+ "api/user/get_bank_area";
	// 获取直播任务列表
	public final static String TASK_LIVE_LIST_URL = HTTP_SERVER
			+ "api/liveTask/liveTaskList";
	// 我的直播列表
	public final static String TASK_LIVE_YJLIST_URL = HTTP_SERVER
			+ "api/liveTask/list";
	// 直播详情
	public final static String TASK_LIVE_DETAIL_URL = HTTP_SERVER
			+ "api/liveTask/liveTaskDetail";
}
