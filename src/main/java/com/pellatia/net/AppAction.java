/*
 * Declares the app's server requests. Each method returns void and ends with a Volley Listener for
 * a JSONObject reply and an ErrorListener for failure, so results arrive only through those
 * callbacks. AppActionImplTest shows the two kinds of call. User-side calls send UserConfig.phone
 * with Configure.agent_id and a sign of MD5(call name + phone + sign_key + agent_id). Shop and
 * agent calls send login_name and a sign of MD5(call name + login name + sign_key).
 * UserConfig.IsDL and isJD move some calls between Agent and Trader paths and between Jdk and
 * Pinduoduo paths, so set them before calling.
 */
package com.pellatia.net;

import com.android.volley.Response;

import java.io.File;

import org.json.JSONObject;

/**
 * AppActionImplTest builds AppActionImpl from the Application and asserts that its requestQueue
 * field is the queue App.getRequestQueue() returns, so calls made through it are queued on App's
 * shared queue.
 */
public interface AppAction {
    /**
     * Signs with the phone argument, not UserConfig.phone, so a new number N gives MD5("userReg" +
     * N + sign_key + agent_id); exactly phone, pwd, vcode, agent_id and sign go to
     * /api/User/userReg.
     */
    void Register(String phone, String pwd, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    /**
     * The phone is passed in directly; Example stores it in UserConfig.phone once the reply
     * arrives, because calls such as OutGoingCall send UserConfig.phone, not an argument.
     */
    void Login(String phone, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Only the number to dial is passed: phone and caller are both filled from UserConfig.phone,
     * and called from the argument, at /api/Voip/call signed with the name call.
     */
    void OutGoingCall(String called, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * The phone argument is sent as both phone and to and also feeds the sign; payType travels as
     * id, so (N, "8800", "1234", "2", "1") sends cardnum=8800, cardpwd=1234, id=2, type=1 to
     * /api/Pay/recharge.
     */
    void AccountRecharge(String phone, String cardNum, String cardPwd, String payType, String type,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Takes no arguments; Example sets UserConfig.phone before calling it, and with no server
     * listening the tests expect a VolleyError through errorListener.
     */
    void AccountQuery(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void AccountInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void AccountMore(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void VerifyCode(String phone, String num, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void BackPwd(String phone, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void ReTakePwd(String vcode, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void GetHelpInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends the version as v together with a fixed model=android to /api/More/updateApp, so "2.1"
     * goes out as v=2.1.
     */
    void UpdateVersion(String version, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetAboutInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetFoundUrl(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetBackNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * The page arrives as a String here, while the shopping lists below take int page and
     * page_size.
     */
    void loadCallRecord(String page, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * The ints are sent as text: (2, 20, "shoes", "new") becomes page=2, page_size=20,
     * search=shoes, order=new at /api/Datk/getGoods, signed with the name getGoods.
     */
    void GetTBCommody(int page, int page_size, String search, String order, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    /**
     * Same leading parameters as GetTBCommody, with an extra type at the end.
     */
    void GetTopCommody(int page, int page_size, String search, String order, String type, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener);

    void GetTBCommodyDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBRecomment(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * cate_id comes first here, while GetZYTBMenuList takes it after page and page_size.
     */
    void GetTBListCommody(String cate_id, int page, int page_size, String order, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void GetTBCoupon(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBListMsg(String order_sn, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBListReward(String order_sn, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetMyTbQuan(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void UploadFile(String nickname, File file, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void GetCZorder(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    /**
     * Free text needs no escaping by the caller: "slow & a=b" reaches /api/More/feedBack as one
     * contents value, not split at & or =.
     */
    void postSuggest(String contents, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getNewsFromServer(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getGoodsNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void postToken(String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCZShare(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getHomepageAd(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetMyTBCommody(int page, int page_size, String search, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void GetZYCommodyDital(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetZYCoupon(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetZYTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * page and page_size come before cate_id: (1, 20, "4") sends cate_id=4, page=1, page_size=20
     * to /api/Datk/getZyCateGoods.
     */
    void GetZYTBMenuList(int page, int page_size, String cate_id, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void GetSignIn(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * search may hold any text; Chinese characters, spaces, & and = all arrive as a single search
     * value.
     */
    void GetAllGoods(String search, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getUserDeposit(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getDepositSetting(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getAddDeposit(String price, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void setAccount(String type, String account, String user, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void GetAlipayInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * price is a String passed through as is, so "100" reaches /api/Union/applyTx as price=100.
     */
    void getApplyTx(String price, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCunKuanLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void getLiXiLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void getShenQinLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    /**
     * Sends page and page_size with the user-side fields to /api/Fx/getUserLower.
     */
    void getUserLower(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void getLastToUser(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getLastCunKuanLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    /**
     * UserConfig.isJD picks the path at each call: true gives /api/Jdk/getCate and false gives
     * /api/Pinduoduo/getCate, so flipping the flag between two calls changes the second.
     */
    void GetJinDMeua(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetJinDMeuaGoods(int page, int page_size, String order, String cate_id, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void GetJinDGoodsDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetJinDGoodsquan(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * With isJD true this goes to /api/Jdk/getGoods; its sign name is getGoods, the same as
     * GetTBCommody's, so only the path tells the two apart.
     */
    void GetJDGoods(int page, int page_size, String search, String order, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void GetDDQGoods(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetChouJiangLink(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Like the other loginName calls the tests check, it sends login_name instead of phone and
     * agent_id; the sign is MD5("traderLogin" + login name + sign_key), with no agent_id.
     */
    void TraderLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    /**
     * Capital-G GetTrader is a separate method from the three getTrader overloads below, because
     * Java names are case-sensitive.
     */
    void GetTrader(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void RePwd(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    /**
     * With UserConfig.IsDL true this goes to /api/Agent/getCard; the int is_actived and the phone
     * filter are sent as given, for example is_actived=1.
     */
    void GetCard(String loginName, int p, int pageSize, int is_actived, String phone, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener);

    /**
     * IsDL chooses /api/Agent/getCommission when true and /api/Trader/getCommission when false,
     * and it is read on each call.
     */
    void getCommission(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * This goes to a second API host, not the main one, under /api/Datk2/getOrderInfo, with
     * trader_id sent as given.
     */
    void getOrderInfo(String loginName, String trader_id, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    /**
     * The parameter named Id is sent as lowercase id; regtime1, regtime2 and long_name keep their
     * names at /api/Trader/getUser.
     */
    void getAllUser(String loginName, int p, int pageSize, String regtime1, String regtime2, String long_name, String
            Id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void RechargeToUser(String loginName, String remit_longname, String remit_cardnum, String remit_cardpwd,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTraderAd(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * The card filter here (search_num_one, search_num_two, card_type, search_baoyue, id) is also
     * what frozenAll, unfrozenAll and autoHb take, but without paging.
     */
    void getCardSearch(String loginName, int p, int pageSize, String search_num_one, String search_num_two, int
            card_type, int search_baoyue, String id, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void getRecharge(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void submitSettle(String loginName, String type, String bill, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void setSettleInfo(String loginName, String type, String account, String realname, String bank,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getSettleInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * With IsDL true this goes to /api/Agent/editTrader; catName is sent as cat_name, while appId
     * and appKey keep their names.
     */
    void editTrader(String loginName, String id, String phone, String commission, String appId, String appKey, String
            catName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void geteditTrader(String loginName, String id, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void delPic(String loginName, String id, String picKey, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    /**
     * This overload sends shop details: an empty password is left out of the request entirely, and
     * a non-empty one is sent as password.
     */
    void uploadTrader(String loginName, String id, String nick_name, String description, String password, String
            openingTime, String servicePhone, String catName, String friendLink, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    /**
     * This overload sends the location: lat comes before lnt, the reverse of nearTrader, so
     * (30.25f, 120.5f) sends lat=30.25 and lnt=120.5 to /api/Trader/uploadTrader.
     */
    void uploadTrader(String loginName, String id, String province, String city, String address, float lat, float lnt,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * key1 and key2 become parameter names: ("title", "Sale", "link", "shop") sends title=Sale and
     * link=shop to /api/Trader/uploadAd, signed as uploadAd.
     */
    void editAd(String loginName, String id, String key1, String value1, String key2, String value2,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void delAd(String loginName, String id, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void getWithdraw(String loginName, int p, int pageSize, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void getDtkOrder(String loginName, String status, int p, int pageSize, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void couponList(String loginName, int consume, int p, int pageSize, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void couponCancel(String loginName, String number, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void couponCancelPrice(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void couponStatus(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * The int status is sent as text, so (…, "10", "100", 1, "5") sends price=10, total=100,
     * status=1, id=5 to /api/Trader/couponSet.
     */
    void couponSet(String loginName, String title, String starttime, String endtime, String price, String total, int
            status, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void couponInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTraderInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getPddImagList(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * lnt comes before lat: (1, 10, 120.5f, 30.25f, …) sends p=1, pageSize=10, lnt=120.5,
     * lat=30.25 to /api/User/listTrader. It has no phone parameter but still signs as a user-side
     * call with UserConfig.phone.
     */
    void nearTrader(int p, int pageSize, float lnt, float lat, String province, String city, String district, String
            type, String cat_name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Same parameters as nearTrader in the same order, with search added last.
     */
    void SearchTrader(int p, int pageSize, float lnt, float lat, String province, String city, String district, String
            type, String cat_name, String search, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    /**
     * Same leading parameters as nearTrader, without type and cat_name.
     */
    void hotTrader(int p, int pageSize, float lnt, float lat, String province, String city, String district,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * This getTrader overload takes the lnt, lat float pair second and third, and Java tells it
     * apart from the four-String form below by argument types.
     */
    void getTrader(String id, float lnt, float lat, String province, String city, String district,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCoupon(String trader_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCouponList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void AgentLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void getAgent(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTrader(String loginName, String trader_name, String phone, String date, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener);

    void getDlUser(String loginName, int p, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void frozenAll(String loginName, String search_num_one, String search_num_two, int card_type, int search_baoyue,
            String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void unfrozenAll(String loginName, String search_num_one, String search_num_two, int card_type, int search_baoyue,
            String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void autoHb(String loginName, String search_num_one, String search_num_two, int card_type, int search_baoyue, String
            id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getAgentAd(String loginName, String remit_cardnum, String remit_cardpwd, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener);

    void addTrader(String loginName, String trader_name, String phone, String password, String commission, String
            agent_id, String appId, String appKey, String catName, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void getAgentInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTraderSettleInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener);

    void auditTraderSettle(String loginName, String recID, int status, String auditRemark, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener);

    /**
     * An empty id is left out of the request, while "3" is sent as id=3.
     */
    void setTextMsg(String loginName, String txt1, String id, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void setHostLine(String loginName, String hotline, String id, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    /**
     * Goes to a separate news host at /toutiao/index with only type and
     * key=Configure.news_app_key, and no phone, agent_id or sign.
     */
    void GetNews(String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetNavList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetSj_MeuaList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void hottagList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getLocalHost(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void OnLine_pay(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void OrderPackageInfo(String goodsId, String order_no, String payType, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener);

    void Weixin(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
