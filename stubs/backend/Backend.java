/*
 * Stand-in for the app's back end: the REST API behind app.network.ApiService, which can't be had
 * here. It serves every endpoint of ApiService from its own memory, starting from backend.json
 * beside it (the plan, one member with a user name and password, the claimants, their benefits and
 * procedures, providers, announcements and messages); everything else is what requests made.
 * JSON goes through Gson set up as the app sets up its own (NetworkModule.provideApiGson) and the
 * app's model classes. Mail and push notifications it would send are written to its console.
 *
 * Run it as its own process (main, taking a port) or start it inside another JVM (Backend.start);
 * the app finds it through the system property api.endpoint (see NetworkModule, GeneralApiModule).
 */
package backend;

import app.json2.DateTimeAdapter;
import app.json2.LocalDateAdapter;

import com.dalrirex.health.api.swagger.models.AccountCreationRequest;
import com.dalrirex.health.api.swagger.models.AccountCreationSuccess;
import com.dalrirex.health.api.swagger.models.AccountUpdateRequest;
import com.dalrirex.health.api.swagger.models.AccountUpdateSuccess;
import com.dalrirex.health.api.swagger.models.AccountUpdateUsernameRequest;
import com.dalrirex.health.api.swagger.models.AddRegistrationTokenRequest;
import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.AppContent;
import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSearchResult;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;
import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.CarrierContact;
import com.dalrirex.health.api.swagger.models.CarrierRegistrationInstruction;
import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.CreateFromTemporaryRequest;
import com.dalrirex.health.api.swagger.models.DoctorReferralDocument;
import com.dalrirex.health.api.swagger.models.DocumentRequest;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftDocumentRequest;
import com.dalrirex.health.api.swagger.models.EftDocumentResponse;
import com.dalrirex.health.api.swagger.models.EftRequest;
import com.dalrirex.health.api.swagger.models.FavouriteBenefits;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteHcsa;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteProceduresList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteSubcategoriesList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteWellness;
import com.dalrirex.health.api.swagger.models.FeedbackTokenResponse;
import com.dalrirex.health.api.swagger.models.Hcsa;
import com.dalrirex.health.api.swagger.models.InlineResponse201;
import com.dalrirex.health.api.swagger.models.InlineResponse2011;
import com.dalrirex.health.api.swagger.models.InlineResponse2012;
import com.dalrirex.health.api.swagger.models.LoginRequest;
import com.dalrirex.health.api.swagger.models.MemberPreference;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.MfaEmailSecurityCodeRequest;
import com.dalrirex.health.api.swagger.models.MfaPushSecurityCodeRequest;
import com.dalrirex.health.api.swagger.models.MfaPushSecurityCodeResponse;
import com.dalrirex.health.api.swagger.models.MfaSetupRequest;
import com.dalrirex.health.api.swagger.models.MfaSetupResponse;
import com.dalrirex.health.api.swagger.models.MfaVerifyPushRequest;
import com.dalrirex.health.api.swagger.models.MfaVerifyPushResponse;
import com.dalrirex.health.api.swagger.models.MfaVerifyRequest;
import com.dalrirex.health.api.swagger.models.MissingClaimFields;
import com.dalrirex.health.api.swagger.models.MissingClaimInformationUploadRequest;
import com.dalrirex.health.api.swagger.models.MissingClaimInformationUploadResponse;
import com.dalrirex.health.api.swagger.models.PasswordResetRequest;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.PredeterminationList;
import com.dalrirex.health.api.swagger.models.PredeterminationListInner;
import com.dalrirex.health.api.swagger.models.Preference;
import com.dalrirex.health.api.swagger.models.PreferenceValue;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.ProviderRequest;
import com.dalrirex.health.api.swagger.models.RalneRoResponse;
import com.dalrirex.health.api.swagger.models.RalneRoResponseDoctorReferralProceduresList;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;
import com.dalrirex.health.api.swagger.models.RecentProvidersResponse;
import com.dalrirex.health.api.swagger.models.RefreshFcmTokenRequest;
import com.dalrirex.health.api.swagger.models.RefreshTokenRequest;
import com.dalrirex.health.api.swagger.models.RefreshTokenSuccess;
import com.dalrirex.health.api.swagger.models.RegistrationTokenSuccessResponse;
import com.dalrirex.health.api.swagger.models.ResendSecurityCodeRequest;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefits;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefitsSelectableProcedures;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefitsSelectableSubcategories;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequestSelectedFavouriteProcedures;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequestSelectedFavouriteSubcategories;
import com.dalrirex.health.api.swagger.models.SubmissionRequest;
import com.dalrirex.health.api.swagger.models.SubmissionRequestClaimItems;
import com.dalrirex.health.api.swagger.models.SupportingDocumentRequest;
import com.dalrirex.health.api.swagger.models.UpdateRegistrationTokenLastAccessTimeRequest;
import com.dalrirex.health.api.swagger.models.UpdateRegistrationTokenRequest;
import com.dalrirex.health.api.swagger.models.UpdateUsernameResponse;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityList;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;
import com.dalrirex.health.api.swagger.models.WhitelabelConfiguration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

public final class Backend {
    /*
     * Error codes in the bodies it refuses with. The body carries the code under every name the
     * app's ErrorMapper kinds read (code, errorCode, errorCodes), so each caller finds it. Status
     * 401 with code 401 is a missing or unknown session; 400/400 a missing or bad field; 404/404 an
     * unknown id. Only a failed login or a missing session gets 401: the app logs out on a 401 it
     * can't read a code from, so wrong codes and passwords within a session get 400. The app shows a message of its own for some codes without saying which case is
     * which; these are the stand-in's choice among them.
     */
    static final int BAD_CREDENTIALS = 5;  // login: wrong user name or password (the app's "unable to log in" dialog)
    static final int WRONG_LOGIN = 7;      // account changes: wrong user name or password
    static final int WRONG_CODE = 9;       // MFA and e-mail security codes
    static final int EXPIRED_CODE = 10;
    static final int USERNAME_TAKEN = 11;  // account/updateUsername
    static final int NOT_A_MEMBER = 1;     // registration: certificate or details don't match
    static final int USERNAME_IN_USE = 2;  // registration
    static final int EMAIL_IN_USE = 3;     // registration
    static final int REGISTERED = 4;       // registration: the certificate already has an account
    static final int BANK_DETAILS = 2;     // direct deposit: transit, bank or account number invalid
    static final int CLAIM_REFUSED = 903;  // claims: the app shows the message as it comes
    static final long CODE_LIFETIME = 10 * 60 * 1000L;
    static final long PUSH_LIFETIME = 5 * 60 * 1000L;
    /** Answered with status 204: the back end's "nothing found", which the app reads as empty. */
    static final Object NO_CONTENT = new Object();

    public final HttpServer server;
    public final Gson gson = gson();
    public final List<Member> members = new ArrayList<>();
    /** Every mail and push notification it would have sent, as written to the console. */
    public final List<String> outbox = new ArrayList<>();

    // The plan, as the data file gives it.
    public final List<BenefitSubcategory> subcategories;
    public final List<BenefitProcedure> procedures = new ArrayList<>();
    final Set<String> commonProcedures = new HashSet<>();
    final Set<String> referralProcedures = new HashSet<>();
    public final FavouriteBenefitsFavouriteHcsa hcsa;
    public final FavouriteBenefitsFavouriteWellness wellness;
    final SelectedFavouritesRequest defaultFavourites;
    final List<RecentProviderItem> providers;
    final Map<String, List<AppContent>> appContents;
    final CarrierContact carrierContact;
    final WhitelabelConfiguration whitelabel;
    final CarrierRegistrationInstruction registrationInstruction;
    final Map<String, String> help;
    final String feedbackUrl;

    // What requests made.
    final Map<String, Member> sessions = new HashMap<>();
    public final Map<Integer, byte[]> files = new HashMap<>();
    public final Map<Integer, PushToken> pushTokens = new LinkedHashMap<>();
    final Map<String, Push> pushes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int lastId = 40000;

    /** A device's push registration token. */
    public static final class PushToken {
        public final int id;
        public Member member;
        public String token;
        public DateTime lastAccess = DateTime.now();

        PushToken(int id, Member member, String token) {
            this.id = id;
            this.member = member;
            this.token = token;
        }
    }

    /** A sign-in request sent to a device; answer stays null until the member answers it. */
    static final class Push {
        final Member member;
        final String code;
        final String setupId;
        final String token;
        final long expires = System.currentTimeMillis() + PUSH_LIFETIME;
        String answer;

        Push(Member member, String code, String setupId, String token) {
            this.member = member;
            this.code = code;
            this.setupId = setupId;
            this.token = token;
        }
    }

    /** A request the back end refuses: the HTTP status and the code the app reads from the body. */
    static final class Refusal extends RuntimeException {
        final int status;
        final int code;

        Refusal(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A body that isn't JSON: help pages, statements and files. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] serving at " + backend.url() + " (run the app with -Dapi.endpoint=" + backend.url() + ")");
    }

    /** Starts a server on the port (0 picks a free one) with the starting data. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    /** The base URL to give the app as api.endpoint. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    Backend(int port) throws IOException {
        JsonObject data;
        try (InputStream in = Backend.class.getResourceAsStream("backend.json")) {
            if (in == null) throw new IOException("backend/backend.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject plan = data.getAsJsonObject("plan");
        CarrierConfiguration configuration = gson.fromJson(plan.get("configuration"), CarrierConfiguration.class);
        subcategories = list(plan.get("subcategories"), BenefitSubcategory.class);
        for (JsonElement element : plan.getAsJsonArray("procedures")) {
            BenefitProcedure procedure = gson.fromJson(element, BenefitProcedure.class);
            procedures.add(procedure);
            // Two marks of the data file that the model has no field for.
            JsonObject object = element.getAsJsonObject();
            if (object.has("common") && object.get("common").getAsBoolean()) commonProcedures.add(procedure.getProcedureCode());
            if (object.has("referralRequired") && object.get("referralRequired").getAsBoolean()) referralProcedures.add(procedure.getProcedureCode());
        }
        hcsa = gson.fromJson(plan.get("hcsa"), FavouriteBenefitsFavouriteHcsa.class);
        wellness = gson.fromJson(plan.get("wellness"), FavouriteBenefitsFavouriteWellness.class);
        defaultFavourites = gson.fromJson(plan.get("defaultFavourites"), SelectedFavouritesRequest.class);
        providers = list(plan.get("providers"), RecentProviderItem.class);
        appContents = gson.fromJson(plan.get("appContents"), new TypeToken<Map<String, List<AppContent>>>() { }.getType());
        carrierContact = gson.fromJson(plan.get("carrierContact"), CarrierContact.class);
        whitelabel = gson.fromJson(plan.get("whitelabel"), WhitelabelConfiguration.class);
        registrationInstruction = gson.fromJson(plan.get("registrationInstruction"), CarrierRegistrationInstruction.class);
        help = gson.fromJson(plan.get("help"), new TypeToken<Map<String, String>>() { }.getType());
        feedbackUrl = plan.get("feedbackUrl").getAsString();
        // Benefit periods the data file leaves open are the current calendar year.
        LocalDate start = LocalDate.now().withDayOfYear(1);
        LocalDate end = start.plusYears(1).minusDays(1);
        // The flags the data file leaves out are false, as the back end always sends them.
        for (BenefitSubcategory subcategory : subcategories) {
            if (subcategory.getBenefitPeriodStartDate() == null) {
                subcategory.setBenefitPeriodStartDate(start);
                subcategory.setBenefitPeriodEndDate(end);
            }
            if (subcategory.isDisplaySubmissionMessageInMyBenefits() == null) subcategory.setDisplaySubmissionMessageInMyBenefits(false);
        }
        for (BenefitProcedure procedure : procedures) {
            if (procedure.getBenefitPeriodStartDate() == null) {
                procedure.setBenefitPeriodStartDate(start);
                procedure.setBenefitPeriodEndDate(end);
            }
            if (procedure.isDisplaySubmissionMessageInMyBenefits() == null) procedure.setDisplaySubmissionMessageInMyBenefits(false);
            if (procedure.isPriorAuthorizationRequired() == null) procedure.setPriorAuthorizationRequired(false);
            if (procedure.isGenericSubstitutionApplied() == null) procedure.setGenericSubstitutionApplied(false);
            if (procedure.isSpecialAuthorizationRequired() == null) procedure.setSpecialAuthorizationRequired(false);
        }
        if (hcsa != null && hcsa.getBenefitPeriodStartDate() == null) {
            hcsa.setBenefitPeriodStartDate(start);
            hcsa.setBenefitPeriodEndDate(end);
        }
        if (wellness != null && wellness.getBenefitPeriodStartDate() == null) {
            wellness.setBenefitPeriodStartDate(start);
            wellness.setBenefitPeriodEndDate(end);
        }
        List<Announcement> announcements = list(plan.get("announcements"), Announcement.class);
        for (JsonElement element : data.getAsJsonArray("members")) {
            Member member = gson.fromJson(element, Member.class);
            // Each member keeps its own copy of what it can change: settings and read states.
            if (member.configuration == null) member.configuration = copy(configuration, CarrierConfiguration.class);
            member.announcements = list(gson.toJsonTree(announcements), Announcement.class);
            members.add(member);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** The app's own Gson settings (NetworkModule.provideApiGson), so its JSON round-trips. */
    static Gson gson() {
        List formatters = Arrays.asList(ISODateTimeFormat.dateTime(), ISODateTimeFormat.dateTimeNoMillis(),
                ISODateTimeFormat.dateHourMinuteSecond(), ISODateTimeFormat.dateHourMinuteSecondMillis());
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(DateTime.class, new DateTimeAdapter());
        builder.registerTypeAdapter(LocalDate.class, new LocalDateAdapter(formatters));
        builder.registerTypeAdapter(byte[].class, new DocumentData());
        builder.registerTypeHierarchyAdapter(LocalDate.class, new LocalDateAdapter(formatters));
        return builder.create();
    }

    /**
     * Documents travel as the app's DocumentDataAdapter writes and reads them: the app sends a
     * base64 data URI and reads base64 that it decodes twice.
     */
    static final class DocumentData implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
        @Override
        public byte[] deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            String text = element.getAsString();
            try {
                return Base64.getMimeDecoder().decode(text.substring(text.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                throw new JsonParseException("document is not base64");
            }
        }

        @Override
        public JsonElement serialize(byte[] bytes, Type type, JsonSerializationContext context) {
            Base64.Encoder encoder = Base64.getEncoder();
            return new JsonPrimitive(encoder.encodeToString(encoder.encode(bytes)));
        }
    }

    <T> List<T> list(JsonElement element, Class<T> type) {
        List<T> list = gson.fromJson(element, TypeToken.getParameterized(List.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** A copy through JSON; also turns an item into its list row, whose fields share the names. */
    <T> T copy(Object from, Class<T> type) {
        return gson.fromJson(gson.toJsonTree(from), type);
    }

    static float money(double amount) {
        return Math.round(amount * 100) / 100f;
    }

    int id() {
        return ++lastId;
    }

    /** One request: its verb, path segments, query, headers and body. */
    final class Call {
        final HttpExchange exchange;
        final String verb;
        final String[] path;
        final Map<String, String> query = new HashMap<>();
        final String body;
        final List<String> args = new ArrayList<>();

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            verb = exchange.getRequestMethod();
            String decoded = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            path = decoded.split("/");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int equals = pair.indexOf('=');
                    if (equals > 0) query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        /** Whether this is the verb and path, "*" matching one segment, which goes to args. */
        boolean at(String verb, String pattern) {
            String[] parts = pattern.split("/");
            if (!this.verb.equals(verb) || parts.length != path.length) return false;
            args.clear();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) args.add(path[i]);
                else if (!parts[i].equals(path[i])) return false;
            }
            return true;
        }

        int intArg(int index) {
            try {
                return Integer.parseInt(args.get(index));
            } catch (NumberFormatException e) {
                throw new Refusal(404, 404, "no such id: " + args.get(index));
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Where the app reached this server, for the URLs it hands out. */
        String base() {
            return "http://" + header("Host") + "/";
        }

        String text(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        Integer number(String name) {
            String value = text(name);
            try {
                return value == null ? null : Integer.valueOf(value);
            } catch (NumberFormatException e) {
                throw new Refusal(400, 400, name + " is not a number");
            }
        }

        Boolean flag(String name) {
            String value = text(name);
            return value == null ? null : Boolean.valueOf(value);
        }

        LocalDate date(String name) {
            String value = text(name);
            return value == null ? null : Backend.date(value, name);
        }

        /** A CsvList parameter. */
        List<String> csv(String name) {
            String value = text(name);
            return value == null ? null : Arrays.asList(value.split(","));
        }

        <T> T body(Class<T> type) {
            T value = body.isEmpty() ? null : gson.fromJson(body, type);
            if (value == null) throw new Refusal(400, 400, "missing body");
            return value;
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out = new byte[0];
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        try {
            Object answer;
            try {
                answer = answer(new Call(exchange));
            } catch (JsonParseException e) {
                throw new Refusal(400, 400, "malformed body: " + e.getMessage());
            }
            if (answer == NO_CONTENT) {
                status = 204;
            } else if (answer instanceof Raw) {
                type = ((Raw) answer).type;
                out = ((Raw) answer).bytes;
            } else if (answer != null) {
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            out = gson.toJson(error(refusal.code, refusal.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = gson.toJson(error(500, e.toString())).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[backend] " + request + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** The error body, with the code under each name the app's error mappers read. */
    static JsonObject error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.addProperty("errorCode", code);
        JsonArray codes = new JsonArray();
        codes.add(code);
        body.add("errorCodes", codes);
        return body;
    }

    static Refusal missing(String field) {
        return new Refusal(400, 400, "missing field " + field);
    }

    static Refusal unknown(String what) {
        return new Refusal(404, 404, "no such " + what);
    }

    static <T> T need(T value, String field) {
        if (value == null || value instanceof String && ((String) value).trim().isEmpty()) throw missing(field);
        return value;
    }

    static LocalDate date(String value, String field) {
        try {
            // "2025-03-05" or a date-time whose date part comes first.
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (IllegalArgumentException e) {
            throw new Refusal(400, 400, field + " is not a date");
        }
    }

    Object answer(Call c) {
        // Files and explanations of benefits are fetched by absolute URL, without the API's headers.
        if (c.at("GET", "files/*")) return file(c.intArg(0));
        if (c.at("GET", "eob/*")) return eob(c.intArg(0));
        if (c.at("GET", "hcsaStatements/*")) return hcsaStatementDocument(c.args.get(0));
        for (String header : new String[] {"applicationVersion", "applicationName"}) {
            if (c.header(header) == null) throw new Refusal(400, 400, "missing header " + header);
        }

        // Open to all: asked before login, or by a push notification or the token service.
        if (c.at("GET", "account/emailIsInUse")) return emailIsInUse(c);
        if (c.at("POST", "account")) return createAccount(c.body(AccountCreationRequest.class));
        if (c.at("POST", "login")) return login(c.body(LoginRequest.class));
        if (c.at("POST", "refreshTokenLogin")) return refreshTokenLogin(c.body(RefreshTokenRequest.class));
        if (c.at("POST", "passwordReset")) return resetPassword(c.body(PasswordResetRequest.class));
        if (c.at("POST", "account/resendSecurityCode")) return resendSecurityCode(c, c.body(ResendSecurityCodeRequest.class));
        if (c.at("POST", "mfa/verifyPush")) return verifyPush(c.body(MfaVerifyPushRequest.class));
        if (c.at("GET", "whitelabel")) return whitelabel;
        if (c.at("GET", "carrierRegistrationInstruction")) return registrationInstruction;
        if (c.at("GET", "appContents")) return appContents(c.number("type"));
        if (c.at("GET", "carrierContact")) return carrierContact;
        if (c.at("GET", "help")) return help(c.number("contentType"));
        if (c.at("GET", "feedback/token")) return feedbackToken(c.number("language"));
        if (c.at("POST", "pushNotificationRegistrationTokens")) return addPushToken(c.body(AddRegistrationTokenRequest.class));
        if (c.at("PUT", "pushNotificationRegistrationTokens/reset")) return resetPushToken(c.body(UpdateRegistrationTokenRequest.class));
        if (c.at("POST", "pushNotificationRegistrationTokens/*/refreshFcmToken")) return refreshPushToken(c.intArg(0), c.body(RefreshFcmTokenRequest.class));
        if (c.at("POST", "pushNotificationRegistrationTokens/*/updateLastAccessTime")) {
            return touchPushToken(c.intArg(0), c.body(UpdateRegistrationTokenLastAccessTimeRequest.class));
        }
        if (c.at("DELETE", "pushNotificationRegistrationTokens/*")) return deletePushToken(c.intArg(0));

        // The rest needs the session a login handed out.
        Member m = member(c);
        if (c.at("POST", "account/update")) return updateAccount(m, c.body(AccountUpdateRequest.class));
        if (c.at("POST", "account/updateUsername")) return updateUsername(m, c.body(AccountUpdateUsernameRequest.class));
        if (c.at("POST", "account/createFromTemporary")) return createFromTemporary(m, c.body(CreateFromTemporaryRequest.class));
        if (c.at("POST", "account/dismissRalneRoMessage")) {
            m.configuration.setRalneRoMessageDismissed(true);
            return null;
        }
        if (c.at("GET", "account/googleWalletSetting")) return m.googleWalletSetting == null ? NO_CONTENT : m.googleWalletSetting;
        if (c.at("POST", "account/preferences")) return savePreferences(m, c.body(MemberPreference.class));
        if (c.at("POST", "mfa/setup")) return setupMfa(m, c.body(MfaSetupRequest.class));
        if (c.at("POST", "mfa/emailSecurityCode")) return emailSecurityCode(m, c.body(MfaEmailSecurityCodeRequest.class));
        if (c.at("POST", "mfa/verify")) return verifyMfa(m, c.body(MfaVerifyRequest.class));
        if (c.at("POST", "mfa/sendPushNotification")) return sendPushNotification(m, c.body(MfaPushSecurityCodeRequest.class));
        if (c.at("GET", "announcements")) return nonEmpty(m.announcements);
        if (c.at("PUT", "announcements")) return updateAnnouncement(m, c.body(Announcement.class));
        if (c.at("GET", "messages")) return nonEmpty(m.messages);
        if (c.at("PUT", "messages")) return updateMessage(m, c.body(Message.class));
        if (c.at("GET", "favourites/selectable")) return selectableFavourites();
        if (c.at("GET", "favourites")) return favourites(m, c.text("claimantId"));
        if (c.at("POST", "favourites")) return saveFavourites(m, c.body(SelectedFavouritesRequest.class));
        if (c.at("GET", "hcsa")) return hcsa(m);
        if (c.at("GET", "hcsa/statement")) return hcsa == null ? NO_CONTENT : c.base() + "hcsaStatements/" + m.certificateNumber;
        if (c.at("GET", "cards")) return Boolean.TRUE.equals(m.configuration.isSuppressCards()) ? NO_CONTENT : nonEmpty(m.cards);
        if (c.at("POST", "claims")) return submitClaim(m, c, c.body(SubmissionRequest.class));
        if (c.at("GET", "claims")) return claims(m, c);
        if (c.at("POST", "claims/missingInformation")) return missingInformation(m, c, c.body(MissingClaimInformationUploadRequest.class));
        if (c.at("GET", "claims/*")) return claimItem(m, c.intArg(0));
        if (c.at("POST", "documents")) return uploadDocument(m, c.body(DocumentRequest.class));
        if (c.at("POST", "documents/supportingDocument")) return uploadSupportingDocument(m, c.body(SupportingDocumentRequest.class));
        if (c.at("GET", "claimants")) return m.claimants;
        if (c.at("PUT", "claimants")) return updateClaimant(m, c.body(Claimant.class));
        if (c.at("GET", "claimants/*/subcategories")) return subcategories(claimant(m, c), c.number("benefitType"));
        if (c.at("GET", "claimants/*/subcategories/*")) return subcategory(m, claimant(m, c), c.intArg(1));
        if (c.at("GET", "claimants/*/benefits")) return searchBenefits(claimant(m, c), c.text("searchString"), c.number("benefitType"));
        if (c.at("GET", "claimants/*/procedures")) return searchProcedures(claimant(m, c), c);
        if (c.at("GET", "claimants/*/procedures/recentlyViewed")) return recentlyViewed(m, claimant(m, c), c.number("benefitType"), false);
        if (c.at("DELETE", "claimants/*/procedures/recentlyViewed")) return recentlyViewed(m, claimant(m, c), c.number("benefitType"), true);
        if (c.at("GET", "claimants/*/procedures/*")) return procedure(m, claimant(m, c), c.args.get(1), c.flag("addToRecentList"));
        if (c.at("POST", "providers")) return createProvider(c.body(ProviderRequest.class));
        if (c.at("GET", "providers")) return searchProviders(c);
        if (c.at("GET", "providers/recent")) return recentProviders(m, c);
        if (c.at("GET", "eft")) return m.eft == null ? NO_CONTENT : m.eft;
        if (c.at("POST", "eft")) return saveEft(m, c, c.body(EftRequest.class), true);
        if (c.at("PUT", "eft")) return saveEft(m, c, c.body(EftRequest.class), false);
        if (c.at("POST", "eft/document")) return uploadEftDocument(c, c.body(EftDocumentRequest.class));
        if (c.at("GET", "predeterminations")) return predeterminations(m, c);
        if (c.at("GET", "predeterminations/*")) return predetermination(m, c.intArg(0));
        if (c.at("GET", "weeklyIndemnities")) return weeklyIndemnities(m, c);
        if (c.at("GET", "weeklyIndemnities/*")) return weeklyIndemnity(m, c.intArg(0));
        throw new Refusal(404, 404, "no such endpoint: " + c.verb + " " + String.join("/", c.path));
    }

    static Object nonEmpty(List<?> list) {
        return list == null || list.isEmpty() ? NO_CONTENT : list;
    }

    // ---- sessions and accounts ----

    /** The member whose session the request's bearer token is. */
    Member member(Call c) {
        String authorization = c.header("Authorization");
        Member member = authorization == null || !authorization.startsWith("Bearer ") ? null : sessions.get(authorization.substring(7));
        if (member == null) throw new Refusal(401, 401, authorization == null ? "not logged in" : "unknown or ended session");
        return member;
    }

    String session(Member member) {
        String token = "AT-" + UUID.randomUUID();
        sessions.put(token, member);
        return token;
    }

    String refreshToken(Member member) {
        if (member.refreshToken == null) member.refreshToken = "RT-" + UUID.randomUUID();
        return member.refreshToken;
    }

    /** A new refresh token: a changed password ends the stored logins. */
    void endLogins(Member member) {
        member.refreshToken = null;
        sessions.values().removeIf(member::equals);
    }

    Member byUsername(String username) {
        for (Member member : members) {
            if (member.username != null && member.username.equalsIgnoreCase(username)) return member;
        }
        return null;
    }

    Member byCertificate(String groupNumber, String certificateNumber) {
        for (Member member : members) {
            if (member.groupNumber.equalsIgnoreCase(groupNumber) && member.certificateNumber.equalsIgnoreCase(certificateNumber)) return member;
        }
        return null;
    }

    boolean emailInUse(String email, Member except) {
        for (Member member : members) {
            if (member != except && member.username != null && email.equalsIgnoreCase(member.email)) return true;
        }
        return false;
    }

    static boolean samePostalCode(String a, String b) {
        return a.replaceAll("[\\s-]", "").equalsIgnoreCase(b.replaceAll("[\\s-]", ""));
    }

    /** Date of birth and postal code as the member's record has them. */
    static void checkIdentity(Member member, String dateOfBirth, String postalCode) {
        if (!date(dateOfBirth, "dateOfBirth").equals(date(member.dateOfBirth, "dateOfBirth")) || !samePostalCode(member.postalCode, postalCode)) {
            throw new Refusal(400, NOT_A_MEMBER, "the details don't match the member's record");
        }
    }

    Object emailIsInUse(Call c) {
        String email = need(c.text("email"), "email");
        if (byCertificate(need(c.text("groupNumber"), "groupNumber"), need(c.text("certificateNumber"), "certificateNumber")) == null) {
            throw unknown("certificate");
        }
        return emailInUse(email, null);
    }

    Object createAccount(AccountCreationRequest r) {
        Member member = byCertificate(need(r.getGroupNumber(), "groupNumber"), need(r.getCertificateNumber(), "certificateNumber"));
        if (member == null) throw new Refusal(404, NOT_A_MEMBER, "no member with this group and certificate number");
        checkIdentity(member, need(r.getDateOfBirth(), "dateOfBirth"), need(r.getPostalCode(), "postalCode"));
        if (r.getLastName() != null && !r.getLastName().equalsIgnoreCase(member.lastName)) throw new Refusal(400, NOT_A_MEMBER, "the last name doesn't match");
        if (member.username != null) throw new Refusal(400, REGISTERED, "this certificate already has an account");
        if (byUsername(need(r.getUsername(), "username")) != null) throw new Refusal(400, USERNAME_IN_USE, "the user name is taken");
        if (emailInUse(need(r.getEmail(), "email"), member)) throw new Refusal(400, EMAIL_IN_USE, "the e-mail address is in use");
        member.username = r.getUsername();
        member.password = need(r.getPassword(), "password");
        member.email = r.getEmail();
        AccountCreationSuccess success = new AccountCreationSuccess();
        success.setAccessToken(session(member));
        success.setRefreshToken(refreshToken(member));
        return success;
    }

    Object login(LoginRequest r) {
        Member member = byUsername(need(r.getUsername(), "username"));
        String password = need(r.getPassword(), "password");
        boolean temporary = member != null && password.equals(member.temporaryPassword);
        if (member == null || !temporary && !password.equals(member.password)) throw new Refusal(401, BAD_CREDENTIALS, "wrong user name or password");
        AuthenticationSuccess success = authenticated(member, true);
        success.setTemporary(temporary);
        return success;
    }

    Object refreshTokenLogin(RefreshTokenRequest r) {
        String token = need(r.getRefreshToken(), "refreshToken");
        for (Member member : members) {
            // The refresh token stands for a login that passed MFA already.
            if (token.equals(member.refreshToken)) return authenticated(member, false);
        }
        throw new Refusal(401, 401, "unknown refresh token");
    }

    /**
     * A login's answer. While the member has MFA methods the refresh token waits for the second
     * factor (mfa/verify or an approved push hands it out).
     */
    AuthenticationSuccess authenticated(Member member, boolean askMfa) {
        AuthenticationSuccess success = new AuthenticationSuccess();
        boolean mfa = askMfa && !member.allowedMFAMethods.isEmpty();
        success.setAccessToken(session(member));
        success.setRefreshToken(mfa ? null : refreshToken(member));
        success.setTemporary(false);
        success.setLastSuccessfulLoginTime(member.lastSuccessfulLoginTime);
        member.lastSuccessfulLoginTime = DateTime.now();
        success.setCertificate(member.certificate);
        success.setConfiguration(member.configuration);
        if (mfa) {
            success.setAllowedMFAMethods(new ArrayList<>(member.allowedMFAMethods));
            success.setConfiguredMFAMethods(new ArrayList<>(member.configuredMFAMethods));
            success.setDefaultMFAMethod(member.defaultMFAMethod == null ? 0 : member.defaultMFAMethod);
            success.setMfaEmail(mfaEmail(member));
            PushToken device = device(member);
            if (member.defaultMFAMethod != null && member.defaultMFAMethod == 4 && member.configuredMFAMethods.contains(4) && device != null) {
                success.setMfaPushNotificationReferenceNumber(sendPush(member, device.token, null));
            }
        }
        return success;
    }

    static String mfaEmail(Member member) {
        return member.mfaEmail != null ? member.mfaEmail : member.email;
    }

    Object resetPassword(PasswordResetRequest r) {
        Member member = byCertificate(need(r.getGroupNumber(), "groupNumber"), need(r.getCertificateNumber(), "certificateNumber"));
        if (member == null || member.username == null) throw unknown("account with this group and certificate number");
        checkIdentity(member, need(r.getDateOfBirth(), "dateOfBirth"), need(r.getPostalCode(), "postalCode"));
        member.temporaryPassword = "Tmp" + digits(6) + "!";
        mail(member.email, "Your temporary password", "Log in as " + member.username + " with the temporary password "
                + member.temporaryPassword + " and choose a new password.");
        return null;
    }

    Object resendSecurityCode(Call c, ResendSecurityCodeRequest r) {
        Member member = null;
        String authorization = c.header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) member = sessions.get(authorization.substring(7));
        if (member == null && r.getUsername() != null) member = byUsername(r.getUsername());
        if (member == null && r.getEmail() != null) {
            for (Member each : members) {
                if (r.getEmail().equalsIgnoreCase(each.email)) member = each;
            }
        }
        if (member == null) throw unknown("account");
        sendCode(member, r.getEmail() != null ? r.getEmail() : member.email, null);
        return null;
    }

    Object updateAccount(Member m, AccountUpdateRequest r) {
        // After a reset the temporary password stands for the current one until it is changed.
        String current = need(r.getCurrentPassword(), "currentPassword");
        if (!current.equals(m.password) && !current.equals(m.temporaryPassword)) throw new Refusal(400, WRONG_LOGIN, "wrong password");
        if (r.getEmail() == null && r.getNewPassword() == null) throw missing("email or newPassword");
        if (r.getEmail() != null) {
            if (emailInUse(r.getEmail(), m)) throw new Refusal(400, EMAIL_IN_USE, "the e-mail address is in use");
            m.email = r.getEmail();
        }
        if (r.getNewPassword() != null) {
            m.password = r.getNewPassword();
            m.temporaryPassword = null;
            endLogins(m);
        }
        AccountUpdateSuccess success = new AccountUpdateSuccess();
        success.setAccessToken(session(m));
        success.setRefreshToken(refreshToken(m));
        return success;
    }

    Object updateUsername(Member m, AccountUpdateUsernameRequest r) {
        if (!need(r.getCurrentUsername(), "currentUsername").equalsIgnoreCase(m.username) || !need(r.getCurrentPassword(), "currentPassword").equals(m.password)) {
            throw new Refusal(400, WRONG_LOGIN, "wrong user name or password");
        }
        Member holder = byUsername(need(r.getNewUsername(), "newUsername"));
        if (holder != null && holder != m) throw new Refusal(400, USERNAME_TAKEN, "the user name is taken");
        m.username = r.getNewUsername();
        UpdateUsernameResponse response = new UpdateUsernameResponse();
        response.setAccessToken(session(m));
        response.setRefreshToken(refreshToken(m));
        return response;
    }

    Object createFromTemporary(Member m, CreateFromTemporaryRequest r) {
        if (m.temporaryPassword == null) throw new Refusal(400, 400, "the account has no temporary password");
        checkIdentity(m, need(r.getDateOfBirth(), "dateOfBirth"), need(r.getPostalCode(), "postalCode"));
        String password = need(r.getNewPassword(), "newPassword");
        if (r.getUsername() != null) {
            Member holder = byUsername(r.getUsername());
            if (holder != null && holder != m) throw new Refusal(400, USERNAME_IN_USE, "the user name is taken");
            m.username = r.getUsername();
        }
        if (r.getEmail() != null) m.email = r.getEmail();
        m.password = password;
        m.temporaryPassword = null;
        endLogins(m);
        AccountUpdateSuccess success = new AccountUpdateSuccess();
        success.setAccessToken(session(m));
        success.setRefreshToken(refreshToken(m));
        return success;
    }

    Object savePreferences(Member m, MemberPreference r) {
        Preference preferences = m.configuration.getPreferences();
        if (preferences == null) m.configuration.setPreferences(preferences = new Preference());
        if (r.isHcsaApplyBalanceToProviderClaims() != null) {
            if (preferences.getHcsaApplyBalanceToProviderClaims() == null) preferences.setHcsaApplyBalanceToProviderClaims(new PreferenceValue());
            preferences.getHcsaApplyBalanceToProviderClaims().setValue(r.isHcsaApplyBalanceToProviderClaims());
        }
        if (r.isHcsaApplyBalanceToPharmacyClaims() != null) {
            if (preferences.getHcsaApplyBalanceToPharmacyClaims() == null) preferences.setHcsaApplyBalanceToPharmacyClaims(new PreferenceValue());
            preferences.getHcsaApplyBalanceToPharmacyClaims().setValue(r.isHcsaApplyBalanceToPharmacyClaims());
        }
        return null;
    }

    // ---- mail, codes and MFA ----

    void mail(String to, String subject, String text) {
        String mail = "mail to " + to + ": " + subject + "\n  " + text;
        outbox.add(mail);
        System.out.println("[backend] " + mail);
    }

    String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) digits.append(random.nextInt(10));
        return digits.toString();
    }

    void sendCode(Member member, String address, String setupId) {
        member.pendingCode = new Member.SecurityCode(digits(6), address, setupId, System.currentTimeMillis() + CODE_LIFETIME);
        mail(address, "Your security code", "Your security code is " + member.pendingCode.code + ". It expires in 10 minutes.");
    }

    Object setupMfa(Member m, MfaSetupRequest r) {
        int method = need(r.getMfaMethod(), "mfaMethod");
        if (!m.allowedMFAMethods.contains(method)) throw new Refusal(400, 400, "MFA method " + method + " is not offered");
        Member.SecurityCode sent = m.pendingCode;
        if (method != 1 && r.getSetupCode() != null) {
            // The app or push is set up with the code just e-mailed to the account's address.
            if (sent == null || !sent.code.equals(r.getSetupCode().trim())) throw new Refusal(400, WRONG_CODE, "wrong security code");
            if (sent.expires < System.currentTimeMillis()) throw new Refusal(400, EXPIRED_CODE, "the security code has expired");
            m.pendingCode = null;
        }
        String id = "MFA-" + id();
        MfaSetupResponse response = new MfaSetupResponse();
        response.setMfaSetupRequestID(id);
        if (method == 2) {
            byte[] secret = new byte[20];
            random.nextBytes(secret);
            String key = base32(secret);
            response.setManualEntryCode(key);
            response.setSetupLinkUrl("otpauth://totp/Benefits:" + m.username + "?secret=" + key + "&issuer=Benefits");
            m.setups.put(id, new Member.Setup(method, secret, null));
        } else {
            // E-mail: the set-up code is the address to use. Push: the app asks for the push next.
            String address = r.getSetupCode() != null && r.getSetupCode().contains("@") ? r.getSetupCode() : mfaEmail(m);
            m.setups.put(id, new Member.Setup(method, null, address));
            if (method == 1) sendCode(m, address, id);
        }
        return response;
    }

    Object emailSecurityCode(Member m, MfaEmailSecurityCodeRequest r) {
        if (Boolean.TRUE.equals(r.isForMfaSetup())) {
            String setupId = null;
            for (Map.Entry<String, Member.Setup> setup : m.setups.entrySet()) {
                if (setup.getValue().method == 1) setupId = setup.getKey();
            }
            // None pending: the code proves the account's address before the app or push is set up (mfa/setup takes it).
            if (setupId == null) sendCode(m, mfaEmail(m), null);
            else sendCode(m, m.setups.get(setupId).address, setupId);
        } else if (!m.configuredMFAMethods.contains(1)) {
            // E-mail chosen at a first sign-in: the code sent to the account's address sets it up once verified.
            if (!m.allowedMFAMethods.contains(1)) throw new Refusal(400, 400, "e-mail is not offered as a second factor");
            String setupId = "MFA-" + id();
            m.setups.put(setupId, new Member.Setup(1, null, mfaEmail(m)));
            sendCode(m, mfaEmail(m), setupId);
        } else {
            sendCode(m, mfaEmail(m), null);
        }
        return null;
    }

    Object verifyMfa(Member m, MfaVerifyRequest r) {
        String code = need(r.getSecurityCode(), "securityCode").trim();
        String setupId = r.getMfaSetupRequestID();
        Member.Setup setup = setupId == null ? null : m.setups.get(setupId);
        boolean verified;
        if (setup != null && setup.method == 2) {
            verified = totp(setup.secret, code);
        } else {
            // The code last e-mailed, or else the authenticator app's current one.
            Member.SecurityCode sent = m.pendingCode;
            verified = sent != null && sent.code.equals(code);
            if (verified) {
                if (sent.expires < System.currentTimeMillis()) throw new Refusal(400, EXPIRED_CODE, "the security code has expired");
                m.pendingCode = null;
                setupId = sent.setupId;
                setup = setupId == null ? null : m.setups.get(setupId);
            } else {
                verified = m.authenticatorSecret != null && totp(m.authenticatorSecret, code);
                setup = null;
            }
        }
        if (!verified) throw new Refusal(400, WRONG_CODE, "wrong security code");
        if (setup != null) completeSetup(m, setupId, setup);
        RefreshTokenSuccess success = new RefreshTokenSuccess();
        success.setAccessToken(session(m));
        success.setRefreshToken(refreshToken(m));
        return success;
    }

    void completeSetup(Member m, String setupId, Member.Setup setup) {
        m.setups.remove(setupId);
        if (!m.configuredMFAMethods.contains(setup.method)) m.configuredMFAMethods.add(setup.method);
        if (m.defaultMFAMethod == null || m.defaultMFAMethod == 0) m.defaultMFAMethod = setup.method;
        if (setup.method == 1) m.mfaEmail = setup.address;
        if (setup.method == 2) m.authenticatorSecret = setup.secret;
    }

    static String base32(byte[] bytes) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        StringBuilder text = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : bytes) {
            buffer = buffer << 8 | b & 0xff;
            bits += 8;
            while (bits >= 5) {
                text.append(alphabet.charAt(buffer >> bits - 5 & 31));
                bits -= 5;
            }
        }
        if (bits > 0) text.append(alphabet.charAt(buffer << 5 - bits & 31));
        return text.toString();
    }

    /** An authenticator app's code (RFC 6238: HMAC-SHA1, 30 s steps), one step of drift allowed. */
    static boolean totp(byte[] secret, String code) {
        long step = System.currentTimeMillis() / 30000;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            for (long s = step - 1; s <= step + 1; s++) {
                byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(s).array());
                int offset = hash[19] & 15;
                int value = (hash[offset] & 0x7f) << 24 | (hash[offset + 1] & 0xff) << 16 | (hash[offset + 2] & 0xff) << 8 | hash[offset + 3] & 0xff;
                if (String.format("%06d", value % 1000000).equals(code)) return true;
            }
            return false;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The member's most recently registered device. */
    PushToken device(Member member) {
        PushToken device = null;
        for (PushToken token : pushTokens.values()) {
            if (token.member == member) device = token;
        }
        return device;
    }

    String sendPush(Member member, String token, String setupId) {
        String reference = "PN-" + id();
        Push push = new Push(member, digits(2), setupId, token);
        pushes.put(reference, push);
        String text = "push to " + token + ": Sign-in request for " + member.username + " (MfaSecurityCode=" + push.code
                + ", PushNotificationReferenceNumber=" + reference + (setupId == null ? "" : ", MfaSetupRequestID=" + setupId) + ")";
        outbox.add(text);
        System.out.println("[backend] " + text);
        return reference;
    }

    Object sendPushNotification(Member m, MfaPushSecurityCodeRequest r) {
        String token = r.getPushNotificationRegistrationToken();
        if (token == null && device(m) != null) token = device(m).token;
        need(token, "pushNotificationRegistrationToken");
        if (r.getMfaSetupRequestID() != null && !m.setups.containsKey(r.getMfaSetupRequestID())) throw unknown("MFA set-up");
        MfaPushSecurityCodeResponse response = new MfaPushSecurityCodeResponse();
        response.setPushNotificationReferenceNumber(sendPush(m, token, r.getMfaSetupRequestID()));
        return response;
    }

    /**
     * With an answer it is the member answering on the device (the push's code must come back);
     * without, it is the app asking how the push stands: 0 approved, 1 waiting, 2 denied, 3 expired.
     */
    Object verifyPush(MfaVerifyPushRequest r) {
        Push push = pushes.get(need(r.getPushNotificationReferenceNumber(), "pushNotificationReferenceNumber"));
        if (push == null) throw unknown("push notification");
        boolean expired = push.expires < System.currentTimeMillis();
        if (r.getPushNotificationAnswer() != null) {
            if (expired) throw new Refusal(400, EXPIRED_CODE, "the push notification has expired");
            if (!push.code.equals(r.getSecurityCode())) throw new Refusal(400, WRONG_CODE, "wrong security code");
            push.answer = r.getPushNotificationAnswer().equalsIgnoreCase("Y") ? "Y" : "N";
        }
        MfaVerifyPushResponse response = new MfaVerifyPushResponse();
        int state = push.answer == null ? (expired ? 3 : 1) : push.answer.equals("Y") ? 0 : 2;
        response.setPendingResponseType(state);
        if (state == 0) {
            Member.Setup setup = push.setupId == null ? null : push.member.setups.get(push.setupId);
            if (setup != null) completeSetup(push.member, push.setupId, setup);
            response.setAccessToken(session(push.member));
            response.setRefreshToken(refreshToken(push.member));
            response.setPushNotificationUserRegistrationTokenID(register(push.member, push.token).id);
        }
        return response;
    }

    // ---- push registration tokens ----

    PushToken register(Member member, String token) {
        for (PushToken each : pushTokens.values()) {
            if (each.member == member && each.token.equals(token)) return each;
        }
        PushToken added = new PushToken(id(), member, token);
        pushTokens.put(added.id, added);
        return added;
    }

    PushToken pushToken(int id) {
        PushToken token = pushTokens.get(id);
        if (token == null) throw unknown("registration token " + id);
        return token;
    }

    static RegistrationTokenSuccessResponse tokenResponse(PushToken token) {
        RegistrationTokenSuccessResponse response = new RegistrationTokenSuccessResponse();
        response.setPushNotificationUserRegistrationTokenID(token.id);
        return response;
    }

    Object addPushToken(AddRegistrationTokenRequest r) {
        String token = need(r.getRegistrationToken(), "registrationToken");
        Member member = byUsername(need(r.getUsername(), "username"));
        if (member == null) throw unknown("user " + r.getUsername());
        return tokenResponse(register(member, token));
    }

    Object refreshPushToken(int id, RefreshFcmTokenRequest r) {
        PushToken token = pushToken(id);
        token.token = need(r.getRegistrationToken(), "registrationToken");
        // The device's daily refresh: the registration is in use, so it is kept from going stale.
        token.lastAccess = DateTime.now();
        if (r.getUsername() != null) {
            Member member = byUsername(r.getUsername());
            if (member == null) throw unknown("user " + r.getUsername());
            token.member = member;
        }
        return tokenResponse(token);
    }

    Object touchPushToken(int id, UpdateRegistrationTokenLastAccessTimeRequest r) {
        PushToken token = pushToken(id);
        if (!need(r.getRegistrationToken(), "registrationToken").equals(token.token)) throw new Refusal(400, 400, "the token doesn't match registration " + id);
        token.lastAccess = DateTime.now();
        return tokenResponse(token);
    }

    Object resetPushToken(UpdateRegistrationTokenRequest r) {
        String replacement = need(r.getNewRegistrationToken(), "newRegistrationToken");
        PushToken token = r.getRegistrationTokenId() != null ? pushTokens.get(r.getRegistrationTokenId()) : null;
        for (PushToken each : pushTokens.values()) {
            if (token == null && each.token.equals(r.getRegistrationToken())) token = each;
        }
        if (token == null) throw unknown("registration token");
        token.token = replacement;
        return tokenResponse(token);
    }

    Object deletePushToken(int id) {
        pushToken(id);
        pushTokens.remove(id);
        return null;
    }

    // ---- contents ----

    Object appContents(Integer type) {
        List<AppContent> contents = new ArrayList<>();
        for (Map.Entry<String, List<AppContent>> entry : appContents.entrySet()) {
            if (type == null || entry.getKey().equals(String.valueOf(type))) contents.addAll(entry.getValue());
        }
        return nonEmpty(contents);
    }

    Object help(Integer contentType) {
        String page = help.get(String.valueOf(need(contentType, "contentType")));
        if (page == null) throw unknown("help page " + contentType);
        return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    Object feedbackToken(Integer language) {
        FeedbackTokenResponse response = new FeedbackTokenResponse();
        response.setFeedbackToken(UUID.randomUUID().toString());
        response.setFeedbackUrl(feedbackUrl + "?token=" + response.getFeedbackToken() + "&language=" + (language == null ? 1 : language));
        return response;
    }

    Object updateAnnouncement(Member m, Announcement r) {
        need(r.getTitle(), "title");
        for (Announcement announcement : m.announcements) {
            if (announcement.getTitle().equals(r.getTitle()) && (r.getPostEffectiveDate() == null || r.getPostEffectiveDate().isEqual(announcement.getPostEffectiveDate()))) {
                announcement.isRead(r.isIsRead() == null || r.isIsRead());
                return null;
            }
        }
        throw unknown("announcement " + r.getTitle());
    }

    Object updateMessage(Member m, Message r) {
        int id = need(r.getMessageId(), "messageId");
        for (Message message : m.messages) {
            if (message.getMessageId() == id) {
                message.setMessageRead(r.isMessageRead() == null || r.isMessageRead());
                return null;
            }
        }
        throw unknown("message " + id);
    }

    void message(Member m, String title, String text, Integer claimId, int status) {
        Message message = new Message();
        message.setMessageId(id());
        message.setMessageDate(DateTime.now());
        message.setMessageTitle(title);
        message.setMessageDescription(text);
        // Type 3 is the claim message that opens its claim.
        message.setMessageType(3);
        message.setClaimId(claimId);
        message.setStatus(status);
        message.setMessageRead(false);
        m.messages.add(0, message);
    }

    // ---- benefits ----

    public BenefitProcedure procedure(String code) {
        for (BenefitProcedure procedure : procedures) {
            if (procedure.getProcedureCode().equalsIgnoreCase(String.valueOf(code))) return procedure;
        }
        return null;
    }

    BenefitSubcategory subcategory(Integer id) {
        for (BenefitSubcategory subcategory : subcategories) {
            if (subcategory.getSubcategoryId().equals(id)) return subcategory;
        }
        return null;
    }

    Claimant claimant(Member m, Call c) {
        Claimant claimant = m.claimant(c.args.get(0));
        if (claimant == null) throw unknown("claimant " + c.args.get(0));
        return claimant;
    }

    /** The procedure as the claimant sees it, its remaining balance worked out from the claims. */
    BenefitProcedure procedureFor(Member m, Claimant claimant, BenefitProcedure procedure) {
        BenefitProcedure copy = copy(procedure, BenefitProcedure.class);
        copy.setRemainingBalance(m.remaining(claimant.getClaimantId(), procedure));
        return copy;
    }

    Object subcategories(Claimant claimant, Integer benefitType) {
        List<BenefitSubcategoryItem> items = new ArrayList<>();
        for (BenefitSubcategory subcategory : subcategories) {
            if (benefitType == null || benefitType.equals(subcategory.getBenefitType())) items.add(copy(subcategory, BenefitSubcategoryItem.class));
        }
        return nonEmpty(items);
    }

    Object subcategory(Member m, Claimant claimant, int id) {
        BenefitSubcategory subcategory = subcategory(id);
        if (subcategory == null) throw unknown("subcategory " + id);
        BenefitSubcategory copy = copy(subcategory, BenefitSubcategory.class);
        copy.setRemainingBalance(m.remaining(this, claimant.getClaimantId(), subcategory));
        return copy;
    }

    static boolean matches(String text, String search) {
        return search == null || text != null && text.toLowerCase().contains(search.toLowerCase());
    }

    Object searchBenefits(Claimant claimant, String search, Integer benefitType) {
        BenefitSearchResult result = new BenefitSearchResult();
        List<BenefitSubcategoryItem> found = new ArrayList<>();
        for (BenefitSubcategory subcategory : subcategories) {
            if ((benefitType == null || benefitType.equals(subcategory.getBenefitType())) && matches(subcategory.getSubcategoryName(), search)) {
                found.add(copy(subcategory, BenefitSubcategoryItem.class));
            }
        }
        List<BenefitProcedureItem> procedureList = new ArrayList<>();
        for (BenefitProcedure procedure : procedures) {
            if ((benefitType == null || benefitType.equals(procedure.getBenefitType()))
                    && (matches(procedure.getProcedureName(), search) || matches(procedure.getProcedureCode(), search))) {
                procedureList.add(copy(procedure, BenefitProcedureItem.class));
            }
        }
        if (found.isEmpty() && procedureList.isEmpty()) return NO_CONTENT;
        result.setSubcategoryList(found);
        result.setProcedureList(procedureList);
        return result;
    }

    /** tierOne and forCommonServicesOnly both keep the procedures the data file marks common. */
    Object searchProcedures(Claimant claimant, Call c) {
        String search = c.text("searchString");
        Integer benefitType = c.number("benefitType");
        Integer subcategoryId = c.number("subcategoryId");
        Integer max = c.number("maxNumResults");
        boolean commonOnly = Boolean.TRUE.equals(c.flag("tierOne")) || Boolean.TRUE.equals(c.flag("forCommonServicesOnly"));
        List<BenefitProcedureItem> items = new ArrayList<>();
        for (BenefitProcedure procedure : procedures) {
            if ((benefitType == null || benefitType.equals(procedure.getBenefitType())) && (subcategoryId == null || subcategoryId.equals(procedure.getSubcategoryId()))
                    && (!commonOnly || commonProcedures.contains(procedure.getProcedureCode()))
                    && (matches(procedure.getProcedureName(), search) || matches(procedure.getProcedureCode(), search))
                    && (max == null || items.size() < max)) {
                items.add(copy(procedure, BenefitProcedureItem.class));
            }
        }
        return nonEmpty(items);
    }

    Object procedure(Member m, Claimant claimant, String code, Boolean addToRecentList) {
        BenefitProcedure procedure = procedure(code);
        if (procedure == null) throw unknown("procedure " + code);
        if (Boolean.TRUE.equals(addToRecentList)) {
            LinkedList<String> recent = m.recentlyViewed.computeIfAbsent(claimant.getClaimantId(), k -> new LinkedList<>());
            recent.remove(procedure.getProcedureCode());
            recent.addFirst(procedure.getProcedureCode());
            while (recent.size() > 10) recent.removeLast();
        }
        return procedureFor(m, claimant, procedure);
    }

    Object recentlyViewed(Member m, Claimant claimant, Integer benefitType, boolean delete) {
        LinkedList<String> recent = m.recentlyViewed.computeIfAbsent(claimant.getClaimantId(), k -> new LinkedList<>());
        List<BenefitProcedureItem> items = new ArrayList<>();
        for (String code : new ArrayList<>(recent)) {
            BenefitProcedure procedure = procedure(code);
            if (benefitType == null || benefitType.equals(procedure.getBenefitType())) {
                if (delete) recent.remove(code);
                else items.add(copy(procedure, BenefitProcedureItem.class));
            }
        }
        return delete ? null : nonEmpty(items);
    }

    Object selectableFavourites() {
        SelectableFavouriteBenefits selectable = new SelectableFavouriteBenefits();
        List<SelectableFavouriteBenefitsSelectableProcedures> procedureList = new ArrayList<>();
        for (BenefitProcedure procedure : procedures) procedureList.add(copy(procedure, SelectableFavouriteBenefitsSelectableProcedures.class));
        List<SelectableFavouriteBenefitsSelectableSubcategories> subcategoryList = new ArrayList<>();
        for (BenefitSubcategory subcategory : subcategories) {
            SelectableFavouriteBenefitsSelectableSubcategories item = copy(subcategory, SelectableFavouriteBenefitsSelectableSubcategories.class);
            item.setSubcategoryID(subcategory.getSubcategoryId());
            subcategoryList.add(item);
        }
        selectable.setSelectableProcedures(procedureList);
        selectable.setSelectableSubcategories(subcategoryList);
        selectable.setSelectableHcsa(hcsa != null);
        selectable.setSelectableWellness(wellness != null);
        return selectable;
    }

    Object saveFavourites(Member m, SelectedFavouritesRequest r) {
        if (Boolean.TRUE.equals(r.isSelectDefault())) {
            m.favourites = null;
            return null;
        }
        for (SelectedFavouritesRequestSelectedFavouriteProcedures selected : orEmpty(r.getSelectedFavouriteProcedures())) {
            if (procedure(selected.getProcedureCode()) == null) throw unknown("procedure " + selected.getProcedureCode());
        }
        for (SelectedFavouritesRequestSelectedFavouriteSubcategories selected : orEmpty(r.getSelectedFavouriteSubcategories())) {
            if (subcategory(subcategoryId(selected.getSubcategoryId())) == null) throw unknown("subcategory " + selected.getSubcategoryId());
        }
        m.favourites = r;
        return null;
    }

    static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    static Integer subcategoryId(String id) {
        try {
            return Integer.valueOf(id);
        } catch (NumberFormatException e) {
            throw unknown("subcategory " + id);
        }
    }

    Object favourites(Member m, String claimantId) {
        Claimant claimant = claimantId == null ? m.primary() : m.claimant(claimantId);
        if (claimant == null) throw unknown("claimant " + claimantId);
        SelectedFavouritesRequest selected = m.favourites != null ? m.favourites : defaultFavourites;
        FavouriteBenefits favourites = new FavouriteBenefits();
        favourites.setDefaultList(m.favourites == null);
        List<FavouriteBenefitsFavouriteProceduresList> procedureList = new ArrayList<>();
        for (SelectedFavouritesRequestSelectedFavouriteProcedures each : orEmpty(selected.getSelectedFavouriteProcedures())) {
            BenefitProcedure procedure = procedure(each.getProcedureCode());
            FavouriteBenefitsFavouriteProceduresList favourite = copy(procedure, FavouriteBenefitsFavouriteProceduresList.class);
            favourite.setProcedureMaximum(procedure.getMaximumBenefit());
            favourite.setRemainingBalance(m.remaining(claimant.getClaimantId(), procedure));
            procedureList.add(favourite);
        }
        List<FavouriteBenefitsFavouriteSubcategoriesList> subcategoryList = new ArrayList<>();
        for (SelectedFavouritesRequestSelectedFavouriteSubcategories each : orEmpty(selected.getSelectedFavouriteSubcategories())) {
            BenefitSubcategory subcategory = subcategory(subcategoryId(each.getSubcategoryId()));
            FavouriteBenefitsFavouriteSubcategoriesList favourite = copy(subcategory, FavouriteBenefitsFavouriteSubcategoriesList.class);
            favourite.setSubcategoryID(subcategory.getSubcategoryId());
            favourite.setSubcategoryMaximum(subcategory.getMaximumBenefit());
            favourite.setRemainingBalance(m.remaining(this, claimant.getClaimantId(), subcategory));
            subcategoryList.add(favourite);
        }
        favourites.setFavouriteProceduresList(procedureList);
        favourites.setFavouriteSubcategoriesList(subcategoryList);
        if (hcsa != null && Boolean.TRUE.equals(selected.isSelectedFavouriteHcsa())) {
            FavouriteBenefitsFavouriteHcsa favourite = copy(hcsa, FavouriteBenefitsFavouriteHcsa.class);
            favourite.setTotalFundsAvailable(m.hcsaBalance(this));
            favourites.setFavouriteHcsa(favourite);
        }
        if (wellness != null && Boolean.TRUE.equals(selected.isSelectedFavouriteWellness())) {
            FavouriteBenefitsFavouriteWellness favourite = copy(wellness, FavouriteBenefitsFavouriteWellness.class);
            favourite.setRemainingBalance(m.wellnessRemaining(this));
            favourites.setFavouriteWellness(favourite);
        }
        return favourites;
    }

    Object hcsa(Member m) {
        if (hcsa == null) return NO_CONTENT;
        Hcsa balance = new Hcsa();
        balance.setHcsaBalance(m.hcsaBalance(this));
        return balance;
    }

    /**
     * The HCSA statement document, fetched by the absolute URL hcsa/statement answers (the app
     * shows it in a web viewer): the year's funds and each claim paid from them.
     */
    Object hcsaStatementDocument(String certificateNumber) {
        Member m = null;
        for (Member member : members) {
            if (member.certificateNumber.equalsIgnoreCase(certificateNumber)) m = member;
        }
        if (m == null || hcsa == null) throw unknown("HCSA statement " + certificateNumber);
        StringBuilder page = new StringBuilder("<html><body><h2>Health care spending account</h2><p>")
                .append(hcsa.getBenefitPeriodStartDate()).append(" to ").append(hcsa.getBenefitPeriodEndDate())
                .append("</p><table><tr><td>Carried forward</td><td>").append(String.format("%.2f", hcsa.getPreviousYearCarryForward()))
                .append("</td></tr><tr><td>This year's funds</td><td>").append(String.format("%.2f", hcsa.getCurrentYearFundsAvailable())).append("</td></tr>");
        for (ClaimItem item : m.allItems()) {
            if (item.getPayableHcsaAmount() != null && item.getPayableHcsaAmount() > 0) {
                page.append("<tr><td>").append(item.getServiceDate()).append(' ').append(item.getClaimantName()).append(", ").append(item.getProcedureName())
                        .append("</td><td>-").append(String.format("%.2f", item.getPayableHcsaAmount())).append("</td></tr>");
            }
        }
        page.append("<tr><td><b>Balance</b></td><td><b>").append(String.format("%.2f", m.hcsaBalance(this))).append("</b></td></tr></table></body></html>");
        return new Raw("text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- claimants ----

    /** Address and contact details change; a new e-mail with a security code must bring the code sent to it. */
    Object updateClaimant(Member m, Claimant r) {
        Claimant claimant = m.claimant(need(r.getClaimantId(), "claimantId"));
        if (claimant == null) throw unknown("claimant " + r.getClaimantId());
        if (r.getSecurityCode() != null && r.getEmail() != null && !r.getEmail().equalsIgnoreCase(claimant.getEmail())) {
            Member.SecurityCode sent = m.pendingCode;
            if (sent == null || !sent.code.equals(r.getSecurityCode()) || !r.getEmail().equalsIgnoreCase(sent.address)) throw new Refusal(400, WRONG_CODE, "wrong security code");
            if (sent.expires < System.currentTimeMillis()) throw new Refusal(400, EXPIRED_CODE, "the security code has expired");
            m.pendingCode = null;
        }
        List<Claimant> changed = new ArrayList<>();
        changed.add(claimant);
        if (Boolean.TRUE.equals(r.isCascadeChangeToDependents())) changed = m.claimants;
        for (Claimant each : changed) {
            if (r.getAddressLine1() != null) each.setAddressLine1(r.getAddressLine1());
            if (r.getAddressLine1() != null) each.setAddressLine2(r.getAddressLine2());
            if (r.getCity() != null) each.setCity(r.getCity());
            if (r.getProvince() != null) each.setProvince(r.getProvince());
            if (r.getCountry() != null) each.setCountry(r.getCountry());
            if (r.getPostalCode() != null) each.setPostalCode(r.getPostalCode());
        }
        if (r.getEmail() != null) claimant.setEmail(r.getEmail());
        if (r.getPhoneNumber() != null) claimant.setPhoneNumber(r.getPhoneNumber());
        if (claimant == m.primary() && r.getEmail() != null) m.email = r.getEmail();
        return true;
    }

    // ---- claims ----

    /**
     * Adjudicates each item as it comes: the plan pays its share of what the first payor left, up
     * to the procedure's and subcategory's remaining balances; the HCSA takes the rest when asked.
     * An item whose procedure needs a doctor's referral it hasn't had waits for it (status 3).
     */
    Object submitClaim(Member m, Call c, SubmissionRequest r) {
        Claimant claimant = m.claimant(need(r.getClaimantId(), "claimantId"));
        if (claimant == null) throw new Refusal(400, CLAIM_REFUSED, "No claimant " + r.getClaimantId() + " on this plan.");
        int type = need(r.getBenefitType(), "benefitType");
        if (type < 1 || type > 4) throw new Refusal(400, CLAIM_REFUSED, "Unknown benefit type " + type + ".");
        if (r.getClaimItems() == null || r.getClaimItems().isEmpty()) throw missing("claimItems");
        Provider provider = null;
        if (r.getProviderId() != null) {
            provider = provider(r.getProviderId());
            if (provider == null) throw new Refusal(400, CLAIM_REFUSED, "No provider " + r.getProviderId() + ".");
        }
        for (InlineResponse201 document : orEmpty(r.getDocuments())) {
            if (!files.containsKey(documentId(document))) throw new Refusal(400, CLAIM_REFUSED, "No document " + documentId(document) + " was uploaded.");
        }
        if (Boolean.TRUE.equals(m.configuration.isProofOfExpenseRequired()) && orEmpty(r.getDocuments()).isEmpty()) {
            throw new Refusal(400, CLAIM_REFUSED, "Please attach your receipt.");
        }
        int claimId = id();
        Member.Claim claim = new Member.Claim(claimId, "CLM-" + claimId, r, provider);
        for (InlineResponse201 document : orEmpty(r.getDocuments())) claim.documentIds.add(documentId(document));
        for (SubmissionRequestClaimItems submitted : r.getClaimItems()) {
            LocalDate serviceDate = date(need(submitted.getServiceDate(), "serviceDate"), "serviceDate");
            if (serviceDate.isAfter(LocalDate.now())) throw new Refusal(400, CLAIM_REFUSED, "The service date " + serviceDate + " is in the future.");
            BenefitProcedure procedure = null;
            if (submitted.getTopupClaimItemId() != null) {
                ClaimItem original = m.item(submitted.getTopupClaimItemId());
                if (original == null || !Boolean.TRUE.equals(original.isIsTopupAllowed())) {
                    throw new Refusal(400, CLAIM_REFUSED, "Claim item " + submitted.getTopupClaimItemId() + " can't be topped up.");
                }
                procedure = procedure(original.getProcedureNumber());
            } else if (type != 4) {
                String code = submitted.getProcedureCode();
                if (code == null && type == 2) code = "DRUG";
                procedure = procedure(need(code, "procedureCode"));
                if (procedure == null || procedure.getBenefitType() != type) throw new Refusal(400, CLAIM_REFUSED, "Procedure " + code + " is not covered by the plan.");
                if (Boolean.FALSE.equals(procedure.isAllowSubmission())) {
                    throw new Refusal(400, CLAIM_REFUSED, procedure.getSubmissionMessage() != null ? procedure.getSubmissionMessage() : procedure.getProcedureName() + " can't be claimed here.");
                }
            }
            float amount = value(submitted.getProcedureAmount()) + value(submitted.getDentistsFee()) + labCharge(submitted.getLabCharge());
            if (amount <= 0) throw new Refusal(400, CLAIM_REFUSED, "Enter the amount of each service.");
            ClaimItem item = new ClaimItem();
            item.setClaimItemId(id());
            item.setClaimId(claimId);
            item.setClaimantId(claimant.getClaimantId());
            item.setClaimantName(m.name(claimant));
            item.setBenefitType(type);
            item.setProcedureNumber(procedure == null ? null : procedure.getProcedureCode());
            item.setProcedureName(procedure != null ? procedure.getProcedureName() : type == 4 ? "Wellness purchase" : "Service");
            item.setServiceDate(serviceDate);
            item.setDateSubmitted(LocalDate.now());
            item.setServiceProviderName(provider == null ? null : provider.getProviderName());
            item.setSubmittedTotal(money(amount));
            item.setDispensingFee(submitted.getDrugDispensingFee());
            item.setFirstPayorAmountPaid(money(value(submitted.getFirstPayorAmount()) + value(submitted.getPaidByProvince())));
            item.setPaidByBenefitPlan(0f);
            item.setPayableHcsaAmount(0f);
            item.setPayableAmount(0f);
            item.setClaimStatus(3);
            claim.items.add(item);
            if (procedure != null && referralProcedures.contains(procedure.getProcedureCode()) && submitted.getTopupClaimItemId() == null
                    && !paidBefore(m, claimant.getClaimantId(), procedure.getProcedureCode())) {
                claim.referralsNeeded.add(procedure.getProcedureCode());
            }
        }
        // Every item is checked before any is paid, and each is paid against the balances the
        // earlier ones left.
        m.claims.add(claim);
        for (int i = 0; i < claim.items.size(); i++) {
            ClaimItem item = claim.items.get(i);
            if (!claim.referralsNeeded.contains(item.getProcedureNumber())) adjudicate(m, c, claim, item, r.getClaimItems().get(i).getTopupClaimItemId());
        }
        if (provider != null) {
            m.usedProviders.add(0, provider);
            m.usedProviderTypes.add(0, type);
        }
        RalneRoResponse response = new RalneRoResponse();
        response.setClaimId(claimId);
        response.setReferenceNumber(claim.referenceNumber);
        // 1: processed; 2: waiting for the documents listed.
        response.setResponseCode(claim.referralsNeeded.isEmpty() ? 1 : 2);
        if (!claim.referralsNeeded.isEmpty()) {
            List<RalneRoResponseDoctorReferralProceduresList> referrals = new ArrayList<>();
            for (String code : claim.referralsNeeded) {
                RalneRoResponseDoctorReferralProceduresList referral = new RalneRoResponseDoctorReferralProceduresList();
                referral.setProcedureCode(code);
                referral.setProcedureName(procedure(code).getProcedureName());
                referrals.add(referral);
            }
            response.setDoctorReferralProceduresList(referrals);
        }
        return response;
    }

    /** A field of a model that has no getter for it, read through its JSON. */
    String field(Object model, String name) {
        JsonElement value = gson.toJsonTree(model).getAsJsonObject().get(name);
        return value == null ? null : value.getAsString();
    }

    Integer documentId(InlineResponse201 document) {
        String id = field(document, "documentId");
        return id == null ? null : Integer.valueOf(id);
    }

    static float value(Float amount) {
        return amount == null ? 0 : amount;
    }

    static float labCharge(String charge) {
        try {
            return charge == null || charge.equals("null") ? 0 : Float.parseFloat(charge);
        } catch (NumberFormatException e) {
            throw new Refusal(400, CLAIM_REFUSED, "The lab charge " + charge + " is not an amount.");
        }
    }

    static boolean paidBefore(Member m, String claimantId, String code) {
        for (ClaimItem item : m.allItems()) {
            if (claimantId.equals(item.getClaimantId()) && code.equals(item.getProcedureNumber()) && item.getClaimStatus() == 1) return true;
        }
        return false;
    }

    void adjudicate(Member m, Call c, Member.Claim claim, ClaimItem item, Integer topupClaimItemId) {
        float eligible = Math.max(0, item.getSubmittedTotal() + value(item.getDispensingFee()) - item.getFirstPayorAmountPaid());
        float plan;
        boolean useHcsa = Boolean.TRUE.equals(claim.request.isApplyHcsa());
        List<String> notes = new ArrayList<>();
        if (topupClaimItemId != null) {
            ClaimItem original = m.item(topupClaimItemId);
            original.setIsTopupAllowed(false);
            eligible = Math.min(eligible, value(original.getUnpaidBalance()));
            plan = 0;
            useHcsa = true;
        } else if (item.getBenefitType() == 4) {
            plan = Math.min(eligible, m.wellnessRemaining(this));
        } else {
            BenefitProcedure procedure = procedure(item.getProcedureNumber());
            BenefitSubcategory subcategory = subcategory(procedure.getSubcategoryId());
            Integer percentage = procedure.getReimbursementPercentage() != null ? procedure.getReimbursementPercentage()
                    : subcategory != null && subcategory.getReimbursementPercentage() != null ? subcategory.getReimbursementPercentage() : 100;
            plan = eligible * percentage / 100f;
            Float left = m.remaining(item.getClaimantId(), procedure);
            if (subcategory != null && m.remaining(this, item.getClaimantId(), subcategory) != null) {
                left = Math.min(left == null ? Float.MAX_VALUE : left, m.remaining(this, item.getClaimantId(), subcategory));
            }
            if (left != null && left < plan) {
                plan = left;
                notes.add("The plan's maximum for this benefit has been reached.");
            }
            if (percentage < 100) notes.add("The plan pays " + percentage + "% of eligible expenses.");
        }
        plan = money(plan);
        float copay = money(eligible - plan);
        float fromHcsa = useHcsa && hcsa != null ? Math.min(copay, m.hcsaBalance(this)) : 0;
        item.setClaimSubtotal(money(eligible));
        item.setPaidByBenefitPlan(plan);
        item.setCopayAmount(copay);
        item.setPayableDeductibleAmount(0f);
        item.setPayableAmount(plan);
        item.setPayableHcsaAmount(money(fromHcsa));
        item.setUnpaidBalance(money(copay - fromHcsa));
        item.setIsTopupAllowed(hcsa != null && !useHcsa && copay - fromHcsa > 0 && m.hcsaBalance(this) > 0);
        item.setClaimStatus(plan + fromHcsa > 0 ? 1 : 2);
        if (plan + fromHcsa > 0) {
            item.setPaymentId(id());
            item.setPaymentDate(LocalDate.now());
        } else {
            notes.add("Nothing is payable for this service.");
        }
        item.setEobNotes(notes);
        item.setEobUrl(c.base() + "eob/" + item.getClaimItemId());
        message(m, "Claim processed", "Your claim for " + item.getProcedureName() + " on " + item.getServiceDate() + " was processed: "
                + String.format("%.2f", plan + fromHcsa) + " payable.", claim.claimId, item.getClaimStatus());
    }

    Object claims(Member m, Call c) {
        LocalDate from = c.date("periodStartDate");
        LocalDate to = c.date("periodEndDate");
        List<String> claimantIds = c.csv("claimantIds");
        List<String> types = c.csv("benefitType");
        List<String> statuses = c.csv("claimStatus");
        Integer claimId = c.number("claimId");
        Integer paymentId = c.number("paymentId");
        String procedureCode = c.text("procedureCode");
        Integer subcategoryId = c.number("subcategoryId");
        Boolean usedHcsa = c.flag("usedHcsa");
        Integer max = c.number("maxNumResults");
        Boolean includeWellness = c.flag("includeWellness");
        ClaimList list = new ClaimList();
        // The newest claims first.
        for (int i = m.claims.size() - 1; i >= 0; i--) {
            Member.Claim claim = m.claims.get(i);
            for (ClaimItem item : claim.items) {
                BenefitProcedure procedure = procedure(item.getProcedureNumber());
                if ((from == null && to == null || Member.within(item.getServiceDate(), from, to))
                        && (claimantIds == null || claimantIds.contains(item.getClaimantId()))
                        && (types == null || types.contains(String.valueOf(item.getBenefitType())))
                        && (statuses == null || statuses.contains(String.valueOf(item.getClaimStatus())))
                        && (claimId == null || claimId == claim.claimId)
                        && (paymentId == null || paymentId.equals(item.getPaymentId()))
                        && (procedureCode == null || procedureCode.equalsIgnoreCase(item.getProcedureNumber()))
                        && (subcategoryId == null || procedure != null && subcategoryId.equals(procedure.getSubcategoryId()))
                        && (usedHcsa == null || usedHcsa == item.getPayableHcsaAmount() > 0)
                        && !(Boolean.FALSE.equals(includeWellness) && item.getBenefitType() == 4)
                        && (max == null || list.size() < max)) {
                    ClaimListInner row = copy(item, ClaimListInner.class);
                    row.setProvider(claim.provider);
                    list.add(row);
                }
            }
        }
        return nonEmpty(list);
    }

    Object claimItem(Member m, int id) {
        ClaimItem item = m.item(id);
        if (item == null) throw unknown("claim item " + id);
        return item;
    }

    int store(byte[] document, Member m) {
        need(document, "document");
        Integer maxMegabytes = m == null ? null : m.configuration.getMaxDocumentUploadSize();
        if (maxMegabytes != null && document.length > maxMegabytes * 1024 * 1024) throw new Refusal(400, 400, "the document is larger than " + maxMegabytes + " MB");
        int id = id();
        files.put(id, document);
        return id;
    }

    Object uploadDocument(Member m, DocumentRequest r) {
        InlineResponse201 response = new InlineResponse201();
        response.documentId(store(r.getDocument(), m));
        return response;
    }

    /** Attached to the claim its reference number names, or kept under a new reference. */
    Object uploadSupportingDocument(Member m, SupportingDocumentRequest r) {
        if (r.getClaimantId() != null && m.claimant(r.getClaimantId()) == null) throw unknown("claimant " + r.getClaimantId());
        Member.Claim claim = null;
        if (r.getReferenceNumber() != null && !m.supportingDocuments.containsKey(r.getReferenceNumber())) {
            claim = m.claimByReference(r.getReferenceNumber());
            if (claim == null) throw unknown("reference number " + r.getReferenceNumber());
        }
        int id = store(r.getDocument(), m);
        String reference = r.getReferenceNumber() != null ? r.getReferenceNumber() : "DOC-" + id;
        if (claim != null) claim.documentIds.add(id);
        else m.supportingDocuments.put(reference, id);
        InlineResponse2011 response = new InlineResponse2011();
        response.setReferenceNumber(reference);
        return response;
    }

    /** Referrals and missing fields for a claim that waits for them; its waiting items are then paid. */
    Object missingInformation(Member m, Call c, MissingClaimInformationUploadRequest r) {
        Member.Claim claim = m.claimByReference(need(r.getReferenceNumber(), "referenceNumber"));
        if (claim == null) throw unknown("reference number " + r.getReferenceNumber());
        for (DoctorReferralDocument referral : orEmpty(r.getDoctorReferralDocuments())) {
            claim.documentIds.add(store(referral.getDocument(), m));
            claim.referralsNeeded.remove(need(referral.getProcedureCode(), "procedureCode"));
        }
        for (MissingClaimFields fields : orEmpty(r.getMissingClaimFields())) {
            for (ClaimItem item : claim.items) {
                if (item.getClaimStatus() == 3 && String.valueOf(fields.getProcedureCode()).equalsIgnoreCase(item.getProcedureNumber()) && fields.getSubmittedTotal() != null) {
                    item.setSubmittedTotal(fields.getSubmittedTotal());
                }
            }
        }
        if (Boolean.TRUE.equals(r.isApplyHcsaOnly())) claim.request.setApplyHcsa(true);
        for (ClaimItem item : claim.items) {
            if (item.getClaimStatus() == 3 && !claim.referralsNeeded.contains(item.getProcedureNumber())) adjudicate(m, c, claim, item, null);
        }
        MissingClaimInformationUploadResponse response = new MissingClaimInformationUploadResponse();
        response.setReferenceNumber(claim.referenceNumber);
        return response;
    }

    /** A stored document, fetched by the URL the server handed out. */
    Object file(int id) {
        byte[] bytes = files.get(id);
        if (bytes == null) throw unknown("file " + id);
        boolean pdf = bytes.length > 4 && new String(bytes, 0, 4, StandardCharsets.ISO_8859_1).equals("%PDF");
        return new Raw(pdf ? "application/pdf" : "image/jpeg", bytes);
    }

    /** The explanation of benefits of a claim item, as a one-page PDF. */
    Object eob(int claimItemId) {
        for (Member m : members) {
            ClaimItem item = m.item(claimItemId);
            if (item == null) continue;
            List<String> lines = new ArrayList<>(Arrays.asList("Explanation of benefits", "",
                    "Claim " + item.getClaimId() + ", item " + item.getClaimItemId(), "Claimant: " + item.getClaimantName(),
                    "Service: " + item.getProcedureName() + " on " + item.getServiceDate(),
                    "Submitted: " + String.format("%.2f", item.getSubmittedTotal()), "Eligible: " + String.format("%.2f", value(item.getClaimSubtotal())),
                    "Paid by the plan: " + String.format("%.2f", item.getPaidByBenefitPlan()), "Paid from the HCSA: " + String.format("%.2f", item.getPayableHcsaAmount())));
            lines.addAll(orEmpty(item.getEobNotes()));
            return new Raw("application/pdf", pdf(lines));
        }
        throw unknown("claim item " + claimItemId);
    }

    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 750 Td 16 TL\n");
        for (String line : lines) text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- providers ----

    Provider provider(int id) {
        for (RecentProviderItem item : providers) {
            if (item.getProvider().getProviderId() == id) return item.getProvider();
        }
        return null;
    }

    Object createProvider(ProviderRequest r) {
        Provider provider = new Provider();
        provider.setProviderId(id());
        provider.setProviderName(need(r.getName(), "name"));
        provider.setProviderNumber(r.getProviderNumber());
        provider.setAddressLine1(need(r.getAddressLine1(), "addressLine1"));
        provider.setCity(need(r.getCity(), "city"));
        provider.setProvince(r.getProvince());
        provider.setCountry(r.getCountry());
        provider.setPostalCode(r.getPostalCode());
        provider.setPhoneNumber(r.getPhoneNumber());
        RecentProviderItem item = new RecentProviderItem();
        item.setProvider(provider);
        providers.add(item);
        InlineResponse2012 response = new InlineResponse2012();
        response.setProviderId(provider.getProviderId());
        return response;
    }

    static String digitsOf(String text) {
        return text == null ? null : text.replaceAll("[^0-9A-Za-z]", "").toLowerCase();
    }

    /** Every given field must match; an added provider has no benefit type and matches any, as benefit type 0 (the add-provider screen's look for similar ones) matches every type. */
    Object searchProviders(Call c) {
        String search = c.text("search");
        Integer providerId = c.number("providerId");
        Integer province = c.number("province");
        Integer country = c.number("country");
        Integer benefitType = c.number("benefitType");
        List<Provider> found = new ArrayList<>();
        for (RecentProviderItem item : providers) {
            Provider p = item.getProvider();
            if ((search == null || matches(p.getProviderName(), search) || matches(p.getProviderNumber(), search))
                    && (providerId == null || providerId.equals(p.getProviderId()))
                    && matches(p.getAddressLine1(), c.text("addressLine1")) && matches(field(p, "addressLine2"), c.text("addressLine2"))
                    && matches(p.getCity(), c.text("city"))
                    && (province == null || province.equals(p.getProvince())) && (country == null || country.equals(p.getCountry()))
                    && matches(digitsOf(p.getPostalCode()), digitsOf(c.text("postalCode")))
                    && matches(digitsOf(p.getPhoneNumber()), digitsOf(c.text("phoneNumber")))
                    && (benefitType == null || benefitType == 0 || item.getBenefitType() == null || benefitType.equals(item.getBenefitType()))) {
                found.add(p);
            }
        }
        return nonEmpty(found);
    }

    /** The providers of the member's claims, the latest first, once each per benefit type. */
    Object recentProviders(Member m, Call c) {
        List<String> types = c.csv("benefitType");
        int offset = c.number("offset") == null ? 0 : c.number("offset");
        Integer limit = c.number("limit");
        List<RecentProviderItem> recent = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < m.usedProviders.size(); i++) {
            Provider provider = m.usedProviders.get(i);
            int type = m.usedProviderTypes.get(i);
            if ((types == null || types.contains(String.valueOf(type))) && seen.add(provider.getProviderId() + "/" + type)) {
                RecentProviderItem item = new RecentProviderItem();
                item.setBenefitType(type);
                item.setProvider(provider);
                recent.add(item);
            }
        }
        List<RecentProviderItem> page = recent.subList(Math.min(offset, recent.size()), limit == null ? recent.size() : Math.min(recent.size(), offset + limit));
        if (page.isEmpty()) return NO_CONTENT;
        RecentProvidersResponse response = new RecentProvidersResponse();
        response.setResult(new ArrayList<>(page));
        return response;
    }

    // ---- direct deposit ----

    Object saveEft(Member m, Call c, EftRequest r, boolean create) {
        if (create && m.eft != null) throw new Refusal(400, 400, "direct deposit is on file already; update it instead");
        // PUT sets the account whether or not one is on file: the app's typed-in bank details
        // (EftResponseHandler) are always sent with PUT, a member's first account too.
        String transit = need(r.getBranchTransitNumber(), "branchTransitNumber");
        String bank = need(r.getBankCode(), "bankCode");
        String account = need(r.getAccountNumber(), "accountNumber");
        if (!transit.matches("\\d{5}") || !bank.matches("\\d{3}") || !account.matches("\\d{5,12}")) {
            throw new Refusal(400, BANK_DETAILS, "transit numbers have 5 digits, bank codes 3 and account numbers 5 to 12");
        }
        if (r.getDocumentID() != null && !files.containsKey(r.getDocumentID())) throw unknown("document " + r.getDocumentID());
        Eft eft = new Eft();
        eft.setBranchTransitNumber(transit);
        eft.setBankCode(bank);
        eft.setAccountNumber(account);
        eft.setPayeeName(r.getPayeeName() != null ? r.getPayeeName() : m.name(m.primary()));
        // 1: active.
        eft.setStatus(1);
        if (r.getDocumentID() != null) {
            eft.setDocumentId(r.getDocumentID());
            eft.setDocumentUrl(c.base() + "files/" + r.getDocumentID());
        } else if (m.eft != null) {
            eft.setDocumentId(m.eft.getDocumentId());
            eft.setDocumentUrl(m.eft.getDocumentUrl());
        }
        m.eft = eft;
        return null;
    }

    Object uploadEftDocument(Call c, EftDocumentRequest r) {
        EftDocumentResponse response = new EftDocumentResponse();
        response.setDocumentId(store(r.getDocument(), member(c)));
        response.setDocumentUrl(c.base() + "files/" + response.getDocumentId());
        return response;
    }

    // ---- predeterminations and weekly indemnities ----

    Object predeterminations(Member m, Call c) {
        LocalDate from = c.date("periodStartDate");
        LocalDate to = c.date("periodEndDate");
        List<String> claimantIds = c.csv("claimantIds");
        List<String> types = c.csv("benefitType");
        List<String> statuses = c.csv("predeterminationStatus");
        Integer claimId = c.number("claimId");
        PredeterminationList list = new PredeterminationList();
        for (PredeterminationItem item : m.predeterminations) {
            if ((from == null && to == null || Member.within(item.getDateSubmitted(), from, to))
                    && (claimantIds == null || claimantIds.contains(item.getClaimantId()))
                    && (types == null || types.contains(String.valueOf(item.getBenefitType())))
                    && (statuses == null || statuses.contains(String.valueOf(item.getPredeterminationStatus())))
                    && (claimId == null || claimId.equals(item.getPredeterminationId()))) {
                list.add(copy(item, PredeterminationListInner.class));
            }
        }
        return nonEmpty(list);
    }

    Object predetermination(Member m, int id) {
        for (PredeterminationItem item : m.predeterminations) {
            if (item.getPredeterminationItemId() == id) return item;
        }
        throw unknown("predetermination " + id);
    }

    Object weeklyIndemnities(Member m, Call c) {
        LocalDate from = c.date("periodStartDate");
        LocalDate to = c.date("periodEndDate");
        WeeklyIndemnityList list = new WeeklyIndemnityList();
        for (WeeklyIndemnityItem item : m.weeklyIndemnities) {
            if (from == null && to == null || Member.within(item.getPayPeriodStartDate(), from, to)) {
                WeeklyIndemnityListInner row = copy(item, WeeklyIndemnityListInner.class);
                row.setDateSubmitted(item.getProcessDate());
                list.add(row);
            }
        }
        return nonEmpty(list);
    }

    Object weeklyIndemnity(Member m, int id) {
        for (WeeklyIndemnityItem item : m.weeklyIndemnities) {
            if (item.getWeeklyIndemnityId() == id) return item;
        }
        throw unknown("weekly indemnity " + id);
    }
}
