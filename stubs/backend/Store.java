// Stand-in backend, state: the company's data held in memory (catalogue from seed.json, customers,
// tokens, one-time codes, vehicles, plans, washbooks, appointments, invoices, gift cards, offers,
// promo codes, referrals, feedback). Callers hold the store's lock.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Store {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    public static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A stored card as the billing service keeps it: a token and the last four digits. */
    public static final class Card { public String token, last4, expMonth, expYear, holder; }

    public static final class Customer {
        public String id, firstName, lastName, phone, email, address1 = "", address2 = "", stateId = "", cityId = "", zip = "",
                dateOfBirth = "", locationId = "", deviceUdid, deviceToken, passwordHash, referralCode;
        public boolean active = true, verified, tempPassword, recurringEnabled, massEmails, massText;
        public long resetAllowedUntil;
        public int points;
        public double savings;
        public Card card;
        public final Set<String> seenOffers = new HashSet<>();
    }

    public static final class Vehicle {
        public String id, customerId, make, model, year, plate, rfid = "", imageUrl = "";
        public String planId, planName, planPrice, planType, planDuration, planStatus;
        public LocalDate nextPaymentDate;
    }

    public static final class WalletBook {
        public String id, customerId, serviceId, name, price, terms = "";
        public int washes;
        public boolean autoRenew, showAutoRenew;
        public LocalDate expiry;
    }

    public static final class Appointment {
        public String id, customerId, vehicleId, locationId, services, carType, price, comment, invoiceId, status = "Scheduled";
        public LocalDate date;
        public LocalTime start, end;
    }

    public static final class Invoice {
        public String id, billNumber, customerId, status, vehicleName;
        public LocalDate date;
        public double total;
        public final List<String[]> lines = new ArrayList<>(); // name, price, type
    }

    public static final class GiftCard {
        public String id, customerId, code;
        public double balance, price;
        public LocalDate expiry, lastUsed;
    }

    public static final class PromoCode {
        public String id, customerId, code, name, title, serviceName, type;
        public double amount;
        public LocalDate expiry;
    }

    public static final class Token {
        public String value, customerId, refreshToken;
        public Instant expires;
        public boolean revoked;
    }

    public static final class Referral {
        public String customerId, programId, channel, target;
        public LocalDate date;
        public boolean rewarded;
    }

    public static final class PendingWashes { public String fromCustomerId, target, name, price; public int washes; public LocalDate expiry; }

    public final JsonObject seed;
    public final LocalDate opened = LocalDate.now();
    public final JsonObject company;
    public final String companyId, serverId, secretKey, stageKey;
    public long jwtLifetimeSeconds, refreshLifetimeSeconds;

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    public final Map<String, WalletBook> wallet = new LinkedHashMap<>();
    public final Map<String, Appointment> appointments = new LinkedHashMap<>();
    public final Map<String, Invoice> invoices = new LinkedHashMap<>();
    public final Map<String, GiftCard> giftCards = new LinkedHashMap<>();
    public final Map<String, PromoCode> promoCodes = new LinkedHashMap<>();
    public final Map<String, Token> jwts = new HashMap<>();
    public final Map<String, Token> refreshTokens = new HashMap<>();
    public final Map<String, String[]> otps = new HashMap<>(); // phone digits -> code, expiry epoch seconds, failed tries
    public final List<Referral> referrals = new ArrayList<>();
    public final List<PendingWashes> pendingWashes = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> tips = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private int nextId = 9000;

    public Store(JsonObject seed) {
        this.seed = seed;
        company = seed.getAsJsonObject("Company");
        companyId = company.get("CompanyID").getAsString();
        serverId = company.get("ServerID").getAsString();
        secretKey = company.get("SecretKey").getAsString();
        stageKey = company.get("StageKey").getAsString();
        jwtLifetimeSeconds = company.get("JwtLifetimeMinutes").getAsLong() * 60;
        refreshLifetimeSeconds = company.get("RefreshTokenLifetimeDays").getAsLong() * 86400;
        random.nextBytes(signingKey);
        for (JsonElement e : seed.getAsJsonArray("Customers")) loadCustomer(e.getAsJsonObject());
    }

    /** Reads seed.json from the system property stubs.backend.seed, stubs/backend/ under the working directory, or the class path. */
    public static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("stubs.backend.seed");
        for (Path p : new Path[]{prop == null ? null : Path.of(prop), Path.of("stubs", "backend", "seed.json"), Path.of("seed.json")}) {
            if (p != null && Files.isRegularFile(p)) return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
        }
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) in = Store.class.getResourceAsStream("/stubs/backend/seed.json");
        if (in == null) throw new IOException("seed.json not found");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void loadCustomer(JsonObject s) {
        Customer c = new Customer();
        c.id = s.get("CustomerID").getAsString();
        c.firstName = str(s, "FirstName");
        c.lastName = str(s, "LastName");
        c.phone = digits(str(s, "Phone"));
        c.email = str(s, "EmailID");
        c.address1 = str(s, "Address1");
        c.address2 = str(s, "Address2");
        c.stateId = str(s, "State");
        c.cityId = str(s, "City");
        c.zip = str(s, "ZIP");
        c.dateOfBirth = str(s, "DateOfBirth");
        c.locationId = str(s, "LocationID");
        c.points = s.has("Points") ? s.get("Points").getAsInt() : 0;
        c.verified = true;
        c.referralCode = "R" + c.id;
        if (s.has("Password")) c.passwordHash = hash(s.get("Password").getAsString());
        customers.put(c.id, c);
        nextId = Math.max(nextId, Integer.parseInt(c.id) + 1);
        if (s.has("Vehicles")) {
            for (JsonElement e : s.getAsJsonArray("Vehicles")) {
                JsonObject v = e.getAsJsonObject();
                Vehicle x = new Vehicle();
                x.id = str(v, "VehicleID");
                x.customerId = c.id;
                x.make = str(v, "Make");
                x.model = str(v, "Model");
                x.year = str(v, "Year");
                x.plate = str(v, "Plate");
                x.rfid = str(v, "RFIDTag");
                vehicles.put(x.id, x);
                nextId = Math.max(nextId, Integer.parseInt(x.id) + 1);
            }
        }
        grantWelcomeItems(c);
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    public int companyInt(String k) {
        return company.get(k).getAsInt();
    }

    // ---- catalogue ----

    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    public JsonObject find(String list, String keyName, String key) {
        if (key == null) return null;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(keyName) && o.get(keyName).getAsString().equals(key)) return o;
        }
        return null;
    }

    public String stateName(String id) {
        JsonObject s = find("States", "Key", id);
        return s == null ? "" : str(s, "Value");
    }

    public String cityName(String id) {
        JsonObject c = find("Cities", "Key", id);
        return c == null ? "" : str(c, "Value");
    }

    public String makeName(String key) {
        JsonObject m = find("VehicleMakes", "Key", key);
        return m == null ? (key == null ? "" : key) : str(m, "Value");
    }

    public String modelName(String makeKey, String key) {
        for (JsonElement e : list("VehicleMakes")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("Models")) {
                if (str(m.getAsJsonObject(), "Key").equals(key)) return str(m.getAsJsonObject(), "Value");
            }
        }
        return key == null ? "" : key;
    }

    /** Label the app splits on "/": make/model/plate. */
    public String vehicleLabel(Vehicle v) {
        return makeName(v.make) + "/" + modelName(v.make, v.model) + "/" + v.plate;
    }

    public double taxPercent() {
        return company.get("TaxPercent").getAsDouble();
    }

    // ---- customers ----

    public Customer customerByPhone(String phone) {
        String d = digits(phone);
        if (d.isEmpty()) return null;
        for (Customer c : customers.values()) if (c.active && d.equals(c.phone)) return c;
        return null;
    }

    public Customer customerByEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (Customer c : customers.values()) if (c.active && email.trim().equalsIgnoreCase(c.email)) return c;
        return null;
    }

    public Customer activeCustomer(String id) {
        Customer c = id == null ? null : customers.get(id.trim());
        return c != null && c.active ? c : null;
    }

    public Customer addCustomer(Customer c) {
        c.id = newId();
        c.referralCode = "R" + c.id;
        customers.put(c.id, c);
        grantWelcomeItems(c);
        for (Referral r : referrals) {
            if (r.rewarded) continue;
            Customer referrer = activeCustomer(r.customerId);
            if (r.target.equalsIgnoreCase(c.email) && referrer != null && referrer != c) {
                r.rewarded = true;
                JsonObject item = find("FreeItems", "Id", company.get("ReferralRewardPromo").getAsString());
                if (item != null) { grantPromo(referrer, item); grantPromo(c, item); }
            }
        }
        for (PendingWashes p : new ArrayList<>(pendingWashes)) {
            if (p.target.equalsIgnoreCase(c.email) || digits(p.target).equals(c.phone)) {
                pendingWashes.remove(p);
                addWalletBook(c.id, null, p.name, p.price, p.washes, false, false, p.expiry, "");
            }
        }
        return c;
    }

    private void grantWelcomeItems(Customer c) {
        for (JsonElement e : list("FreeItems")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("Welcome").getAsBoolean()) grantPromo(c, item);
        }
    }

    public PromoCode grantPromo(Customer c, JsonObject item) {
        PromoCode p = new PromoCode();
        p.id = newId();
        p.customerId = c.id;
        p.code = "PC" + p.id + c.id;
        p.name = str(item, "PromotionalName");
        p.title = str(item, "DiscountTitle");
        p.serviceName = str(item, "ServiceName");
        p.type = str(item, "DiscountType");
        p.amount = item.get("DiscountAmount").getAsDouble();
        p.expiry = LocalDate.now().plusDays(companyInt("PromoCodeLifetimeDays"));
        promoCodes.put(p.id, p);
        return p;
    }

    public void disable(Customer c) {
        c.active = false;
        for (Token t : jwts.values()) if (t.customerId.equals(c.id)) t.revoked = true;
        for (Token t : refreshTokens.values()) if (t.customerId.equals(c.id)) t.revoked = true;
    }

    // ---- passwords and one-time codes ----

    public String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("pw:" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String newOtp(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        long exp = Instant.now().getEpochSecond() + companyInt("OtpLifetimeMinutes") * 60L;
        otps.put(digits(phone), new String[]{code, String.valueOf(exp), "0"});
        System.out.println("OTP for " + digits(phone) + ": " + code);
        return code;
    }

    /** The last code issued for a phone that is still unused, or null. */
    public String lastOtp(String phone) {
        String[] o = otps.get(digits(phone));
        return o == null ? null : o[0];
    }

    /** A code is good once, until it expires; five wrong tries void it. */
    public boolean useOtp(String phone, String code) {
        String[] o = otps.get(digits(phone));
        if (o == null || Long.parseLong(o[1]) < Instant.now().getEpochSecond()) return false;
        if (code == null || !o[0].equals(code.trim())) {
            o[2] = String.valueOf(Integer.parseInt(o[2]) + 1);
            if (Integer.parseInt(o[2]) >= 5) otps.remove(digits(phone));
            return false;
        }
        otps.remove(digits(phone));
        return true;
    }

    public String newTempPassword(Customer c) {
        String pw = "Tmp-" + Long.toString(Math.abs(random.nextLong()), 36) + "9!";
        c.passwordHash = hash(pw);
        c.tempPassword = true;
        System.out.println("Temporary password for " + c.phone + ": " + pw);
        return pw;
    }

    // ---- tokens ----

    private String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public Token issueJwt(Customer c, String refreshToken) {
        Token t = new Token();
        t.customerId = c.id;
        t.refreshToken = refreshToken;
        t.expires = Instant.now().plusSeconds(jwtLifetimeSeconds);
        String payload = b64("{\"sub\":\"" + c.id + "\",\"cid\":\"" + companyId + "\",\"exp\":" + t.expires.getEpochSecond()
                + ",\"jti\":\"" + random.nextLong() + "\"}");
        String unsigned = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + payload;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            t.value = unsigned + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        jwts.put(t.value, t);
        return t;
    }

    public Token issueRefreshToken(Customer c) {
        Token t = new Token();
        byte[] b = new byte[32];
        random.nextBytes(b);
        t.value = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        t.customerId = c.id;
        t.expires = Instant.now().plusSeconds(refreshLifetimeSeconds);
        refreshTokens.put(t.value, t);
        return t;
    }

    /** A token that exists, is not revoked, is unexpired and whose customer is active; else null. */
    public Token valid(Map<String, Token> tokens, String value) {
        Token t = value == null ? null : tokens.get(value.trim());
        if (t == null || t.revoked || t.expires.isBefore(Instant.now()) || activeCustomer(t.customerId) == null) return null;
        return t;
    }

    public void revokeRefresh(Token r) {
        r.revoked = true;
        for (Token t : jwts.values()) if (r.value.equals(t.refreshToken)) t.revoked = true;
    }

    public static String utc(Instant i) {
        return LocalDateTime.ofInstant(i, ZoneOffset.UTC).format(ISO);
    }

    // ---- money ----

    public static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public static String fmt(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    public static double parseMoney(String s) {
        if (s == null || s.isBlank()) return 0;
        String t = s.trim().replace("$", "");
        if (t.contains(",") && !t.contains(".")) t = t.replace(',', '.');
        return Double.parseDouble(t.replace(",", ""));
    }

    /** Charges the stored card: records a paid invoice and loyalty points. Null when no card is on file. */
    public Invoice charge(Customer c, String vehicleName, String status, List<String[]> lines) {
        if (c.card == null) return null;
        Invoice inv = new Invoice();
        inv.id = newId();
        inv.billNumber = "B-" + inv.id;
        inv.customerId = c.id;
        inv.status = status;
        inv.vehicleName = vehicleName == null ? "" : vehicleName;
        inv.date = LocalDate.now();
        inv.lines.addAll(lines);
        for (String[] l : lines) inv.total += Double.parseDouble(l[1]);
        inv.total = money(inv.total);
        invoices.put(inv.id, inv);
        c.points += (int) Math.floor(inv.total * companyInt("PointsPerDollar"));
        return inv;
    }

    /** Price plus tax lines for an item. */
    public List<String[]> priced(String name, double price, String type) {
        List<String[]> lines = new ArrayList<>();
        lines.add(new String[]{name, fmt(price), type});
        double tax = money(price * taxPercent() / 100);
        if (tax > 0) lines.add(new String[]{"Tax", fmt(tax), "Tax"});
        return lines;
    }

    public WalletBook addWalletBook(String customerId, String serviceId, String name, String price, int washes,
                                    boolean autoRenew, boolean showAutoRenew, LocalDate expiry, String terms) {
        WalletBook w = new WalletBook();
        w.id = newId();
        w.customerId = customerId;
        w.serviceId = serviceId;
        w.name = name;
        w.price = price;
        w.washes = washes;
        w.autoRenew = autoRenew;
        w.showAutoRenew = showAutoRenew;
        w.expiry = expiry;
        w.terms = terms;
        wallet.put(w.id, w);
        return w;
    }

    // ---- plans ----

    public String planStatus(Vehicle v) {
        if (v.planId == null) return "Not Unlimited";
        return v.planStatus;
    }

    /** The plan's first-month discount as an amount: DiscountAmount dollars, or that percent of the price for DiscountType "Percentage". */
    public static double firstMonthDiscount(JsonObject plan) {
        if (!plan.has("DiscountAmount")) return 0;
        double price = Double.parseDouble(str(plan, "Price")), d = plan.get("DiscountAmount").getAsDouble();
        return money("Percentage".equals(str(plan, "DiscountType")) ? price * d / 100 : Math.min(d, price));
    }

    /** Charges the plan and attaches it; returns null without a card. With the first-month discount it charges the listed TotalPrice. */
    public Invoice subscribe(Customer c, Vehicle v, JsonObject plan, boolean firstMonthDiscount) {
        double price = Double.parseDouble(str(plan, "Price"));
        double discount = firstMonthDiscount ? firstMonthDiscount(plan) : 0;
        List<String[]> lines = new ArrayList<>();
        lines.add(new String[]{str(plan, "ServiceName"), fmt(price), "Unlimited"});
        if (discount > 0) lines.add(new String[]{"First month discount", fmt(-discount), "Discount"});
        double tax = money((price - discount) * taxPercent() / 100);
        if (tax > 0) lines.add(new String[]{"Tax", fmt(tax), "Tax"});
        Invoice inv = charge(c, vehicleLabel(v), "Paid", lines);
        if (inv == null) return null;
        c.savings = money(c.savings + discount);
        v.planId = str(plan, "ServiceID");
        v.planName = str(plan, "ServiceName");
        v.planPrice = str(plan, "Price");
        v.planType = str(plan, "ServiceType");
        v.planDuration = str(plan, "UnlmitedDuration");
        v.planStatus = "2".equals(v.planType) ? "Prepaid" : "Recurring";
        v.nextPaymentDate = LocalDate.now().plusMonths(Integer.parseInt(v.planDuration));
        return inv;
    }

    // ---- appointments ----

    /** Free when fewer appointments than the location's bays overlap the interval. */
    public boolean slotFree(String locationId, LocalDate date, LocalTime start, LocalTime end, String ignoreId) {
        JsonObject loc = find("Locations", "LocationId", locationId);
        int bays = loc == null ? 0 : loc.get("DetailingBays").getAsInt();
        int overlapping = 0;
        for (Appointment a : appointments.values()) {
            if (!"Scheduled".equals(a.status) || a.id.equals(ignoreId) || !a.locationId.equals(locationId) || !a.date.equals(date)) continue;
            if (a.start.isBefore(end) && start.isBefore(a.end)) overlapping++;
        }
        return overlapping < bays;
    }

    public List<LocalTime[]> freeSlots(String locationId, LocalDate date, int minutes) {
        List<LocalTime[]> slots = new ArrayList<>();
        JsonObject loc = find("Locations", "LocationId", locationId);
        if (loc == null || minutes <= 0 || date.isBefore(LocalDate.now())) return slots;
        LocalTime open = LocalTime.parse(str(loc, "OpenTime")), close = LocalTime.parse(str(loc, "CloseTime"));
        int step = companyInt("SlotStepMinutes");
        for (LocalTime t = open; !t.plusMinutes(minutes).isAfter(close) && !t.plusMinutes(minutes).isBefore(t); t = t.plusMinutes(step)) {
            if (slotFree(locationId, date, t, t.plusMinutes(minutes), null)) slots.add(new LocalTime[]{t, t.plusMinutes(minutes)});
            if (t.plusMinutes(step).isBefore(t)) break;
        }
        return slots;
    }
}
