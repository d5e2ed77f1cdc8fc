package wechat

/** The WeChat sign-in API (its endpoints: the sign-in part). */
interface WechatApi
