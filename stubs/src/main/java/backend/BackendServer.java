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
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend, its IP look-up and the H5 link service, which are not rebuilt
 * here: a plain JDK HttpServer on 127.0.0.1 that keeps its state in memory and answers each call
 * from that state. A login creates (or finds) the device's user and hands out the reward configs
 * and the gifts. The game catalogue is listed whole, by category a page at a time, or as the
 * games the user has played, each game with its retention tasks and the user's progress on them;
 * completing a game task counts it and receiving pays its coins. Coins posted under a config are
 * added to the balance as posted (an ad watched for them is counted); an H5 task
 * pays its coins a few times a day; a withdrawal takes the gift's coins off the balance (a badge
 * becomes the user's badge). Records, the leaderboard, the name and the avatar come from the same
 * users. {@link #start()} points the app at it through the system property fungame.server. It
 * answers by the last segment of the path, so the hosts and path prefixes the app names don't
 * matter. Replies are JSON envelopes {code, msg, data}; the link service's are encoded as its
 * client reads them: a 32-character prefix, then the reversed Base64 of {status, msg, data}.
 */
public final class BackendServer {
    public static final String SERVER_PROPERTY = "fungame.server";
    /** The games a page of a game list holds. */
    static final int PAGE_SIZE = 10;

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
        /** Rewards claimed after an ad, and wheel spins paid (the gifts' tasks count them). */
        public int adTimes;
        public int turnTimes;
        public final List<JsonObject> records = new ArrayList<>();
        String countryCode = "";
        /** The highest badge bought (a type-7 gift's price), 0 for none. */
        int badge;
        /** Progress on game tasks by task id: {id, taskId, gameConfigId, completeTimes, receiveTimes, eventRepeatTimes}. */
        final Map<Integer, JsonObject> gameTasks = new LinkedHashMap<>();
        /** The games played, by game id, in the order first played: when first played. */
        final Map<Integer, Long> played = new LinkedHashMap<>();
        /** H5 task claims by task id on claimDay. */
        final Map<Integer, Integer> taskClaims = new HashMap<>();
        String claimDay = "";
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** Users by uuid. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** The user type a new user gets (1 A, 2 B, 3 unknown). */
    public volatile int newUserType = 1;
    /** The gifts: {id, name, price (dollars, or the badge for type 7), coins it costs, type 7 badge / other cash method, taskConf}. */
    public final JsonArray gifts = new JsonArray();
    /** The games of the catalogue, each with its categoryId and tasks. */
    public final JsonArray games = new JsonArray();
    /** The H5 tasks: type 1 watch an ad, type 2 stay on a page (url, or a position of the link lists). */
    public final JsonArray tasks = new JsonArray();
    /** Reward configs by type: coins, diamonds, times a day, multiples, isAd, and what they pay for. */
    public final JsonArray configs = new JsonArray();
    /** The link service's groups: {name, type 1 ad list / 2 game, video, spare, h5 [links]}. */
    public final JsonArray links = new JsonArray();
    /** The events posted to the link service, decoded: {action, kind, page, id, nav_id, h5_offer_id ...}. */
    public final List<JsonObject> events = new ArrayList<>();
    private int lastCompletedTaskId;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        String[][] configTable = {
            // type, coins, diamonds, times, multiples, isAd, name; a list is one value per tier or sector
            {"2", "500", "0", "1", "2", "1", "Daily check-in"},
            {"8", "100", "0", "5", "2", "1", "Game play reward"},
            {"9", "1000", "0", "1", "1", "0", "New user reward"},
            {"10", "100,200,300,500,800,1000,1500,2000", "1,2,3,5,8,10,15,20", "5", "1", "1", "Slot"},
            {"12", "200,5000,2000,50,1000,20,500,100,10", "0", "5", "1", "1", "Spin wheel"},
            {"15", "200", "0", "3", "2", "1", "Video reward"},
            {"30", "300", "0", "1", "2", "1", "Slot task"},
            {"31", "300", "0", "1", "2", "1", "Spin task"},
            {"32", "200", "0", "1", "2", "1", "Surprise egg task"},
            {"33", "500", "0", "1", "2", "1", "Play games task"},
            {"34", "100,200,300,400,500,1000", "0", "1", "2", "1", "Check-in streak"},
            {"35", "200,400,600", "0", "3", "2", "1", "Collect gold task"},
            {"36", "300,600,900", "0", "3", "2", "1", "Collect diamonds task"},
            {"37", "0", "5", "5", "1", "1", "Gold float"},
            {"38", "100", "0", "5", "2", "1", "Diamond float"},
            {"39", "100,300,500", "0", "3", "1", "1", "Surprise egg"},
            {"40", "1000", "0", "1", "1", "1", "All tasks done"},
            {"43", "50,300,600", "0", "3", "1", "1", "Web page minutes"},
            {"44", "100,500,1000", "0", "3", "1", "1", "Web games played"},
            {"46", "50", "0", "5", "1", "0", "Web page visit"},
        };
        for (String[] row : configTable) {
            JsonObject config = new JsonObject();
            config.addProperty("type", Integer.parseInt(row[0]));
            config.addProperty("coins", row[1]);
            config.addProperty("diamonds", row[2]);
            config.addProperty("times", Integer.parseInt(row[3]));
            config.addProperty("multiples", Integer.parseInt(row[4]));
            config.addProperty("isAd", Integer.parseInt(row[5]));
            config.addProperty("name", row[6]);
            configs.add(config);
        }
        String firstTasks = "[{\"title\":\"Watch 3 ads\",\"count\":3,\"type\":3},{\"title\":\"Spin the wheel 2 times\",\"count\":2,\"type\":4}]";
        addGift(1, "Cash $1", 1, 1000, 1, firstTasks);
        addGift(2, "Cash $5", 5, 5000, 1, "[{\"title\":\"Watch 10 ads\",\"count\":10,\"type\":3}]");
        addGift(3, "Gift card $10", 10, 10000, 2, "[{\"title\":\"Collect 20 diamonds\",\"count\":20,\"type\":2}]");
        addGift(4, "Gift card $20", 20, 20000, 2, "");
        addGift(5, "Bronze badge", 1, 500, 7, "");
        addGift(6, "Silver badge", 2, 2000, 7, "");
        addGift(7, "Gold badge", 3, 5000, 7, "");
        // The app's categories: 0 to 14 without 10; the first has more games than a page holds.
        String[] categories = {"World", "Racer", "Quest", "Puzzle", "Survivor", "Haunt", "Pixel",
            "Brawl", "Tactics", "Sandbox", null, "Explorer", "Craft", "Arcade", "Classic"};
        for (int category = 0; category < categories.length; category++) {
            for (int n = 1; categories[category] != null && n <= (category == 0 ? PAGE_SIZE + 2 : 3); n++) {
                addGame(category, categories[category] + " " + n);
            }
        }
        addTask(1, 1, "Watch a video", "", 0, 3, 50);
        addTask(2, 2, "Visit the news page", "https://game.example/news", 30, 3, 100);
        addTask(3, 2, "Play the featured games", "0", 60, 2, 200);
        addLinks("ad", 1, "Offer", "https://game.example/offer/");
        JsonArray gameLinks = addLinks("game", 2, null, null);
        for (int i = 0; i < 3; i++) {
            JsonObject game = games.get(i).getAsJsonObject();
            gameLinks.add(link(game.get("gameName").getAsString(), game.get("gameUrl").getAsString()));
        }
        addLinks("video", 2, "Video", "https://game.example/video/");
        addLinks("spare", 2, "More games", "https://game.example/more/");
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

    private void addGift(int id, String name, int price, int coins, int type, String taskConf) {
        JsonObject gift = new JsonObject();
        gift.addProperty("id", id);
        gift.addProperty("name", name);
        gift.addProperty("price", price);
        gift.addProperty("coins", coins);
        gift.addProperty("type", type);
        gift.addProperty("status", 1);
        gift.addProperty("imageUrl", "gift" + type + ".png");
        gift.addProperty("description", name);
        gift.addProperty("taskConf", taskConf);
        gifts.add(gift);
    }

    /** A game with its tasks: type 1 any day (retention day 0), type 2 on retention days 1 to 3. */
    private void addGame(int categoryId, String name) {
        int id = games.size() + 1;
        JsonObject game = new JsonObject();
        game.addProperty("id", id);
        game.addProperty("gameId", id);
        game.addProperty("gameConfigRecordId", 1000 + id);
        game.addProperty("categoryId", categoryId);
        game.addProperty("gameName", name);
        game.addProperty("description", name + ": play it in the app and collect coins.");
        game.addProperty("icon", "game" + id + ".png");
        game.addProperty("imagesUrl", "game" + id + "_cover.png");
        game.addProperty("gameUrl", "https://game.example/play/" + id);
        game.addProperty("isHot", id % 3 == 1 ? 1 : 0);
        game.addProperty("isRecommend", id % 10 == 1 ? 1 : 0);
        game.addProperty("status", 1);
        game.add("tasks", new JsonArray());
        addGameTask(game, 1, 0, 60, 1, 100, "Play for a minute");
        addGameTask(game, 1, 0, 30, 3, 50, "Play 3 rounds of 30 seconds");
        for (int day = 1; day <= 3; day++) {
            addGameTask(game, 2, day, 30, 2, 100 * day, "Day " + day + ": play 30 seconds");
        }
        games.add(game);
    }

    private void addGameTask(JsonObject game, int type, int retentionDay, int seconds, int times, int coins, String title) {
        JsonArray gameTasks = game.getAsJsonArray("tasks");
        JsonObject task = new JsonObject();
        task.addProperty("id", game.get("id").getAsInt() * 10 + gameTasks.size() + 1);
        task.addProperty("gameConfigId", game.get("id").getAsInt());
        task.addProperty("type", type);
        task.addProperty("retentionDay", retentionDay);
        task.addProperty("timeRequired", seconds);
        task.addProperty("eventRepeatTimes", times);
        task.addProperty("coinsReward", coins);
        task.addProperty("title", title);
        task.addProperty("status", 1);
        task.addProperty("sort", gameTasks.size());
        gameTasks.add(task);
        int total = game.has("totalCoinsReward") ? game.get("totalCoinsReward").getAsInt() : 0;
        game.addProperty("totalCoinsReward", total + coins * times);
    }

    private void addTask(int id, int type, String title, String url, int seconds, int times, int coins) {
        JsonObject task = new JsonObject();
        task.addProperty("id", id);
        task.addProperty("type", type);
        task.addProperty("title", title);
        task.addProperty("description", title);
        task.addProperty("url", url);
        task.addProperty("time", seconds);
        task.addProperty("times", times);
        task.addProperty("coins", coins);
        tasks.add(task);
    }

    /** Adds a group of links, two of them when a title and a page are given. */
    private JsonArray addLinks(String name, int type, String title, String page) {
        JsonObject group = new JsonObject();
        group.addProperty("name", name);
        group.addProperty("type", type);
        JsonArray h5 = new JsonArray();
        group.add("h5", h5);
        links.add(group);
        for (int n = 1; title != null && n <= 2; n++) {
            h5.add(link(title + " " + n, page + n));
        }
        return h5;
    }

    /** One link: its page (with the tokens the SDK fills in) and the widgets the page shows. */
    private JsonObject link(String title, String page) {
        int id = 0;
        for (JsonElement group : links) {
            id += group.getAsJsonObject().getAsJsonArray("h5").size();
        }
        JsonObject link = new JsonObject();
        link.addProperty("id", id + 1);
        link.addProperty("h5_offer_id", 100 + id + 1);
        link.addProperty("nav_id", links.size());
        link.addProperty("source_type", 1);
        link.addProperty("title", title);
        link.addProperty("h5_url", page + "?uid={uid}&gaid={gaid}&pkg={pkg}");
        link.addProperty("is_refresh", 1);
        link.addProperty("refresh_gap", 60);
        JsonObject dataJson = new JsonObject();
        dataJson.addProperty("iscountdown", 1);
        dataJson.addProperty("isauto", 0);
        dataJson.addProperty("gap", 10);
        link.add("data_json", dataJson);
        link.addProperty("is_golden", 1);
        link.addProperty("is_roll", id % 2);
        link.addProperty("roll_value", "");
        link.addProperty("page_countdown", 30);
        link.addProperty("is_treasure", 1);
        link.addProperty("location", "tab");
        return link;
    }

    private static JsonObject find(JsonArray list, String key, int value) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(key).getAsInt() == value) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Object reply;
        try {
            String body = read(exchange.getRequestBody());
            if (name.equals("avatar")) {
                reply = avatar(body);
            } else {
                JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
                JsonObject request = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                synchronized (this) {
                    if (name.equals("h5eventv1")) {
                        // a JSON string: the event's MD5 (32 characters), then its Base64 reversed
                        String event = new StringBuilder(parsed.getAsString().substring(32)).reverse().toString();
                        events.add(JsonParser.parseString(new String(Base64.getDecoder().decode(event), StandardCharsets.UTF_8)).getAsJsonObject());
                    }
                    reply = answer(name, request, exchange);
                }
            }
        } catch (RuntimeException e) {
            reply = envelope("500", e.toString(), null);
        }
        if (reply == null) {
            send(exchange, 404, gson.toJson(envelope("404", "no such endpoint: " + path, null)));
        } else {
            send(exchange, 200, reply instanceof String ? (String) reply : gson.toJson(reply));
        }
    }

    private Object answer(String name, JsonObject request, HttpExchange exchange) {
        switch (name) {
            case "json": {
                // The IP look-up: this machine's address, country and time zone.
                JsonObject ip = new JsonObject();
                ip.addProperty("status", "success");
                ip.addProperty("query", exchange.getRemoteAddress().getAddress().getHostAddress());
                ip.addProperty("countryCode", Locale.getDefault().getCountry());
                ip.addProperty("timezone", TimeZone.getDefault().getID());
                return ip;
            }
            case "login":
                return login(request);
            case "ctrv1": {
                JsonObject linkInfo = new JsonObject();
                linkInfo.add("data", links.deepCopy());
                return encoded(linkInfo);
            }
            case "h5eventv1": {
                // An impression or click event: taken, with no click asked for.
                JsonObject impressInfo = new JsonObject();
                JsonObject data = new JsonObject();
                data.addProperty("chenk", false);
                data.addProperty("ctr", 0);
                impressInfo.add("data", data);
                return encoded(impressInfo);
            }
            default:
                break;
        }
        User user = users.get(str(request, "uuid"));
        switch (name) {
            case "recommend":
                return envelope("200", "success", gameList(user, game -> game.get("isRecommend").getAsInt() == 1));
            case "hot": {
                JsonArray list = gameList(user, game -> game.get("isHot").getAsInt() == 1);
                list.addAll(gameList(user, game -> game.get("isHot").getAsInt() == 0));
                return envelope("200", "success", list);
            }
            case "games": {
                int categoryId = num(request, "categoryId");
                JsonArray list = gameList(user, game -> game.get("categoryId").getAsInt() == categoryId);
                int page = Math.max(1, num(request, "page"));
                JsonObject data = new JsonObject();
                data.addProperty("page", page);
                data.addProperty("pages", Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE));
                data.add("records", page(list, page));
                return envelope("200", "success", data);
            }
            case "tasks": {
                JsonArray list = tasks.deepCopy();
                for (JsonElement element : list) {
                    JsonObject task = element.getAsJsonObject();
                    task.addProperty("complete", user != null && claims(user, task.get("id").getAsInt()) >= task.get("times").getAsInt());
                }
                return envelope("200", "success", list);
            }
            case "top":
                return envelope("200", "success", ranking());
            default:
                break;
        }
        if (user == null) {
            return envelope("401", "unknown user, log in first", null);
        }
        switch (name) {
            case "my_games": {
                JsonArray list = new JsonArray();
                List<Integer> played = new ArrayList<>(user.played.keySet());
                for (int i = played.size() - 1; i >= 0; i--) {
                    list.add(gameJson(find(games, "id", played.get(i)), user));
                }
                return envelope("200", "success", page(list, Math.max(1, num(request, "page"))));
            }
            case "coins":
                return coins(user, request);
            case "task_coins":
                return taskCoins(user, num(request, "id"));
            case "complete":
                return complete(user, request);
            case "complete_tasks": {
                JsonObject game = find(games, "gameConfigRecordId", num(request, "gameConfigRecordId"));
                if (game == null) {
                    return envelope("400", "no game of record " + num(request, "gameConfigRecordId"), null);
                }
                user.played.putIfAbsent(game.get("id").getAsInt(), System.currentTimeMillis());
                JsonArray list = new JsonArray();
                for (JsonObject progress : user.gameTasks.values()) {
                    if (progress.get("gameConfigId").getAsInt() == game.get("id").getAsInt()) {
                        list.add(progress.deepCopy());
                    }
                }
                return envelope("200", "success", list);
            }
            case "receive":
                return receive(user, num(request, "id"));
            case "record": {
                JsonArray list = new JsonArray();
                int type = num(request, "type");
                for (int i = user.records.size() - 1; i >= 0; i--) {
                    if (user.records.get(i).get("type").getAsInt() == type) {
                        list.add(user.records.get(i));
                    }
                }
                return envelope("200", "success", list);
            }
            case "withdrawal":
                return withdraw(user, num(request, "giftId"), str(request, "account"));
            case "name":
                user.name = str(request, "name");
                return envelope("200", "success", new JsonPrimitive(user.name));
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
        user.countryCode = str(request, "countryCode");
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
        return envelope("200", "success", data);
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
        json.addProperty("adTimes", user.adTimes);
        json.addProperty("turnTimes", user.turnTimes);
        return json;
    }

    /** The games that match, each as this user sees it. */
    private JsonArray gameList(User user, Predicate<JsonObject> which) {
        JsonArray list = new JsonArray();
        for (JsonElement element : games) {
            if (which.test(element.getAsJsonObject())) {
                list.add(gameJson(element.getAsJsonObject(), user));
            }
        }
        return list;
    }

    /**
     * A game with the user's progress on each of its tasks; its retention days count from the
     * user's first play of it (today for a game not played yet).
     */
    private JsonObject gameJson(JsonObject game, User user) {
        JsonObject json = game.deepCopy();
        Long firstPlay = user == null ? null : user.played.get(game.get("id").getAsInt());
        json.addProperty("createdTime", firstPlay == null ? System.currentTimeMillis() : firstPlay);
        for (JsonElement element : json.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            JsonObject progress = user == null ? null : user.gameTasks.get(task.get("id").getAsInt());
            if (progress != null) {
                task.addProperty("completedTaskId", progress.get("id").getAsInt());
                task.addProperty("completedTimes", progress.get("completeTimes").getAsInt());
                task.addProperty("receiveTimes", progress.get("receiveTimes").getAsInt());
                task.addProperty("isCompleted", progress.get("receiveTimes").getAsInt() >= task.get("eventRepeatTimes").getAsInt());
            }
        }
        return json;
    }

    private static JsonArray page(JsonArray list, int page) {
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            records.add(list.get(i));
        }
        return records;
    }

    /** Coins and diamonds earned under a config, as the app posts them; an ad watched (isAd 1) is counted. */
    private JsonObject coins(User user, JsonObject request) {
        int type = num(request, "type");
        JsonObject config = find(configs, "type", type);
        if (config == null) {
            return envelope("400", "no config of type " + type, null);
        }
        if (num(request, "isAd") == 1) {
            user.adTimes++;
        }
        if (type == 12) {
            user.turnTimes++;
        }
        return award(user, num(request, "coins"), num(request, "diamonds"), config.get("name").getAsString());
    }

    /** Today's claims of an H5 task. */
    private static int claims(User user, int taskId) {
        String today = LocalDate.now().toString();
        if (!today.equals(user.claimDay)) {
            user.taskClaims.clear();
            user.claimDay = today;
        }
        return user.taskClaims.getOrDefault(taskId, 0);
    }

    /** Pays an H5 task's coins while it has claims left today. */
    private JsonObject taskCoins(User user, int id) {
        JsonObject task = find(tasks, "id", id);
        if (task == null) {
            return envelope("400", "no task " + id, null);
        }
        int claims = claims(user, id);
        if (claims >= task.get("times").getAsInt()) {
            return envelope("400", "task " + id + " has no claims left today", null);
        }
        user.taskClaims.put(id, claims + 1);
        return award(user, task.get("coins").getAsInt(), 0, task.get("title").getAsString());
    }

    /** Counts a game task done some more times, up to its repeat count. */
    private JsonObject complete(User user, JsonObject request) {
        JsonObject game = find(games, "id", num(request, "gameConfigId"));
        JsonObject task = game == null ? null : find(game.getAsJsonArray("tasks"), "id", num(request, "taskId"));
        if (task == null) {
            return envelope("400", "no task " + num(request, "taskId") + " in game " + num(request, "gameConfigId"), null);
        }
        int taskId = task.get("id").getAsInt();
        JsonObject progress = user.gameTasks.get(taskId);
        if (progress == null) {
            progress = new JsonObject();
            progress.addProperty("id", ++lastCompletedTaskId);
            progress.addProperty("taskId", taskId);
            progress.addProperty("gameConfigId", game.get("id").getAsInt());
            progress.addProperty("completeTimes", 0);
            progress.addProperty("receiveTimes", 0);
            progress.addProperty("eventRepeatTimes", task.get("eventRepeatTimes").getAsInt());
            user.gameTasks.put(taskId, progress);
        }
        int done = progress.get("completeTimes").getAsInt() + Math.max(0, num(request, "completeTimes"));
        progress.addProperty("completeTimes", Math.min(done, task.get("eventRepeatTimes").getAsInt()));
        user.played.putIfAbsent(game.get("id").getAsInt(), System.currentTimeMillis());
        JsonObject reply = balances(user, 0, 0);
        reply.getAsJsonObject("data").addProperty("id", progress.get("id").getAsInt());
        return reply;
    }

    /** Pays a game task's coins for each time it was completed and not yet received. */
    private JsonObject receive(User user, int completedTaskId) {
        for (JsonObject progress : user.gameTasks.values()) {
            if (progress.get("id").getAsInt() == completedTaskId) {
                JsonObject game = find(games, "id", progress.get("gameConfigId").getAsInt());
                JsonObject task = find(game.getAsJsonArray("tasks"), "id", progress.get("taskId").getAsInt());
                int due = progress.get("completeTimes").getAsInt() - progress.get("receiveTimes").getAsInt();
                progress.addProperty("receiveTimes", progress.get("completeTimes").getAsInt());
                JsonObject reply = award(user, due * task.get("coinsReward").getAsInt(), 0, game.get("gameName").getAsString());
                reply.getAsJsonObject("data").addProperty("coinsBalance", user.coinsBalance);
                return reply;
            }
        }
        return envelope("400", "no completed task " + completedTaskId, null);
    }

    /** Adds coins and diamonds to the balance and records the coins. */
    private JsonObject award(User user, int coins, int diamonds, String what) {
        user.coinsBalance += coins;
        user.diamondsBalance += diamonds;
        if (coins > 0) {
            JsonObject record = new JsonObject();
            record.addProperty("type", 1);
            record.addProperty("name", what);
            record.addProperty("rewrad", String.valueOf(coins));
            record.addProperty("time", System.currentTimeMillis());
            user.records.add(record);
        }
        return balances(user, coins, diamonds);
    }

    /** Takes a gift's coins off the balance: a cash method's withdrawal waits to be paid, a badge is the user's at once. */
    private JsonObject withdraw(User user, int giftId, String account) {
        JsonObject gift = find(gifts, "id", giftId);
        if (gift == null) {
            return envelope("400", "no gift " + giftId, null);
        }
        int coins = gift.get("coins").getAsInt();
        if (user.coinsBalance < coins) {
            return envelope("402", "balance insufficient", null);
        }
        user.coinsBalance -= coins;
        boolean badge = gift.get("type").getAsInt() == 7;
        if (badge) {
            user.badge = Math.max(user.badge, gift.get("price").getAsInt());
        }
        JsonObject record = new JsonObject();
        record.addProperty("type", 2);
        record.addProperty("name", gift.get("name").getAsString());
        record.addProperty("status", badge ? 3 : 1);
        record.addProperty("account", account);
        record.addProperty("time", System.currentTimeMillis());
        user.records.add(record);
        return balances(user, -coins, 0);
    }

    private JsonObject balances(User user, int rewardCoins, int rewardDiamonds) {
        JsonObject data = new JsonObject();
        data.addProperty("coins", user.coinsBalance);
        data.addProperty("diamonds", user.diamondsBalance);
        data.addProperty("rewardCoins", rewardCoins);
        data.addProperty("rewardDiamonds", rewardDiamonds);
        return envelope("200", "success", data);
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
            row.addProperty("countryCode", user.countryCode);
            row.addProperty("badge", user.badge);
            list.add(row);
        }
        return list;
    }

    private JsonObject avatar(String body) {
        // multipart form: the uuid part's headers (Content-Disposition, maybe Content-Length), a blank line, its value
        String uuid = body.replaceAll("(?s).*?name=\"uuid\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*).*", "$1");
        synchronized (this) {
            User user = users.get(uuid);
            if (user == null) {
                return envelope("401", "unknown user, log in first", null);
            }
            user.avatar = "avatar/" + user.uuid + "_" + System.currentTimeMillis() + ".png";
            return envelope("200", "success", new JsonPrimitive(user.avatar));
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

    /** The link service's envelope {status 0, msg, data}, encoded: its MD5 (32 hex characters), then its Base64 reversed. */
    private static String encoded(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        byte[] json = reply.toString().getBytes(StandardCharsets.UTF_8);
        try {
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(json)));
            return md5 + new StringBuilder(Base64.getEncoder().encodeToString(json)).reverse();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int num(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private void send(HttpExchange exchange, int status, String reply) throws IOException {
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
