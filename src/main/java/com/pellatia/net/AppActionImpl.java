/*
 * Builds signed HTTP requests for a backend API and queues them on a shared Volley RequestQueue,
 * one method per server action; results come back only through the caller's Response listener and
 * error listener. Most methods follow one pattern: write the action path and query parameters into
 * a buffer, add a sign made by MD5.toMD5 over the action name, an identity and Configure.sign_key,
 * put a base URL in front, wrap it in a JsonObjectRequest with no body, set a retry policy and
 * queue it. Consumer calls take identity from the shared UserConfig phone and add
 * Configure.agent_id to both query and sign, while trader and agent back-office calls take an
 * explicit loginName and leave agent_id out. Two UserConfig flags are read at call time to pick
 * the route segment: isJD for the goods-provider calls and IsDL for the Agent or Trader
 * back-office calls. No method returns a value or blocks.
 */
package com.pellatia.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pellatia.App;
import com.pellatia.entity.Configure;
import com.pellatia.entity.UserConfig;
import com.pellatia.tools.MD5;

import java.io.File;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONObject;

/**
 * Implements AppAction by turning each interface call straight into one queued request, with no
 * local caching or state kept between calls apart from the two fields below. Callers need no setup
 * beyond having App's queue and UserConfig ready before construction, since both are fetched by
 * the field initializers.
 */
public class AppActionImpl implements AppAction {
    /**
     * Fetched once from App when the object is built, so the queue must already exist at that
     * point; every method below adds its request here, so threading, caching and response delivery
     * follow however App set the queue up.
     */
    RequestQueue requestQueue = App.getRequestQueue();
    /**
     * Shared user state captured at construction but read at call time: config.phone, config.isJD
     * and config.IsDL are looked up when each method runs, so values set on this object after
     * construction, for example after a login, affect the next URL that is built.
     */
    private UserConfig config = UserConfig.instance();

    /**
     * The body is empty; construction consists only of the two field initializers above, so
     * building the object has no network effect and issues no request.
     */
    public AppActionImpl(Context context) {
    }

    /**
     * Registers a phone number: phone, pwd and vcode go into the User/userReg query together with
     * Configure.agent_id. The sign hashes userReg + phone + Configure.sign_key +
     * Configure.agent_id; for phone 555 and agent_id 9 the hashed text is userReg555, then the
     * key, then 9. It uses the phone argument, not config.phone, since no user is stored yet at
     * registration.
     */
    @Override
    public void Register(String phone, String pwd, String vcode, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        // Values are concatenated as given, with no URL encoding, so phone, pwd and vcode must
        // already be URL-safe; a value containing & or = would be read by the server as extra
        // parameters.
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/userReg?phone=" + phone);
        buffer.append("&pwd=" + pwd);
        buffer.append("&vcode=" + vcode);
        buffer.append("&agent_id=" + Configure.agent_id);
        // The sign covers only the action name, phone, key and agent_id, not pwd or vcode, so
        // changing those fields leaves the sign unchanged.
        buffer.append("&sign=" + MD5.toMD5("userReg" + phone + Configure.sign_key + Configure.agent_id));
        // The base URL is put in front only after the whole relative query is built, giving base +
        // User/userReg?phone=...&sign=...; the relative part begins with the controller and
        // action, with no leading slash.
        String url = "http://203.0.113.10/api/" + buffer.toString();
        // A null JSONObject body means nothing is written as a request body: every parameter
        // travels in the URL even though the method is POST. Volley parses the reply as a JSON
        // object before listener runs; a reply that is not valid JSON reaches errorListener as a
        // parse error instead.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        // Initial timeout 15000 ms, one retry, backoff multiplier 1.0; on a retry Volley adds
        // timeout times multiplier, so the second attempt waits 30000 ms and an unreachable server
        // surfaces in errorListener after roughly 45 seconds in total.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        // add only enqueues: the method returns at once, and the outcome arrives later through
        // exactly one of listener or errorListener.
        requestQueue.add(request);
    }

    /**
     * Logs in with an explicit phone and password against User/userLogin, signed with prefix
     * userLogin over the argument phone. pwd is appended exactly as passed, so any transformation
     * of the password has to be done by the caller before this method runs.
     */
    @Override
    public void Login(String phone, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/userLogin?phone=" + phone);
        buffer.append("&pwd=" + pwd);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("userLogin" + phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Requests an outgoing call for the stored user: config.phone fills both phone and caller and
     * only called comes from the argument. The sign prefix is call, the path's last segment, so
     * for stored phone 555 and agent_id 9 the hashed text is call555, then the key, then 9.
     */
    @Override
    public void OutGoingCall(String called, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        // config.phone is read at this moment; if it is still null, Java string concatenation
        // writes the four letters null into the query and into the signed text, so the request is
        // still sent.
        buffer.append("Voip/call?phone=" + config.phone);
        buffer.append("&caller=" + config.phone);
        buffer.append("&called=" + called);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("call" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Recharges with a card for the given phone, which is sent twice, as phone and as to, so the
     * signing number and the target number are the same. payType travels under the key id and type
     * under type; cardNum and cardPwd are appended raw without encoding.
     */
    @Override
    public void AccountRecharge(String phone, String cardNum, String cardPwd, String payType, String type,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Pay/recharge?phone=" + phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&to=" + phone);
        buffer.append("&cardnum=" + cardNum);
        buffer.append("&cardpwd=" + cardPwd);
        buffer.append("&id=" + payType);
        buffer.append("&type=" + type);
        // Only recharge, phone, key and agent_id enter the hash, so the card number and password
        // are not protected by the sign and can differ without changing it.
        buffer.append("&sign=" + MD5.toMD5("recharge" + phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches the stored user's account data from User/getUser; there is no identity argument, so
     * config.phone alone decides whose record comes back. Its sign prefix getUser is the same one
     * getUserInfo uses, so both produce the same sign for one phone.
     */
    @Override
    public void AccountQuery(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getUser?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getUser" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Goes by the code rather than the name: this hits Ad/getAd with sign prefix getAd and sends
     * only phone and agent_id.
     */
    @Override
    public void AccountInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getAd?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getAd" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Requests More/moreIco with sign prefix moreIco; identity is the only input, so repeated
     * calls build the same URL as long as config.phone and Configure.agent_id don't change.
     */
    @Override
    public void AccountMore(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/moreIco?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("moreIco" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }


    /**
     * Asks Msg/sendMsg to send a code to the phone argument, which can differ from config.phone,
     * so it works before login. Configure.vcode_time is appended as time after the sign; position
     * in the query doesn't matter to the sign, which hashes only sendMsg, phone, key and agent_id.
     */
    @Override
    public void VerifyCode(String phone, String num, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Msg/sendMsg?phone=" + phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("sendMsg" + phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&time=" + Configure.vcode_time);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Starts password recovery for an explicit phone with the vcode the user received; the sign
     * prefix findPwd is hashed with the argument phone, so this works without a stored user, like
     * Register and VerifyCode.
     */
    @Override
    public void BackPwd(String phone, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/findPwd?phone=" + phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&vcode=" + vcode);
        buffer.append("&sign=" + MD5.toMD5("findPwd" + phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Unlike BackPwd, identity comes from config.phone, so it sets a new password for the stored
     * user; pwd and vcode are appended raw. The sign prefix rePwd matches the one RePwd uses, but
     * there it is hashed with a loginName and no agent_id, so the two signs differ.
     */
    @Override
    public void ReTakePwd(String vcode, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/rePwd?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&pwd=" + pwd);
        buffer.append("&vcode=" + vcode);
        buffer.append("&sign=" + MD5.toMD5("rePwd" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches More/help with sign prefix help; identity is the only input.
     */
    @Override
    public void GetHelpInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/help?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("help" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends version under the key v together with the literal model=android to More/updateApp; the
     * sign prefix updateApp does not include version, so only the query text changes between
     * versions.
     */
    @Override
    public void UpdateVersion(String version, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/updateApp?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&model=android");
        buffer.append("&v=" + version);
        buffer.append("&sign=" + MD5.toMD5("updateApp" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches More/aboutUs with sign prefix aboutUs; no arguments beyond the callbacks.
     */
    @Override
    public void GetAboutInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/aboutUs?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("aboutUs" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Requests Ad/getFindUrl; the sign prefix getFindUrl matches the last path segment, the rule
     * most consumer calls here follow.
     */
    @Override
    public void GetFoundUrl(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getFindUrl?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getFindUrl" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * The path ends with ? and the next append starts with phone= without an ampersand, which
     * gives a normal first parameter; GetBackNum signs with prefix callbackNum.
     */
    @Override
    public void GetBackNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Voip/callbackNum?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("callbackNum" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Loads a page of call records from Voip/callLog; page is a String sent under the key p, and
     * the sign prefix callLog is hashed over config.phone.
     */
    @Override
    public void loadCallRecord(String page, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Voip/callLog?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + page);
        buffer.append("&num=");
        buffer.append("&sign=" + MD5.toMD5("callLog" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //商品菜单列表
    @Override
    public void GetTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Datk/getCate, signed with prefix getCate; GetJinDMeua and GetSj_MeuaList use the same
        // prefix, so for one phone all three produce the same sign and differ only in the
        // controller path.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getCate?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //获取商品列表
    @Override
    public void GetTBCommody(int page, int page_size, String search, String order, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener) {
        // Paged goods search: page and page_size are written as decimal ints, search goes through
        // Uri.encode so a space becomes %20 and & becomes %26, and order is raw. It shares its
        // endpoint and getGoods sign with GetTopCommody, which adds only type.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        // Android's Uri.encode returns null for a null input, which concatenation then writes as
        // the text null, so pass an empty string when there is no search term.
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&order=" + order);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //获取淘宝商品
    @Override
    public void GetTopCommody(int page, int page_size, String search, String order, String type, Response
            .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Identical to GetTBCommody apart from type appended raw at the end; both hash getGoods,
        // so the sign does not distinguish the two calls.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&order=" + order);
        buffer.append("&type=" + type);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //获取商品详情
    @Override
    public void GetTBCommodyDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        // Fetches one goods detail by gid, appended after the sign; the sign prefix getGoodsDetail
        // is also used by GetJinDGoodsDital, whose URL differs only in controller.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoodsDetail?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&gid=" + gid);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //获取精品推荐
    @Override
    public void GetTBRecomment(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Fetches Datk/tuijGoods with identity only; sign prefix tuijGoods.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/tuijGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("tuijGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //获取分类列表
    @Override
    public void GetTBListCommody(String cate_id, int page, int page_size, String order, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener) {
        // Lists goods of one category: cate_id and order are appended raw, and page and page_size
        // as ints. Note the argument order, cate_id first, differs from GetZYTBMenuList, but the
        // String and int types make a swap fail to compile.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getCateGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&cate_id=" + cate_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&order=" + order);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //领取优惠券
    @Override
    public void GetTBCoupon(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Requests the coupon link for gid from Datk/getQuanLink; the sign prefix getQuanLink is
        // shared with GetJinDGoodsquan.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getQuanLink?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&gid=" + gid);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //获取订单详情
    @Override
    public void GetTBListMsg(String order_sn, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        // Looks up one order by order_sn. It differs from the POST pattern only in the HTTP
        // method; with a null body the URL, query and sign are built exactly as for the others.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getOrderInfo?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getOrderInfo" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&order_sn=" + order_sn);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        // GET here instead of POST: the same parameters already sit in the URL, so the server sees
        // identical values, and only servers that check the method would answer differently.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends order_sn to Datk/receiveOrderPrice; the sign expression spans two source lines but
     * still concatenates to receiveOrderPrice + phone + key + agent_id.
     */
    @Override
    public void GetTBListReward(String order_sn, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/receiveOrderPrice?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("receiveOrderPrice" + config.phone + Configure.sign_key + Configure
                .agent_id));
        buffer.append("&order_sn=" + order_sn);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages through Datk/getCoupons with page and page_size ints; sign prefix getCoupons.
     */
    @Override
    public void GetMyTbQuan(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getCoupons?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCoupons" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Posts profile data to Fx/uploadUserInfo: nickname is passed through Uri.encode, so non-ASCII
     * names arrive percent-encoded as UTF-8; sign prefix uploadUserInfo.
     */
    @Override
    public void UploadFile(String nickname, File file, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Fx/uploadUserInfo?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("uploadUserInfo" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&nickname=" + Uri.encode(nickname));
        buffer.append("&usericon=" + file);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages through recharge records at Pay/payLog; sign prefix payLog, page and page_size as
     * ints.
     */
    @Override
    public void GetCZorder(int page, int page_size, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Pay/payLog?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("payLog" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends feedback text to More/feedBack; contents goes through Uri.encode, so for example a b&c
     * arrives as a%20b%26c and can't split the query.
     */
    @Override
    public void postSuggest(String contents, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/feedBack?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&contents=" + Uri.encode(contents));
        buffer.append("&sign=" + MD5.toMD5("feedBack" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches the app's own news list from Ad/getNews, signed with getNews; this is separate from
     * GetNews, which calls an outside service.
     */
    @Override
    public void getNewsFromServer(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getNews?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getNews" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Fx/getUser; the sign prefix getUser is the same as AccountQuery's, so both send the
     * same sign and differ only by controller.
     */
    @Override
    public void getUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Fx/getUser?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getUser" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Datk/getGoodsNum, signed with getGoodsNum over config.phone.
     */
    @Override
    public void getGoodsNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoodsNum?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getGoodsNum" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Binds a token to the stored user at User/bindToken; token is raw and platform is the literal
     * int 1, written as the text 1. The sign prefix bindToken does not cover the token.
     */
    @Override
    public void postToken(String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/bindToken?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&token=" + token);
        buffer.append("&platform=" + 1);
        buffer.append("&sign=" + MD5.toMD5("bindToken" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * The path segment and the sign prefix use the same spelling, getRechargeShara; a change to
     * one has to be made to the other or the server's sign check will see different text.
     */
    @Override
    public void getCZShare(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getRechargeShara?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getRechargeShara" + config.phone + Configure.sign_key + Configure
                .agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Ad/getIndexPic with sign prefix getIndexPic.
     */
    @Override
    public void getHomepageAd(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getIndexPic?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getIndexPic" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }


    //自营列表
    @Override
    public void GetMyTBCommody(int page, int page_size, String search, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        // Searches Datk/getZyGoods by page and an encoded search term; unlike GetTBCommody there
        // is no order parameter.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getZyGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&search=" + Uri.encode(search));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //自营详情
    @Override
    public void GetZYCommodyDital(String id, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        // Fetches one item from Datk/getZyGoodsDetail; the item key is sent as id, not gid as in
        // GetTBCommodyDital.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyGoodsDetail?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getZyGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&id=" + id);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //领取自营优惠券
    @Override
    public void GetZYCoupon(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Requests the coupon link at Datk/getZyQuanLink for id; sign prefix getZyQuanLink.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyQuanLink?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getZyQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));
        buffer.append("&id=" + id);
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //自营分类菜单连
    @Override
    public void GetZYTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Fetches Datk/getZyCate with identity only; sign prefix getZyCate.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyCate?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getZyCate" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //自营菜单列表
    @Override
    public void GetZYTBMenuList(int page, int page_size, String cate_id, Response.Listener<JSONObject> listener,
                                Response.ErrorListener errorListener) {
        // Lists goods of one category at Datk/getZyCateGoods: cate_id raw, page and page_size
        // ints, and the sign appended last; the sign prefix is getZyCateGoods.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyCateGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&cate_id=" + cate_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&sign=" + MD5.toMD5("getZyCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //会员打卡签到
    @Override
    public void GetSignIn(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Sends a sign-in to More/jfSignIn; nothing here prevents repeated calls, so each call
        // queues one more request and the server decides how to treat duplicates.
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/jfSignIn?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("jfSignIn" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //惠搜索搜索商品
    @Override
    public void GetAllGoods(String search, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        // Searches Datk/getAllGoods with an encoded search term; only identity and search are
        // sent, with no paging.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getAllGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&sign=" + MD5.toMD5("getAllGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Reads Union/getUserInfo using GET; the sign prefix getUserInfo is hashed over config.phone
     * and agent_id like the POST calls.
     */
    @Override
    public void getUserDeposit(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getUserInfo?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getUserInfo" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Union/getSystem, signed with getSystem.
     */
    @Override
    public void getDepositSetting(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getSystem?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getSystem" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Queues a request to Union/getOrderUnion signed with prefix getOrderUnion over config.phone.
     */
    @Override
    public void getAddDeposit(String price, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getOrderUnion?");
        buffer.append("phone=" + config.phone);
        buffer.append("&order_sn=" + price);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getOrderUnion" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Saves an account for the stored user at Union/setAccount: type raw, account and user through
     * Uri.encode so names with spaces or non-ASCII text arrive intact.
     */
    @Override
    public void setAccount(String type, String account, String user, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/setAccount?");
        buffer.append("phone=" + config.phone);
        buffer.append("&type=" + type);
        buffer.append("&account=" + Uri.encode(account));
        buffer.append("&user=" + Uri.encode(user));
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("setAccount" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches payment information from Pay/aliPay; the path tail and the sign prefix are the same
     * word.
     */
    @Override
    public void GetAlipayInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Pay/aliPay?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("aliPay" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        // No setRetryPolicy call, so the request keeps Volley's DefaultRetryPolicy defaults, whose
        // timeout is much shorter than the 15 seconds used by most methods here.
        requestQueue.add(request);
    }

    /**
     * Submits an amount to Union/applyTx; price is a raw String, so its exact format, such as
     * 12.50, goes to the server unchanged.
     */
    @Override
    public void getApplyTx(String price, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/applyTx?");
        buffer.append("phone=" + config.phone);
        buffer.append("&price=" + price);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("applyTx" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages through Union/getCunKuanLog; sign prefix getCunKuanLog, page and page_size as ints.
     */
    @Override
    public void getCunKuanLog(int page, int page_size, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getCunKuanLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCunKuanLog" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages through Union/getLiXiLog with the same layout as getCunKuanLog, signed with
     * getLiXiLog.
     */
    @Override
    public void getLiXiLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getLiXiLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getLiXiLog" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages through Union/getShenQinLog, signed with getShenQinLog.
     */
    @Override
    public void getShenQinLog(int page, int page_size, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getShenQinLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getShenQinLog" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages through Fx/getUserLower, signed with getUserLower; the Fx controller matches
     * getUserInfo and UploadFile.
     */
    @Override
    public void getUserLower(int page, int page_size, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Fx/getUserLower?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getUserLower" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Union/getLastToUser, identity only.
     */
    @Override
    public void getLastToUser(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getLastToUser?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getLastToUser" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages through Union/getLastCunKuanLog; the sign expression wraps onto a second source line
     * but hashes getLastCunKuanLog + phone + key + agent_id.
     */
    @Override
    public void getLastCunKuanLog(int page, int page_size, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getLastCunKuanLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&sign=" + MD5.toMD5("getLastCunKuanLog" + config.phone + Configure.sign_key + Configure
                .agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a category menu from one of two goods providers chosen by config.isJD at call time.
     */
    @Override
    public void GetJinDMeua(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        // The buffer holds only the action and query without a controller, so the same text can be
        // attached to either provider's base below.
        buffer.append("getCate?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        // isJD true sends to the Jdk/ controller and false to the other one; the sign is the same
        // in both cases because it hashes getCate, not the controller.
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists a provider category's goods: page and page_size ints, order and cate_id raw, routed by
     * isJD like GetJinDMeua; sign prefix getCateGoods.
     */
    @Override
    public void GetJinDMeuaGoods(int page, int page_size, String order, String cate_id, Response
            .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCateGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&order=" + order);
        buffer.append("&cate_id=" + cate_id);
        buffer.append("&sign=" + MD5.toMD5("getCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);

    }

    /**
     * Fetches goods detail by gid from the isJD-selected provider; sign prefix getGoodsDetail, the
     * same one GetTBCommodyDital uses.
     */
    @Override
    public void GetJinDGoodsDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getGoodsDetail?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&gid=" + gid);
        buffer.append("&sign=" + MD5.toMD5("getGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Requests a coupon link for gid from the isJD-selected provider, signed with getQuanLink.
     */
    @Override
    public void GetJinDGoodsquan(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getQuanLink?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&gid=" + gid);
        buffer.append("&sign=" + MD5.toMD5("getQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Searches the isJD-selected provider's goods with paging; search goes through Uri.encode,
     * order stays raw, and the sign prefix is getGoods.
     */
    @Override
    public void GetJDGoods(int page, int page_size, String search, String order, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + page_size);
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&order=" + order);
        buffer.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Datk/getDdqGoods, signed with getDdqGoods.
     */
    @Override
    public void GetDDQGoods(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getDdqGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getDdqGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches User/lottery with sign prefix lottery over config.phone.
     */
    @Override
    public void GetChouJiangLink(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/lottery?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("lottery" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Back-office login for a trader: login_name and pwd go to the Trader controller regardless of
     * IsDL. Like every loginName-based call, the sign omits agent_id and phone and hashes only the
     * action, the login name and the key.
     */
    @Override
    public void TraderLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("traderLogin?");
        buffer.append("login_name=" + loginName);
        buffer.append("&pwd=" + pwd);
        // Worked example: for loginName shop1 the hashed text is traderLogin, then shop1, then
        // Configure.sign_key.
        buffer.append("&sign=" + MD5.toMD5("traderLogin" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches back-office account data for loginName; the controller depends on config.IsDL.
     */
    @Override
    public void GetTrader(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getTrader" + loginName + Configure.sign_key));
        String url;
        // IsDL true routes to Agent/, false to Trader/; the query and sign stay the same, so the
        // same getTrader action is sent to either controller.
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Changes a back-office password for loginName; pwd is raw and the route follows IsDL. The
     * sign prefix rePwd matches ReTakePwd's but hashes loginName, not a phone.
     */
    @Override
    public void RePwd(String loginName, String pwd, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("rePwd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&pwd=" + pwd);
        buffer.append("&sign=" + MD5.toMD5("rePwd" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages cards for loginName: p and pageSize are ints, is_actived an int filter and phone a raw
     * filter; the route follows IsDL and the sign covers only getCard and loginName.
     */
    @Override
    public void GetCard(String loginName, int p, int pageSize, int is_actived, String phone, Response
            .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCard?");
        buffer.append("login_name=" + loginName);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&is_actived=" + is_actived);
        buffer.append("&phone=" + phone);
        buffer.append("&sign=" + MD5.toMD5("getCard" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches commission data for loginName; the route follows IsDL.
     */
    @Override
    public void getCommission(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCommission?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getCommission" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Takes a second host and the Datk2 controller instead of the main base URL, with no IsDL
     * branch; it sends login_name and trader_id and signs getOrderInfo + loginName + key.
     */
    @Override
    public void getOrderInfo(String loginName, String trader_id, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getOrderInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&trader_id=" + trader_id);
        buffer.append("&sign=" + MD5.toMD5("getOrderInfo" + loginName + Configure.sign_key));
        String url = "http://203.0.113.20/api/Datk2/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages users for loginName with raw filters regtime1, regtime2 and long_name, and Id sent as
     * id; the route follows IsDL. getDlUser hits the same getUser action but always on Agent and
     * without filters.
     */
    @Override
    public void getAllUser(String loginName, int p, int pageSize, String regtime1, String regtime2, String long_name,
                           String Id, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getUser?");
        buffer.append("login_name=" + loginName);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&regtime1=" + regtime1);
        buffer.append("&regtime2=" + regtime2);
        buffer.append("&long_name=" + long_name);
        buffer.append("&id=" + Id);
        buffer.append("&sign=" + MD5.toMD5("getUser" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends a remit request naming a target account and card at RechargeToUser; remit_longname,
     * remit_cardnum and remit_cardpwd are appended raw. The action name keeps its capital R in
     * both path and sign.
     */
    @Override
    public void RechargeToUser(String loginName, String remit_longname, String remit_cardnum, String
            remit_cardpwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("RechargeToUser?");
        buffer.append("login_name=" + loginName);
        buffer.append("&remit_longname=" + remit_longname);
        buffer.append("&remit_cardnum=" + remit_cardnum);
        buffer.append("&remit_cardpwd=" + remit_cardpwd);
        buffer.append("&remark=");
        buffer.append("&sign=" + MD5.toMD5("RechargeToUser" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches ad data for loginName; the route follows IsDL.
     */
    @Override
    public void getTraderAd(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTraderAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getTraderAd" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Searches cards with the literal act=search plus number range, card_type and search_baoyue
     * ints and id; frozenAll, unfrozenAll and autoHb send the same filter set on the Agent
     * controller.
     */
    @Override
    public void getCardSearch(String loginName, int p, int pageSize, String search_num_one, String search_num_two,
                              int card_type, int search_baoyue, String id, Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCardSearch?");
        buffer.append("login_name=" + loginName);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + search_num_one);
        buffer.append("&search_num_two=" + search_num_two);
        buffer.append("&card_type=" + card_type);
        buffer.append("&search_baoyue=" + search_baoyue);
        buffer.append("&id=" + id);
        buffer.append("&sign=" + MD5.toMD5("getCardSearch" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches recharge data for loginName; the route follows IsDL.
     */
    @Override
    public void getRecharge(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getRecharge?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getRecharge" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Submits a settlement with type and bill raw; the route follows IsDL and the sign covers only
     * submitSettle and loginName.
     */
    @Override
    public void submitSettle(String loginName, String type, String bill, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("submitSettle?");
        buffer.append("login_name=" + loginName);
        buffer.append("&type=" + type);
        buffer.append("&bill=" + bill);
        buffer.append("&sign=" + MD5.toMD5("submitSettle" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Saves settlement details: type raw, while account, realname and bank go through Uri.encode
     * so names with spaces or non-ASCII characters survive; the route follows IsDL.
     */
    @Override
    public void setSettleInfo(String loginName, String type, String account, String realname, String bank, Response
            .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("setSettleInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&type=" + type);
        buffer.append("&account=" + Uri.encode(account));
        buffer.append("&realname=" + Uri.encode(realname));
        buffer.append("&bank=" + Uri.encode(bank));
        buffer.append("&sign=" + MD5.toMD5("setSettleInfo" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Reads settlement details for loginName; pairs with setSettleInfo on the same IsDL-selected
     * controller.
     */
    @Override
    public void getSettleInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getSettleInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getSettleInfo" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Edits a trader record by id: phone, commission, appId and appKey raw, catName encoded as
     * cat_name; the route follows IsDL.
     */
    @Override
    public void editTrader(String loginName, String id, String phone, String commission, String appId, String appKey,
                           String catName, Response.Listener<JSONObject> listener, Response.ErrorListener
                                   errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("editTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&phone=" + phone);
        buffer.append("&commission=" + commission);
        buffer.append("&appId=" + appId);
        buffer.append("&appKey=" + appKey);
        buffer.append("&cat_name=" + Uri.encode(catName));
        buffer.append("&sign=" + MD5.toMD5("editTrader" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Uses the editTrader action and sign like editTrader but sends only login_name and id, always
     * to the Trader controller.
     */
    @Override
    public void geteditTrader(String loginName, String id, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("editTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&sign=" + MD5.toMD5("editTrader" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * 电商后台，删除图片
     */
    @Override
    public void delPic(String loginName, String id, String picKey, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        // picKey becomes a parameter name with the value 1, so a picKey of img1 appends &img1=1;
        // the key itself is not encoded. Always sent to the Trader controller.
        StringBuffer buffer = new StringBuffer();
        buffer.append("delPic?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&" + picKey + "=1");
        buffer.append("&sign=" + MD5.toMD5("delPic" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Updates a trader's profile on the Trader controller: nick_name, description, cat_name,
     * friendLink and openingTime are encoded, servicePhone raw. The other overload with the same
     * name sends location fields instead; both sign uploadTrader + loginName + key.
     */
    @Override
    public void uploadTrader(String loginName, String id, String nick_name, String description, String password,
                             String openingTime, String servicePhone, String catName, String friendLink, Response
                                     .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&nick_name=" + Uri.encode(nick_name));
        buffer.append("&description=" + Uri.encode(description));
        buffer.append("&cat_name=" + Uri.encode(catName));
        buffer.append("&friendLink=" + Uri.encode(friendLink));
        // password is added only when TextUtil.isEmpty reports it non-empty, so leaving it blank
        // keeps the parameter out of the query entirely.
        if (!TextUtil.isEmpty(password)) {
            buffer.append("&password=" + password);
        }
        buffer.append("&openingTime=" + Uri.encode(openingTime));
        buffer.append("&servicePhone=" + servicePhone);
        buffer.append("&sign=" + MD5.toMD5("uploadTrader" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Location overload of uploadTrader: province, city and address are encoded, and lat and lnt
     * are written with Float's default text form.
     */
    @Override
    public void uploadTrader(String loginName, String id, String province, String city, String address, float lat,
                             float lnt, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&province=" + Uri.encode(province));
        buffer.append("&city=" + Uri.encode(city));
        buffer.append("&address=" + Uri.encode(address));
        // Float.toString gives forms like 22.54 for normal coordinates; for magnitudes below 0.001
        // it switches to scientific notation, such as 1.0E-4.
        buffer.append("&lat=" + lat);
        buffer.append("&lnt=" + lnt);
        buffer.append("&sign=" + MD5.toMD5("uploadTrader" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Writes up to two arbitrary fields at uploadAd: key1 and key2 become parameter names as given
     * while only the values are encoded, so value1 of a b arrives as a%20b. The route follows
     * IsDL.
     */
    @Override
    public void editAd(String loginName, String id, String key1, String value1, String key2, String value2, Response
            .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&" + key1 + "=" + Uri.encode(value1));
        buffer.append("&" + key2 + "=" + Uri.encode(value2));
        buffer.append("&sign=" + MD5.toMD5("uploadAd" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Deletes an ad by id; the route follows IsDL.
     */
    @Override
    public void delAd(String loginName, String id, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("delAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&id=" + id);
        buffer.append("&sign=" + MD5.toMD5("delAd" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages withdrawals for loginName with p and pageSize ints; the route follows IsDL.
     */
    @Override
    public void getWithdraw(String loginName, int p, int pageSize, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getWithdraw?");
        buffer.append("login_name=" + loginName);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&sign=" + MD5.toMD5("getWithdraw" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages orders for loginName; the status argument is sent under the key type. The route
     * follows IsDL.
     */
    @Override
    public void getDtkOrder(String loginName, String status, int p, int pageSize, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getDtkOrder?");
        buffer.append("login_name=" + loginName);
        buffer.append("&type=" + status);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&sign=" + MD5.toMD5("getDtkOrder" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Pages coupons on the Trader controller with consume as an int filter plus p and pageSize.
     */
    @Override
    public void couponList(String loginName, int consume, int p, int pageSize, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponList?");
        buffer.append("login_name=" + loginName);
        buffer.append("&consume=" + consume);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&sign=" + MD5.toMD5("couponList" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Cancels a coupon by number on the Trader controller; number is raw.
     */
    @Override
    public void couponCancel(String loginName, String number, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponCancel?");
        buffer.append("login_name=" + loginName);
        buffer.append("&number=" + number);
        buffer.append("&sign=" + MD5.toMD5("couponCancel" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches couponCancelPrice for loginName on the Trader controller.
     */
    @Override
    public void couponCancelPrice(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponCancelPrice?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("couponCancelPrice" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches couponStatus for loginName on the Trader controller.
     */
    @Override
    public void couponStatus(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponStatus?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("couponStatus" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Creates or updates a coupon: title encoded, starttime, endtime, price, total and id raw,
     * status an int. The sign covers none of these fields, only couponSet and loginName.
     */
    @Override
    public void couponSet(String loginName, String title, String starttime, String endtime, String price, String
            total, int status, String id, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponSet?");
        buffer.append("login_name=" + loginName);
        buffer.append("&title=" + Uri.encode(title));
        buffer.append("&starttime=" + starttime);
        buffer.append("&endtime=" + endtime);
        buffer.append("&price=" + price);
        buffer.append("&total=" + total);
        buffer.append("&status=" + status);
        buffer.append("&id=" + id);
        buffer.append("&sign=" + MD5.toMD5("couponSet" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches couponInfo for loginName on the Trader controller.
     */
    @Override
    public void couponInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("couponInfo" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches getTraderInfo for loginName, always on the Trader controller.
     */
    @Override
    public void getTraderInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTraderInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getTraderInfo" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends the caller's url verbatim, with no sign, base URL or identity added, so the caller
     * must supply the complete address and any parameters.
     */
    @Override
    public void getPddImagList(String url, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists traders near a point for the stored user: lnt is appended before lat, and province,
     * city, district and cat_name are encoded while type stays raw. SearchTrader uses the same
     * endpoint and listTrader sign, adding only search.
     */
    @Override
    public void nearTrader(int p, int pageSize, float lnt, float lat, String province, String city, String
            district, String type, String cat_name, Response.Listener<JSONObject> listener, Response.ErrorListener
                                   errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/listTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&lnt=" + lnt);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + Uri.encode(province));
        buffer.append("&city=" + Uri.encode(city));
        buffer.append("&district=" + Uri.encode(district));
        buffer.append("&type=" + type);
        buffer.append("&cat_name=" + Uri.encode(cat_name));
        buffer.append("&sign=" + MD5.toMD5("listTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Same as nearTrader plus an encoded search term; since the sign hashes only listTrader,
     * phone, key and agent_id, the two calls carry identical signs.
     */
    @Override
    public void SearchTrader(int p, int pageSize, float lnt, float lat, String province, String city, String
            district, String type, String cat_name, String search, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/listTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&lnt=" + lnt);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + Uri.encode(province));
        buffer.append("&city=" + Uri.encode(city));
        buffer.append("&district=" + Uri.encode(district));
        buffer.append("&type=" + type);
        buffer.append("&cat_name=" + Uri.encode(cat_name));
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&sign=" + MD5.toMD5("listTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists popular traders near the given point at User/hotTrader, with the same location fields
     * as nearTrader but no type or category.
     */
    @Override
    public void hotTrader(int p, int pageSize, float lnt, float lat, String province, String city, String
            district, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/hotTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&lnt=" + lnt);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + Uri.encode(province));
        buffer.append("&city=" + Uri.encode(city));
        buffer.append("&district=" + Uri.encode(district));
        buffer.append("&sign=" + MD5.toMD5("hotTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);

    }

    /**
     * Consumer-side trader detail by id with the user's location; unlike the loginName-based
     * getTrader overloads, its getTrader sign is hashed over config.phone and agent_id.
     */
    @Override
    public void getTrader(String id, float lnt, float lat, String province, String city, String district, Response
            .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&id=" + id);
        buffer.append("&lnt=" + lnt);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + Uri.encode(province));
        buffer.append("&city=" + Uri.encode(city));
        buffer.append("&district=" + Uri.encode(district));
        buffer.append("&sign=" + MD5.toMD5("getTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Claims a coupon from trader_id at User/getCoupon; sign prefix getCoupon over config.phone.
     */
    @Override
    public void getCoupon(String trader_id, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getCoupon?");
        buffer.append("phone=" + config.phone);
        buffer.append("&trader_id=" + trader_id);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCoupon" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists the stored user's coupons at User/getCouponList.
     */
    @Override
    public void getCouponList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getCouponList?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCouponList" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Back-office login for an agent, always on the Agent controller regardless of IsDL; pwd raw,
     * sign agentLogin + loginName + key.
     */
    @Override
    public void AgentLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("agentLogin?");
        buffer.append("login_name=" + loginName);
        buffer.append("&pwd=" + pwd);
        buffer.append("&sign=" + MD5.toMD5("agentLogin" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches agent data for loginName on the Agent controller.
     */
    @Override
    public void getAgent(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getAgent?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getAgent" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Agent-side search of traders: trader_name encoded, phone and date raw, always routed to
     * Agent; same getTrader sign as GetTrader.
     */
    @Override
    public void getTrader(String loginName, String trader_name, String phone, String date, Response
            .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&trader_name=" + Uri.encode(trader_name));
        buffer.append("&phone=" + phone);
        buffer.append("&date=" + date);
        buffer.append("&sign=" + MD5.toMD5("getTrader" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    //找下级
    @Override
    public void getDlUser(String loginName, int p, int pageSize, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        // Pages users on the Agent controller only; it shares the getUser action and sign with
        // getAllUser but sends no filters.
        StringBuffer buffer = new StringBuffer();
        buffer.append("getUser?");
        buffer.append("login_name=" + loginName);
        buffer.append("&p=" + p);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&sign=" + MD5.toMD5("getUser" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Applies the card search filters of getCardSearch to frozenAll on the Agent controller; there
     * is no paging, so the action acts on whatever the filters select.
     */
    @Override
    public void frozenAll(String loginName, String search_num_one, String search_num_two, int card_type, int
            search_baoyue, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("frozenAll?");
        buffer.append("login_name=" + loginName);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + search_num_one);
        buffer.append("&search_num_two=" + search_num_two);
        buffer.append("&card_type=" + card_type);
        buffer.append("&search_baoyue=" + search_baoyue);
        buffer.append("&id=" + id);
        buffer.append("&sign=" + MD5.toMD5("frozenAll" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Mirror of frozenAll with the action unfrozenAll; parameters and their order are identical.
     */
    @Override
    public void unfrozenAll(String loginName, String search_num_one, String search_num_two, int card_type, int
            search_baoyue, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("unfrozenAll?");
        buffer.append("login_name=" + loginName);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + search_num_one);
        buffer.append("&search_num_two=" + search_num_two);
        buffer.append("&card_type=" + card_type);
        buffer.append("&search_baoyue=" + search_baoyue);
        buffer.append("&id=" + id);
        buffer.append("&sign=" + MD5.toMD5("unfrozenAll" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Same filter set as frozenAll, but the id argument is sent under the key tdId rather than id.
     */
    @Override
    public void autoHb(String loginName, String search_num_one, String search_num_two, int card_type, int
            search_baoyue, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("autoHb?");
        buffer.append("login_name=" + loginName);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + search_num_one);
        buffer.append("&search_num_two=" + search_num_two);
        buffer.append("&card_type=" + card_type);
        buffer.append("&search_baoyue=" + search_baoyue);
        buffer.append("&tdId=" + id);
        buffer.append("&sign=" + MD5.toMD5("autoHb" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends remit_cardnum and remit_cardpwd raw to getAgentAd on the Agent controller.
     */
    @Override
    public void getAgentAd(String loginName, String remit_cardnum, String remit_cardpwd, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getAgentAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&remit_cardnum=" + remit_cardnum);
        buffer.append("&remit_cardpwd=" + remit_cardpwd);
        buffer.append("&sign=" + MD5.toMD5("getAgentAd" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Adds a trader under an agent: trader_name and catName encoded, the rest raw. agent_id here
     * is the caller's argument, not Configure.agent_id, and it is not part of the sign.
     */
    @Override
    public void addTrader(String loginName, String trader_name, String phone, String password, String commission,
                          String agent_id, String appId, String appKey, String catName, Response.Listener<JSONObject>
                                  listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("addTrader?");
        buffer.append("login_name=" + loginName);
        buffer.append("&trader_name=" + Uri.encode(trader_name));
        buffer.append("&phone=" + phone);
        buffer.append("&commission=" + commission);
        buffer.append("&agent_id=" + agent_id);
        buffer.append("&appId=" + appId);
        buffer.append("&appKey=" + appKey);
        buffer.append("&cat_name=" + Uri.encode(catName));
        buffer.append("&sign=" + MD5.toMD5("addTrader" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches agent info for loginName on the Agent controller.
     */
    @Override
    public void getAgentInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getAgentInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getAgentInfo" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches trader settlement info for agent review, always on the Agent controller.
     */
    @Override
    public void getTraderSettleInfo(String loginName, Response.Listener<JSONObject> listener,
                                    Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTraderSettleInfo?");
        buffer.append("login_name=" + loginName);
        buffer.append("&sign=" + MD5.toMD5("getTraderSettleInfo" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Reviews one settlement record: recID is sent as rec_id, status as an int and auditRemark
     * encoded.
     */
    @Override
    public void auditTraderSettle(String loginName, String recID, int status, String auditRemark, Response
            .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("auditTraderSettle?");
        buffer.append("login_name=" + loginName);
        buffer.append("&rec_id=" + recID);
        buffer.append("&status=" + status);
        buffer.append("&audit_remark=" + Uri.encode(auditRemark));
        buffer.append("&sign=" + MD5.toMD5("auditTraderSettle" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Saves a text message through the shared uploadAd action, the same one editAd and setHostLine
     * use; txt1 is encoded and the route follows IsDL.
     */
    @Override
    public void setTextMsg(String loginName, String txt1, String id, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&txt1=" + Uri.encode(txt1));
        // TextUtils.isEmpty is true for null and for length 0, so a missing id drops the parameter
        // instead of sending id=null.
        if (!TextUtils.isEmpty(id)) {
            buffer.append("&id=" + id);
        }
        buffer.append("&sign=" + MD5.toMD5("uploadAd" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Saves a hotline through uploadAd like setTextMsg; hotline is raw and id is optional in the
     * same way.
     */
    @Override
    public void setHostLine(String loginName, String hotline, String id, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadAd?");
        buffer.append("login_name=" + loginName);
        buffer.append("&hotline=" + hotline);
        if (!TextUtils.isEmpty(id)) {
            buffer.append("&id=" + id);
        }
        buffer.append("&sign=" + MD5.toMD5("uploadAd" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + buffer.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Calls an outside news service rather than the app's API: type and Configure.news_app_key go
     * raw into its query and no sign is added.
     */
    @Override
    public void GetNews(String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = "http://v.juhe.cn/toutiao/index?type=" + type + "&key=" + Configure.news_app_key;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches App/navlist, signed with navlist.
     */
    @Override
    public void GetNavList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("App/navlist?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("navlist" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends getCate to the Trader controller with a consumer-style sign over config.phone and
     * agent_id, not a loginName, and has no IsDL branch.
     */
    @Override
    public void GetSj_MeuaList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCate?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches App/hottagList, signed with hottagList.
     */
    @Override
    public void hottagList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("App/hottagList?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("hottagList" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Goes by the code rather than the name: this fetches App/welcome with sign prefix welcome.
     */
    @Override
    public void getLocalHost(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("App/welcome?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("welcome" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Pay/getPackage with sign prefix getPackage.
     */
    @Override
    public void OnLine_pay(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Pay/getPackage?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5("getPackage" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Creates a payment order at Pay/createOrder: goodsId, order_no and payType are raw, sent as
     * goodsid, order_no and paytype. The sign covers only createOrder, phone, key and agent_id.
     */
    @Override
    public void OrderPackageInfo(String goodsId, String order_no, String payType, Response
            .Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Pay/createOrder?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&goodsid=" + goodsId);
        buffer.append("&order_no=" + order_no);
        buffer.append("&paytype=" + payType);
        buffer.append("&sign=" + MD5.toMD5("createOrder" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + buffer.toString();
        // Writes the full assembled URL, sign included, to logcat at info level under a fixed tag
        // before the request is queued.
        Log.i("会员充值预付订单", url);
        // No setRetryPolicy here, so Volley's default timeout and retry count apply to order
        // creation.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        requestQueue.add(request);
    }

    /**
     * Posts to a fixed script on the main host with no parameters, identity or sign, using
     * Volley's default retry policy.
     */
    @Override
    public void Weixin(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = "http://203.0.113.10/zf.php";
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        requestQueue.add(request);
    }
}
