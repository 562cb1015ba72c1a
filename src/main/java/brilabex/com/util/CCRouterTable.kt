/*
 * Route path constants, one per screen, that callers pass as the router string to
 * CCRouter.navigate. None of them contains "://", so navigate takes its plain-path branch and
 * builds the ARouter postcard straight from the string. Each value must match the path its target
 * is registered under with ARouter, or navigation finds no target.
 */
package brilabex.com.util

/**
 * Every value is a compile-time const, so it can also be used inside annotation arguments. ARouter
 * reads the first path segment as the route group, so "/login/home" and "/login/register" share
 * the group "login", while "/certification/information" and its "/change" child fall in the group
 * "certification".
 */
object CCRouterTable {

    //启动页
    const val START_HOME = "/start/home"

    //注册中心
    const val LOGIN_HOME = "/login/home"
    //验证码
    const val LOGIN_HOME_RECEIVED_CODE = "/login/received/code"
    //用户注册
    const val LOGIN_HOME_REGISTER = "/login/register"
    //实名认证
    const val LOGIN_HOME_CERTIFICATION = "/certification/information"

    //扫描二维码
    const val SCAN_ZXING = "/scan/zxing"

    //填写商户信息
    const val ADD_SHOP_HOME = "/add/shop/home"
    //添加营业执照
    const val ADD_SHOP_FIRST = "/add/shop/first"
    //填写员工信息
    const val ADD_SHOP_TWO = "/add/shop/two"
    //添加员工身份证
    const val ADD_SHOP_Three = "/add/shop/three"
    //入网协议
    const val ADD_SHOP_FOUR = "/add/shop/four"
    //提交商户
    const val ADD_SHOP_FIVE = "/add/shop/five"

    //首页
    const val HOME_INDEX = "/home/index"
    //我的团队
    const val MY_TEAM = "/my/team"
    //区域团队
    const val TEAM_REGION = "/team/region"
    //团队预估
    const val TEAM_AREA = "/team/area"
    //商户列表
    const val MY_MERCHANT_LIST = "/my/merchant/list"
    //商户信息详情
    const val MERCHANT_DETAIL = "/merchant/detail"
    //我的钱包
    const val MY_WALLET = "/my/wallet"
    //营销推广
    const val REVENUE_PROMOTION = "/revenue/promotion"
    // 添加多多宝设备
    const val SHOP_ADD_DEVICE = "/shop/add/device"

    //用户隐私政策
    const val PRIVACY_POLICY = "/privacy/home"
    //设置
    const val SETTING_HOME = "/setting/home"
    // 关于我们
    const val COLLECTION_ABOUT = "/about/us"
    //商户粉丝
    const val MERCHANT_FANS = "/merchant/fans"

    //修改手机号
    const val LOGIN_HOME_CERTIFICATION_CHANGE = "/certification/information/change"
    //提现首页
    const val WITHDRAW_HOME = "/withdraw/home"


    //用户注册
    const val NEW_USER_REGISTER = "/new/user/register"

    //新增多多宝第一步
    const val SHOP_ADD_THREE_ONE = "/shop/add/three/one"
    //新增多多宝第二步
    const val SHOP_ADD_THREE_TWO = "/shop/add/three/two"
    //新增多多宝第三步
    const val SHOP_ADD_THREE_THREE = "/shop/add/three/three"

    // 登录密码修改
    const val SETTING_PASSWORD = "/setting/password"
    // 支付密码设置
    const val SETTING_PAY_PASSWORD = "/setting/pay/password"
    // 用户协议
    const val USE_POLICY = "/use/policy"
    // 用户政策
    const val USER_POLICY = "/user/policy"
}
