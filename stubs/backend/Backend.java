// Stand-in for the car wash company's backend: one local HTTP server that serves the six APIs the app
// calls (base-URL list, main API, tokens, login, app versions, admin) and, in place of the billing
// service, the hosted card page at the "Tsep" URL. State lives in Store, seeded from seed.json.
// Start: Backend.start(port) (0 picks a free port) or `java stubs.backend.Backend [port]`.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import stubs.backend.Store.Appointment;
import stubs.backend.Store.Card;
import stubs.backend.Store.Customer;
import stubs.backend.Store.GiftCard;
import stubs.backend.Store.Invoice;
import stubs.backend.Store.PendingWashes;
import stubs.backend.Store.PromoCode;
import stubs.backend.Store.Referral;
import stubs.backend.Store.Token;
import stubs.backend.Store.Vehicle;
import stubs.backend.Store.WalletBook;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("M/d/yyyy");

    /** Last path segments the app sends without a token (its own list of public endpoints). */
    private static final Set<String> PUBLIC = Set.of("ValidateUser", "WashifyValidateUserByEmail", "WashifyVerifyPasscode",
            "ValidateLoginLink", "SignIn", "SaveCustomerPassword", "LoginWithPassword", "ResetPassword",
            "WashifyGetUnlimitedServicesWithFirstMonthDiscount", "WashifyGetVertualWashbookListNew", "WashifyValidatePhoneNumber",
            "GetWashifyCompanies", "WashifyIsVerifiedCustomer", "WashifyValidatePhoneNumberAndEmailID", "WashifyGetMobileAppSettings",
            "ValidateSuperAdminEmployee", "GetCompaniesDetailByUser", "CreateLoginLink", "GetMobileBaseUrls", "GetStates", "GetCities",
            "WashifySaveCustomer", "GenerateOneTimePassword", "VerifyOneTimePassword", "CustomerLoginWithPassword", "PersistantRefreshToken");
    /** Main API requests whose bodies carry no secret key. */
    private static final Set<String> NO_KEY = Set.of("GetStates", "GetCities", "GenerateOneTimePassword", "VerifyOneTimePassword");

    private static final Map<String, Function<Req, JsonElement>> MAIN = new HashMap<>();
    private static final Map<String, Function<Req, JsonElement>> LOGIN = new HashMap<>();
    private static final Map<String, Function<Req, JsonElement>> TOKENS = new HashMap<>();

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile Store store;
    private static volatile boolean acceptCards;

    private Backend() {}

    /** Starts the server on 127.0.0.1 with fresh state from seed.json; port 0 picks a free one. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        store = new Store(Store.loadSeed());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", Backend::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The live state, for tests to read what the stand-in stored; lock it while reading. */
    public static synchronized Store store() {
        return store;
    }

    /** When on (tests only), the card page accepts valid cards and stores them; when off it refuses every card. */
    public static void setAcceptCards(boolean on) {
        acceptCards = on;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + port + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Http extends RuntimeException {
        final int code;
        final JsonElement body;

        Http(int code, JsonElement body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    /** A request: JSON body (read case-insensitively, also one level into nested objects), query and the signed-in customer. */
    static final class Req {
        final JsonObject body;
        final Map<String, String> query;
        String host;
        Customer me;

        Req(JsonObject body, Map<String, String> query) {
            this.body = body;
            this.query = query;
        }

        String value(String name) {
            String v = find(body, name);
            if (v != null) return v;
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getValue().isJsonObject()) continue;
                v = find(e.getValue().getAsJsonObject(), name);
                if (v != null) return v;
            }
            return null;
        }

        String trimmed(String name) {
            String v = value(name);
            return v == null ? "" : v.trim();
        }

        private static String find(JsonObject o, String name) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
            }
            return null;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        String text;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isBlank()) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            if (path.startsWith("qa/")) path = path.substring(3);
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = new JsonObject();
            if (!raw.isBlank() && !"card".equals(path)) {
                JsonElement parsed = JsonParser.parseString(raw);
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
            Req req = new Req(body, query(ex.getRequestURI().getRawQuery()));
            req.host = host;
            Store s = store;
            Object out;
            synchronized (s) {
                out = dispatch(ex, s, req, path, raw);
            }
            if (out instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", (String) out);
                return;
            }
            text = GSON.toJson(out);
        } catch (Http h) {
            code = h.code;
            text = GSON.toJson(h.body);
        } catch (Exception e) {
            code = e instanceof com.google.gson.JsonParseException || e instanceof IllegalStateException
                    || e instanceof NumberFormatException || e instanceof java.time.DateTimeException ? 400 : 500;
            text = GSON.toJson(o("Status", "0", "Message", e.toString()));
        }
        send(ex, code, type, text);
    }

    /** Routes one request; returns the JSON reply, or a String holding an HTML page. */
    private static Object dispatch(HttpExchange ex, Store s, Req req, String path, String raw) {
        String method = ex.getRequestMethod();
        int slash = path.indexOf('/');
        String api = slash < 0 ? path : path.substring(0, slash);
        String rest = slash < 0 ? "" : path.substring(slash + 1).trim();
        if (path.equals("GetMobileBaseUrls") || path.endsWith("/GetMobileBaseUrls")) {
            if (!method.equals("GET")) throw new Http(405, o("Message", "Method not allowed"));
            return baseUrls(s, req.host);
        }
        if (api.equals("kiosk") && rest.equals("RedeemWash") && method.equals("POST")) return kioskRedeem(s, req);
        if (api.equals("card") && rest.isEmpty()) {
            if (method.equals("GET")) return cardPage(req);
            if (!method.equals("POST")) throw new Http(405, o("Message", "Method not allowed"));
            return cardSubmit(s, new Req(JsonParser.parseString(raw.isBlank() ? "{}" : raw).getAsJsonObject(), req.query));
        }
        if (api.equals("versions") && rest.startsWith("getApplicationSupportedVersion/") && method.equals("GET")) {
            return versions(s, rest.substring(rest.indexOf('/') + 1));
        }
        if (api.equals("admin") && rest.equals("AccountLogin/ValidateSuperAdminEmployee") && method.equals("POST")) {
            return validateQaEmployee(s, req);
        }
        Map<String, Function<Req, JsonElement>> table = api.equals("main") ? MAIN : api.equals("login") ? LOGIN
                : api.equals("tokens") ? TOKENS : Map.of();
        Function<Req, JsonElement> h = table.get(rest);
        if (h == null) throw new Http(404, o("Message", "Not found: /" + path));
        boolean get = rest.equals("CustomerAppLogin/GetCompaniesDetailByUser");
        if (!method.equals(get ? "GET" : "POST")) throw new Http(405, o("Message", "Method not allowed"));
        if (!api.equals("tokens") && !PUBLIC.contains(rest.substring(rest.lastIndexOf('/') + 1))) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            Token t = s.valid(s.jwts, auth);
            if (t == null) throw new Http(401, o("Message", "Unauthorized"));
            req.me = s.customers.get(t.customerId);
        }
        if (api.equals("main") && !NO_KEY.contains(rest) && !s.secretKey.equals(req.value("key"))) {
            return rest.equals("WashifyMobileInvoiceHistory") ? new JsonArray() : env("0", "Invalid key", null);
        }
        return h.apply(req);
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray a(List<? extends JsonElement> items) {
        JsonArray arr = new JsonArray();
        items.forEach(arr::add);
        return arr;
    }

    /** The main API's envelope. */
    static JsonObject env(String status, String message, Object data) {
        return o("Status", status, "Message", message, "Data", data);
    }

    static String tf(boolean b) {
        return b ? "True" : "False";
    }

    static String date(LocalDate d) {
        return d == null ? "" : d.format(Store.DATE);
    }

    private static Store st() {
        return store;
    }

    /** The signed-in customer, or for public endpoints the active customer named in the body. */
    private static Customer me(Req r) {
        return r.me != null ? r.me : st().activeCustomer(r.value("CustomerID"));
    }

    private static Customer requireMe(Req r) {
        Customer c = me(r);
        if (c == null) throw new Http(200, env("0", "Customer not found", null));
        return c;
    }

    // ---------------------------------------------------------------- base URLs, versions, admin

    /** The stored URL list, "{base}" standing for this server's address as the app reached it. */
    private static JsonElement baseUrls(Store s, String host) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("BaseUrls")) {
            JsonObject urls = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                urls.addProperty(f.getKey(), f.getValue().getAsString().replace("{base}", "http://" + host + "/"));
            }
            list.add(urls);
        }
        return o("Data", o("UrlList", list), "Status", 200, "Message", "Success");
    }

    /** Supported versions for an app id of the form "<bundle>_<Platform>". */
    private static JsonElement versions(Store s, String appId) {
        String platform = appId.substring(appId.lastIndexOf('_') + 1);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("AppVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (!Store.str(v, "Platform").equalsIgnoreCase(platform)) continue;
            out.add(o("ApplicationType", Store.str(v, "Platform"), "ApplicationTypeValue", appId, "IsActive", v.get("IsActive"),
                    "MaxSupportedVersion", Store.str(v, "MaxSupportedVersion"), "MinSupportedVersion", Store.str(v, "MinSupportedVersion"),
                    "RecordID", v.get("RecordID")));
        }
        return out;
    }

    private static JsonElement validateQaEmployee(Store s, Req r) {
        if (s.stageKey.equals(r.value("QaAuthKey"))) {
            for (JsonElement e : s.list("QaEmployees")) {
                JsonObject q = e.getAsJsonObject();
                if (Store.str(q, "Username").equalsIgnoreCase(r.trimmed("Username")) && Store.str(q, "Password").equals(r.value("Password"))) {
                    return o("Status", 200, "Message", "Success", "Data", Store.str(q, "Name"));
                }
            }
        }
        return o("Status", 401, "Message", "Invalid credentials", "Data", null);
    }

    // ---------------------------------------------------------------- login API

    static {
        LOGIN.put("CustomerAppLogin/GetCompaniesDetailByUser", r -> {
            Store s = st();
            JsonArray list = new JsonArray();
            if (!s.secretKey.equals(r.query.get("Key"))) {
                return o("data", o("data", list, "status", 403), "message", "Invalid key", "status", 403);
            }
            Customer c = s.customerByPhone(r.query.get("PhoneNumber"));
            if (c != null) {
                list.add(o("companyID", Integer.parseInt(s.companyId), "companyName", Store.str(s.company, "CompanyName"),
                        "companyServerID", Integer.parseInt(s.serverId), "customerID", Integer.parseInt(c.id)));
            }
            return o("data", o("data", list, "status", 200), "message", c == null ? "No companies found" : "Success", "status", 200);
        });
        LOGIN.put("CustomerAppLogin/CustomerLoginWithPassword", r -> {
            Store s = st();
            Customer c = s.activeCustomer(r.value("customerID"));
            boolean ok = s.secretKey.equals(r.value("key")) && c != null && s.companyId.equals(r.value("companyID"))
                    && s.serverId.equals(r.value("serverID")) && c.passwordHash != null && c.passwordHash.equals(s.hash(r.trimmed("password")));
            if (!ok) {
                return o("data", o("authToken", "", "isTemporaryPassword", false, "status", 401, "tokenExpiredOn", "",
                        "refreshToken", "", "refreshTokenExpiredOn", ""), "message", "Invalid phone number or password", "status", 401);
            }
            c.verified = true;
            Token rt = "1".equals(r.value("rememberMe")) ? s.issueRefreshToken(c) : null;
            Token jwt = s.issueJwt(c, rt == null ? null : rt.value);
            return o("data", o("authToken", jwt.value, "isTemporaryPassword", c.tempPassword, "status", 200,
                    "tokenExpiredOn", Store.utc(jwt.expires), "refreshToken", rt == null ? "" : rt.value,
                    "refreshTokenExpiredOn", rt == null ? "" : Store.utc(rt.expires)), "message", "Success", "status", 200);
        });
        LOGIN.put("CustomerAppLogin/SaveCustomerPassword", r -> {
            Store s = st();
            Customer c = s.activeCustomer(r.value("customerID"));
            String pw = r.value("password");
            int status;
            String msg;
            if (c == null || !s.companyId.equals(r.value("companyID"))) {
                status = 404;
                msg = "Customer not found";
            } else if (pw == null || pw.isBlank()) {
                status = 400;
                msg = "Password is required";
            } else if (c.passwordHash != null && !c.tempPassword && c.resetAllowedUntil < Instant.now().getEpochSecond()) {
                status = 403;
                msg = "Confirm the phone number before changing the password";
            } else {
                c.passwordHash = s.hash(pw);
                c.tempPassword = false;
                c.resetAllowedUntil = 0;
                status = 200;
                msg = "Password saved";
            }
            return o("data", o("status", status), "message", msg, "status", status);
        });
    }

    // ---------------------------------------------------------------- tokens API

    static {
        TOKENS.put("PersistantRefreshToken", r -> {
            Store s = st();
            Token old = s.valid(s.refreshTokens, r.value("RefreshToken"));
            if (old == null) return o("StatusCode", 401, "Body", "{}");
            Customer c = s.customers.get(old.customerId);
            s.revokeRefresh(old);
            Token rt = s.issueRefreshToken(c);
            Token jwt = s.issueJwt(c, rt.value);
            return o("StatusCode", 200, "Body", GSON.toJson(o("JwtToken", jwt.value, "ExpiredOn", Store.utc(jwt.expires),
                    "RefreshToken", rt.value, "RefreshTokenExpiredOn", Store.utc(rt.expires))));
        });
        TOKENS.put("RefreshToken", r -> {
            Store s = st();
            Token old = s.valid(s.jwts, r.value("JwtToken"));
            if (old == null) return o("StatusCode", 401, "Body", "{}");
            Token jwt = s.issueJwt(s.customers.get(old.customerId), old.refreshToken);
            return o("StatusCode", 200, "Body", GSON.toJson(o("JwtToken", jwt.value, "ExpiredOn", Store.utc(jwt.expires))));
        });
        TOKENS.put("LogOut", r -> {
            Token t = st().jwts.get(r.trimmed("JwtToken"));
            if (t != null) t.revoked = true;
            return o("StatusCode", 200, "Body", "Logged out");
        });
        TOKENS.put("CustomerLogOut", r -> {
            Token t = st().refreshTokens.get(r.trimmed("RefreshToken"));
            if (t != null) st().revokeRefresh(t);
            return o("StatusCode", 200, "Body", "Logged out");
        });
    }

    // ---------------------------------------------------------------- main API: sign-in, customers

    private static boolean ourCompany(Req r) {
        String c = r.value("CompanyID"), sv = r.value("ServerID");
        return (c == null || st().companyId.equals(c.trim())) && (sv == null || st().serverId.equals(sv.trim()));
    }

    static JsonObject profile(Customer c) {
        Store s = st();
        JsonObject settings = s.seed.getAsJsonObject("AppSettings");
        Card card = c.card;
        String masked = card == null ? "" : "XXXXXXXXXXXX" + card.last4;
        return o("CompanyID", s.companyId, "CustomerID", c.id, "FirstName", c.firstName, "LastName", c.lastName, "EmailID", c.email,
                "Phone", c.phone, "Address1", c.address1, "Address2", c.address2, "City", c.cityId, "CityName", s.cityName(c.cityId),
                "State", c.stateId, "StateName", s.stateName(c.stateId), "ZIP", c.zip, "DateOfBirth", c.dateOfBirth,
                "LocationID", c.locationId, "CustomerTotalPoints", String.valueOf(c.points),
                "ShowPointsOnMobileApp", Store.str(s.company, "ShowPointsOnMobileApp"),
                "AppMaxPointsToRedeemFreeWash", Store.str(settings, "AppMaxPointsToRedeemFreeWash"),
                "AppAllowCancelUnlimited", Store.str(settings, "AppAllowCancelUnlimitedSubscription"),
                "Numberoffersnotseen", String.valueOf(offers(c).size() - seenCount(c)),
                "CardNumber", masked, "ExpiryMonth", card == null ? "" : card.expMonth, "ExpiryYear", card == null ? "" : card.expYear,
                "CardDetails", card == null ? "" : "Card ending in " + card.last4 + ", expires " + card.expMonth + "/" + card.expYear,
                "IsRecurringEnabled", c.recurringEnabled ? "1" : "0", "SendMassEmails", c.massEmails ? "1" : "0", "SendMassText", c.massText ? "1" : "0");
    }

    static {
        MAIN.put("GenerateOneTimePassword", r -> {
            if (!ourCompany(r)) return o("Data", false, "Message", "Unknown company", "Status", "0");
            Customer c = st().customerByPhone(r.value("phoneNumber"));
            if (c == null) return o("Data", false, "Message", "Customer not found", "Status", "0");
            st().newOtp(c.phone);
            return o("Data", true, "Message", "One-time password sent", "Status", "1");
        });
        MAIN.put("VerifyOneTimePassword", r -> {
            Store s = st();
            Customer c = s.customerByPhone(r.value("phoneNumber"));
            if (!ourCompany(r) || c == null || !s.useOtp(c.phone, r.value("oneTimePassword"))) {
                return o("Data", null, "Message", "The code is not valid or has expired", "Status", "0");
            }
            c.verified = true;
            JsonObject d = o("AuthToken", "", "CompanyID", s.companyId, "CustomerID", c.id, "IsVerifiedCusotmer", true,
                    "RefreshToken", "", "RefreshTokenExpiredOn", "", "ServerID", s.serverId, "TokenExpiredOn", "");
            if ("ResetPassword".equalsIgnoreCase(r.trimmed("requestType"))) {
                c.resetAllowedUntil = Instant.now().getEpochSecond() + s.companyInt("PasswordResetWindowMinutes") * 60L;
            } else {
                Token rt = "1".equals(r.trimmed("rememberMe")) ? s.issueRefreshToken(c) : null;
                Token jwt = s.issueJwt(c, rt == null ? null : rt.value);
                d.addProperty("AuthToken", jwt.value);
                d.addProperty("TokenExpiredOn", Store.utc(jwt.expires));
                if (rt != null) {
                    d.addProperty("RefreshToken", rt.value);
                    d.addProperty("RefreshTokenExpiredOn", Store.utc(rt.expires));
                }
            }
            return o("Data", d, "Message", "Success", "Status", "1");
        });
        MAIN.put("WashifySendForgetPassword", r -> {
            String id = r.trimmed("PhoneOrEmail");
            Customer c = id.contains("@") ? st().customerByEmail(id) : st().customerByPhone(id);
            if (c == null) return env("0", "Customer not found", null);
            st().newTempPassword(c);
            return env("1", "A temporary password was sent", "");
        });
        MAIN.put("GetWashifyCompanies", r -> {
            Store s = st();
            Customer c = s.customerByPhone(r.value("PhoneNumber"));
            if (c == null) c = s.customerByEmail(r.value("EmailID"));
            List<JsonObject> list = new ArrayList<>();
            if (c != null) list.add(o("CompanyName", Store.str(s.company, "CompanyName"), "CompanyID", s.companyId, "CustomerID", c.id, "ServerID", s.serverId));
            return env(list.isEmpty() ? "0" : "1", list.isEmpty() ? "No companies found" : "Success", a(list));
        });
        MAIN.put("WashifySaveCustomer", r -> {
            Store s = st();
            String phone = Store.digits(r.value("Phone"));
            String email = r.trimmed("Email");
            if (r.trimmed("FirstName").isEmpty() || r.trimmed("LastName").isEmpty() || phone.isEmpty() || email.isEmpty()) {
                return env("0", "First name, last name, phone and email are required", null);
            }
            if (!ourCompany(r)) return env("0", "Unknown company", null);
            if (s.customerByPhone(phone) != null) return env("0", "A customer with this phone number already exists", null);
            if (s.customerByEmail(email) != null) return env("0", "A customer with this email already exists", null);
            Customer c = new Customer();
            c.firstName = r.trimmed("FirstName");
            c.lastName = r.trimmed("LastName");
            c.phone = phone;
            c.email = email;
            c.address1 = r.trimmed("Address");
            c.zip = r.trimmed("Zip");
            c.dateOfBirth = r.trimmed("Birthdate");
            c.stateId = r.trimmed("StateId");
            c.cityId = r.trimmed("CityId");
            String loc = r.trimmed("LocationID");
            c.locationId = s.find("Locations", "LocationId", loc) == null ? "" : loc;
            s.addCustomer(c);
            return env("1", "Customer saved", c.id);
        });
        MAIN.put("WashifyGetCustomerProfileInfo", r -> {
            Customer c = me(r);
            if (c == null) return o("Status", "0", "Message", "Customer not found", "Data", new JsonArray());
            return env("1", "Success", a(List.of(profile(c))));
        });
        MAIN.put("WashifyUpdateCustomerInformation", r -> {
            Store s = st();
            Customer c = requireMe(r);
            String phone = r.value("Phone");
            if (phone != null && !Store.digits(phone).isEmpty()) {
                Customer other = s.customerByPhone(phone);
                if (other != null && other != c) return env("0", "Another customer has this phone number", null);
                c.phone = Store.digits(phone);
            }
            String email = r.value("EmailID");
            if (email != null && !email.isBlank()) {
                Customer other = s.customerByEmail(email);
                if (other != null && other != c) return env("0", "Another customer has this email", null);
                c.email = email.trim();
            }
            String v;
            if ((v = r.value("FirstName")) != null && !v.isBlank()) c.firstName = v.trim();
            if ((v = r.value("LastName")) != null && !v.isBlank()) c.lastName = v.trim();
            if ((v = r.value("Address1")) != null) c.address1 = v;
            if ((v = r.value("Address2")) != null) c.address2 = v;
            if ((v = r.value("State")) != null && !v.isBlank()) c.stateId = v;
            if ((v = r.value("City")) != null && !v.isBlank()) c.cityId = v;
            if ((v = r.value("ZIP")) != null) c.zip = v;
            if ((v = r.value("DateOfBirth")) != null) c.dateOfBirth = v;
            if ((v = r.value("IsRecurringEnabled")) != null) c.recurringEnabled = v.equals("1") || v.equalsIgnoreCase("true");
            if ((v = r.value("SendMassEmails")) != null) c.massEmails = v.equals("1") || v.equalsIgnoreCase("true");
            if ((v = r.value("SendMassText")) != null) c.massText = v.equals("1") || v.equalsIgnoreCase("true");
            return env("1", "Profile updated", a(List.of(profile(c))));
        });
        MAIN.put("DisableCustomerAppLogin", r -> {
            Customer c = requireMe(r);
            st().disable(c);
            return env("1", "The account was deleted", c.id);
        });
        MAIN.put("WashifySaveMobileDeviceID", r -> {
            Customer c = requireMe(r);
            c.deviceUdid = r.value("MobileUDID");
            c.deviceToken = r.value("MobileDeviceID");
            return env("1", "Device saved", c.id);
        });
        MAIN.put("WashifyGetMobileAppSettings", r -> {
            if (!ourCompany(r)) return o("Status", "0", "Message", "Unknown company", "Data", new JsonArray());
            JsonArray data = new JsonArray();
            data.add(st().seed.getAsJsonObject("AppSettings").deepCopy());
            return env("1", "Success", data);
        });
        MAIN.put("GetCompanyTermAndCondition", r -> {
            JsonObject terms = st().seed.getAsJsonObject("Terms");
            String loc = r.trimmed("LocationID");
            String text = terms.has(loc) ? terms.get(loc).getAsString() : terms.get("Default").getAsString();
            return o("Data", text, "Status", "1", "Message", "Success", "IsFirstLogin", 0, "IsTempPass", me(r) != null && me(r).tempPassword ? 1 : 0,
                    "IsTempPassSent", 0);
        });
    }

    // ---------------------------------------------------------------- states, cities, locations

    private static JsonObject keyValue(JsonObject src) {
        return o("Key", Store.str(src, "Key"), "Value", Store.str(src, "Value"));
    }

    private static List<JsonObject> locations(String stateId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st().list("Locations")) {
            if (stateId == null || Store.str(e.getAsJsonObject(), "StateID").equals(stateId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static {
        MAIN.put("GetStates", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st().list("States")) list.add(keyValue(e.getAsJsonObject()));
            return env("1", "Success", a(list));
        });
        MAIN.put("GetCities", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st().list("Cities")) {
                if (Store.str(e.getAsJsonObject(), "StateID").equals(r.trimmed("StateID"))) list.add(keyValue(e.getAsJsonObject()));
            }
            return env("1", "Success", a(list));
        });
        MAIN.put("GetCompanyStates", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st().list("States")) {
                if (!locations(Store.str(e.getAsJsonObject(), "Key")).isEmpty()) list.add(keyValue(e.getAsJsonObject()));
            }
            return env("1", "Success", a(list));
        });
        MAIN.put("GetCompanyStateWiseLocations", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : locations(r.trimmed("StateID"))) {
                list.add(o("LocationId", Store.str(l, "LocationId"), "LocationName", Store.str(l, "LocationName")));
            }
            return env("1", "Success", a(list));
        });
        MAIN.put("CheckCustomerLocation", r -> {
            Customer c = requireMe(r);
            boolean ask = c.locationId == null || c.locationId.isEmpty();
            return o("Status", "1", "Message", "Success", "Data", ask ? "" : c.locationId, "ShowChooseLocation", ask ? "1" : "0");
        });
        MAIN.put("SetCustomerLocation", r -> {
            Customer c = requireMe(r);
            String loc = r.trimmed("LocationID");
            if (st().find("Locations", "LocationId", loc) == null) return env("0", "Unknown location", loc);
            c.locationId = loc;
            return env("1", "Location saved", loc);
        });
        MAIN.put("WaterShedGetCompanyLocations", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : locations(null)) {
                list.add(o("LocationId", l.get("LocationId").getAsInt(), "LocationName", Store.str(l, "LocationName"),
                        "Address1", Store.str(l, "Address1"), "Address2", Store.str(l, "Address2"), "CityName", st().cityName(Store.str(l, "CityID")),
                        "StateName", st().stateName(Store.str(l, "StateID")), "ZipCode", Store.str(l, "ZipCode"), "Latitude", Store.str(l, "Latitude"),
                        "Longitude", Store.str(l, "Longitude"), "Radius", Store.str(l, "Radius"), "OpenTime", slotTime(Store.str(l, "OpenTime")),
                        "CloseTime", slotTime(Store.str(l, "CloseTime")), "Phone", Store.str(l, "Phone")));
            }
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifyGetCompanyDetailingLocations", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : locations(null)) {
                if (l.get("Detailing").getAsBoolean()) list.add(o("LocationID", Store.str(l, "LocationId"), "LcoationName", Store.str(l, "LocationName")));
            }
            return env(list.isEmpty() ? "0" : "1", list.isEmpty() ? "No detailing locations" : "Success", a(list));
        });
    }

    private static String slotTime(String hhmm) {
        return LocalTime.parse(hhmm).format(SLOT);
    }

    // ---------------------------------------------------------------- vehicles and plans

    private static List<Vehicle> vehiclesOf(Customer c) {
        List<Vehicle> out = new ArrayList<>();
        for (Vehicle v : st().vehicles.values()) if (v.customerId.equals(c.id)) out.add(v);
        return out;
    }

    private static Vehicle vehicleOf(Customer c, String id) {
        Vehicle v = id == null ? null : st().vehicles.get(id.trim());
        return v != null && v.customerId.equals(c.id) ? v : null;
    }

    private static JsonObject vehicleRow(Vehicle v) {
        Store s = st();
        return o("VehicleID", v.id, "CustomerID", v.customerId, "Vehicle", s.vehicleLabel(v), "RfidTag", v.rfid,
                "NextPaymentDate", date(v.nextPaymentDate), "VehicleStatus", s.planStatus(v), "ServiceName", v.planName == null ? "" : v.planName,
                "ServiceID", v.planId == null ? "" : v.planId, "LicensePlateImageUrl", v.imageUrl);
    }

    private static JsonObject vehicleDetails(Vehicle v) {
        String status = st().planStatus(v);
        boolean plan = v.planId != null, recurring = "Recurring".equals(status), prepaid = "2".equals(v.planType);
        boolean expired = plan && v.nextPaymentDate != null && v.nextPaymentDate.isBefore(LocalDate.now());
        String months = plan ? v.planDuration : "";
        return o("VehicleID", v.id, "CustomerID", v.customerId, "Make", v.make, "Modal", v.model, "Year", v.year, "LicensePlate", v.plate,
                "RfidTag", v.rfid, "ServiceID", plan ? v.planId : "", "ServiceName", plan ? v.planName : "", "Serviceprice", plan ? v.planPrice : "",
                "NextPaymentDate", date(v.nextPaymentDate), "PrepaidDuration", prepaid ? months : "", "UnitmitedMonthDuration", months,
                "nextPaymentDateOnPrepaidExtend", prepaid && v.nextPaymentDate != null
                        ? date((expired ? LocalDate.now() : v.nextPaymentDate).plusMonths(Integer.parseInt(months))) : "",
                "IsRecurring", tf(recurring), "IsUnlimitedWash", tf(plan), "Iscancelled", tf("Canceled".equals(status)),
                "IsServiceExpired", tf(expired), "IsDecline", tf(false), "ButtonAssignSubscription", plan ? "0" : "1",
                "ButtonCancel", recurring ? "1" : "0", "ButtonChangeSubsription", recurring ? "1" : "0", "ButtonExtendPrepaidSubscription", prepaid ? "1" : "0");
    }

    private static JsonObject plan(String id) {
        JsonObject p = st().find("UnlimitedPlans", "ServiceID", id);
        return p == null || "0".equals(id) ? null : p;
    }

    /** A plan as listed: FirstMonthDiscount is an amount (the app shows "$" before it), and Tax and TotalPrice are the first month's. */
    private static JsonObject planOut(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.remove("Locations");
        double price = Double.parseDouble(Store.str(p, "Price"));
        double discount = Store.firstMonthDiscount(p);
        double tax = Store.money((price - discount) * st().taxPercent() / 100);
        out.addProperty("FirstMonthDiscount", Store.fmt(discount));
        out.addProperty("Tax", Store.fmt(tax));
        out.addProperty("TotalPrice", Store.fmt(price - discount + tax));
        out.addProperty("SpecialPricingUpdateStatus", false);
        return out;
    }

    private static JsonElement unlimitedList(Req r, boolean byLocation) {
        String mode = r.trimmed("Mode");
        Customer c = me(r);
        String loc = c == null ? "" : c.locationId;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st().list("UnlimitedPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (!mode.isEmpty() && !Store.str(p, "ServiceType").equals(mode) && !"0".equals(Store.str(p, "ServiceID"))) continue;
            JsonArray locs = p.getAsJsonArray("Locations");
            if (byLocation && locs.size() > 0 && !locs.contains(new JsonPrimitive(loc))) continue;
            list.add(planOut(p));
        }
        return env("1", "Success", a(list));
    }

    private static Vehicle newVehicle(Customer c, Req r) {
        Vehicle v = new Vehicle();
        v.id = st().newId();
        v.customerId = c.id;
        v.make = r.trimmed("Make");
        v.model = r.trimmed("Model");
        v.year = r.trimmed("VehicleYear");
        v.plate = r.trimmed("PlateNumber").toUpperCase(Locale.US).replaceAll("\\s+", "");
        v.rfid = r.trimmed("RFIDTag");
        v.imageUrl = r.trimmed("LicensePlateImageUrl");
        return v;
    }

    /** Attaches a plan named in the request to a vehicle; messages follow the app's reading ("Credit..." = card, "Object..." = vehicle). */
    private static JsonElement assign(Customer c, Vehicle v, Req r, boolean firstMonthDiscount) {
        if (v == null) return env("0", "Object not found: no such vehicle", null);
        JsonObject p = plan(r.trimmed("ServiceID"));
        if (p == null) return env("0", "Unknown plan", null);
        if (v.planId != null && !"Canceled".equals(v.planStatus)) return env("0", "This vehicle already has a plan", null);
        if (c.card == null) return env("0", "Credit card on file is required", null);
        Invoice inv = st().subscribe(c, v, p, firstMonthDiscount);
        return env("1", "Plan " + v.planName + " added to " + v.plate, inv.id);
    }

    static {
        MAIN.put("WashifyGetVehicleSectionInfo", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Vehicle v : vehiclesOf(requireMe(r))) list.add(vehicleRow(v));
            return env(list.isEmpty() ? "0" : "1", list.isEmpty() ? "No vehicles" : "Success", a(list));
        });
        MAIN.put("WashifyGetVehicleInfo", r -> {
            Vehicle v = vehicleOf(requireMe(r), r.value("Vehicleid"));
            if (v == null) return o("Status", "0", "Message", "Vehicle not found", "Data", new JsonArray());
            return env("1", "Success", a(List.of(vehicleDetails(v))));
        });
        MAIN.put("WashifySaveVehicle", r -> {
            Customer c = requireMe(r);
            Vehicle v = newVehicle(c, r);
            if (v.make.isEmpty() || v.model.isEmpty() || v.year.isEmpty() || v.plate.isEmpty()) {
                return env("0", "Year, make, model and plate are required", null);
            }
            st().vehicles.put(v.id, v);
            return env("1", "Vehicle saved", v.id);
        });
        MAIN.put("WashifyUpdateVehicle", r -> {
            Vehicle v = vehicleOf(requireMe(r), r.value("VehicleID"));
            if (v == null) return env("0", "Vehicle not found", null);
            String x;
            if (!(x = r.trimmed("Make")).isEmpty()) v.make = x;
            if (!(x = r.trimmed("Model")).isEmpty()) v.model = x;
            if (!(x = r.trimmed("VehicleYear")).isEmpty()) v.year = x;
            if (!(x = r.trimmed("PlateNumber")).isEmpty()) v.plate = x.toUpperCase(Locale.US).replaceAll("\\s+", "");
            if (!(x = r.trimmed("RFIDTag")).isEmpty()) v.rfid = x;
            if (!(x = r.trimmed("LicensePlateImageUrl")).isEmpty()) v.imageUrl = x;
            return env("1", "Vehicle updated", v.id);
        });
        MAIN.put("WashifyDeleteVehicle", r -> {
            Vehicle v = vehicleOf(requireMe(r), r.value("Vehicleid"));
            if (v == null) return env("0", "Vehicle not found", null);
            if ("Recurring".equals(v.planStatus)) return env("0", "Cancel the plan before deleting the vehicle", null);
            st().vehicles.remove(v.id);
            return env("1", "Vehicle deleted", v.id);
        });
        MAIN.put("WashifyGetVehicleMake", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st().list("VehicleMakes")) list.add(keyValue(e.getAsJsonObject()));
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifyGetVehicleModal", r -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject make = st().find("VehicleMakes", "Key", r.trimmed("VehicleMake"));
            if (make != null) for (JsonElement e : make.getAsJsonArray("Models")) list.add(keyValue(e.getAsJsonObject()));
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifyGetNonUnlimitedVehicles", r -> {
            Store s = st();
            List<JsonObject> list = new ArrayList<>();
            for (Vehicle v : vehiclesOf(requireMe(r))) {
                if (v.planId != null && !"Canceled".equals(v.planStatus)) continue;
                list.add(o("VehicleID", v.id, "CustomerID", v.customerId, "Make", v.make, "Model", v.model, "Year", v.year,
                        "RfidTag", v.rfid, "LicensePlate", v.plate, "Vehicle", s.makeName(v.make) + " " + s.modelName(v.make, v.model) + " " + v.plate));
            }
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifyGetUnlimitedServicesWithFirstMonthDiscount", r -> unlimitedList(r, false));
        MAIN.put("WashifyGetLocationWiseUnlimitedServices", r -> unlimitedList(r, true));
        MAIN.put("WashifySignupVehicleWithUnlimited", r -> {
            Customer c = requireMe(r);
            Vehicle v = newVehicle(c, r);
            if (v.make.isEmpty() || v.model.isEmpty() || v.year.isEmpty() || v.plate.isEmpty()) {
                return env("0", "Year, make, model and plate are required", null);
            }
            if (plan(r.trimmed("ServiceID")) == null) return env("0", "Unknown plan", null);
            if (c.card == null) return env("0", "Credit card on file is required", null);
            st().vehicles.put(v.id, v);
            return assign(c, v, r, true);
        });
        MAIN.put("WashifyAssignUnlimitedtoVehicle", r -> {
            Customer c = requireMe(r);
            Vehicle found = vehicleOf(c, r.value("VehicleID"));
            String rfid = r.trimmed("RFIDTag");
            for (Vehicle v : vehiclesOf(c)) if (found == null && !rfid.isEmpty() && rfid.equalsIgnoreCase(v.rfid)) found = v;
            return assign(c, found, r, false);
        });
        MAIN.put("WashifyAssignUnlimitedtoVehicleWithFirstMonthDiscount", r -> {
            Customer c = requireMe(r);
            return assign(c, vehicleOf(c, r.value("VehicleID")), r, true);
        });
        MAIN.put("WashifyCancelRecurringSubscription", r -> {
            Vehicle v = vehicleOf(requireMe(r), r.value("Vehicleid"));
            if (v == null || !"Recurring".equals(v.planStatus)) return env("0", "No recurring plan on this vehicle", null);
            v.planStatus = "Canceled";
            return env("1", "Plan canceled; it stays active until " + date(v.nextPaymentDate), v.id);
        });
        MAIN.put("WashifyRenewExtendPrepaidSubscription", r -> {
            Customer c = requireMe(r);
            Vehicle v = vehicleOf(c, r.value("Vehicleid"));
            if (v == null || !"2".equals(v.planType)) return env("0", "No prepaid plan on this vehicle", null);
            JsonObject p = plan(r.trimmed("ServiceId").isEmpty() ? v.planId : r.trimmed("ServiceId"));
            if (p == null || !"2".equals(Store.str(p, "ServiceType"))) return env("0", "Unknown prepaid plan", null);
            LocalDate from = v.nextPaymentDate == null || v.nextPaymentDate.isBefore(LocalDate.now()) ? LocalDate.now() : v.nextPaymentDate;
            Invoice inv = st().charge(c, st().vehicleLabel(v), "Paid",
                    st().priced(Store.str(p, "ServiceName"), Double.parseDouble(Store.str(p, "Price")), "Unlimited"));
            if (inv == null) return env("0", "Credit card on file is required", null);
            v.planId = Store.str(p, "ServiceID");
            v.planName = Store.str(p, "ServiceName");
            v.planPrice = Store.str(p, "Price");
            v.planDuration = Store.str(p, "UnlmitedDuration");
            v.planStatus = "Prepaid";
            v.nextPaymentDate = from.plusMonths(Integer.parseInt(v.planDuration));
            return env("1", "Plan extended until " + date(v.nextPaymentDate), inv.id);
        });
    }

    // ---------------------------------------------------------------- washbooks, wallet, tips, sending washes

    private static JsonObject washbookOut(JsonObject w) {
        JsonObject out = w.deepCopy();
        double price = Double.parseDouble(Store.str(w, "WithoutTaxPrice"));
        double tax = Store.money(price * st().taxPercent() / 100);
        out.addProperty("CompanyID", st().companyId);
        out.addProperty("Tax", Store.fmt(tax));
        out.addProperty("Price", Store.fmt(price + tax));
        return out;
    }

    private static JsonObject walletOut(WalletBook w) {
        LocalDate today = LocalDate.now();
        boolean expired = w.expiry != null && w.expiry.isBefore(today);
        return o("WashbookName", w.name, "NumberOfWashes", String.valueOf(w.washes), "Price", w.price, "WashBookID", w.id,
                "AutoRenew", w.autoRenew, "ShowAutoRenewButton", w.showAutoRenew, "WashbookExpired", expired,
                "WashbookExpiryDate", date(w.expiry), "WashbookExpiryDays", w.expiry == null ? 0 : (int) Math.max(0, today.until(w.expiry, java.time.temporal.ChronoUnit.DAYS)),
                "AutoRenewTermAndConditions", w.terms);
    }

    private static List<WalletBook> walletOf(Customer c) {
        List<WalletBook> out = new ArrayList<>();
        for (WalletBook w : st().wallet.values()) if (w.customerId.equals(c.id)) out.add(w);
        return out;
    }

    private static JsonElement sendWashes(Req r, String target, boolean email) {
        Store s = st();
        Customer c = requireMe(r);
        WalletBook w = s.wallet.get(r.trimmed("WashBookID"));
        if (w == null || !w.customerId.equals(c.id)) return env("0", "Washbook not found", null);
        if (target.isEmpty() || (email ? !target.contains("@") : Store.digits(target).length() < 10)) return env("0", email ? "Enter a valid email" : "Enter a valid phone number", null);
        if (w.washes < 1 || (w.expiry != null && w.expiry.isBefore(LocalDate.now()))) return env("0", "Not enough washes left in this washbook", null);
        w.washes--;
        Customer friend = email ? s.customerByEmail(target) : s.customerByPhone(target);
        if (friend != null) {
            s.addWalletBook(friend.id, w.serviceId, w.name, w.price, 1, false, false, w.expiry, "");
        } else {
            PendingWashes p = new PendingWashes();
            p.fromCustomerId = c.id;
            p.target = target.trim();
            p.name = w.name;
            p.price = w.price;
            p.washes = 1;
            p.expiry = w.expiry;
            s.pendingWashes.add(p);
        }
        System.out.println("Wash sent from " + c.phone + " to " + target.trim() + ": " + w.name);
        return env("1", "One wash sent to " + target.trim(), String.valueOf(w.washes));
    }

    /** The pay station scans the customer's code (the barcode on the redeem screen) and takes one wash from the washbook that expires first. */
    private static JsonElement kioskRedeem(Store s, Req r) {
        Customer c = s.activeCustomer(r.value("Code"));
        if (!s.secretKey.equals(r.value("key")) || c == null) return env("0", "Unknown code", null);
        WalletBook pick = null;
        for (WalletBook w : walletOf(c)) {
            if (w.washes < 1 || (w.expiry != null && w.expiry.isBefore(LocalDate.now()))) continue;
            if (pick == null || (w.expiry != null && (pick.expiry == null || w.expiry.isBefore(pick.expiry)))) pick = w;
        }
        if (pick == null) return env("0", "No washes left to redeem", null);
        pick.washes--;
        System.out.println("Wash redeemed by " + c.phone + " from " + pick.name + ", " + pick.washes + " left");
        return env("1", "Wash redeemed from " + pick.name, String.valueOf(pick.washes));
    }

    static {
        MAIN.put("WashifyGetVertualWashbookListNew", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st().list("Washbooks")) list.add(washbookOut(e.getAsJsonObject()));
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifyBuyVirtualWashbook", r -> {
            Store s = st();
            Customer c = requireMe(r);
            JsonObject w = s.find("Washbooks", "ServiceID", r.trimmed("ServiceID"));
            if (w == null) return env("0", "Washbook not found", null);
            if (c.card == null) return env("0", "Please add a credit card in payment settings first", null);
            double price = Double.parseDouble(Store.str(w, "WithoutTaxPrice"));
            Invoice inv = s.charge(c, "", "Paid", s.priced(Store.str(w, "ServiceName"), price, Store.str(w, "WashBookType")));
            s.addWalletBook(c.id, Store.str(w, "ServiceID"), Store.str(w, "ServiceName"), Store.fmt(inv.total),
                    Integer.parseInt(Store.str(w, "WashNumber")), false, w.get("ShowAutoRenewButton").getAsBoolean(),
                    LocalDate.now().plusDays(w.get("WashbookExpiryDays").getAsInt()), Store.str(w, "WashbookTermAndCondition"));
            return env("1", "Thank you for your purchase", inv.id);
        });
        MAIN.put("WashifyGetWashbookAssociated", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (WalletBook w : walletOf(requireMe(r))) list.add(walletOut(w));
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifyWashbookEnableDisableAutoRenew", r -> {
            Customer c = requireMe(r);
            WalletBook w = st().wallet.get(r.trimmed("WashbookId"));
            if (w == null || !w.customerId.equals(c.id) || !w.showAutoRenew) return o("Status", "0", "Message", "Washbook not found", "Data", new JsonArray());
            w.autoRenew = Boolean.parseBoolean(r.trimmed("AutoRenew")) || "1".equals(r.trimmed("AutoRenew"));
            return o("Status", "1", "Message", w.autoRenew ? "Auto renew enabled" : "Auto renew disabled", "Data", new JsonArray());
        });
        MAIN.put("SaveTipService", r -> {
            Store s = st();
            Customer c = requireMe(r);
            double amount;
            try {
                amount = Store.parseMoney(r.value("TipAmount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) return env("0", "Enter a tip amount", null);
            Invoice inv = s.charge(c, "", "Paid", List.<String[]>of(new String[]{"Tip", Store.fmt(amount), "Tip"}));
            if (inv == null) return env("0", "Please add a credit card in payment settings first", null);
            s.tips.add(o("CustomerID", c.id, "Amount", amount, "InvoiceID", inv.id));
            return env("1", "Thank you for the tip", inv.id);
        });
        MAIN.put("WashifySendWasWashbookInfo", r -> {
            Customer c = requireMe(r);
            List<JsonObject> list = new ArrayList<>();
            for (WalletBook w : walletOf(c)) {
                if (w.washes <= 0) continue;
                list.add(o("CompanyID", st().companyId, "CustomerID", c.id, "FriendEmail", "", "NumberOfWashes", String.valueOf(w.washes),
                        "Price", w.price, "WashBookID", w.id, "WashBookName", w.name,
                        "WashbookExpired", w.expiry != null && w.expiry.isBefore(LocalDate.now()), "ExpiryDate", date(w.expiry)));
            }
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifySaveSendaWash", r -> sendWashes(r, r.trimmed("FriendEmail"), true));
        MAIN.put("WasifySendWashMessage", r -> sendWashes(r, r.trimmed("PhoneNumber"), false));
    }

    // ---------------------------------------------------------------- detailing appointments, history

    private static JsonObject service(String id) {
        return st().find("DetailingServices", "ServiceID", id.trim());
    }

    private static String serviceNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject sv = id.isBlank() ? null : service(id);
            if (sv != null) names.add(Store.str(sv, "ServiceName"));
        }
        return String.join(", ", names);
    }

    private static LocalTime time(String t) {
        String x = t.trim().toUpperCase(Locale.US);
        return x.endsWith("AM") || x.endsWith("PM") ? LocalTime.parse(x, SLOT) : LocalTime.parse(x.length() == 4 ? "0" + x : x);
    }

    private static String display(LocalTime a, LocalTime b) {
        return a.format(SLOT) + " - " + b.format(SLOT);
    }

    /** Books or moves an appointment; a taken slot answers 409 (the app reads a missing body as "slot taken"). */
    private static JsonElement book(Req r, Appointment previous) {
        Store s = st();
        Customer c = requireMe(r);
        Vehicle v = vehicleOf(c, r.value("VehicleID"));
        String loc = r.trimmed("LocationID");
        JsonObject l = s.find("Locations", "LocationId", loc);
        String services = r.trimmed("SelectedServices");
        if (v == null) return env("0", "Vehicle not found", null);
        if (l == null || !l.get("Detailing").getAsBoolean()) return env("0", "This location offers no detailing", null);
        if (services.isEmpty() || serviceNames(services).isEmpty()) return env("0", "Choose at least one service", null);
        LocalDate day = LocalDate.parse(r.trimmed("AppointMentDate"), DAY);
        LocalTime start = time(r.trimmed("StartTime")), end = time(r.trimmed("EndTime"));
        if (!end.isAfter(start) || day.isBefore(LocalDate.now()) || !s.slotFree(loc, day, start, end, previous == null ? null : previous.id)) {
            throw new Http(409, env("0", "The time slot is already taken", null));
        }
        Appointment ap = new Appointment();
        ap.id = s.newId();
        ap.customerId = c.id;
        ap.vehicleId = v.id;
        ap.locationId = loc;
        ap.services = services;
        ap.carType = r.trimmed("CarType");
        ap.price = r.trimmed("Price");
        ap.comment = r.trimmed("Comment");
        ap.date = day;
        ap.start = start;
        ap.end = end;
        Invoice inv = previous == null ? null : s.invoices.get(previous.invoiceId);
        if (inv == null) {
            inv = new Invoice();
            inv.id = s.newId();
            inv.billNumber = "B-" + inv.id;
            inv.customerId = c.id;
            s.invoices.put(inv.id, inv);
        }
        inv.lines.clear();
        for (String id : services.split(",")) {
            JsonObject sv = id.isBlank() ? null : service(id);
            if (sv != null) inv.lines.add(new String[]{Store.str(sv, "ServiceName"), Store.str(sv, "Price"), "Detailing"});
        }
        inv.status = "Scheduled";
        inv.vehicleName = s.vehicleLabel(v);
        inv.date = day;
        inv.total = ap.price.isEmpty() ? 0 : Store.parseMoney(ap.price);
        ap.invoiceId = inv.id;
        if (previous != null) s.appointments.remove(previous.id);
        s.appointments.put(ap.id, ap);
        return env("1", "Appointment booked for " + day.format(DAY) + " " + display(start, end), ap.id);
    }

    private static Appointment appointmentOf(Customer c, String id) {
        Appointment ap = id == null ? null : st().appointments.get(id.trim());
        return ap != null && ap.customerId.equals(c.id) ? ap : null;
    }

    static {
        MAIN.put("WashifyGetAppointmentServices", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st().list("DetailingServices")) list.add(e.getAsJsonObject().deepCopy());
            JsonObject l = st().find("Locations", "LocationId", r.trimmed("LocationID"));
            if (l == null || !l.get("Detailing").getAsBoolean()) return env("0", "This location offers no detailing", new JsonArray());
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifyDetailingDiscontOnServices", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st().list("DetailingDiscounts")) list.add(e.getAsJsonObject().deepCopy());
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifyGetDetailAppointmentSlots", r -> {
            LocalDate day = LocalDate.parse(r.trimmed("Date"), DAY);
            int minutes = (int) Double.parseDouble(r.trimmed("Time").isEmpty() ? "0" : r.trimmed("Time"));
            List<JsonObject> list = new ArrayList<>();
            for (LocalTime[] slot : st().freeSlots(r.trimmed("LocationID"), day, minutes)) {
                list.add(o("Start", slot[0].toString(), "End", slot[1].toString(), "DisplayTime", display(slot[0], slot[1])));
            }
            return env("1", list.isEmpty() ? "No free time slots" : "Success", a(list));
        });
        MAIN.put("WashifySaveAppointment", r -> book(r, null));
        MAIN.put("WashifyManageAppointments", r -> {
            Store s = st();
            Customer c = requireMe(r);
            List<JsonObject> list = new ArrayList<>();
            for (Appointment ap : s.appointments.values()) {
                if (!ap.customerId.equals(c.id) || !"Scheduled".equals(ap.status)) continue;
                Vehicle v = s.vehicles.get(ap.vehicleId);
                list.add(o("AppointmentID", ap.id, "VehicleName", v == null ? "" : s.vehicleLabel(v), "AppointmentDate", ap.date.format(DAY),
                        "Time", display(ap.start, ap.end), "ServiceName", serviceNames(ap.services), "Status", ap.status,
                        "LocationID", ap.locationId, "Comment", ap.comment));
            }
            return env("1", list.isEmpty() ? "No appointments" : "Success", a(list));
        });
        MAIN.put("WashifyCancelAppointment", r -> {
            Appointment ap = appointmentOf(requireMe(r), r.value("AppointmentID"));
            if (ap == null || !"Scheduled".equals(ap.status)) return env("0", "Appointment not found", null);
            ap.status = "Cancelled";
            Invoice inv = st().invoices.get(ap.invoiceId);
            if (inv != null) inv.status = "Cancelled";
            return env("1", "Appointment cancelled", ap.id);
        });
        MAIN.put("WashifyRescheduleAppointment", r -> {
            Appointment ap = appointmentOf(requireMe(r), r.value("AppointmentID"));
            if (ap == null || !"Scheduled".equals(ap.status)) return o("Status", "0", "Message", "Appointment not found", "Data", new JsonArray());
            long minutes = java.time.Duration.between(ap.start, ap.end).toMinutes();
            return env("1", "Success", a(List.of(o("Time", String.valueOf(minutes), "LocationID", ap.locationId, "VehicleID", ap.vehicleId,
                    "SelectedServices", ap.services, "CarType", ap.carType, "Price", ap.price, "InvoiceID", ap.invoiceId,
                    "PreviousAppointmentID", ap.id))));
        });
        MAIN.put("WashifySaveRescheduleAppointment", r -> {
            Appointment prev = appointmentOf(requireMe(r), r.value("PreviousAppointmentID"));
            if (prev == null || !"Scheduled".equals(prev.status)) return env("0", "Appointment not found", null);
            return book(r, prev);
        });
        MAIN.put("WashifyGetCustomerHistorySection", r -> {
            Customer c = requireMe(r);
            List<JsonObject> list = new ArrayList<>();
            List<Invoice> mine = new ArrayList<>();
            for (Invoice inv : st().invoices.values()) if (inv.customerId.equals(c.id)) mine.add(0, inv);
            for (Invoice inv : mine) {
                list.add(o("InvoiceId", inv.id, "BillNumber", inv.billNumber, "CustomerName", c.firstName + " " + c.lastName,
                        "WashDate", date(inv.date), "Status", inv.status, "TotalPrice", Store.fmt(inv.total), "VehicleName", inv.vehicleName));
            }
            return env("1", list.isEmpty() ? "No history" : "Success", a(list));
        });
        MAIN.put("WashifyMobileInvoiceHistory", r -> {
            Invoice inv = st().invoices.get(r.trimmed("InvoiceID"));
            JsonArray out = new JsonArray();
            if (inv != null && (r.me == null || inv.customerId.equals(r.me.id))) {
                for (String[] l : inv.lines) out.add(o("Name", l[0], "Price", l[1], "Type", l[2]));
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- offers, free items, savings, referrals

    private static List<JsonObject> offers(Customer c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st().list("Offers")) {
            JsonObject of = e.getAsJsonObject();
            if (!st().opened.plusDays(of.get("ExpiryDays").getAsInt()).isBefore(LocalDate.now())) out.add(of);
        }
        return out;
    }

    private static int seenCount(Customer c) {
        int n = 0;
        for (JsonObject of : offers(c)) if (c.seenOffers.contains(Store.str(of, "OfferID"))) n++;
        return n;
    }

    private static JsonElement offerList(Req r) {
        Customer c = requireMe(r);
        int unseen = offers(c).size() - seenCount(c);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject of : offers(c)) {
            String id = Store.str(of, "OfferID");
            list.add(o("OfferID", id, "PromotionName", Store.str(of, "PromotionName"), "Heading", Store.str(of, "Heading"),
                    "Description", Store.str(of, "Description"), "PromotinalCodeNo", Store.str(of, "PromotinalCodeNo"),
                    "ExpiryDate", date(st().opened.plusDays(of.get("ExpiryDays").getAsInt())), "Seen", tf(c.seenOffers.contains(id)),
                    "CountNotSeen", String.valueOf(unseen)));
        }
        return env("1", list.isEmpty() ? "No offers" : "Success", a(list));
    }

    private static JsonElement offerDetail(Req r) {
        Customer c = requireMe(r);
        for (JsonObject of : offers(c)) {
            String id = Store.str(of, "OfferID");
            if (!id.equals(r.trimmed("OfferID"))) continue;
            c.seenOffers.add(id);
            return env("1", "Success", a(List.of(o("Heading", Store.str(of, "Heading"), "Description", Store.str(of, "Description"),
                    "PromotinalCodeNo", Store.str(of, "PromotinalCodeNo")))));
        }
        return o("Status", "0", "Message", "Offer not found", "Data", new JsonArray());
    }

    private static List<PromoCode> promosOf(Customer c) {
        List<PromoCode> out = new ArrayList<>();
        for (PromoCode p : st().promoCodes.values()) {
            if (p.customerId.equals(c.id) && !p.expiry.isBefore(LocalDate.now())) out.add(p);
        }
        return out;
    }

    private static String referralUrl(Customer c, Req r) {
        return "http://" + r.host + "/ref/" + c.referralCode;
    }

    /** The referral message with the customer's link; an email address names a friend to refer, recorded for the reward. */
    private static JsonElement refer(Req r, String email) {
        Customer c = requireMe(r);
        JsonObject p = st().list("ReferralPrograms").get(0).getAsJsonObject();
        String message = Store.str(p, "Message").replace("{url}", referralUrl(c, r));
        if (email == null) return env("1", "Success", message);
        if (!email.contains("@")) return env("0", "Enter a valid email", null);
        Referral ref = new Referral();
        ref.customerId = c.id;
        ref.programId = Store.str(p, "ReferralProgramID");
        ref.channel = "email";
        ref.target = email.trim();
        ref.date = LocalDate.now();
        st().referrals.add(ref);
        System.out.println("Referral mail to " + ref.target + ": " + message);
        return env("1", "The referral was sent", message);
    }

    static {
        MAIN.put("WashifyGetOffers", Backend::offerList);
        MAIN.put("WashifyGetOffersDetail", Backend::offerDetail);
        MAIN.put("GetCustomerPromotionalCodes", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (PromoCode p : promosOf(requireMe(r))) {
                list.add(o("Id", Integer.parseInt(p.id), "PromotionalName", p.name, "DiscountTitle", p.title, "ServiceName", p.serviceName,
                        "DiscountType", p.type, "DiscountAmount", p.amount, "PromotionalCodeNumber", p.code, "ExpirationDate", date(p.expiry) + " 11:59:59 PM"));
            }
            return env("1", "Success", a(list));
        });
        MAIN.put("GetCustomerPromotionalCodesCount", r -> env("1", "Success", String.valueOf(promosOf(requireMe(r)).size())));
        MAIN.put("GetCustomerSavingWithUnlimited", r -> {
            Customer c = requireMe(r);
            boolean unlimited = false;
            for (Vehicle v : vehiclesOf(c)) unlimited |= v.planId != null && !"Canceled".equals(v.planStatus);
            return env("1", "Success", o("Amount", c.savings, "CustomerType", unlimited ? "UNLIMITED" : "NONUNLIMITED"));
        });
        MAIN.put("WashifyGetReferralPrgoramList", r -> {
            Customer c = requireMe(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st().list("ReferralPrograms")) {
                JsonObject p = e.getAsJsonObject();
                int joined = 0;
                for (Referral ref : st().referrals) {
                    if (ref.customerId.equals(c.id) && ref.programId.equals(Store.str(p, "ReferralProgramID")) && ref.rewarded) joined++;
                }
                list.add(o("ReferralProgramID", Store.str(p, "ReferralProgramID"), "ProgramName", Store.str(p, "ProgramName"),
                        "Description", Store.str(p, "Description"), "ReferralURL", referralUrl(c, r), "ReferralCode", c.referralCode,
                        "PeopleReferred", String.valueOf(joined), "FreeWashes", String.valueOf(joined * p.get("RewardWashes").getAsInt()),
                        "FreeMonths", String.valueOf(joined * p.get("RewardMonths").getAsInt())));
            }
            return env("1", "Success", a(list));
        });
        MAIN.put("WashifyGetReferralMessage", r -> refer(r, null));
        MAIN.put("SendReferralMail", r -> refer(r, r.trimmed("EmailID")));
    }

    // ---------------------------------------------------------------- gift cards, card on file, feedback

    private static double giftDiscount(double gross) {
        JsonObject g = st().seed.getAsJsonObject("GiftCards");
        double pct = 0;
        for (JsonElement e : g.getAsJsonArray("DiscountRules")) {
            JsonObject rule = e.getAsJsonObject();
            if (gross >= rule.get("MinAmount").getAsDouble()) pct = Math.max(pct, rule.get("Percent").getAsDouble());
        }
        return Store.money(gross * pct / 100);
    }

    private static GiftCard giftCardOf(Customer c) {
        for (GiftCard g : st().giftCards.values()) if (g.customerId.equals(c.id)) return g;
        return null;
    }

    static {
        MAIN.put("GiftCardDiscountDetails", r -> {
            double gross = Store.parseMoney(r.trimmed("Amount"));
            if (gross <= 0) return env("0", "Enter an amount", null);
            double d = giftDiscount(gross);
            return env("1", "Success", o("GrossAmount", gross, "DiscountAmount", d, "NetAmount", Store.money(gross - d)));
        });
        MAIN.put("GetGiftCardsAndDiscount", r -> {
            JsonObject g = st().seed.getAsJsonObject("GiftCards");
            List<JsonObject> amounts = new ArrayList<>();
            int best = 0;
            for (JsonElement e : g.getAsJsonArray("Amounts")) amounts.add(o("GiftCardAmount", e.getAsInt()));
            for (JsonElement e : g.getAsJsonArray("DiscountRules")) best = Math.max(best, e.getAsJsonObject().get("Percent").getAsInt());
            return env("1", "Success", o("Discount", best, "DiscountType", Store.str(g, "DiscountType"), "GiftCardList", a(amounts)));
        });
        MAIN.put("CustomerBuyGiftCard", r -> {
            Store s = st();
            Customer c = requireMe(r);
            double gross = Store.parseMoney(r.trimmed("GrossAmount"));
            if (gross <= 0) return env("0", "Enter an amount", "0");
            double discount = giftDiscount(gross), net = Store.money(gross - discount);
            List<String[]> lines = new ArrayList<>();
            lines.add(new String[]{"Gift card " + Store.fmt(gross), Store.fmt(net), "Gift card"});
            Invoice inv = s.charge(c, "", "Paid", lines);
            if (inv == null) return env("0", "Please add a credit card in payment settings first", "0");
            c.savings = Store.money(c.savings + discount);
            GiftCard g = giftCardOf(c);
            if (g == null) {
                g = new GiftCard();
                g.id = s.newId();
                g.customerId = c.id;
                g.code = "GC" + g.id + c.id;
                s.giftCards.put(g.id, g);
            }
            g.balance = Store.money(g.balance + gross);
            g.price = Store.money(g.price + net);
            g.expiry = LocalDate.now().plusDays(s.companyInt("GiftCardLifetimeDays"));
            return env("1", "Gift card purchased", g.id);
        });
        MAIN.put("GiftCardInformation", r -> {
            GiftCard g = giftCardOf(requireMe(r));
            if (g == null) return env("1", "No gift card yet", o("BalanceAmount", 0, "CouponCode", null, "CouponId", 0, "CouponPrice", 0,
                    "ExpiryDate", "", "LastUsedDate", ""));
            return env("1", "Success", o("BalanceAmount", g.balance, "CouponCode", g.code, "CouponId", Integer.parseInt(g.id),
                    "CouponPrice", g.price, "ExpiryDate", date(g.expiry), "LastUsedDate", date(g.lastUsed)));
        });
        MAIN.put("WashifyDeleteCreditCardInformation", r -> {
            Customer c = requireMe(r);
            if (c.card == null) return env("0", "No card on file", null);
            c.card = null;
            return env("1", "The card was deleted", c.id);
        });
        MAIN.put("WashifySaveFeedback", r -> {
            Customer c = requireMe(r);
            String title = r.trimmed("FeedbackTitle"), summary = r.trimmed("Summary");
            if (title.isEmpty() && summary.isEmpty()) return env("0", "Please write your feedback", null);
            st().feedback.add(o("CustomerID", c.id, "FeedbackTitle", title, "Summary", summary, "Date", date(LocalDate.now())));
            return env("1", "Thank you for your feedback", String.valueOf(st().feedback.size()));
        });
    }

    // ---------------------------------------------------------------- card page (billing service stand-in)

    private static String cardPage(Req r) {
        String err = st().secretKey.equals(r.query.get("apikey")) && st().activeCustomer(r.query.get("customerId")) != null
                ? "" : "This payment page link is not valid.";
        String params = GSON.toJson(o("customerId", r.query.get("customerId"), "companyId", r.query.get("companyId"),
                "serverId", r.query.get("serverId"), "locationId", r.query.get("locationId"), "apikey", r.query.get("apikey")));
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>Add a card</title></head><body style='font-family:sans-serif'>"
                + "<h3>Add a payment card</h3><p id='msg'>" + err + "</p>"
                + "<form id='f'><input id='name' placeholder='Name on card'><br><input id='number' placeholder='Card number' inputmode='numeric'><br>"
                + "<input id='month' placeholder='MM' size='2'> / <input id='year' placeholder='YYYY' size='4'> <input id='cvv' placeholder='CVV' size='4'><br>"
                + "<button type='submit'>Save card</button></form><script>"
                + "var p=" + params + ";"
                + "function report(m){document.getElementById('msg').textContent=m.status==='Success'?'Card saved.':m.message;"
                + "if(window.AndroidJsInterface){AndroidJsInterface.handleMessage(JSON.stringify(m));}}"
                + (err.isEmpty() ? "" : "report({status:'Fail',message:" + GSON.toJson(err) + "});")
                + "document.getElementById('f').onsubmit=function(e){e.preventDefault();"
                + "var b={};for(var k in p){b[k]=p[k];}['name','number','month','year','cvv'].forEach(function(k){b[k]=document.getElementById(k).value;});"
                + "fetch(location.pathname,{method:'POST',headers:{'Content-Type':'application/json'},body:JSON.stringify(b)})"
                + ".then(function(x){return x.json();}).then(report)"
                + ".catch(function(){report({status:'Fail',message:'The billing service could not be reached.'});});};"
                + "</script></body></html>";
    }

    /** The page's form post: refuses every card unless setAcceptCards(true); then stores a valid card on the customer. */
    private static JsonElement cardSubmit(Store s, Req r) {
        Customer c = s.activeCustomer(r.value("customerId"));
        if (!s.secretKey.equals(r.value("apikey")) || c == null) return o("status", "Fail", "message", "This payment page link is not valid.");
        if (!acceptCards) return o("status", "Fail", "message", "The card was declined by the billing service.");
        String number = Store.digits(r.value("number"));
        String month = r.trimmed("month"), year = r.trimmed("year");
        int m, y;
        try {
            m = Integer.parseInt(month);
            y = Integer.parseInt(year.length() == 2 ? "20" + year : year);
        } catch (NumberFormatException e) {
            return o("status", "Fail", "message", "Enter the expiry month and year.");
        }
        if (number.length() < 12 || number.length() > 19 || !luhn(number)) return o("status", "Fail", "message", "The card number is not valid.");
        if (m < 1 || m > 12 || LocalDate.of(y, m, 1).isBefore(LocalDate.now().withDayOfMonth(1))) {
            return o("status", "Fail", "message", "The card has expired.");
        }
        Card card = new Card();
        card.token = "tok_" + java.util.UUID.randomUUID();
        card.last4 = number.substring(number.length() - 4);
        card.expMonth = String.format("%02d", m);
        card.expYear = String.valueOf(y);
        card.holder = r.trimmed("name");
        c.card = card;
        return o("status", "Success", "message", "Card saved");
    }

    private static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
