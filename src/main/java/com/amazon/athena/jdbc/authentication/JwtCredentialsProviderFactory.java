/*
 * Builds the AWS credentials provider for the "JWT" connection mode. create first checks that the
 * token, role ARN and session name parameters are all present, and throws before doing anything
 * else if any is missing. It then reads the optional session duration, region, proxy settings and
 * STS endpoint, builds an STS client from them, and passes everything to JwtCredentialsProvider.
 * The STS and Apache HTTP client builders come from injected suppliers, so the package-private
 * constructor can replace both.
 */
package com.amazon.athena.jdbc.authentication;

import com.amazon.athena.jdbc.configuration.ConnectionParameter;
import com.amazon.athena.jdbc.configuration.ConnectionParameters;
import com.amazon.athena.jdbc.support.EndpointHelper;
import com.amazon.athena.jdbc.support.ProxyHelper;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import software.amazon.awssdk.auth.credentials.AnonymousCredentialsProvider;
import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.http.apache.ApacheHttpClient;
import software.amazon.awssdk.http.apache.ProxyConfiguration;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.sts.StsClient;
import software.amazon.awssdk.services.sts.StsClientBuilder;

/**
 * The factory that creates the {@link JwtCredentialsProvider}.
 */
public class JwtCredentialsProviderFactory implements CredentialsProviderFactory {

    public static final ConnectionParameter<String> JWT_WEB_IDENTITY_TOKEN_PARAMETER = ConnectionParameter
            .<String>builder()
            .name("JwtWebIdentityToken")
            .deprecatedAlias("web_identity_token")
            .build();

    public static final ConnectionParameter<String> JWT_ROLE_ARN_PARAMETER = ConnectionParameter
            .<String>builder()
            .name("JwtRoleArn")
            .deprecatedAlias("role_arn")
            .build();

    public static final ConnectionParameter<String> JWT_ROLE_SESSION_NAME_PARAMETER = ConnectionParameter
            .<String>builder()
            .name("JwtRoleSessionName")
            .deprecatedAlias("role_session_name")
            .build();

    /**
     * Only these three are checked by validateParameters, which makes the unchecked get() calls in
     * create safe to reach.
     */
    private static final List<ConnectionParameter<?>> REQUIRED_PARAMETERS =
            Arrays.asList(JWT_WEB_IDENTITY_TOKEN_PARAMETER, JWT_ROLE_ARN_PARAMETER, JWT_ROLE_SESSION_NAME_PARAMETER);

    /**
     * A fresh builder is taken on each create call, so client settings from one connection never
     * carry into another.
     */
    private final Supplier<StsClientBuilder> stsClientBuilderFactory;
    private final Supplier<ApacheHttpClient.Builder> httpClientBuilderFactory;

    public JwtCredentialsProviderFactory() {
        this(StsClient::builder, ApacheHttpClient::builder);
    }

    /**
     * Package-private so code in the same package can pass other builder suppliers instead of the
     * SDK defaults.
     */
    JwtCredentialsProviderFactory(Supplier<StsClientBuilder> stsClientBuilderFactory,
                                  Supplier<ApacheHttpClient.Builder> httpClientBuilderFactory) {
        this.stsClientBuilderFactory = stsClientBuilderFactory;
        this.httpClientBuilderFactory = httpClientBuilderFactory;
    }

    @Override
    public String name() {
        // Also appears in each validation error message, e.g. "...when using the JWT credentials
        // provider".
        return "JWT";
    }

    @Override
    public AwsCredentialsProvider create(Map<ConnectionParameter<?>, String> parameters) {
        // Must come first: the get() calls below would throw NoSuchElementException on an absent
        // value, whereas validation reports every missing name in one message.
        validateParameters(parameters);

        String webIdentityToken = JWT_WEB_IDENTITY_TOKEN_PARAMETER.findValue(parameters).get();
        String roleArn = JWT_ROLE_ARN_PARAMETER.findValue(parameters).get();
        String roleSessionName = JWT_ROLE_SESSION_NAME_PARAMETER.findValue(parameters).get();

        // Optional settings fall back to null; createStsClient skips the proxy and endpoint steps
        // for null, and the duration is passed on as null.
        Integer roleSessionDuration = ConnectionParameters.ROLE_SESSION_DURATION_PARAMETER
                .findValue(parameters).orElse(null);
        Region region = ConnectionParameters.REGION_PARAMETER.findValue(parameters).orElse(null);
        ProxyConfiguration proxyConfiguration = ProxyHelper.getSyncProxyConfiguration(parameters).orElse(null);
        // The raw endpoint text becomes a URI through EndpointHelper, which is given the service
        // name "STS".
        URI stsEndpoint = ConnectionParameters.STS_ENDPOINT_PARAMETER
                .findValue(parameters)
                .map(endpoint -> EndpointHelper.constructEndpointUri(endpoint, "STS"))
                .orElse(null);

        StsClient stsClient = createStsClient(region, proxyConfiguration, stsEndpoint);

        return new JwtCredentialsProvider(webIdentityToken, roleArn, roleSessionName,
                roleSessionDuration, stsClient);
    }

    private void validateParameters(Map<ConnectionParameter<?>, String> parameters) {
        // One entry per missing parameter, joined by "; "; with JwtRoleArn and JwtRoleSessionName
        // both absent the message holds two sentences, and with none missing it is empty and
        // nothing is thrown.
        String errorMessage = REQUIRED_PARAMETERS.stream()
                .filter(parameter -> !parameter.findValue(parameters).isPresent())
                .map(missingParameter -> String.format(
                        "The %s parameter must be specified when using the %s credentials provider",
                        missingParameter.name(), this.name()))
                .collect(Collectors.joining("; "));

        if (!errorMessage.isEmpty()) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    private StsClient createStsClient(Region region,
                                      ProxyConfiguration proxyConfiguration,
                                      URI stsEndpoint) {
        StsClientBuilder stsClientBuilder = stsClientBuilderFactory.get();

        // A custom Apache HTTP client is attached only when a proxy is configured; otherwise the
        // STS client keeps the SDK's default HTTP client.
        if (proxyConfiguration != null) {
            ApacheHttpClient.Builder httpClientBuilder = httpClientBuilderFactory.get()
                    .proxyConfiguration(proxyConfiguration);
            stsClientBuilder.httpClientBuilder(httpClientBuilder);
        }

        if (stsEndpoint != null) {
            stsClientBuilder.endpointOverride(stsEndpoint);
        }

        // Anonymous credentials mean STS requests are sent unsigned, since web-identity role
        // assumption relies on the token rather than on AWS keys; a null region leaves region
        // selection to the SDK.
        return stsClientBuilder
                .region(region)
                .credentialsProvider(AnonymousCredentialsProvider.create())
                .build();
    }

    @Override
    public Collection<ConnectionParameter<?>> connectionParameters() {
        // Lists the parameters this provider accepts: the three required ones plus region and
        // session duration.
        return Arrays.asList(
                ConnectionParameters.REGION_PARAMETER,
                ConnectionParameters.ROLE_SESSION_DURATION_PARAMETER,
                JWT_ROLE_ARN_PARAMETER,
                JWT_ROLE_SESSION_NAME_PARAMETER,
                JWT_WEB_IDENTITY_TOKEN_PARAMETER);
    }
}
