/*
 * Collects the billing library's shared values: channel and platform codes, order, payment and
 * event status codes, JSON field names, configuration key names and server endpoints. Endpoints in
 * the nested URL interface join the private Host with a path, and URL_QUERY_ORDER also appends
 * SPLICE_URL. Members of the nested interfaces and fields marked final are fixed. Many top-level
 * fields, however, are plain public static, so any caller can reassign them and every later reader
 * sees the new value.
 */
package com.braletor.lib_billing.common.util;

public class Constant {

	/**
	 * These channel codes form a numbering separate from PLATFORM. For example, TENCENT is 21 here
	 * but PLATFORM.TENCENT is 62, so a code must be compared with the set it came from. Because
	 * they are not final, they cannot be used as switch case labels.
	 */
	public static int TENCENT = 21;// 腾讯
	public static int HUAWEI = 6;// 华为联机版
	public static int VIVO = 5;// vivo
	public static int UC = 12;// UC
	public static int OPPO = 8;// OPPO
	public static int MEIZU = 13;// 魅族
	public static int GIONEE = 16;// 金立单机支付
	public static int BAIDU = 15;// 百度单机
	public static int QIHOO360 = 14;// 360
	public static int XIAOMI = 17;// 小米
	public static int SAMSUNG = 11;// 三星

	public static String PAY_VERIFY = "pay_verify";
	public static String PAY_VERIFY_FAILURE = "pay_verify_failure";

	//公共接口属性
	public static final String EXTRA_STR_TYPE = "extra_str_type";
	public static final String AMOUNT_PAY_TYPE = "amount_pay_type";//金额或者苹果id类型
	//是否使用反射 类名属性
	public static final String LIB_BILLING_REFLEX_CLASS_NAME = "lib_billing_reflex_class_name";
	//第三方登录类型
	public static final int COMMON_THIRD_ACCOUNT_TYPE = 11;//通用的
	/**
	 * Final, unlike the channel codes above; PLATFORM.M4399 uses the different value 50.
	 */
	public final static int M4399 = 10;

	public static final int CAPTURE_SCREEN_ID = -5000;

	public static final int THIRD_CHECK_TYPE = 1; //混合登录模式

	/**
	 * These top-level endpoints spell out the full address, while those in URL are built from
	 * Host, so moving the server means changing both places.
	 */
	public static final String URL_UPDATE_ORDER = "https://api.billing.example/v2/order/update_status";

	public static final String URL_LOCAL_THIRD_LOGIN = "https://api.billing.example/v2/platform_login";//本地第三方账号登录/注册
	public static final String URL_CREATE_ORDER = "https://api.billing.example/v2/create_order";//创建订单和服务器订单同时创建
	public static final String URL_GET_GOODSINFO = "https://api.billing.example/v1/commonServer/getIapConfigData";
	public static final String URL_GET_SIGN = "https://api.billing.example/v1/commonServer/pay/getsign";
	public static final String URL_PAY_VERIFY = "https://api.billing.example/v1/commonServer/SDK/virtualPay";//支付结果验证
	public static final String URL_SELECT_PAY = "https://api.billing.example/v2/select_pay";//兼容旧版本创建订单


	public static final int NONE_EXISTED_ID = -10086;
	public static final String EXCHANGE_RATE = "exchange_rate";// 汇率
	public static final String OPEN_ID = "open_id";//用户标识
	/**
	 * Order status codes run SUCCESS 1, PAYING 2, FAIL 3, CANCEL 4 and ERROR 5. PAY_CANCEL,
	 * PAY_ERROR and the PAY interface use other numbers: PAY.FAIL is 1, the same as SUCCESS here,
	 * so a status must be read against the set that produced it.
	 */
	public static final int FAIL = 3;
	public static final int SUCCESS = 1;
	public static final int PAYING = 2;

	public static final int CANCEL = 4;
	public static final int ERROR = 5;
	public static final int PAY_CANCEL = -2;
	public static final int PAY_ERROR = -1;

	public static final String OBLIQUE_LINE = "/";
	public static final String TAG = "UNITYCALL";
	public static String Share_Name = "PayShare";
	public static String Exit_SP = "Exit_SP";
	public static String Channel = "store_name";

	/**
	 * Login ids are Strings, unlike the int PLATFORM ids, so checks against them need equals or a
	 * parse.
	 */
	public interface LOGIN_ID {
		String GOOGLE = "5";
		String FACEBOOK = "6";
	}

	/** Http-Post */
	public static final String POST = "POST";

	public static final String VERSION = "version";//版本号

	public static String PhoneInfo_ = "00:00:00:00:00:00";
	public static String PhoneInfo_phone = "phone";
	public static String PhoneInfo_wifi = "wifi";
	public static String PhoneInfo_Imsi = "123456789012345";
	public static String PhoneInfo_AndroidId = "0123456789abcdef";
	public static String PhoneInfo_cpuinfo = "/proc/cpuinfo";
	public static String PhoneInfo_level = "level";
	public static String PhoneInfo_baifenhao = "%";
	public static String PhoneInfo_WIFI = "WIFI";
	public static String PhoneInfo_2G = "2G";
	public static String PhoneInfo_3G = "3G";
	public static String PhoneInfo_WCDMA = "WCDMA";
	public static String PhoneInfo_CDMA2000 = "CDMA2000";
	public static String PhoneInfo_4G = "4G";
	public static String PhoneInfo_TD_SCDMA = "TD-SCDMA";
	public static String PhoneInfo_Unknown = "Unknown";
	/**
	 * PhoneInfo_Manager and PhoneInfo_PhoneFactory hold fully qualified class names, and the other
	 * entries down to PhoneInfo_ServiceName hold method names. All are plain text, so renaming
	 * those classes or methods is not caught at compile time.
	 */
	public static String PhoneInfo_Manager = "android.telephony.MSimTelephonyManager";
	public static String PhoneInfo_SubscriberId = "getSubscriberId";
	public static String PhoneInfo_PhoneFactory = "com.android.internal.telephony.PhoneFactory";
	public static String PhoneInfo_Gemini = "getSubscriberIdGemini";
	public static String PhoneInfo_ServiceName = "getServiceName";

	public static String PhoneInfo_msim = "phone_msim";

	public static final String SIGN_KEY = "YOUR_SIGN_KEY";
	public static final String SIGN_AND = "&";
	public static final String SIGN_EQUAL = "=";
	public static final String KEY_DATA = "YOUR_KEY_DATA";


	/**
	 * These are HTTP header names; application_json further down is a matching Content-Type value.
	 */
	public static String Content_Type = "Content-Type";// 内容类型
	public static final String AUTHORIOZATION = "Authorization";

	public static final String OPPO_APP_SECRET = "oppo_app_secret";

	public interface URL {

		/**
		 * Host is a final String literal, so each Host-based entry here is a compile-time constant
		 * that gets inlined into the classes using it. A change to Host reaches those classes only
		 * when they are recompiled.
		 */
		public static final String UC_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/ucOnline/verifyOrder/";//UC联网版
		public static final String UC_SINGLE_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/ucSingle/verifyOrder/";//UC单机版
		public static final String HUAWEI_SINGLE_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/huaWeiSingle/verifyOrder/";//华为单机版

		public static final String HUAWEI_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/huaWeiOnline/verifyOrder/";//华为联网版

		public static final String VIVO_SINGLE_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/vivoSingle/verifyOrder/";//VIVO单机版
		public static final String LENOVO_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/lenovoOnline/verifyOrder/";// 联想
		public static final String OPPO_SINGLE_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/oppoSingle/verifyOrder/";// OPPO单机版
		public static final String SAMSUNG_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/samsungOnline/verifyOrder/";// 三星应用接入
		public static final String WIFI_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/WifiOnline/verifyOrder/";// WIFI接入
		public static final String YOUXIFAN_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/GameFanOnline/verifyOrder/";// 游戏粉接入
		public static final String M360_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/360Online/verifyOrder/";// 360联网版
		public static final String M360_SINGLE_SERVER_NOTIFY = Constant.Host + "/v1/commonServer/360Single/verifyOrder/";// 360单机版

		public static final String SERVER_NOTIFY = Constant.Host + "/v1/commonServer";
		public static final String MYCARD_PAY = Constant.Host + "/v2/commonServer/pay/IntegratedPayment/my_card_pay";// mycard
		/**
		 * The two MyCard entries are absolute addresses and ignore Host, so changing Host leaves
		 * them as they are.
		 */
		public static final String MYCARD_TEST_JUMP = "https://test.mycard520.com.tw/MyCardPay";
		public static final String MYCARD_RELEASE_JUMP = "https://www.mycard520.com.tw/MyCardPay";

		public static final String PAY_MODE_CONFIG = Constant.Host + "/v2/commonServer/app-config/get-pay-mode-config";// 支付配置

		/**
		 * SPLICE_URL is not final, so this entry is computed once, when URL is initialised, from
		 * SPLICE_URL's value at that moment. That value is empty as declared, which yields the
		 * plain query path, and a later change to SPLICE_URL does not reach this entry.
		 */
		public static final String URL_QUERY_ORDER = Constant.Host + "/v2/order/query" + Constant.SPLICE_URL;//查询订单


	}


	/**
	 * All platform ids here are distinct, so they can share one switch. A *_SINGLE entry and its
	 * plain counterpart differ, for example OPPO_SINGLE 6 and OPPO 60. OPPO_SINGLE's 6 also equals
	 * the top-level HUAWEI channel code, another reason not to mix the two numberings.
	 */
	public interface PLATFORM {
		int M4399_SINGLE = 4;
		int TENCENT_SINGLE = 3;
		int BRADEDEX = 47;
		int OPPO_SINGLE = 6;
		int VIVO_SINGLE = 8;
		int HUAWEI_SINGLE = 9;
		int GIONEE_SINGLE = 11;
		int UC_SINGLE = 16;
		int BAIDU_SINGLE = 12;
		int LENOVO_SINGLE = 18;
		int QIHOO360_SINGLE = 14;
		int MEIZU_SINGLE = 15;
		int SAMSUNG_SINGLE = 23;

		int HAOYOUKUAIBAO = 48;
		int M4399 = 50;
		int TAPTAP = 34;
		int LEHIHI = 81;

		int WIFI = 77;
		int YOUXIFAN = 78;
		int QIHOO360 = 61;
		int FENGQU = 165;
		int FENGQU26 = 166;
		int BAIDU = 111;
		//百度多酷
		int BAIDUDUOKU = 128;
		//美图
		int MEITU = 133;
		//闪趣
		int SHANQU = 183;
		int CC = 198;
		int GUOPAN = 109;
		int UC = 73;
		int XIAOMI = 63;
		int MEIZU = 72;
		int OPPO = 60;
		int VIVO = 59;
		int HUAWEI = 69;
		int TENCENT = 62;
		int LENOVO = 70;
		int SAMSUNG = 71;
		int JIUYAO = 96;
		int GOOGLE = 5;//google的平台号

		int TANCHENG = 55;//摊橙

		int TT = 76;//头条

		//韩锋
		int HANFENG = 79;
		int DANGLE = 82;//当乐
		//商游
		int SHANGYOU = 80;
		//野神平台
		int YESHEN = 108;
	}

	/**
	 * JSON field names. Several repeat top-level texts: STORE_NAME matches the initial Channel
	 * value, OPEN_ID matches the top-level OPEN_ID, and PLATFORM_ID matches Platform_ID. Channel
	 * is mutable, though, and can drift away from STORE_NAME.
	 */
	public interface FIELD {
		String CODE = "code";
		String DATA = "data";
		String MESSAGE = "message";
		String STORE_NAME = "store_name";
		String IAP_ID = "iap_id";
		String USER_NAME = "user_name";
		String DEVICE_APP_REGISTER_TIME = "device_app_register_time";
		String REDUNDANCY_DATA = "redundancy_data";
		String PLATFORM_LOGIN_INFO = "platform_login_info";
		String ORDER_DATA = "order_data";
		String ORDER_ID = "order_id";
		String EXT_PARAMS = "extParams";
		String CP_ORDER_ID = "cp_order_id";
		String SIGNATURE = "signature";
		String PAY_URL = "pay_url";
		String ROLE_INFO = "roleInfo";//角色信息
		String EVENT_TIME_CLIENT = "event_time_client";
		String OPEN_ID = "open_id";
		String ACCESS_TOKEN = "access_token";
		String ACCOUNT_NAME = "account_name";
		String REGISTER_DEVICE_ID = "register_device_id";
		String REGISTER_CHANNEL_ID = "register_channel_id";
		String REGISTER_DEVICE_APP_REGISTER_TIME = "register_device_app_register_time";
		String LOGO = "logo";
		String ICON = "icon";
		String BG = "bg";
		String LOGIN_ID = "login_id";
		String PLATFORM_ID = "platform_id";
		String XIAO_MI = "xiaomi";
		String PAY_STATUS = "pay_status";

	}


	public interface PAY {
		public static final int PROCESSING = -2;
		public static final int CANCEL = -1;
		public static final int SUCCESS = 0;
		public static final int FAIL = 1;
	}


	//生命周期及回调事件
	public interface EVENT {
		/**
		 * Lifecycle events are negative (application events from -1000 down, activity events at
		 * -14 and from -2000 down) and callback events are positive, so the sign splits the two
		 * groups. REQUEST_LOGIN_IDS 2001 and ACTIVITY_ON_REQUEST_PERMISSIONS_RESULT -2001 differ
		 * only in sign.
		 */
		int APPLICATION_ON_CREATE = -1000;
		int APPLICATION_ON_START = -1001;
		int APPLICATION_ON_RESUME = -1002;
		int APPLICATION_ON_PAUSE = -1003;
		int APPLICATION_ON_STOP = -1004;
		int APPLICATION_ON_RESTART = -1005;
		int APPLICATION_ON_DESTROY = -1006;
		int APPLICATION_ON_TERMINATE = -1007;
		/**
		 * Both configuration-change names share -14, so they compare equal, and only one of them
		 * can appear as a case label in a single switch.
		 */
		int ACTIVITY_ON_CONFIGURATION_CHANGE = -14;
		int ACTIVITY_ON_CONFIGURATION_CHANGED = -14;
		int ACTIVITY_WINDOW_FOCUS_CHANGE = -2000;
		int ACTIVITY_ON_REQUEST_PERMISSIONS_RESULT = -2001;

		int LOGIN_SUCCESS = 1000;
		int LOGIN_FAIL = 1001;
		int LOGIN_CANCEL = 1002;
		int LOGOUT_SUCCESS = 1003;
		int LOGOUT_FAIL = 1004;
		int LOGOUT_CANCEL = 1005;
		int PAY_SUCCESS = 1006;
		int PAY_FAIL = 1007;
		int PAY_CANCEL = 1008;
		int PAY = 1009;
		int PLATFORM_INFO = 1010;
		int EXTRA_INITIALIZATION = 1011;
		int GAME_ROLE_INFO = 1012;
		int AUTOMATIC_LOGIN = 1013;
		int GENERAL_PARAMETERS = 1014;
		int CAPTURE_SCREEN = 1015;
		int GET_PHONE_INFO = 1201;

		/**
		 * Third-party codes occupy 1100 to 1111 and do not follow the order of a flow:
		 * THIRD_CREATE_ORDER is 1111, while its success and failure codes are 1106 and 1109.
		 */
		int THIRD_LOGIN = 1100;
		int THIRD_PAY_SIGN = 1101;
		int THIRD_PAY_VERIFY_ORDER = 1102;
		int THIRD_PAY_RE_VERIFY_ORDER = 1103;
		int THIRD_QUERY_ORDER = 1104;
		int THIRD_LOGIN_SUCCESS = 1105;
		int THIRD_CREATE_ORDER_SUCCESS = 1106;
		int THIRD_GET_SIGN_SUCCESS = 1107;
		int THIRD_LOGIN_FAIL = 1108;
		int THIRD_CREATE_ORDER_FAIL = 1109;
		int THIRD_GET_SIGN_FAIL = 1110;
		int THIRD_CREATE_ORDER = 1111;

		int REQUEST_LOGIN_IDS = 2001;
		int SEND_LOGIN_IDS = 2002;
		int REQUEST_THIRD_LOGIN = 2003;
		int THIRD_LOGIN_INFO = 2004;
	}


	/**
	 * 渠道ID
	 */
	public static final String Platform_ID = "platform_id";
	/**
	 * 魅族 APP_ID
	 */
	public static final String MEIZU_APP_ID = "meizu_app_id";
	/**
	 * 魅族 APP_SECRET
	 */
	public static final String MEIZU_APP_SECRET = "meizu_app_secret";
	/**
	 * 魅族 APP_KEY
	 */
	public static final String MEIZU_APP_KEY = "meizu_app_key";
	/**
	 * App_ID
	 */
	public static final String App_ID = "app_id";
	/**
	 * App_Key
	 */
	public static final String App_Key = "app_key";
	/**
	 * 渠道号
	 */
	public static String Channel_ID = "channel_id";

	/** VIVO APP_ID */
	public static final String VIVO_APP_ID = "vivo_app_id";
	/** VIVO APP_KEY */
	public static final String VIVO_APP_KEY = "vivo_app_key";

	/** VIVO CP_ID */
	public static final String VIVO_CP_ID = "vivo_cp_id";

	/** 百度 APP_ID */
	public static final String BAIDU_APP_ID = "baidu_app_id";

	/** 百度 APP_KEY */
	public static final String BAIDU_APP_KEY = "baidu_app_key";

	/** 爱贝 */
	public static final String AIBEI_APP_ID = "aibei_app_id";
	/**
	 * Like the other channel entries in this block, each value is the lowercase name of a setting,
	 * not the credential itself.
	 */
	public static final String AIBEI_APP_KEY = "aibei_app_key";
	public static final String AIBEI_PLATFORM_KEY = "aibei_platform_key";

	/** Samsung App Id */
	public static final String SAMSUNG_APP_ID = "samsung_app_id";
	/** Samsung DirectCall Key */
	public static final String SAMSUNG_APPV_KEY = "samsung_appv_key";
	/** Content Type */
	public static String application_json = "application/json";
	public static final String SAMSUNG_PLATP_KEY = "samsung_platp_key";

	/** 4399 APP_ID **/
	public static final String M4399_APP_ID = "m4399_app_id";
	/** 7723BT APP_ID **/
	public static final String M7723BT_APP_ID = "m7723bt_app_id";

	/** Samsung CP ID */
	public static final String SAMSUNG_CLIENT_ID = "samsung_client_id";
	/** Samsung CP KEY */
	public static final String SAMSUNG_CLIENT_SECRET = "samsung_client_secret";

	/** HTC */
	public static final String HTC_GAME_CODE = "htc_game_code";
	public static final String HTC_PRIVATE_KEY = "htc_private_key";
	public static final String HTC_PUBLIC_KEY = "htc_public_key";
	public static final String HTC_NOTIFY_URL = "htc_notify_url";
	public static final String HTC_NOTIFY_URL_TEST = "htc_notify_url_test";

	/** 游戏盒 */
	public static final String M7723BT_APP_KEY = "m7723bt_app_key";
	public static final String M7723BT_NOTIFY_URL = "m7723bt_notify_url";// 7723游戏盒联机回调
	/** 小米 */
	public static final String XIAOMI_APP_ID = "xiaomi_app_id";
	public static final String XIAOMI_APP_KEY = "xiaomi_app_key";

	/** 金立 联机版 PRIVATE_KEY */
	public static final String GIONEEONLINE_PRIVATE_KEY = "gioneeonline_private_key";
	/** 金立 联机版 APP_KEY */
	public static final String GIONEEONLINE_APP_KEY = "gioneeonline_app_key";

	/** 金立 单机 PRIVATE_KEY */
	public static final String GIONEE_PRIVATE_KEY = "gionee_private_key";
	/** 金立 单机 API_KEY */
	public static final String GIONEE_API_KEY = "gionee_api_key";

	/** UC9游 GAME_ID */
	public static final String UC_9_YOU_GAME_ID = "uc_you_game_id";
	/** UCWDJ GAME_ID */
	public static final String UC_WDJ_GAME_ID = "uc_wdj_game_id";
	/** 当乐 APP_ID */
	public static final String DANGLE_APP_ID = "dangle_appid";


	public static String PhoneInfo_APP_ID = "BRADEDEX_APP_ID";
	public static String PhoneInfo_APP_KEY = "BRADEDEX_APP_KEY";
	public static String PhoneInfo_CHANNEL = "BRADEDEX_CHANNEL";
	public static String PhoneInfo_PLATFORM_ID = "BRADEDEX_PLATFORM_ID";

	/**
	 * Host is declared last, yet the URL entries above read its value correctly, because a final
	 * String literal is a constant and is not affected by textual order.
	 */
	private static final String Host = "https://api.billing.example";

	public static String kuohao = "{}";


	/**
	 * Being private, SPLICE_URL can be changed only by Constant and its nested types, and
	 * URL_QUERY_ORDER is the only entry that reads it.
	 */
	private static String SPLICE_URL = "";
}
