/*
 * Backend stand-in: a small HTTP server on the loopback interface that plays the app's REST API
 * (the server behind AppModule's Retrofit base URL), for tests and local runs. Point the app at it
 * with the system property "kawachx.api.url" set to the URL that start() returns.
 *
 * It keeps users, contacts, QR ids, live status and admin info in memory, and serves FAQs, slider
 * images, states/districts and company data from data.json beside this package. Every request must
 * carry the "timestamp" and "specialtoken" query parameters that AppModule adds, with
 * specialtoken = MD5 hex of (timestamp + app secret), as Utils.getMd5 makes it; else 401.
 *
 * The licence stays in force: activation keys are always refused, and an account has no paid period
 * (start and end dates null, so the app's expiry check sends it to activation) until a test calls
 * markPaid.
 *
 * Paths (relative to the base URL; {id} is the user id from verify_user):
 *   POST   verify_user              AuthClient.verifyUser: form email, name, fcm_token, device_model,
 *                                   is_admin, is_admin_owner, imei, pin (manual login only)
 *                                   -> {error, response, isNew, user}; creates the user if new
 *   POST   users/{id}/details       AuthClient.submitUserInfo: form mobile, device_model, email, name,
 *                                   district, state, country, zip_code, gender, pin, em1-em3
 *                                   -> {error, response, isNew, user}
 *   POST   users/{id}/profile       AuthClient.updateProfile: form pin, name, em1-em3 -> {success, response}
 *   POST   users/{id}/contacts      AuthClient.uploadContacts: JSON [{number, name, contact_id}]
 *                                   -> {success, response}
 *   GET    users/{id}/contacts      AuthClient.downloadUserContacts -> [{number, name, contact_id}]
 *   DELETE users/{id}/contacts      AuthClient.deleteUserContacts -> {success, response}
 *   GET    users/{id}/activation    AuthClient.userActivationInfo -> {startDate, endDate}
 *   POST   activation_key           AuthClient.submitActivationKey: form key, email -> {error: true, response}
 *   POST   users/{id}/live_status   AuthClient.updateLiveStatusInfo: form battery, is_charging, latitude,
 *                                   longitude, network_strength, app_version -> {success, response}
 *   POST   users/{id}/admin_info    AuthClient.updateAdminInfo: form is_admin, is_admin_owner, imei
 *                                   -> {success, response}
 *   GET    slider_images            AuthClient.getSliderImages -> [{id, image_link, link}]
 *   GET    company_data             CompanyDataClient.getCompanyData -> company_data of data.json
 *   GET    states                   CompanyDataClient.getStates -> [{id, name}]
 *   GET    states/{id}/districts    CompanyDataClient.getDistricts -> [{id, name}]
 *   GET    faqs                     FAQClient.getFaqs -> [{id, question, answer}]
 *   POST   users/{id}/qr            FeaturesClient.toggleUserQRCode: form info -> {success, response, qid}
 *   POST   qr/{qid}                 FeaturesClient.updateQidInfo: form info, user_id -> {success, response}
 */
package com.evvebex.kawachx.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Backend {
  /** The app's BuildConfig.APP_SECRET, which Utils.getMd5 hashes with the timestamp. */
  static final String SECRET = "YOUR_APP_SECRET";

  private static final Gson GSON = new Gson();

  private static HttpServer server;
  private static JsonObject data;
  private static final Map<Long, Account> users = new LinkedHashMap<>();
  private static long nextUserId;
  private static long nextQid;

  private Backend() {}

  /** An account as the app reads it; transient fields stay on the server. */
  private static final class Account {
    long id;
    String name;
    String email;
    String pin;
    String mobile;
    String gender;
    String country;
    String state;
    String zipCode;
    String em1;
    String em2;
    String em3;
    String lastKey;
    String startDate;
    String endDate;
    boolean isContactsUploaded;
    Qr userQR;
    transient boolean detailsDone;
    transient Long stateId;
    transient Long districtId;
    transient Map<String, String> device = new HashMap<>();
    transient JsonArray contacts = new JsonArray();
    transient Map<String, String> liveStatus;
    transient Map<String, String> adminInfo;
  }

  private static final class Qr {
    final long qid;
    final String info;

    Qr(long qid, String info) {
      this.qid = qid;
      this.info = info;
    }
  }

  /** An answer with an HTTP status other than 200. */
  private static final class Status extends Exception {
    final int code;

    Status(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** Starts on a free loopback port with empty accounts and returns the base URL. */
  public static synchronized String start() throws IOException {
    stop();
    try (InputStream in = Backend.class.getResourceAsStream("/data.json")) {
      String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
          : Files.readString(Paths.get("stubs/backend/data.json"));
      data = GSON.fromJson(text, JsonObject.class);
    }
    users.clear();
    nextUserId = 1;
    nextQid = 1001;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", Backend::handle);
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public static synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  /** Test-only: gives the account a paid period from today for the given number of days. */
  public static synchronized void markPaid(String email, int days) {
    Account a = byEmail(email);
    if (a == null) {
      throw new IllegalArgumentException("No user " + email);
    }
    a.startDate = LocalDate.now().toString();
    a.endDate = LocalDate.now().plusDays(days).toString();
  }

  /** Test-only: publishes a newer app version in the company data. */
  public static synchronized void publishVersion(int version) {
    data.getAsJsonObject("company_data").addProperty("version", version);
  }

  public static void main(String[] args) throws IOException {
    System.out.println(start());
  }

  private static void handle(HttpExchange ex) throws IOException {
    int code = 200;
    Object answer;
    try {
      Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
      String ts = query.get("timestamp");
      if (ts == null || !md5(ts + SECRET).equals(query.get("specialtoken"))) {
        throw new Status(401, "Invalid token");
      }
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String type = ex.getRequestHeaders().getFirst("Content-Type");
      Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
          ? parseForm(body) : new HashMap<>();
      String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
      synchronized (Backend.class) {
        answer = route(ex.getRequestMethod(), path.split("/"), form, body);
      }
    } catch (Status s) {
      code = s.code;
      answer = result(false, s.getMessage());
    } catch (RuntimeException e) {
      code = 400;
      answer = result(false, "Bad request: " + e.getMessage());
    }
    byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(code, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private static Object route(String method, String[] p, Map<String, String> f, String body)
      throws Status {
    String route = method + " " + (p.length == 3 && (p[0].equals("users") || p[0].equals("states"))
        ? p[0] + "/{id}/" + p[2] : p.length == 2 && p[0].equals("qr") ? "qr/{qid}" : String.join("/", p));
    switch (route) {
      case "POST verify_user":
        return verifyUser(f);
      case "POST users/{id}/details":
        return submitDetails(account(p[1]), f);
      case "POST users/{id}/profile": {
        Account a = account(p[1]);
        if (blank(f.get("name"))) {
          return result(false, "Name is required");
        }
        a.pin = f.get("pin");
        a.name = f.get("name");
        a.em1 = f.get("em1");
        a.em2 = f.get("em2");
        a.em3 = f.get("em3");
        return result(true, "Profile updated");
      }
      case "POST users/{id}/contacts": {
        Account a = account(p[1]);
        JsonArray contacts = GSON.fromJson(body, JsonArray.class);
        for (JsonElement c : contacts) {
          c.getAsJsonObject();
        }
        a.contacts = contacts;
        a.isContactsUploaded = true;
        return result(true, contacts.size() + " contacts saved");
      }
      case "GET users/{id}/contacts":
        return account(p[1]).contacts;
      case "DELETE users/{id}/contacts": {
        Account a = account(p[1]);
        a.contacts = new JsonArray();
        a.isContactsUploaded = false;
        return result(true, "Contacts deleted");
      }
      case "GET users/{id}/activation": {
        Account a = account(p[1]);
        JsonObject o = new JsonObject();
        o.addProperty("startDate", a.startDate);
        o.addProperty("endDate", a.endDate);
        return o;
      }
      case "POST activation_key": {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("response", "Invalid activation key");
        return o;
      }
      case "POST users/{id}/live_status":
        account(p[1]).liveStatus = f;
        return result(true, "Live status saved");
      case "POST users/{id}/admin_info":
        account(p[1]).adminInfo = f;
        return result(true, "Admin info saved");
      case "GET slider_images":
        return data.get("slider_images");
      case "GET company_data":
        return data.get("company_data");
      case "GET states": {
        JsonArray states = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("states")) {
          JsonObject o = new JsonObject();
          o.add("id", s.getAsJsonObject().get("id"));
          o.add("name", s.getAsJsonObject().get("name"));
          states.add(o);
        }
        return states;
      }
      case "GET states/{id}/districts":
        return state(Long.parseLong(p[1])).get("districts");
      case "GET faqs":
        return data.get("faqs");
      case "POST users/{id}/qr": {
        Account a = account(p[1]);
        a.userQR = new Qr(a.userQR != null ? a.userQR.qid : nextQid++, f.getOrDefault("info", ""));
        JsonObject o = result(true, "QR info saved");
        o.addProperty("qid", a.userQR.qid);
        return o;
      }
      case "POST qr/{qid}": {
        Account a = account(f.get("user_id"));
        long qid;
        try {
          qid = Long.parseLong(p[1]);
        } catch (NumberFormatException e) {
          return result(false, "Invalid QID");
        }
        for (Account other : users.values()) {
          if (other != a && other.userQR != null && other.userQR.qid == qid) {
            return result(false, "QID is linked to another user");
          }
        }
        a.userQR = new Qr(qid, f.get("info"));
        nextQid = Math.max(nextQid, qid + 1);
        return result(true, "QID info saved");
      }
      default:
        throw new Status(404, "Not found: " + route);
    }
  }

  /** Finds the account by email, or creates it; isNew holds until the details are submitted. */
  private static JsonObject verifyUser(Map<String, String> f) {
    String email = f.get("email");
    if (blank(email)) {
      return auth(null, "Email is required");
    }
    String pin = f.get("pin");
    Account a = byEmail(email);
    if (a == null) {
      a = new Account();
      a.id = nextUserId++;
      a.email = email.trim();
      a.name = f.get("name");
      a.pin = pin;
      users.put(a.id, a);
    } else if (pin != null && a.pin != null && !a.pin.equals(pin)) {
      return auth(null, "Wrong PIN");
    } else if (pin != null && a.pin == null) {
      a.pin = pin;
    }
    a.device.putAll(f);
    return auth(a, "Login successful");
  }

  private static JsonObject submitDetails(Account a, Map<String, String> f) throws Status {
    if (!a.email.equalsIgnoreCase(String.valueOf(f.get("email")).trim())) {
      return auth(null, "Email does not match the account");
    }
    for (String key : new String[] {"name", "mobile", "country", "zip_code", "pin"}) {
      if (blank(f.get(key))) {
        return auth(null, "Missing " + key);
      }
    }
    String stateName = null;
    Long stateId = f.get("state") == null ? null : Long.valueOf(f.get("state"));
    Long districtId = f.get("district") == null ? null : Long.valueOf(f.get("district"));
    if (stateId != null) {
      JsonObject state = state(stateId);
      stateName = state.get("name").getAsString();
      if (districtId != null && !hasId(state.getAsJsonArray("districts"), districtId)) {
        return auth(null, "Unknown district");
      }
    } else if (districtId != null) {
      return auth(null, "District without state");
    }
    a.name = f.get("name");
    a.mobile = f.get("mobile");
    a.country = f.get("country");
    a.zipCode = f.get("zip_code");
    a.gender = f.get("gender");
    a.pin = f.get("pin");
    a.em1 = f.get("em1");
    a.em2 = f.get("em2");
    a.em3 = f.get("em3");
    a.state = stateName;
    a.stateId = stateId;
    a.districtId = districtId;
    a.device.put("device_model", f.get("device_model"));
    a.detailsDone = true;
    return auth(a, "Details saved");
  }

  private static JsonObject auth(Account a, String response) {
    JsonObject o = new JsonObject();
    o.addProperty("error", a == null);
    o.addProperty("response", response);
    if (a != null) {
      o.addProperty("isNew", !a.detailsDone);
      o.add("user", GSON.toJsonTree(a));
    }
    return o;
  }

  private static JsonObject result(boolean success, String response) {
    JsonObject o = new JsonObject();
    o.addProperty("success", success);
    o.addProperty("error", !success);
    o.addProperty("response", response);
    return o;
  }

  private static Account account(String id) throws Status {
    Account a = id == null ? null : users.get(Long.valueOf(id));
    if (a == null) {
      throw new Status(404, "No such user");
    }
    return a;
  }

  private static Account byEmail(String email) {
    for (Account a : users.values()) {
      if (a.email.equalsIgnoreCase(email.trim())) {
        return a;
      }
    }
    return null;
  }

  private static JsonObject state(long id) throws Status {
    for (JsonElement s : data.getAsJsonArray("states")) {
      if (s.getAsJsonObject().get("id").getAsLong() == id) {
        return s.getAsJsonObject();
      }
    }
    throw new Status(404, "Unknown state");
  }

  private static boolean hasId(JsonArray items, long id) {
    for (JsonElement e : items) {
      if (e.getAsJsonObject().get("id").getAsLong() == id) {
        return true;
      }
    }
    return false;
  }

  private static boolean blank(String s) {
    return s == null || s.trim().isEmpty();
  }

  private static Map<String, String> parseForm(String raw) {
    Map<String, String> m = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) {
      return m;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq);
      String v = eq < 0 ? "" : pair.substring(eq + 1);
      m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
    return m;
  }

  static String md5(String s) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
