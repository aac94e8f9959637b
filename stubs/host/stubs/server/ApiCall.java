// Part of the stand-in for the app's server (see StandInServer): one API request.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * One request as the route code sees it: body, JSON fields, path parameter and session cookie.
 */
final class ApiCall {

    static final String SESSION_COOKIE = "SMPMOBILE";

    private static final int MAX_BODY = 64 * 1024 * 1024;

    private final HttpExchange exchange;
    private final String param;
    private byte[] body;
    private JsonObject json;

    ApiCall(HttpExchange exchange, String param) {
        this.exchange = exchange;
        this.param = param;
    }

    /** The last path segment when the route was registered with a parameter, else null. */
    String param() {
        return param;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    byte[] body() throws IOException, ApiError {
        if (body == null) {
            body = readAll(exchange.getRequestBody());
        }
        return body;
    }

    /** The body as a JSON object; an empty body counts as {}. */
    JsonObject json() throws IOException, ApiError {
        if (json == null) {
            String text = new String(body(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                json = new JsonObject();
            } else {
                try {
                    JsonElement element = JsonParser.parseString(text);
                    if (!element.isJsonObject()) {
                        throw new ApiError(ApiError.BAD_REQUEST, "body is not a JSON object");
                    }
                    json = element.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw new ApiError(ApiError.BAD_REQUEST, "malformed JSON");
                }
            }
        }
        return json;
    }

    /** A body field as trimmed text; null when it is missing, JSON null or blank. */
    String text(String key) throws IOException, ApiError {
        JsonElement element = json().get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        String value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
        value = value.trim();
        return value.isEmpty() ? null : value;
    }

    String required(String key) throws IOException, ApiError {
        String value = text(key);
        if (value == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "missing " + key);
        }
        return value;
    }

    /** The session token sent back by the app, looked up in every Cookie header. */
    String sessionToken() {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(SESSION_COOKIE)) {
                    return pair.substring(eq + 1).trim();
                }
            }
        }
        return null;
    }

    void grantSession(String token) {
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/");
    }

    private static byte[] readAll(InputStream in) throws IOException, ApiError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            if (out.size() + n > MAX_BODY) {
                throw new ApiError(ApiError.BAD_REQUEST, "body too large");
            }
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
