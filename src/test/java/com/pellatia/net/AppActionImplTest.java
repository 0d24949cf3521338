/*
 * Checks under Robolectric what AppActionImpl sends: each call's host, path and exact query set,
 * its sign, and how UserConfig flags reroute it. One ApiServer per class replies with JSON giving
 * the host, path and query it received, and setUp points http.proxyPort at it. Both listeners feed
 * one queue, so answer() and echo() read whatever came back first. Expected signs are recomputed
 * with a local MD5 helper.
 */
package com.pellatia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pellatia.App;
import com.pellatia.entity.Configure;
import com.pellatia.entity.UserConfig;
import com.sun.net.httpserver.HttpServer;

import apiserver.ApiServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActionImplTest {
    /**
     * The host the echo should report for main API calls; it is only compared, never contacted
     * directly.
     */
    private static final String API = "203.0.113.10";
    private static final String PHONE = "13800000000";
    private static final String LOGIN = "shop01";
    /**
     * Static, so one server answers the whole class between startServer and stopServer.
     */
    private static HttpServer server;

    /**
     * Replies and errors land in this one queue in arrival order, so each test reads its answers
     * in the order it made the calls.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
    private final Response.Listener<JSONObject> listener = answers::add;
    private final Response.ErrorListener errorListener = answers::add;
    /**
     * This is the singleton itself, so changing its fields here changes what AppActionImpl reads.
     */
    private final UserConfig config = UserConfig.instance();
    private AppAction action;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; setUp reads the real one back through
        // getAddress().
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 closes the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    @Before
    public void setUp() {
        // Reset for every test, because the unreachable-server test overwrites it with a closed
        // port.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // The singleton outlives each test, so a flag set by an earlier test would otherwise
        // reroute this one.
        config.phone = PHONE;
        config.IsDL = false;
        config.isJD = false;
        action = new AppActionImpl(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stops the queue App built for this test so its dispatcher threads do not run on into the
        // next one.
        App.getRequestQueue().stop();
    }

    /**
     * Volley posts results to the main looper, so each round idles it to let deliveries run and
     * then sleeps 10 ms. After 1000 rounds, about ten seconds, poll returns null.
     */
    private Object answer() throws InterruptedException {
        for (int i = 0; i < 1000 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answers.poll();
    }

    /**
     * When the answer is not JSON, such as a VolleyError, it fails and shows the answer's text.
     */
    private JSONObject echo() throws Exception {
        Object answer = answer();
        assertTrue(String.valueOf(answer), answer instanceof JSONObject);
        return (JSONObject) answer;
    }

    /**
     * params are name/value pairs, and the query must hold exactly params.length / 2 entries. An
     * extra or missing parameter fails just as a wrong value does: ("v", "2.1", "model",
     * "android") demands exactly two entries.
     */
    private void assertEcho(String host, String path, String... params) throws Exception {
        JSONObject echo = echo();
        assertEquals(host, echo.getString("host"));
        assertEquals(path, echo.getString("path"));
        JSONObject query = echo.getJSONObject("query");
        assertEquals(query.toString(), params.length / 2, query.length());
        for (int i = 0; i < params.length; i += 2) {
            // A null default makes a missing name compare as null, not as an empty string.
            assertEquals(params[i], params[i + 1], query.optString(params[i], null));
        }
    }

    /**
     * Formats each byte with %02x, a separate route from MD5.toMD5, and yields the same 32
     * lowercase hex digits.
     */
    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * User-side sign: call name, phone, sign_key and agent_id joined in that order with no
     * separators.
     */
    private static String userSign(String name, String phone) throws Exception {
        return md5(name + phone + Configure.sign_key + Configure.agent_id);
    }

    /**
     * Shop and agent sign: call name, then LOGIN, then sign_key, with no agent_id, so it matches
     * only calls made with LOGIN.
     */
    private static String traderSign(String name) throws Exception {
        return md5(name + LOGIN + Configure.sign_key);
    }

    @Test
    public void startCreatesAppWhoseQueueCarriesTheCalls() {
        // The Application Robolectric supplies must be App, and the action must hold the very
        // queue App's onCreate made.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(App.getRequestQueue(), ((AppActionImpl) action).requestQueue);
    }

    @Test
    public void registerSignsWithTheNewUsersPhone() throws Exception {
        // A phone other than PHONE, so the expected sign shows it comes from the argument, not
        // from UserConfig.
        action.Register("13900000000", "secret", "1234", listener, errorListener);
        assertEcho(API, "/api/User/userReg", "phone", "13900000000", "pwd", "secret", "vcode", "1234",
                "agent_id", Configure.agent_id, "sign", userSign("userReg", "13900000000"));
    }

    @Test
    public void outGoingCallCallsFromTheUsersPhone() throws Exception {
        action.OutGoingCall("10086", listener, errorListener);
        assertEcho(API, "/api/Voip/call", "phone", PHONE, "caller", PHONE, "called", "10086",
                "agent_id", Configure.agent_id, "sign", userSign("call", PHONE));
    }

    @Test
    public void accountRechargeSendsTheCard() throws Exception {
        // A third number, so phone, to and the sign are all seen to follow the argument and not
        // UserConfig.
        action.AccountRecharge("13700000000", "8800", "1234", "2", "1", listener, errorListener);
        assertEcho(API, "/api/Pay/recharge", "phone", "13700000000", "agent_id", Configure.agent_id,
                "to", "13700000000", "cardnum", "8800", "cardpwd", "1234", "id", "2", "type", "1",
                "sign", userSign("recharge", "13700000000"));
    }

    @Test
    public void updateVersionSendsTheVersion() throws Exception {
        action.UpdateVersion("2.1", listener, errorListener);
        assertEcho(API, "/api/More/updateApp", "phone", PHONE, "agent_id", Configure.agent_id, "model", "android",
                "v", "2.1", "sign", userSign("updateApp", PHONE));
    }

    @Test
    public void postSuggestSendsTheFeedback() throws Exception {
        action.postSuggest("slow", listener, errorListener);
        assertEcho(API, "/api/More/feedBack", "phone", PHONE, "agent_id", Configure.agent_id, "contents", "slow",
                "sign", userSign("feedBack", PHONE));
        // The & and = must not split the text into extra parameters.
        action.postSuggest("slow & a=b", listener, errorListener);
        assertEquals("slow & a=b", echo().getJSONObject("query").getString("contents"));
    }

    @Test
    public void couponGoodsListSendsPageAndSearch() throws Exception {
        action.GetTBCommody(2, 20, "shoes", "new", listener, errorListener);
        assertEcho(API, "/api/Datk/getGoods", "phone", PHONE, "agent_id", Configure.agent_id,
                "sign", userSign("getGoods", PHONE), "page", "2", "page_size", "20", "search", "shoes", "order", "new");
    }

    @Test
    public void selfRunCategoryListSendsCategoryAndPage() throws Exception {
        action.GetZYTBMenuList(1, 20, "4", listener, errorListener);
        assertEcho(API, "/api/Datk/getZyCateGoods", "phone", PHONE, "agent_id", Configure.agent_id, "cate_id", "4",
                "page", "1", "page_size", "20", "sign", userSign("getZyCateGoods", PHONE));
    }

    @Test
    public void jdGoodsGoToTheJdApi() throws Exception {
        // Set before the call, because GetJDGoods is checked here only on the Jdk route.
        config.isJD = true;
        action.GetJDGoods(1, 20, "tv", "price", listener, errorListener);
        assertEcho(API, "/api/Jdk/getGoods", "phone", PHONE, "agent_id", Configure.agent_id, "page", "1",
                "page_size", "20", "search", "tv", "order", "price", "sign", userSign("getGoods", PHONE));
    }

    @Test
    public void userLowerSendsPage() throws Exception {
        action.getUserLower(1, 20, listener, errorListener);
        assertEcho(API, "/api/Fx/getUserLower", "phone", PHONE, "page", "1", "page_size", "20",
                "agent_id", Configure.agent_id, "sign", userSign("getUserLower", PHONE));
    }

    @Test
    public void applyTxSendsThePrice() throws Exception {
        action.getApplyTx("100", listener, errorListener);
        assertEcho(API, "/api/Union/applyTx", "phone", PHONE, "price", "100", "agent_id", Configure.agent_id,
                "sign", userSign("applyTx", PHONE));
    }

    @Test
    public void nearTraderSendsThePlace() throws Exception {
        // The non-ASCII province and "food & drink" must each arrive as one whole value.
        action.nearTrader(1, 10, 120.5f, 30.25f, "浙江", "Hangzhou", "West Lake", "1", "food & drink", listener,
                errorListener);
        assertEcho(API, "/api/User/listTrader", "phone", PHONE, "agent_id", Configure.agent_id, "p", "1",
                "pageSize", "10", "lnt", "120.5", "lat", "30.25", "province", "浙江", "city", "Hangzhou",
                "district", "West Lake", "type", "1", "cat_name", "food & drink",
                "sign", userSign("listTrader", PHONE));
    }

    @Test
    public void newsGoToTheNewsApiWithItsKey() throws Exception {
        action.GetNews("top", listener, errorListener);
        // Exactly two parameters are expected here.
        assertEcho("v.juhe.cn", "/toutiao/index", "type", "top", "key", Configure.news_app_key);
    }

    @Test
    public void traderLoginSignsWithTheLoginName() throws Exception {
        action.TraderLogin(LOGIN, "secret", listener, errorListener);
        assertEcho(API, "/api/Trader/traderLogin", "login_name", LOGIN, "pwd", "secret",
                "sign", traderSign("traderLogin"));
    }

    @Test
    public void agentCardListSendsTheFilter() throws Exception {
        // IsDL is set first, so the call takes the Agent path.
        config.IsDL = true;
        action.GetCard(LOGIN, 1, 20, 1, PHONE, listener, errorListener);
        assertEcho(API, "/api/Agent/getCard", "login_name", LOGIN, "p", "1", "pageSize", "20", "is_actived", "1",
                "phone", PHONE, "sign", traderSign("getCard"));
    }

    @Test
    public void allUserSendsTheFilter() throws Exception {
        // The argument named Id must arrive as lowercase id.
        action.getAllUser(LOGIN, 1, 20, "2026-01-01", "2026-12-31", PHONE, "5", listener, errorListener);
        assertEcho(API, "/api/Trader/getUser", "login_name", LOGIN, "p", "1", "pageSize", "20",
                "regtime1", "2026-01-01", "regtime2", "2026-12-31", "long_name", PHONE, "id", "5",
                "sign", traderSign("getUser"));
    }

    @Test
    public void orderInfoGoesToTheSecondHost() throws Exception {
        action.getOrderInfo(LOGIN, "9", listener, errorListener);
        // The only call here expected on the second host.
        assertEcho("203.0.113.20", "/api/Datk2/getOrderInfo", "login_name", LOGIN, "trader_id", "9",
                "sign", traderSign("getOrderInfo"));
    }

    @Test
    public void agentEditsItsTrader() throws Exception {
        config.IsDL = true;
        action.editTrader(LOGIN, "9", PHONE, "0.1", "app1", "key1", "food", listener, errorListener);
        assertEcho(API, "/api/Agent/editTrader", "login_name", LOGIN, "id", "9", "phone", PHONE,
                "commission", "0.1", "appId", "app1", "appKey", "key1", "cat_name", "food",
                "sign", traderSign("editTrader"));
    }

    @Test
    public void shopLocationSendsThePlace() throws Exception {
        // lat is passed before lnt in this overload, unlike nearTrader.
        action.uploadTrader(LOGIN, "9", "Zhejiang", "Hangzhou", "Road1", 30.25f, 120.5f, listener, errorListener);
        assertEcho(API, "/api/Trader/uploadTrader", "login_name", LOGIN, "id", "9", "province", "Zhejiang",
                "city", "Hangzhou", "address", "Road1", "lat", "30.25", "lnt", "120.5",
                "sign", traderSign("uploadTrader"));
    }

    @Test
    public void editAdSendsBothFields() throws Exception {
        // The key arguments must come back as the parameter names.
        action.editAd(LOGIN, "3", "title", "Sale", "link", "shop", listener, errorListener);
        assertEcho(API, "/api/Trader/uploadAd", "login_name", LOGIN, "id", "3", "title", "Sale", "link", "shop",
                "sign", traderSign("uploadAd"));
    }

    @Test
    public void couponSetSendsTheCoupon() throws Exception {
        action.couponSet(LOGIN, "TenOff", "2026-12-01", "2026-12-31", "10", "100", 1, "5", listener, errorListener);
        assertEcho(API, "/api/Trader/couponSet", "login_name", LOGIN, "title", "TenOff", "starttime", "2026-12-01",
                "endtime", "2026-12-31", "price", "10", "total", "100", "status", "1", "id", "5",
                "sign", traderSign("couponSet"));
    }

    @Test
    public void agentFlagPicksTheAgentOrTraderApi() throws Exception {
        // Both calls share one action, which shows the flag is read on each call, not fixed when
        // the action is built.
        config.IsDL = true;
        action.getCommission(LOGIN, listener, errorListener);
        assertEquals("/api/Agent/getCommission", echo().getString("path"));
        config.IsDL = false;
        action.getCommission(LOGIN, listener, errorListener);
        assertEquals("/api/Trader/getCommission", echo().getString("path"));
    }

    @Test
    public void jdFlagPicksTheJdOrPinduoduoApi() throws Exception {
        config.isJD = true;
        action.GetJinDMeua(listener, errorListener);
        assertEquals("/api/Jdk/getCate", echo().getString("path"));
        config.isJD = false;
        action.GetJinDMeua(listener, errorListener);
        assertEquals("/api/Pinduoduo/getCate", echo().getString("path"));
    }

    @Test
    public void textMsgSendsTheIdOnlyWhenGiven() throws Exception {
        // An empty id must leave the parameter out, not send id with no value.
        action.setTextMsg(LOGIN, "Hello", "", listener, errorListener);
        assertFalse(echo().getJSONObject("query").has("id"));
        action.setTextMsg(LOGIN, "Hello", "3", listener, errorListener);
        assertEquals("3", echo().getJSONObject("query").getString("id"));
    }

    @Test
    public void shopDetailsSendThePasswordOnlyWhenGiven() throws Exception {
        // An empty password must be dropped from the query.
        action.uploadTrader(LOGIN, "9", "Tea", "Good", "", "9-18", "400", "food", "site", listener, errorListener);
        assertFalse(echo().getJSONObject("query").has("password"));
        action.uploadTrader(LOGIN, "9", "Tea", "Good", "new", "9-18", "400", "food", "site", listener, errorListener);
        assertEquals("new", echo().getJSONObject("query").getString("password"));
    }

    @Test
    public void freeTextReachesTheServerWhole() throws Exception {
        action.GetAllGoods("连衣裙 red & size=L", listener, errorListener);
        assertEquals("连衣裙 red & size=L", echo().getJSONObject("query").getString("search"));
    }

    @Test
    public void unreachableServerCallsTheErrorListenerOnly() throws Exception {
        // Binds a free loopback port and closes it when the try ends, so the port then refuses
        // connections.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        action.AccountQuery(listener, errorListener);
        Object answer = answer();
        // Only the first answer is checked, and it must be a VolleyError rather than a JSON reply.
        assertTrue(String.valueOf(answer), answer instanceof VolleyError);
    }
}
