package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stand-in for the app's backend, its IP look-up and the H5 link service, which are not rebuilt
 * here: a plain JDK HttpServer on 127.0.0.1 that keeps its state in memory. A login creates (or
 * finds) the device's user; coins posted add to the balance; a withdrawal takes the gift's price
 * off it. {@link #start()} points the app at it through the system property fungame.server.
 * It answers by the last segment of the path, so the hosts and path prefixes the app names don't
 * matter. Replies are plain JSON envelopes {code, msg, data}.
 */
public final class BackendServer {
    public static final String SERVER_PROPERTY = "fungame.server";

    /** One user of the backend. */
    public static final class User {
        public int id;
        public String uuid;
        public String device;
        public int userType;
        public int coinsBalance;
        public int diamondsBalance;
        public String name;
        public String avatar = "";
        public final List<JsonObject> records = new ArrayList<>();
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** Users by uuid. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** The user type a new user gets (1 A, 2 B, 3 unknown). */
    public volatile int newUserType = 1;
    /** The gifts a user can withdraw: {id, name, price in coins, type 1 cash / 2 badge}. */
    public final JsonArray gifts = new JsonArray();
    /** The games of the catalogue. */
    public final JsonArray games = new JsonArray();
    /** The H5 tasks. */
    public final JsonArray tasks = new JsonArray();
    /** Reward configs by type: coins, diamonds, times a day, multiples, isAd. */
    public final JsonArray configs = new JsonArray();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        int[][] configTable = {
            // type, coins, diamonds, times, multiples, isAd
            {2, 100, 0, 1, 2, 1}, {8, 50, 0, 5, 2, 1}, {9, 500, 0, 1, 1, 0}, {10, 200, 1, 5, 2, 1},
            {11, 50, 0, 5, 1, 1}, {12, 200, 1, 5, 2, 1}, {15, 300, 0, 5, 1, 1}, {30, 100, 0, 3, 1, 1},
            {31, 100, 0, 3, 1, 1}, {32, 100, 0, 3, 1, 1}, {33, 100, 0, 3, 1, 1}, {34, 1000, 5, 1, 1, 1},
            {35, 100, 0, 5, 1, 1}, {36, 0, 1, 5, 1, 1}, {37, 100, 0, 5, 2, 1}, {38, 100, 1, 5, 2, 1},
            {39, 300, 0, 1, 1, 1}, {40, 500, 2, 1, 1, 1}, {43, 60, 0, 5, 1, 1}, {44, 3, 0, 5, 1, 1},
            {46, 3, 0, 5, 1, 1},
        };
        for (int[] row : configTable) {
            JsonObject config = new JsonObject();
            config.addProperty("type", row[0]);
            config.addProperty("coins", String.valueOf(row[1]));
            config.addProperty("diamonds", String.valueOf(row[2]));
            config.addProperty("times", row[3]);
            config.addProperty("multiples", row[4]);
            config.addProperty("isAd", row[5]);
            configs.add(config);
        }
        addGift(1, "Gift card 5", 50000, 1);
        addGift(2, "Gift card 10", 100000, 1);
        addGift(3, "Gold badge", 3000, 2);
        addGame(1, "Fruit Match", 1000);
        addGame(2, "Block Puzzle", 800);
        addGame(3, "Bubble Pop", 600);
        addTask(1, "Visit the news page", "https://game.example/", 30, 3, 100);
        addTask(2, "Watch the game video", "https://game.example/", 60, 2, 200);
    }

    /** Starts a server on a free port of 127.0.0.1 and points the app at it. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        System.setProperty(SERVER_PROPERTY, backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stops the server; the app's requests then fail as with no network. */
    public void stop() {
        server.stop(0);
    }

    private void addGift(int id, String name, int price, int type) {
        JsonObject gift = new JsonObject();
        gift.addProperty("id", id);
        gift.addProperty("name", name);
        gift.addProperty("price", price);
        gift.addProperty("coins", price);
        gift.addProperty("type", type);
        gift.addProperty("status", 1);
        gift.addProperty("imageUrl", "gift" + id + ".png");
        gift.addProperty("description", name);
        gifts.add(gift);
    }

    private void addGame(int id, String name, int reward) {
        JsonObject game = new JsonObject();
        game.addProperty("id", id);
        game.addProperty("gameId", id);
        game.addProperty("gameName", name);
        game.addProperty("description", name);
        game.addProperty("icon", "game" + id + ".png");
        game.addProperty("imagesUrl", "game" + id + "_cover.png");
        game.addProperty("tags", "casual");
        game.addProperty("createdTime", System.currentTimeMillis());
        game.addProperty("gameUrl", "https://game.example/play/" + id);
        game.addProperty("totalCoinsReward", reward);
        game.addProperty("status", 1);
        game.add("tasks", new JsonArray());
        games.add(game);
    }

    private void addTask(int id, String title, String url, int seconds, int times, int coins) {
        JsonObject task = new JsonObject();
        task.addProperty("id", id);
        task.addProperty("title", title);
        task.addProperty("description", title);
        task.addProperty("url", url);
        task.addProperty("time", seconds);
        task.addProperty("times", times);
        task.addProperty("coins", coins);
        task.addProperty("type", 2);
        tasks.add(task);
    }

    private JsonObject config(int type) {
        for (JsonElement element : configs) {
            if (element.getAsJsonObject().get("type").getAsInt() == type) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject reply;
        try {
            String body = read(exchange.getRequestBody());
            if (name.equals("avatar")) {
                reply = avatar(exchange, body);
            } else {
                JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
                JsonObject request = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                synchronized (this) {
                    reply = answer(name, request, exchange);
                }
            }
        } catch (RuntimeException e) {
            reply = envelope("500", e.toString(), null);
        }
        if (reply == null) {
            send(exchange, 404, envelope("404", "no such endpoint: " + path, null));
        } else {
            send(exchange, 200, reply);
        }
    }

    private JsonObject answer(String name, JsonObject request, HttpExchange exchange) {
        if (name.equals("json")) {
            // The IP look-up: this machine's address, country and time zone.
            JsonObject ip = new JsonObject();
            ip.addProperty("status", "success");
            ip.addProperty("query", exchange.getRemoteAddress().getAddress().getHostAddress());
            ip.addProperty("countryCode", Locale.getDefault().getCountry());
            ip.addProperty("timezone", TimeZone.getDefault().getID());
            return ip;
        }
        if (name.equals("login")) {
            return login(request);
        }
        if (name.equals("ctrv1")) {
            return linkInfo();
        }
        if (name.equals("h5eventv1")) {
            JsonObject data = new JsonObject();
            data.addProperty("chenk", 1);
            data.addProperty("ctr", 0);
            return envelope("200", "ok", data);
        }
        User user = users.get(str(request, "uuid"));
        switch (name) {
            case "recommend":
            case "hot":
            case "my_games":
                return envelope("200", "ok", games.deepCopy());
            case "games": {
                JsonObject page = new JsonObject();
                page.addProperty("page", request.has("page") ? request.get("page").getAsInt() : 1);
                page.addProperty("pages", 1);
                page.add("records", games.deepCopy());
                return envelope("200", "ok", page);
            }
            case "tasks":
                return envelope("200", "ok", tasks.deepCopy());
            case "top":
                return envelope("200", "ok", ranking());
            default:
                break;
        }
        if (user == null) {
            return envelope("401", "unknown user, log in first", null);
        }
        switch (name) {
            case "coins": {
                int type = request.get("type").getAsInt();
                return award(user, type, request.get("coins").getAsInt(), request.get("diamonds").getAsInt(), "config " + type);
            }
            case "task_coins":
                return award(user, 0, taskCoins(request.get("id").getAsInt()), 0, "task " + request.get("id").getAsInt());
            case "receive":
            case "complete":
                return award(user, 0, 0, 0, name);
            case "complete_tasks":
                return envelope("200", "ok", new JsonArray());
            case "record": {
                JsonArray list = new JsonArray();
                int type = request.get("type").getAsInt();
                for (int i = user.records.size() - 1; i >= 0; i--) {
                    if (user.records.get(i).get("type").getAsInt() == type) {
                        list.add(user.records.get(i));
                    }
                }
                return envelope("200", "ok", list);
            }
            case "withdrawal":
                return withdraw(user, request.get("giftId").getAsInt(), str(request, "account"));
            case "name":
                user.name = str(request, "name");
                return envelope("200", "ok", new JsonPrimitive(user.name));
            default:
                return null;
        }
    }

    private JsonObject login(JsonObject request) {
        String device = str(request, "androidId");
        if (device.isEmpty()) {
            device = str(request, "gaid");
        }
        User user = null;
        for (User known : users.values()) {
            if (known.device.equals(device)) {
                user = known;
            }
        }
        if (user == null) {
            user = new User();
            user.id = users.size() + 1;
            user.uuid = UUID.randomUUID().toString().replace("-", "");
            user.device = device;
            user.userType = newUserType;
            user.name = "Player" + user.id;
            users.put(user.uuid, user);
        }
        JsonObject data = new JsonObject();
        JsonObject conf = new JsonObject();
        conf.addProperty("url", "https://game.example/");
        conf.addProperty("videoUrl", "https://game.example/video");
        data.add("conf", conf);
        data.add("user", userJson(user));
        data.add("config", configs.deepCopy());
        data.add("gifts", gifts.deepCopy());
        JsonArray urlConfs = new JsonArray();
        JsonObject urlConf = new JsonObject();
        urlConf.addProperty("title", "Games");
        urlConf.addProperty("url", "https://game.example/");
        urlConfs.add(urlConf);
        data.add("urlConfs", urlConfs);
        return envelope("200", "ok", data);
    }

    private JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("uuid", user.uuid);
        json.addProperty("userType", user.userType);
        json.addProperty("status", 1);
        json.addProperty("coinsBalance", user.coinsBalance);
        json.addProperty("diamondsBalance", user.diamondsBalance);
        json.addProperty("name", user.name);
        json.addProperty("avatar", user.avatar);
        return json;
    }

    private int taskCoins(int id) {
        for (JsonElement element : tasks) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject().get("coins").getAsInt();
            }
        }
        return 0;
    }

    /** Adds coins and diamonds to the balance and records a game reward. */
    private JsonObject award(User user, int type, int coins, int diamonds, String what) {
        if (type > 0 && config(type) == null) {
            return envelope("400", "no config of type " + type, null);
        }
        user.coinsBalance += coins;
        user.diamondsBalance += diamonds;
        if (coins > 0 || diamonds > 0) {
            JsonObject record = new JsonObject();
            record.addProperty("type", 1);
            record.addProperty("name", what);
            record.addProperty("rewrad", String.valueOf(coins));
            record.addProperty("time", System.currentTimeMillis());
            user.records.add(record);
        }
        return balances(user, coins, diamonds);
    }

    private JsonObject withdraw(User user, int giftId, String account) {
        JsonObject gift = null;
        for (JsonElement element : gifts) {
            if (element.getAsJsonObject().get("id").getAsInt() == giftId) {
                gift = element.getAsJsonObject();
            }
        }
        if (gift == null) {
            return envelope("400", "no gift " + giftId, null);
        }
        int price = gift.get("price").getAsInt();
        if (user.coinsBalance < price) {
            return envelope("402", "balance insufficient", null);
        }
        user.coinsBalance -= price;
        JsonObject record = new JsonObject();
        record.addProperty("type", 2);
        record.addProperty("name", gift.get("name").getAsString());
        record.addProperty("status", 1);
        record.addProperty("account", account);
        record.addProperty("time", System.currentTimeMillis());
        user.records.add(record);
        return balances(user, -price, 0);
    }

    private JsonObject balances(User user, int rewardCoins, int rewardDiamonds) {
        JsonObject data = new JsonObject();
        data.addProperty("coins", user.coinsBalance);
        data.addProperty("diamonds", user.diamondsBalance);
        data.addProperty("rewardCoins", rewardCoins);
        data.addProperty("rewardDiamonds", rewardDiamonds);
        return envelope("200", "ok", data);
    }

    private JsonArray ranking() {
        List<User> sorted = new ArrayList<>(users.values());
        sorted.sort((a, b) -> Integer.compare(b.coinsBalance, a.coinsBalance));
        JsonArray list = new JsonArray();
        for (User user : sorted) {
            JsonObject row = new JsonObject();
            row.addProperty("uuid", user.uuid);
            row.addProperty("name", user.name);
            row.addProperty("avatar", user.avatar);
            row.addProperty("coinsBalance", user.coinsBalance);
            row.addProperty("countryCode", Locale.getDefault().getCountry());
            list.add(row);
        }
        return list;
    }

    /** The H5 link service's answer: one group of game links. */
    private JsonObject linkInfo() {
        JsonArray h5 = new JsonArray();
        for (JsonElement element : games) {
            JsonObject game = element.getAsJsonObject();
            JsonObject link = new JsonObject();
            link.addProperty("id", game.get("id").getAsInt());
            link.addProperty("title", game.get("gameName").getAsString());
            link.addProperty("h5_url", game.get("gameUrl").getAsString());
            h5.add(link);
        }
        JsonObject group = new JsonObject();
        group.addProperty("name", "game");
        group.addProperty("type", 2);
        group.add("h5", h5);
        JsonArray data = new JsonArray();
        data.add(group);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.add("data", data);
        return reply;
    }

    private JsonObject avatar(HttpExchange exchange, String body) {
        // multipart form: the uuid part's value, then the file
        String uuid = body.replaceAll("(?s).*name=\"uuid\"\\r?\\n\\r?\\n([^\\r\\n]*).*", "$1");
        synchronized (this) {
            User user = users.get(uuid);
            if (user == null) {
                return envelope("401", "unknown user, log in first", null);
            }
            user.avatar = "avatar/" + user.uuid + ".png";
            return envelope("200", "ok", new JsonPrimitive(user.avatar));
        }
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        if (data != null) {
            json.add("data", data);
        }
        return json;
    }

    private static String str(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
