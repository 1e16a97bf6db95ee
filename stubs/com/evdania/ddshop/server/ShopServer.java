// Stand-in for the shop's REST back end: the JDK's HTTP server on a loopback port, its data in memory (Store, seeded from seed.json).
package com.evdania.ddshop.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes each path under /api/app/ (e.g. "v4/common_config") to its endpoint. Each part of the app
 * registers its endpoints in one class (see PARTS). The reply is {"code":200,"message":"success",
 * "data":…}; an ApiError becomes its code and message. The dispatcher thread runs one request at
 * a time, so endpoints use the Store without locks.
 */
public class ShopServer {
    /** One endpoint: does the work of the request and returns the data of the reply. */
    public interface Endpoint {
        Object handle(ApiRequest request) throws ApiError;
    }

    /** What a part registers: its endpoints. */
    public interface Part {
        void register(ShopServer server);
    }

    /** The parts whose endpoints are served; each part adds its own here. */
    static final Part[] PARTS = {
            new StartEndpoints(),
            new AccountEndpoints(),
            new AddressEndpoints(),
            new MessageEndpoints(),
            new CoreEndpoints(),
            new AuctionEndpoints(),
            new ExchangeEndpoints(),
            new DepositEndpoints(),
            new MarketEndpoints(),
            new GroupEndpoints(),
            new PresellEndpoints(),
            new SettingEndpoints(),
            new SecurityEndpoints(),
            new CertificationEndpoints(),
            new TrialEndpoints(),
            new RefundEndpoints(),
            new InquiryEndpoints(),
            new GoodsEndpoints(),
            new HomeEndpoints(),
            new CategoryEndpoints(),
            new CartEndpoints(),
            new MineEndpoints(),
            new CouponEndpoints(),
            new IntegralEndpoints(),
            new OrderEndpoints(),
            new SearchEndpoints(),
            new NewsEndpoints(),
            new SignEndpoints(),
            new StoreEndpoints(),
            new UploadEndpoints(),
            new WebEndpoints(),
            new ReviewEndpoints(),
            new DemandEndpoints(),
            new CheckoutEndpoints(),
            new CashierEndpoints(),
            new ShakeEndpoints(),
            new QuestionnaireEndpoints(),
            new QuoteEndpoints(),
            new SupplyEndpoints(),
            new SupermarketEndpoints(),
            new PublicEndpoints(),
            new DeliveryEndpoints(),
            new CommentEndpoints(),
            new JicaiEndpoints(),
            new OemEndpoints(),
            new MechanicalEndpoints(),
            new ContractEndpoints(),
            new QuotationEndpoints(),
            new PromoteEndpoints(),
            new LiveEndpoints(),
            new InformationEndpoints(),
            new LiveRoomEndpoints(),
            new SuperWelfareEndpoints(),
            new AiEndpoints(),
            new AuctionCashierEndpoints(),
    };

    /** A reply's data with its page count, sent as meta.pagination. */
    public static final class Paged {
        final Object data;
        final JsonObject meta = new JsonObject();

        public Paged(Object data, int perPage, int totalPages) {
            this.data = data;
            JsonObject pagination = new JsonObject();
            pagination.addProperty("per_page", perPage);
            pagination.addProperty("total_pages", totalPages);
            meta.add("pagination", pagination);
        }
    }

    /** A reply with no data whose message tells the user what was done (e.g. "验证码已发送"). */
    public static final class Said {
        final String message;

        public Said(String message) {
            this.message = message;
        }
    }

    public static final String PREFIX = "/api/app/";

    private static final Gson GSON = new Gson();

    public final Store store;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final HttpServer http;

    private ShopServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        for (Part part : PARTS) part.register(this);
    }

    /** Starts on a free loopback port with the data of seed.json. */
    public static ShopServer start() throws IOException {
        ShopServer server = new ShopServer(Store.fromSeed());
        server.http.start();
        return server;
    }

    /** e.g. "http://127.0.0.1:40123": the value for the app's Urls.apiBase. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves the paths under prefix (e.g. "/uploads/") with handler instead of as endpoints. */
    void files(String prefix, HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    /** path without the /api/app/ prefix, e.g. "v4/home/label". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Endpoint endpoint = path.startsWith(PREFIX) ? endpoints.get(path.substring(PREFIX.length())) : null;
        int status = 200;
        JsonObject reply = new JsonObject();
        if (endpoint == null) {
            status = 404;
            reply.addProperty("code", 404);
            reply.addProperty("message", "接口不存在: " + path);
        } else {
            try {
                Object result = endpoint.handle(new ApiRequest(exchange, store));
                JsonElement data = GSON.toJsonTree(result instanceof Paged ? ((Paged) result).data : result);
                reply.addProperty("code", 200);
                reply.addProperty("message", result instanceof Said ? ((Said) result).message : "success");
                if (!(result instanceof Said)) reply.add("data", data);
                if (result instanceof Paged) reply.add("meta", ((Paged) result).meta);
                if (result instanceof Paged) reply.add("mate", ((Paged) result).meta);
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("message", e.getMessage());
                if (e.data != null) reply.add("data", GSON.toJsonTree(e.data));
            } catch (RuntimeException e) {
                status = 500;
                reply.addProperty("code", 500);
                reply.addProperty("message", String.valueOf(e));
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in alone until stopped; prints its base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }
}
