// Stand-in for the app's server, which cannot be had: the HTTP server and its route table.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the app's server, which cannot be had. It serves the app's routes under /smp/
 * on the loopback address with real in-memory state: users, SMS codes (printed on stdout),
 * sessions in the SMPMOBILE cookie, third-party bindings, feedback, version checks and uploads
 * (stored under the data directory).
 *
 * <p>Every API reply is HTTP 200 with {@code {"code":..,"msg":..,"result":..}}; code 200 is
 * success and 1001 means the session is missing or ended.
 */
public class StandInServer {

    static final int SUCCESS = 200;

    private static final String PREFIX = "/smp/";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final String HTML = "text/html; charset=UTF-8";
    private static final String TEXT = "text/plain; charset=UTF-8";

    private interface Route {
        void serve(HttpExchange exchange, String param) throws IOException;
    }

    private interface ApiRoute {
        Object handle(ApiCall call) throws IOException, ApiError;
    }

    private final int port;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Accounts accounts = new Accounts();
    private final Versions versions = new Versions();
    private final Storage storage;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /**
     * @param port the loopback port to bind, 0 for any free one
     * @param dataDir where uploaded pictures and sleep files go
     */
    public StandInServer(int port, File dataDir) {
        this.port = port;
        this.storage = new Storage(dataDir);
        ApiRoutes api = new ApiRoutes(accounts, versions, storage, this);
        api("GET", "send/code/{}", api::sendCode);
        api("POST", "login/user", api::login);
        api("POST", "mobile/register", api::register);
        api("POST", "mobile/forgetPassWord", api::forgetPassword);
        api("POST", "userbusiness/change/password", api::changePassword);
        api("POST", "userbusiness/reg/loginOut", api::logout);
        api("POST", "userbusiness/reg/user", api::updateProfile);
        api("POST", "otherLogin/check/binding", api::checkBinding);
        api("POST", "otherLogin/binding", api::bind);
        api("GET", "dictionary/getDictionary/{}", api::dictionary);
        api("POST", "save/feedback", api::feedback);
        api("POST", "mobileVersion/check", api::checkAppVersion);
        api("POST", "mobileVersion/checkHardwareVersion", api::checkFirmwareVersion);
        api("POST", "upload/headImg", api::uploadHeadImg);
        api("POST", "sleepDataManager/upload/sleepFile", api::uploadSleepFile);
        Reports reports = new Reports(accounts, storage);
        api("POST", "sleepDataManager/getDataOfToday", reports::day);
        api("POST", "sleepDataManager/getDataOfWeek", reports::week);
        api("POST", "sleepDataManager/getDataOfMonth", reports::month);
        routes.put("GET files/{}", this::servePicture);
        routes.put("GET adminManager/downloadFile/{}", this::serveDownload);
        routes.put("GET indexServer", (exchange, param) -> servePage(exchange,
                "\u7528\u6237\u534f\u8bae", "User agreement",
                "This stand-in server keeps your account and sleep data only while it runs."));
        routes.put("GET indexYinsi", (exchange, param) -> servePage(exchange,
                "\u9690\u79c1\u653f\u7b56", "Privacy policy",
                "This stand-in server shares nothing; uploads stay in its data directory."));
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        HttpServer created = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext(PREFIX, this::dispatch);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        created.setExecutor(executor);
        created.start();
        server = created;
    }

    public synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** The app's base URL on this server, e.g. http://127.0.0.1:8080/smp/. */
    public synchronized String baseUrl() {
        if (server == null) {
            throw new IllegalStateException("server not started");
        }
        InetSocketAddress address = server.getAddress();
        String host = address.getAddress().getHostAddress();
        if (address.getAddress() instanceof Inet6Address) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + address.getPort() + PREFIX;
    }

    /** The last code issued for that mobile by send/code, or null. */
    public String lastCode(String mobile) {
        return accounts.lastCode(mobile);
    }

    /**
     * Makes this the current app version. Older versionCodes are told to update (3 when forced,
     * else 2) as long as there are bytes to download.
     */
    public void setAppVersion(int versionCode, String versionName, String versionDesc,
            boolean forced, byte[] bytes) {
        versions.setApp(versionCode, versionName, versionDesc, forced, bytes);
    }

    /** Makes this the current firmware version, as for {@link #setAppVersion}. */
    public void setFirmwareVersion(int versionCode, String versionName, String versionDesc,
            boolean forced, byte[] bytes) {
        versions.setFirmware(versionCode, versionName, versionDesc, forced, bytes);
    }

    /** The sleep files uploaded by that mobile, oldest first. */
    public List<File> sleepFiles(String mobile) {
        return storage.sleepFiles(mobile);
    }

    /** The feedback sent by that mobile, each as its JSON text, oldest first. */
    public List<String> feedback(String mobile) {
        return storage.feedback(mobile);
    }

    /** Runs the server on the port given (default 8080), data in the directory given. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stand-in-data");
        final StandInServer standIn = new StandInServer(port, dataDir);
        standIn.start();
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        System.out.println("[stand-in server] serving " + standIn.baseUrl() + ", data in "
                + dataDir.getAbsolutePath());
        Thread.currentThread().join();
    }

    private void api(String method, String path, ApiRoute route) {
        routes.put(method + " " + path, (exchange, param) -> answer(exchange, route, param));
    }

    /** Finds the route by exact path, then by parent path with the last segment as parameter. */
    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            Route route = routes.get(method + " " + path);
            String param = null;
            int slash = path.lastIndexOf('/');
            if (route == null && slash > 0 && slash < path.length() - 1) {
                param = path.substring(slash + 1);
                route = routes.get(method + " " + path.substring(0, slash + 1) + "{}");
            }
            if (route == null) {
                send(exchange, 404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                route.serve(exchange, param);
            }
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, ApiRoute route, String param) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            Object result = route.handle(new ApiCall(exchange, param));
            reply.addProperty("code", SUCCESS);
            reply.addProperty("msg", "success");
            reply.add("result", gson.toJsonTree(result));
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
            reply.add("result", JsonNull.INSTANCE);
        } catch (IOException | RuntimeException e) {
            System.err.println("[stand-in server] " + exchange.getRequestURI() + ": " + e);
            reply.addProperty("code", ApiError.SERVER_ERROR);
            reply.addProperty("msg", "server error");
            reply.add("result", JsonNull.INSTANCE);
        }
        send(exchange, 200, JSON, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void servePicture(HttpExchange exchange, String name) throws IOException {
        File file = storage.picture(name);
        if (file == null) {
            send(exchange, 404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file.toPath());
        send(exchange, 200, type == null ? "application/octet-stream" : type,
                Files.readAllBytes(file.toPath()));
    }

    private void serveDownload(HttpExchange exchange, String id) throws IOException {
        Versions.Version version = null;
        try {
            version = versions.download(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // An id that is not a number is unknown.
        }
        if (version == null) {
            send(exchange, 404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Content-Disposition",
                "attachment; filename=\"" + version.fileName + "\"");
        send(exchange, 200, "application/octet-stream", version.bytes);
    }

    private void servePage(HttpExchange exchange, String title, String subtitle, String text)
            throws IOException {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head>\n<body><h1>" + title + "</h1><h2>" + subtitle + "</h2><p>" + text
                + "</p></body></html>\n";
        send(exchange, 200, HTML, page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
