/*
 * Exercises the JWT credentials provider factory against a local STS server run as a child JVM,
 * and checks the error raised when required parameters are missing. Keys are built from bare
 * names, so the factory finds its values only through name matching.
 */
package com.amazon.athena.jdbc.authentication;

import static org.junit.jupiter.api.Assertions.*;

import com.amazon.athena.jdbc.configuration.ConnectionParameter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import software.amazon.awssdk.auth.credentials.AwsSessionCredentials;

class JwtCredentialsProviderFactoryTest {

    /**
     * Takes alternating names and values; an odd count throws `ArrayIndexOutOfBoundsException` at
     * the last name. Each key is a fresh ConnectionParameter with only a name, which matches
     * because `findValue` compares names ignoring case.
     */
    private static Map<ConnectionParameter<?>, String> parameters(String... namesAndValues) {
        Map<ConnectionParameter<?>, String> parameters = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            parameters.put(ConnectionParameter.builder().name(namesAndValues[i]).build(), namesAndValues[i + 1]);
        }
        return parameters;
    }

    @Test
    void resolvesTheSessionCredentialsThatStsIssues() throws Exception {
        // The STS stand-in on a free port prints where it listens, then each set of credentials that it issues
        Process sts = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/StsServer.java", "0").start();
        try (BufferedReader stsOutput = new BufferedReader(new InputStreamReader(sts.getInputStream()))) {
            // `readLine` blocks until the server's first line appears. The URL is cut from it so
            // StsEndpoint points at the port actually chosen.
            String listening = stsOutput.readLine();
            AwsSessionCredentials credentials = (AwsSessionCredentials) new JwtCredentialsProviderFactory()
                    .create(parameters("JwtWebIdentityToken", "eyJhbGciOiJSUzI1NiJ9.e30.c2ln",
                            "role_arn", "arn:aws:iam::123456789012:role/reader", "JwtRoleSessionName", "mb",
                            "RoleSessionDuration", "1800", "Region", "us-east-1",
                            "StsEndpoint", listening.substring(listening.indexOf("http://"))))
                    .resolveCredentials();

            // The second line must name the exact access key the client received, which ties these
            // credentials to this request. The assumed-role ARN shows that role_arn and
            // JwtRoleSessionName reached STS.
            assertEquals("issued " + credentials.accessKeyId() + " to arn:aws:sts::123456789012:assumed-role/reader/mb",
                    stsOutput.readLine());
            // The server sets expiry to now plus DurationSeconds, truncated to whole seconds, so a
            // request for 1800 gives at most 1800. The 10-second lower margin covers the round
            // trip.
            long lifetime = credentials.expirationTime().get().getEpochSecond() - Instant.now().getEpochSecond();
            assertTrue(lifetime > 1790 && lifetime <= 1800, "expires in " + lifetime + " s");
        } finally {
            // The server's HTTP thread keeps the child JVM alive, so it must be stopped here.
            sts.destroy();
        }
    }

    @Test
    void namesEachMissingParameter() {
        // Only ROLE_ARN is given, in upper case. The expected message names the token and the
        // session name joined by "; ", so all missing parameters are reported at once and the role
        // ARN counts as supplied.
        Exception missing = assertThrows(IllegalArgumentException.class,
                () -> new JwtCredentialsProviderFactory().create(parameters("ROLE_ARN", "arn:aws:iam::1:role/r")));
        assertEquals("The JwtWebIdentityToken parameter must be specified when using the JWT credentials provider; "
                + "The JwtRoleSessionName parameter must be specified when using the JWT credentials provider",
                missing.getMessage());
    }
}
