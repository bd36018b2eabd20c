// A stand-in for AWS STS, which can't be reached here: it answers AssumeRoleWithWebIdentity (a form-encoded query,
// an XML answer) with new random credentials. Start: java stubs/StsServer.java PORT (0 takes a free one)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StsServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", StsServer::handle);
        server.start();
        System.out.println("STS stand-in listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
            form.put(keyValue[0], keyValue.length == 2 ? keyValue[1] : "");
        }
        String roleArn = form.getOrDefault("RoleArn", "");
        String sessionName = form.getOrDefault("RoleSessionName", "");
        // This server only checks that the token is present. AWS STS also verifies the token's
        // signature, issuer and audience against the role's trust policy and rejects it otherwise.
        if (roleArn.isEmpty() || sessionName.isEmpty() || form.getOrDefault("WebIdentityToken", "").isEmpty()) {
            reply(exchange, 400, "<ErrorResponse><Error><Type>Sender</Type><Code>ValidationError</Code>"
                    + "<Message>A parameter is missing</Message></Error></ErrorResponse>");
            return;
        }
        // arn:aws:iam::ACCOUNT:role/NAME -> arn:aws:sts::ACCOUNT:assumed-role/NAME/SESSION
        String assumedRoleArn = roleArn.substring(0, roleArn.lastIndexOf(':')).replace(":iam:", ":sts:")
                + ":assumed-role/" + roleArn.substring(roleArn.lastIndexOf('/') + 1) + "/" + sessionName;
        String accessKeyId = "ASIA" + random().substring(16);
        // Any DurationSeconds value is accepted here. AWS STS rejects values under 900 or over the
        // role's maximum session duration.
        long duration = Long.parseLong(form.getOrDefault("DurationSeconds", "3600"));
        System.out.println("issued " + accessKeyId + " to " + assumedRoleArn);
        reply(exchange, 200, "<AssumeRoleWithWebIdentityResponse><AssumeRoleWithWebIdentityResult><Credentials>"
                + "<AccessKeyId>" + accessKeyId + "</AccessKeyId><SecretAccessKey>" + random() + "</SecretAccessKey>"
                + "<SessionToken>" + random() + random() + "</SessionToken>"
                + "<Expiration>" + Instant.now().plusSeconds(duration).truncatedTo(ChronoUnit.SECONDS) + "</Expiration></Credentials>"
                + "<AssumedRoleUser><Arn>" + assumedRoleArn + "</Arn></AssumedRoleUser>"
                + "</AssumeRoleWithWebIdentityResult></AssumeRoleWithWebIdentityResponse>");
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    private static void reply(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
